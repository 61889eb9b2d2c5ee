/*
 * Music picker screen with two tabs. Each tab tap clears mList, highlights the tapped tab's text
 * and indicator, greys the other tab, and refills mList with two BoolText2 entries. init seeds the
 * same entries as the left tab and gives the recycler view a linear layout. mList is the only
 * shared state, and every tab tap rebuilds it from empty.
 */
package com.obtarel.jinjilive.view.camera;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.BoolText2;
import com.tencent.live.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MusicActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.camera_music_left_tv)
    TextView cameraMusicLeftTv;
    @BindView(R.id.camera_music_left_iv)
    ImageView cameraMusicLeftIv;
    @BindView(R.id.camera_music_right_tv)
    TextView cameraMusicRightTv;
    @BindView(R.id.camera_music_right_iv)
    ImageView cameraMusicRightIv;
    @BindView(R.id.camera_music_recyclerview)
    RecyclerView cameraMusicRecyclerview;


    /**
     * Rebuilt from empty on each tab tap, so entries never pile up across taps.
     */
    List<BoolText2> mList = new ArrayList<>();

    @OnClick({R.id.camera_music_left_tv, R.id.camera_music_right_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.camera_music_left_tv:
                mList.clear();
                // The selected look is color_16E2D7 text with the bg_16e2d7_5 indicator. The
                // unselected look is color_797979 text with a white indicator.
                cameraMusicLeftTv.setTextColor(getResources().getColor(R.color.color_16E2D7));
                cameraMusicLeftIv.setBackgroundResource(R.drawable.bg_16e2d7_5);
                cameraMusicRightTv.setTextColor(getResources().getColor(R.color.color_797979));
                cameraMusicRightIv.setBackgroundResource(R.color.white);
                // Left tab order: the 简单 entry flagged true, then the 复杂 entry flagged false.
                initList(true, "简单", "MC子龙");
                initList(false, "复杂", "MC张飞");
                break;
            case R.id.camera_music_right_tv:
                mList.clear();
                cameraMusicLeftTv.setTextColor(getResources().getColor(R.color.color_797979));
                cameraMusicLeftIv.setBackgroundResource(R.color.white);
                cameraMusicRightTv.setTextColor(getResources().getColor(R.color.color_16E2D7));
                cameraMusicRightIv.setBackgroundResource(R.drawable.bg_16e2d7_5);
                // The right tab adds the same two names in the opposite order, both flagged true,
                // giving [(true, 复杂, MC张飞), (true, 简单, MC子龙)].
                initList(true, "复杂", "MC张飞");
                initList(true, "简单", "MC子龙");
                break;
            default:
                break;
        }
    }

    @Override
    protected void init() {
        tvTitle.setText("选择音乐");
        // Seeds the same two entries that the left tab produces.
        initList(true, "简单", "MC子龙");
        initList(false, "复杂", "MC张飞");
        // A LinearLayoutManager built with only a context lays items out vertically.
        cameraMusicRecyclerview.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * 向列表末尾添加一条数据
     *
     * @param boo
     * @param text
     * @param text2
     */
    private void initList(boolean boo, String text, String text2) {
        mList.add(new BoolText2(boo, text, text2));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.camera_music;
    }

}
