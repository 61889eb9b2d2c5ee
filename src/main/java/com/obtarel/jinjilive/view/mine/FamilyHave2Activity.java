/*
 * Shows a vertical list whose adapter is backed by mList. Tapping any row opens
 * FamilyHomePageActivity with a fixed text extra that marks where the launch came from.
 */
package com.obtarel.jinjilive.view.mine;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.IntText4;
import com.obtarel.jinjilive.view.adapter.FamilyHave2Adapter;
import com.tencent.live.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class FamilyHave2Activity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.familyhave2_recyclerview)
    RecyclerView familyhave2Recyclerview;
    List<IntText4> mList = new ArrayList<>();

    FamilyHave2Adapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_familyhave2;
    }

    @Override
    protected void init() {
        tvTitle.setText("家族中心");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        familyhave2Recyclerview.setLayoutManager(layoutManager);
        // The adapter is given mList itself, the same list that initList appends to.
        adapter = new FamilyHave2Adapter(mList);
        familyhave2Recyclerview.setAdapter(adapter);

        // Every position opens the same screen, and the tapped position is not passed on.
        adapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(this, FamilyHomePageActivity.class);
            intent.putExtra("fromFamilyHave2Activity","我要解约");
            startActivity(intent);
        });
    }

    /**
     * Builds an IntText4 from the five values in the order given and appends it to mList.
     */
    private void initList(int image,String title,String text1,String text2,String text3){
        IntText4 intText = new IntText4(image, title, text1, text2, text3);
        mList.add(intText);
    }
}
