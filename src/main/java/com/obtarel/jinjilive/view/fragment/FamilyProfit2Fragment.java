/*
 * Fragment that shows a three-column table of four hard-coded rows. initData first writes the
 * column headers into the bound TextViews, then fills mList through initList and hands it to a
 * DetailRightAdapter on a vertical RecyclerView. It uses the same layout and view ids as
 * FamilyProfit3Fragment and differs only in the third header and the row names.
 */
package com.obtarel.jinjilive.view.fragment;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.Text3;
import com.obtarel.jinjilive.view.adapter.DetailRightAdapter;
import com.tencent.live.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class FamilyProfit2Fragment extends BaseFragment {
    @BindView(R.id.mine_detail_1)
    TextView mineDetail1;
    @BindView(R.id.mine_detail_2)
    TextView mineDetail2;
    @BindView(R.id.mine_detail_3)
    TextView mineDetail3;
    @BindView(R.id.detail_right_recyclerview)
    RecyclerView detailRightRecyclerview;
    private List<Text3> mList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.mine_detail_right;
    }

    @Override
    protected void initData() {

        // Headers are set in code because the layout is shared with FamilyProfit3Fragment, which
        // writes a different third header.
        mineDetail1.setText("主播名称");
        mineDetail2.setText("礼物时间");
        mineDetail3.setText("主播盈利");
        initList("一剪梅", "2020-01-15\n15:00","1546");
        initList("一梅", "2020-01-15\n15:00","1546");
        initList("剪梅", "2020-01-15\n15:00","1546");
        initList("一剪", "2020-01-15\n15:00","1546");
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        detailRightRecyclerview.setLayoutManager(manager);
        // The adapter is given mList only after it holds all four rows.
        detailRightAdapter=new DetailRightAdapter(mList);
        detailRightRecyclerview.setAdapter(detailRightAdapter);
    }

    DetailRightAdapter detailRightAdapter;

    /**
     * Text3 takes four strings; the fourth is always an empty string here.
     */
    private void initList(String name, String date, String extent) {
        Text3 text3 = new Text3(name, date, extent,"");
        mList.add(text3);
    }
}
