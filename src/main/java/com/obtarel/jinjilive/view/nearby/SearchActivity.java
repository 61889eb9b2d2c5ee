/*
 * A tap on the search button trims the input and refuses an empty result; otherwise it posts the
 * words. A 999 reply replaces the rows of the two-column grid and toggles the empty-state view.
 * Tapping a result hands the whole result list and the tapped position to LiveRoomEntry.
 */
package com.obtarel.jinjilive.view.nearby;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.LiveBean;
import com.obtarel.jinjilive.view.adapter.NearByLiveAdapter;
import com.obtarel.jinjilive.view.main.LiveRoomEntry;
import com.tencent.live.base.BaseActivity;

/**
 * Search the live rooms on air by a word of their title or their anchor's name.
 */
public class SearchActivity extends BaseActivity {
    /**
     * Created once with the activity and reused across searches; each success reply swaps its
     * rows.
     */
    private final NearByLiveAdapter adapter = new NearByLiveAdapter();
    private TextView empty;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void init() {
        ((TextView) findViewById(R.id.tv_title)).setText("搜索");
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        empty = findViewById(R.id.search_empty);
        RecyclerView list = findViewById(R.id.search_list);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        list.setAdapter(adapter);
        EditText input = findViewById(R.id.search_input);
        // The text is read at tap time. For example, "  abc " is sent as "abc", while "   " trims
        // to empty and is refused without a request.
        findViewById(R.id.search_button).setOnClickListener(v -> search(input.getText().toString().trim()));
    }

    private void search(String keywords) {
        if (keywords.isEmpty()) {
            toast("请输入搜索内容");
            return;
        }
        OkGo.<String>post(HttpNet.host + "/api/other/liveList")
                .tag(this)
                .params("keywords", keywords)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LiveBean bean = JSON.parseObject(response.body(), LiveBean.class);
                        if (bean.getCode() == 999) {
                            adapter.setList(bean.getData());
                            // The item listener is set again on every reply so it closes over this
                            // reply's list; positions then index the same rows the adapter shows.
                            adapter.setOnItemClickListener((view, position) ->
                                    new LiveRoomEntry(SearchActivity.this, "").open(bean.getData(), position));
                            // The empty view follows only the latest 999 reply; any other reply
                            // leaves the previous rows and empty state as they were.
                            empty.setVisibility(bean.getData().isEmpty() ? View.VISIBLE : View.GONE);
                        } else {
                            ToastUtils.s(SearchActivity.this, bean.getMsg());
                        }
                    }
                });
    }
}
