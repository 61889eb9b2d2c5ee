/*
 * Shows the logged-in user's level card: avatar, current level, a progress bar across the level's
 * value range, and the experience still needed. init() loads the user level. The two tab labels
 * switch between the user and anchor endpoints, and both feed the same initView, so only the
 * heading and the tab colors tell the two apart. The heading text also serves as state: tapping
 * the explanation row forwards whatever the heading currently says to GradeExplainActivity.
 */
package com.obtarel.jinjilive.view.mine;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.httpokgo.http.pic.LogUtil;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.GsonUserGrade;
import com.obtarel.jinjilive.util.HawkUtil;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.live.base.BaseActivity;
import com.tencent.live.utils.GlideCircleTransform;

/**
 * 我的--等级
 */

public class GradeActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.con_mine_grade)
    ConstraintLayout conMineGrade;
    @BindView(R.id.grade_mine_left_grade)
    TextView gradeMineLeftGrade;
    @BindView(R.id.progressbar_updown)
    ProgressBar progressbarUpdown;
    @BindView(R.id.grade_mine_right_grade)
    TextView gradeMineRightGrade;
    @BindView(R.id.txt_grade_main)
    TextView txtGradeMain;
    @BindView(R.id.ll_grade_main)
    LinearLayout llGradeMain;
    @BindView(R.id.mine_grade_head)
    ImageView mineGradeHead;
    @BindView(R.id.mine_grade_top_grade)
    TextView mineGradeTopGrade;
    @BindView(R.id.grade_main_lefttext)
    TextView gradeMainLefttext;
    @BindView(R.id.grade_main_righttext)
    TextView gradeMainRighttext;
    @BindView(R.id.user_grade_main)
    TextView userGradeMain;
    @BindView(R.id.anchor_grade_main)
    TextView anchorGradeMain;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_grade_main;
    }

    @Override
    protected void init() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        tvTitle.setText("我的等级");
        loadUserLevel();
    }


    /**
     * The same four ids are wired in GradeActivity_ViewBinding, which calls this method for each
     * of them.
     */
    @OnClick({R.id.img_back, R.id.ll_grade_main, R.id.user_grade_main, R.id.anchor_grade_main})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                this.finish();
                break;
            case R.id.ll_grade_main:
                // Sends the current heading, so the explanation screen follows whichever tab was
                // tapped last; until a tab is tapped, it gets whatever text the layout sets.
                Intent intent = new Intent(GradeActivity.this, GradeExplainActivity.class);
                intent.putExtra("text_explain", txtGradeMain.getText().toString());
                startActivity(intent);
                break;
            case R.id.user_grade_main:
                // Highlights the tapped tab and greys the other before reloading, so the colors
                // change even if the request fails.
                txtGradeMain.setText("用户等级说明");
                userGradeMain.setTextColor(getResources().getColor(R.color.color_7EBFFF));
                anchorGradeMain.setTextColor(getResources().getColor(R.color.color_797979));
                loadUserLevel();
                break;
            case R.id.anchor_grade_main:
                txtGradeMain.setText("主播等级说明");
                anchorGradeMain.setTextColor(getResources().getColor(R.color.color_7EBFFF));
                userGradeMain.setTextColor(getResources().getColor(R.color.color_797979));
                loadAnchorLevel();
                break;
        }
    }

    private void loadUserLevel() {
        // The id is read from the stored login info on each call rather than cached.
        String user_id = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        OkGo.<String>post(HttpNet.host + "/api/auth/myuserlevel")
                .tag(this)
                .params("user_id", user_id)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        LogUtil.d(s);
                        GsonUserGrade bean = JSON.parseObject(s, GsonUserGrade.class);
                        // Only code 999 updates the view; any other reply is dropped without a
                        // message, unlike loadAnchorLevel.
                        if (bean.getCode() == 999) {
                            // Argument order matters: the end value is max, the start value is
                            // min, and the last argument is end minus experience, shown as the
                            // points left to the next level.
                            initView(bean.getData().getHead_portrait(),mineGradeHead, bean.getData().getLevel(), bean.getData().getEnd_value(),bean.getData().getStart_value(),bean.getData().getLevel_name(),
                                    bean.getData().getThe_level_name(), bean.getData().getExperience_value(), bean.getData().getEnd_value() - bean.getData().getExperience_value());
                        }

                    }
                });

    }

    /**
     * Same as loadUserLevel but for the anchor level, and it shows the server message on failure.
     */
    private void loadAnchorLevel() {
        String user_id = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        OkGo.<String>post(HttpNet.host + "/api/auth/myanchorlevel")
                .tag(this)
                .params("user_id", user_id)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        LogUtil.d(s);
                        GsonUserGrade bean = JSON.parseObject(s, GsonUserGrade.class);
                        if (bean.getCode() == 999) {
                            // Passes the same fields in the same order as loadUserLevel, so both
                            // tabs render through one layout.
                            initView(bean.getData().getHead_portrait(),mineGradeHead, bean.getData().getLevel(), bean.getData().getEnd_value(),bean.getData().getStart_value(), bean.getData().getLevel_name(),
                                    bean.getData().getThe_level_name(),  bean.getData().getExperience_value(), bean.getData().getEnd_value() - bean.getData().getExperience_value());
                        }else {
                            ToastUtils.s(GradeActivity.this,bean.getMsg());
                        }

                    }
                });

    }

    /**
     * max and min bound the level, value is the current experience and value1 is the remaining
     * gap. Example: start 100, end 300, experience 150 gives a bar max of 200, progress 50, and
     * 150 to go.
     */
    public void initView(String image,ImageView imageView, int level,int max, int min, String levelname, String levelname2,  int value, int value1) {
        // The avatar is reloaded on each tab switch, since both loaders call this method.
        Glide.with(this).load(image).transform(new GlideCircleTransform(this)).into( imageView);
        mineGradeTopGrade.setText("Lv." + level);
        // The bar runs from the level's start value to its end value.
        progressbarUpdown.setMax(max - min);
        progressbarUpdown.setProgress(value - min);
        // When the level name equals the placeholder checked here, the numeric level is shown
        // instead.
        if (levelname.equals("未知")){
            gradeMineLeftGrade.setText("Lv." + level);
        }else {
            gradeMineLeftGrade.setText("Lv." +levelname);
        }
        // A null next-level name shows a tilde in place of a level.
        if (levelname2==null){
            gradeMineRightGrade.setText("Lv." +"~");
        }else {
            gradeMineRightGrade.setText("Lv." + levelname2);
        }
        gradeMainLefttext.setText("经验值：" + value);
        gradeMainRighttext.setText("距离升级：" + value1);
    }
}
