/*
 * Screen with a header and a recycler view. init sets the header's right text to 保存 and makes it
 * visible. The fields are bound in onCreate after the base class has run its setup.
 */
package com.obtarel.jinjilive.view.camera;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtarel.jinjilive.R;
import com.tencent.live.base.BaseActivity;

public class PersonAddActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.person_add_recyclerview)
    RecyclerView personAddRecyclerview;

    @Override
    protected void init() {
        rightTxt.setText("保存");
        // Setting the text alone does not show the view, so its visibility is set explicitly.
        rightTxt.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds this activity's fields to the views of the layout that getLayoutId returns.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_add;
    }
}
