/*
 * Fragment that shows a date, commission and downline table of two hard-coded rows. initData
 * writes the three column headers, builds Text3 items through initList into mList, then attaches a
 * LinearLayoutManager and a DetailLeftAdapter over that list.
 */
package com.obtarel.jinjilive.view.fragment;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.Text3;
import com.obtarel.jinjilive.view.adapter.DetailLeftAdapter;
import com.tencent.live.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MyDownFragment extends BaseFragment {
    /**
     * Package-private and never cleared, so a second initData call appends the same two rows
     * again.
     */
    List<Text3> mList = new ArrayList<>();
    @BindView(R.id.tv1_detail_left)
    TextView tv1DetailLeft;
    @BindView(R.id.tv2_detail_left)
    TextView tv2DetailLeft;
    @BindView(R.id.tv3_detail_left)
    TextView tv3DetailLeft;
    @BindView(R.id.detail_left_recyclerview)
    RecyclerView detailLeftRecyclerview;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_detail_left;
    }

    @Override
    protected void initData() {
        tv1DetailLeft.setText("日期");
        tv2DetailLeft.setText("提成");
        tv3DetailLeft.setText("下级");
        initList("2019-11-11", "49", "一剪没");
        initList("2019-11-15", "149", "那个女孩");
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        detailLeftRecyclerview.setLayoutManager(manager);
        adapter = new DetailLeftAdapter(mList);
        detailLeftRecyclerview.setAdapter(adapter);

    }

    DetailLeftAdapter adapter;

    /**
     * Date, commission and downline fill Text3's first three slots, the same slots
     * FamilyProfit2Fragment fills with name, date and profit, so which column shows each value
     * depends on DetailLeftAdapter. Commission is kept as text such as "49", not as a number.
     */
    private void initList(String date, String commission, String downline) {
        Text3 text3 = new Text3(date, commission, downline,"");
        mList.add(text3);
    }


}
