/*
 * Shows a guard list screen whose views are bound by ButterKnife. init sets the title bar texts
 * and makes the right-hand text open GuardDialog. It also attaches a vertical RecyclerView whose
 * GuardAdapter is built from mList, which starts empty.
 */
package com.obtarel.jinjilive.live;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.view.dialog.GuardDialog;
import com.obtarel.txvdieo.external.GuardAdapter;
import com.obtarel.txvdieo.external.Int4Text3;
import com.tencent.live.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class GuardActivity extends BaseActivity {

    /**
     * Set from the "userid" extra in init. It becomes null when the starting Intent has no such
     * extra, despite the empty-string default.
     */
    String author_id = "";

    @BindView(R.id.live_guard_bg)
    ImageView liveGuardBg;
    @BindView(R.id.sex_ranklist_item)
    ImageView sexRanklistItem;
    @BindView(R.id.ty_ranklist_item)
    ImageView tyRanklistItem;
    @BindView(R.id.num_ranklist_item)
    TextView numRanklistItem;
    @BindView(R.id.bg_ranklist_item)
    LinearLayout bgRanklistItem;
    @BindView(R.id.live_guard_recyclerview)
    RecyclerView liveGuardRecyclerview;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    List<Int4Text3> mList = new ArrayList<>();
    GuardAdapter adapter;

    @Override
    protected void init() {
        tvTitle.setText("守护榜");
        rightTxt.setText("保存");
        // Made visible here because this screen uses it as the action that opens GuardDialog.
        rightTxt.setVisibility(View.VISIBLE);
        rightTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // GuardDialog is started as an activity, so it must be declared in the manifest
                // for this call to succeed.
                startActivity(new Intent(GuardActivity.this, GuardDialog.class));
            }
        });
        // A LinearLayoutManager with default settings lays the rows out vertically.
        liveGuardRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GuardAdapter(mList);
        liveGuardRecyclerview.setAdapter(adapter);
        author_id = getIntent().getStringExtra("userid");
    }

    private void initList(int rank, int sex, int grade, int points, String username, String balance, String icon) {
        mList.add(new Int4Text3(rank, sex, grade, points, username, balance, icon));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_guard;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills this activity's @BindView fields from its content view.
        ButterKnife.bind(this);
    }


}
