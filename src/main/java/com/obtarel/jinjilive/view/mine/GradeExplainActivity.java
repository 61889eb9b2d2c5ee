/*
 * Shows a list of level thresholds fetched from the server. init reads the "text_explain" extra.
 * When it equals the user-level heading, init posts to the user-level endpoint and sets that
 * heading as the title. Otherwise it posts to the anchor-level endpoint and leaves the layout's
 * own title. Both callbacks parse the body into GsonUserGrade2, turn each data entry into an
 * Int2Text3 row through initList, and only then attach a new ExplainAdapter over mList.
 */
package com.obtarel.jinjilive.view.mine;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.httpokgo.http.pic.LogUtil;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.GsonUserGrade2;
import com.obtarel.jinjilive.bean.Int2Text3;
import com.obtarel.jinjilive.view.adapter.ExplainAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tencent.live.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class GradeExplainActivity extends BaseActivity {

    RecyclerView recyclerView;
    ExplainAdapter adapter;
    /**
     * Rows shared by both loaders. They are filled only inside a success callback, so the list
     * stays empty until a response with code 999 arrives.
     */
    List<Int2Text3> mList = new ArrayList<>();
    TextView title;
    private static final String TAG = "GradeExplainActivity";
    @Override
    protected int getLayoutId() {
        return R.layout.mine_grade_explain;
    }

    @Override
    protected void init() {

        Intent i = getIntent();
        recyclerView = findViewById(R.id.grade_explain_recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);//创建布局管理
        recyclerView.setLayoutManager(layoutManager);

        title=findViewById(R.id.tv_title);
        // Emptied before the request so the adapter built later only holds rows from this
        // response.
        mList.clear();
        if( "用户等级说明".equals(i.getStringExtra("text_explain"))){

            loadUserLevels();
            title.setText("用户等级说明");

        }else {
            loadAnchorLevels();
        }

        ImageView imgback = findViewById(R.id.img_back);

        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void loadUserLevels() {

        // The tag ties the request to this activity object, so OkGo can look up or cancel it by
        // that object.
        PostRequest<String> request = OkGo.<String>post(HttpNet.host + "/api/other/userlevellist").tag(this);


        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.d(body);
                GsonUserGrade2 result = JSON.parseObject(response.body(), GsonUserGrade2.class);

                // 999 is the only code treated as success. Any other code just logs and never
                // attaches an adapter, so the list on screen stays blank.
                if (result.getCode() == 999) {

          for (int i=0;i<result.getData().size();i++){
              // Each level becomes one row with the same icon and background. For example,
              // level_name 3 with start_value 500 gives the title "V3", the start "500" and the
              // name "3".
              initList(R.drawable.icon_xx_djqxgz, R.drawable.bg_d1e725_2,
                      "V" + result.getData().get(i).getLevel_name(),
                      String.valueOf(result.getData().get(i).getStart_value()),
                      String.valueOf(result.getData().get(i).getLevel_name()));

          }

                    //显示数据
                    adapter = new ExplainAdapter(mList);
                    // The adapter is created after the loop, so it wraps the already filled list
                    // and needs no notify call.
                    recyclerView.setAdapter(adapter);
                } else {

                    Log.d(TAG, "onFail ");
                }
            }
        });

    }private void loadAnchorLevels() {

        // Same flow as loadUserLevels with only the endpoint changed. Rows use the same bean,
        // fields and drawables.
        PostRequest<String> request = OkGo.<String>post(HttpNet.host + "/api/other/anchorlevellist").tag(this);


        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.d(body);
                GsonUserGrade2 result = JSON.parseObject(response.body(), GsonUserGrade2.class);

                if (result.getCode() == 999) {

          for (int i=0;i<result.getData().size();i++){
              initList(R.drawable.icon_xx_djqxgz, R.drawable.bg_d1e725_2,
                      "V" + result.getData().get(i).getLevel_name(),
                      String.valueOf(result.getData().get(i).getStart_value()),
                      String.valueOf(result.getData().get(i).getLevel_name()));

          }

                    //显示数据
                    adapter = new ExplainAdapter(mList);
                    recyclerView.setAdapter(adapter);
                } else {

                    Log.d(TAG, "onFail ");
                }
            }
        });

    }

    /**
     * Appends one row to mList. An adapter created after this call picks it up.
     */
    private void initList(int icon,int levelBackground,String title,String startValue,String levelName) {
        mList.add(new Int2Text3(icon, levelBackground,title,startValue,levelName));
    }

}
