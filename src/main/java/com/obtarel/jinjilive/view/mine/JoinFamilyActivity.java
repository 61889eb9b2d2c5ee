/*
 * Shows a paged, searchable list of families the logged-in user can join, with pull-to-refresh and
 * load-more. Each page comes from a POST to the family list endpoint. The reply fills mList, the
 * rows the adapter draws, and familyIds, kept at the same indexes so a tapped position can find
 * its family id. The page field is shared by the search button, both refresh listeners and the
 * reply handler, which reads it to decide whether to replace or append rows. A row's button opens
 * the sign-up screen or the progress screen depending on the row's apply status. Any other tap on
 * a row opens the family home page.
 */
package com.obtarel.jinjilive.view.mine;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.httpokgo.http.pic.LogUtil;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.GsonFamilyApply;
import com.obtarel.jinjilive.bean.Int2Text5;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.jinjilive.view.adapter.JoinFamilyAdapter;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.live.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 加入家族
 */
public class JoinFamilyActivity extends BaseActivity {
    private static final String TAG = "JoinFamilyActivity";

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.mine_joinfamily_recyclerview)
    RecyclerView mineJoinfamilyRecyclerview;
    @BindView(R.id.et_joinfamily_search)
    EditText etJoinfamilySearch;
    @BindView(R.id.tv_joinfamily_search)
    TextView tvJoinfamilySearch;
    @BindView(R.id.refreshLayout_collection)
    SmartRefreshLayout refreshLayoutCollection;
    /**
     * Rows drawn by the adapter, which is built from this list once. The reply handler only clears
     * and appends to it and never assigns a new list.
     */
    List<Int2Text5> mList = new ArrayList<>();
    // family ids in the same order as mList
    List<String> familyIds = new ArrayList<>();
    JoinFamilyAdapter adapter;
    /**
     * 1-based page number sent to the server. Search and pull-to-refresh reset it to 1, and
     * load-more increments it.
     */
    int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_joinfamily_main;
    }

    @Override
    protected void init() {
        tvTitle.setText("家族主页");

        // The first load sends the search box's current text as the keyword.
        loadFamilies(etJoinfamilySearch.getText().toString(), String.valueOf(page));
        tvJoinfamilySearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new search restarts at page 1 so the reply handler replaces the list instead
                // of appending to it.
                page = 1;
                loadFamilies(etJoinfamilySearch.getText().toString(), String.valueOf(page));
                // Calling initRefresh() again replaces the refresh and load-more listeners rather than
                // adding more.
                initRefresh();
            }
        });
        initRefresh();
    }

    public void initRefresh() {
        refreshLayoutCollection.setOnRefreshListener(refreshlayout -> {
            page = 1;
            // finishRefresh runs before the request is sent, so the header closes at once and the
            // list changes later, when the reply arrives.
            refreshLayoutCollection.finishRefresh();
            refreshLayoutCollection.setEnableLoadMore(true);
            refreshLayoutCollection.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的内容滚动
            refreshLayoutCollection.setEnableFooterFollowWhenLoadFinished(true);
            refreshLayoutCollection.setEnableLoadMoreWhenContentNotFull(true);
            loadFamilies(etJoinfamilySearch.getText().toString(), String.valueOf(page));
        });
        // SmartRefreshLayout上啦加载更多
        refreshLayoutCollection.setOnLoadMoreListener(refreshlayout -> {
            // page is advanced before the request is sent, and the reply handler reads this field
            // to choose between append and replace.
            page++;
            loadFamilies(etJoinfamilySearch.getText().toString(), String.valueOf(page));
            // The footer closes immediately, not when the reply lands.
            refreshLayoutCollection.finishLoadMore();
        });

    }


    /**
     * Posts one page of the family search. user_id comes from the stored login info, and the page
     * size is fixed at 20 rows. Only onSuccess is overridden, so a failed request changes nothing
     * on screen.
     */
    private void loadFamilies(String keywords, String requestPage) {
        String userInfo = String.valueOf(
                HawkUtil.getInstance().getLoginInfo().getData().getUser_id());

        // Tagging the request with this activity lets OkGo find or cancel it by that tag.
        PostRequest<String> post = OkGo.<String>post(HttpNet.host + "/api/family/list").tag(this);
        post
                .params("user_id", userInfo)
                .params("keywords", keywords)
                .params("page", requestPage)
                .params("limit", "20")
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        LogUtil.d(body);
                        GsonFamilyApply s = JSON.parseObject(body, GsonFamilyApply.class);
                        // Only a reply whose code equals 999 is turned into rows. Any other code
                        // shows the server's msg as a toast.
                        if (s.getCode() == 999) {
                            // On page 1 the old rows are cleared even when the result is empty, so
                            // a search with no hits empties the list. On later pages an empty
                            // result keeps the list and returns before redrawing it.
                            if (Integer.valueOf(page).intValue() == 1) {
                                if (s.getData().size() == 0) {
                                    ToastUtils.s(JoinFamilyActivity.this, "还没有记录");
                                }
                                mList.clear();
                                familyIds.clear();
                            } else {
                                if (s.getData().size() == 0) {
                                    ToastUtils.s(JoinFamilyActivity.this, "还没有更多记录");
                                    return;
                                }
                            }

                            for (int i = 0; i < s.getData().size(); i++) {
                                // Each family becomes an Int2Text5 in this order: Int1 fixed at 1,
                                // int2 the is_apply value the click handler tests, then title,
                                // description, member label, ID label and logo. For example,
                                // number 12 and family_id 305 give the labels "成员：12人" and
                                // "ID：305".
                                initList(
                                        1,
                                        s.getData().get(i).getIs_apply(),
                                        String.valueOf(s.getData().get(i).getTitle()),
                                        String.valueOf(s.getData().get(i).getDesc()),
                                        "成员：" + s.getData().get(i).getNumber() + "人",
                                        "ID：" + s.getData().get(i).getFamily_id(),
                                        s.getData().get(i).getLogo()
                                );
                                // Added right after its row, so familyIds.get(position) always
                                // matches mList.get(position).
                                familyIds.add(s.getData().get(i).getFamily_id() + "");
                            }

                            // The first successful response hands mList to an adapter and layout
                            // manager; later ones redraw it where the list is scrolled.
                            if (adapter == null) {
                                LinearLayoutManager manager = new LinearLayoutManager(JoinFamilyActivity.this);
                                mineJoinfamilyRecyclerview.setLayoutManager(manager);
                                adapter = new JoinFamilyAdapter(mList, JoinFamilyActivity.this);
                                mineJoinfamilyRecyclerview.setAdapter(adapter);
                            }
                            adapter.notifyDataSetChanged();

                            // The listener reads mList and familyIds when a row is tapped, not
                            // when it is set, so rows appended by later pages resolve through the
                            // same lists.
                            adapter.setOnItemClickListener((view, ItemText, position) -> {
                                if (JoinFamilyAdapter.ViewName.Button.equals(ItemText)) {
                                    // An int2 of 0 sends the user to FamilySignActivity. Any other
                                    // value goes to SignSpeedActivity as the signspeed extra in
                                    // text form. Both button branches finish this screen, while a
                                    // tap elsewhere on the row opens the home page and keeps this
                                    // screen open.
                                    if (mList.get(position).getInt2() == 0) {
                                        // 进入注册家族界面
                                        Intent intent = new Intent(JoinFamilyActivity.this, FamilySignActivity.class);
                                        intent.putExtra("familyId", familyIds.get(position));
                                        intent.putExtra("from", "JoinFamilyActivity");
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        // 进入申请注册进度界面
                                        Intent intent = new Intent(JoinFamilyActivity.this, SignSpeedActivity.class);
                                        intent.putExtra("signspeed", mList.get(position).getInt2() + "");
                                        intent.putExtra("familyId", familyIds.get(position));
                                        startActivity(intent);
                                        finish();
                                    }
                                } else {
                                    Log.d(TAG, "onSuccess: " + familyIds.get(position));
                                    Intent intent = new Intent(JoinFamilyActivity.this, FamilyHomePageActivity.class);
                                    intent.putExtra("familyId", familyIds.get(position));
                                    intent.putExtra("from", "JoinFamilyActivity");
                                    startActivity(intent);
                                }
                            });
                        } else {
                            ToastUtils.s(JoinFamilyActivity.this, s.getMsg());
                        }
                    }
                });
    }

    /**
     * Appends one row to mList without notifying the adapter, so the caller redraws afterwards.
     */
    private void initList(int Int1, int int2, String Text1, String Text2, String Text3,
                          String Text4, String Text5) {
        Int2Text5 int2Text5 = new Int2Text5(Int1, int2, Text1, Text2, Text3, Text4, Text5);
        mList.add(int2Text5);
    }

    /**
     * img_back is the only id routed to this method, and the view binder attaches it through a
     * debouncing listener.
     */
    @OnClick({R.id.img_back})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
