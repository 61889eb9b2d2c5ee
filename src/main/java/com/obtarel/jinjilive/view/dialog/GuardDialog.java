/*
 * Screen that shows a RecyclerView backed by mList through GuardAdapter, with header views bound
 * by ButterKnife. onCreate creates the list and adapter empty. Rows enter only through initList,
 * which appends to that same list. The layout manager and adapter are set after binding, because
 * dialogGuardRecyclerview is null until ButterKnife.bind runs.
 */
package com.obtarel.jinjilive.view.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtarel.jinjilive.R;
import com.obtarel.txvdieo.external.GuardAdapter;
import com.obtarel.txvdieo.external.Int4Text3;

import java.util.ArrayList;
import java.util.List;

public class GuardDialog extends Activity {

    @BindView(R.id.dialog_guard_bg)
    ImageView dialogGuardBg;
    @BindView(R.id.sex_ranklist_item)
    ImageView sexRanklistItem;
    @BindView(R.id.ty_ranklist_item)
    ImageView tyRanklistItem;
    @BindView(R.id.num_ranklist_item)
    TextView numRanklistItem;
    @BindView(R.id.bg_ranklist_item)
    LinearLayout bgRanklistItem;
    @BindView(R.id.dialog_guard_recyclerview)
    RecyclerView dialogGuardRecyclerview;

    /**
     * This is the instance passed to GuardAdapter, so changes here are what the adapter reads.
     */
    List<Int4Text3> mList;

    GuardAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_guard);
        ButterKnife.bind(this);
        // The list must exist before the adapter is built, since the adapter is given this
        // reference.
        mList = new ArrayList<>();
        dialogGuardRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GuardAdapter(mList);
        dialogGuardRecyclerview.setAdapter(adapter);
    }

    /**
     * Appends one Int4Text3 row built from the arguments in order. It does not notify the adapter,
     * so the RecyclerView shows the row only after it is refreshed.
     */
    private void initList(int imageUrl, int sex, int level, int priceType, String profit, String price, String vipIcon) {
        mList.add(new Int4Text3(imageUrl,sex,level,priceType,profit,price,vipIcon));
    }
}
