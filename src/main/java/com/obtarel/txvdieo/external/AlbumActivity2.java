/*
 * Shows one user's album as a three-column image grid. onCreate reads the user id, wires the back
 * button and calls getAlbumList. On code 999, getAlbumList replaces mList with the server's list
 * and installs a new AlbumAdapter2 over it; any other code only shows the server's msg.
 */
package com.obtarel.txvdieo.external;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.jinjilive.bean.GsonAlbum;
import com.obtarel.txvdieo.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tencent.qcloud.ugckit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AlbumActivity2 extends AppCompatActivity {

    TextView tvTitle;
    ImageView imgBack;
    View titleSpace;
    RecyclerView personAlbumRecyclerview;
    /**
     * Starts as an empty list, but getAlbumList replaces the reference rather than filling it, so
     * the adapter always wraps the server's list.
     */
    List<GsonAlbum.DataBean> mList = new ArrayList<>();
    private AlbumAdapter2 albumAdapter;
    String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_person_album);
        tvTitle=findViewById(R.id.tv_title);
        imgBack=findViewById(R.id.img_back);
        titleSpace = findViewById(R.id.titleSpace);
        titleSpace.setVisibility(View.GONE);
        tvTitle.setText("相册");

        personAlbumRecyclerview = findViewById(R.id.person_album_recyclerview);
        // The album owner comes from the "id" extra; a missing extra sends a null user_id.
        userId=getIntent().getStringExtra("id");


        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getAlbumList();



    }


    private void getAlbumList() {
        PostRequest postRequest = OkGo.<String>post(HttpNet.host + "/api/info/albumlist")
                .tag(this)
                .params("user_id", userId);
        postRequest.execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                GsonAlbum gsonAlbums = JSON.parseObject((response.body()), GsonAlbum.class);
                if (gsonAlbums.getCode()==999){
                    mList=gsonAlbums.getData();
                    // An empty list shows a toast but still falls through to install the adapter,
                    // so the grid simply renders no cells.
                    if (mList.size()==0){
                        ToastUtil.toastShortMessage("暂无数据");
                    }
                    // The layout manager is set only inside the callback, so until a successful
                    // response the RecyclerView has neither a layout manager nor an adapter.
                    personAlbumRecyclerview.setLayoutManager(new GridLayoutManager(AlbumActivity2.this,3));
                    albumAdapter = new AlbumAdapter2(AlbumActivity2.this, mList);
                    personAlbumRecyclerview.setAdapter(albumAdapter);
                }else {
                    ToastUtil.toastShortMessage(gsonAlbums.getMsg());
                }
            }

        });
    }
}
