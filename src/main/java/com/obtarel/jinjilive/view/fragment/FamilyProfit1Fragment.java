/*
 * Fragment that lists five hard-coded profit rows in a vertical list. initData builds Text4 items
 * through initList into mList, then attaches a LinearLayoutManager and a ManDataAdapter over that
 * list to the bound RecyclerView.
 */
package com.obtarel.jinjilive.view.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.Text4;
import com.obtarel.jinjilive.view.adapter.ManDataAdapter;
import com.tencent.live.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class FamilyProfit1Fragment extends BaseFragment {
    @BindView(R.id.fragment_profit1_recyclerview)
    RecyclerView fragmentProfit1Recyclerview;
    /**
     * Filled only by initList and never cleared, so running initData twice on one instance would
     * add the five rows again.
     */
    List<Text4> mList = new ArrayList<>();
    ManDataAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_family_profit1_fragment;
    }

    @Override
    protected void initData() {
        // The "\n" in each date string splits date and time onto two lines if the adapter shows it
        // in a TextView.
        initList("意见为","2020-01-15\n15:00","1452","556");
        initList("意","2020-01-15\n15:00","1452","556");
        initList("见为","2020-01-15\n15:00","1452","556");
        initList("意为","2020-01-15\n15:00","1452","556");
        initList("见","2020-01-15\n15:00","1452","556");
        LinearLayoutManager manager=new LinearLayoutManager(getContext());
        fragmentProfit1Recyclerview.setLayoutManager(manager);
        // The list is filled before the adapter is created, so these rows need no change
        // notification.
        adapter = new ManDataAdapter(mList);
        fragmentProfit1Recyclerview.setAdapter(adapter);
    }

    /**
     * Wraps one row's four strings in a Text4 in the same order and appends it.
     */
    private void initList(String name, String date, String extent, String no) {
        Text4 text4 = new Text4(name, date, extent, no);
        mList.add(text4);
    }
}
