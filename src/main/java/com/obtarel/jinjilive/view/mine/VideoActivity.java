/*
 * Lists the user's videos in a two-column grid with pull-to-refresh and paging, lets the user mark
 * and delete videos, and opens a player at the tapped item. loadVideos fetches 20 items per page:
 * page 1 replaces mList, later pages append to it, and each load that has data rebuilds the
 * adapter over mList. The right-hand text switches between edit and delete modes based on its own
 * label. In delete mode, checked items are removed from mList and a delete request is sent for
 * each. The page field, mList and allResult_video are shared by the refresh callbacks, the click
 * handler and the network callbacks.
 */
package com.obtarel.jinjilive.view.mine;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.httpokgo.http.IndexBean;
import com.obtarel.httpokgo.http.pic.LogUtil;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.GsonAlbum;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.jinjilive.view.adapter.VideoAdapter;
import com.obtarel.txvdieo.play.TCVodPlayerActivity;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.live.base.BaseActivity;
import com.tencent.qcloud.ugckit.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VideoActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.mine_video_recyclerview)
    RecyclerView mineVideoRecyclerview;
    @BindView(R.id.refreshLayout_collection)
    SmartRefreshLayout refreshLayoutCollection;
    @BindView(R.id.tv_mine_video)
    TextView tvMineVideo;
    private static final String TAG = "VideoActivity";
    /**
     * Recreated on each load that returns data. onClick only uses it once mList is non-empty,
     * which happens only after that same callback has set it.
     */
    VideoAdapter adapter;
    /**
     * Reply from the last page-1 load; item taps read their entry from it by position.
     */
    IndexBean allResult_video;
    /**
     * Page to request next: reset to 1 on refresh and increased before each load-more.
     */
    int page = 1;
    List<IndexBean.DataBean> mList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.mine_video;
    }

    @Override
    protected void init() {
        loadVideos(String.valueOf(page));
        initRefresh();
        tvTitle.setText("我的视频");
        rightTxt.setVisibility(View.VISIBLE);
        rightTxt.setText("编辑");
    }

    public void initRefresh() {
        // Refresh closes the header animation at once rather than on reply, turns load-more back
        // on and reloads page 1.
        refreshLayoutCollection.setOnRefreshListener(refreshLayout -> {
            page = 1;
            refreshLayoutCollection.finishRefresh();
            refreshLayoutCollection.setEnableLoadMore(true);
            refreshLayoutCollection.setDisableContentWhenLoading(true);
            refreshLayoutCollection.setEnableFooterFollowWhenLoadFinished(true);
            refreshLayoutCollection.setEnableLoadMoreWhenContentNotFull(true);
            loadVideos(String.valueOf(page));
        });
        refreshLayoutCollection.setOnLoadMoreListener(refreshLayout -> {
            // The counter advances before the request goes out. Example: after page 1, a pull asks
            // for page 2. The footer is closed immediately, not when the reply arrives.
            page++;
            loadVideos(String.valueOf(page));
            refreshLayoutCollection.finishLoadMore();
        });
    }

    @OnClick({R.id.img_back, R.id.right_txt})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.right_txt:
                // With nothing loaded, the label keeps its current mode.
                if (mList.size() == 0) {
                    toast("当前没有可编辑视频");
                    return;
                }
                // The label text serves as the mode flag. In edit mode every item's selector is
                // shown; in delete mode the checked items are removed.
                if (rightTxt.getText().equals("编辑")) {
                    rightTxt.setText("删除");
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).setVisible(View.VISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                } else if (rightTxt.getText().equals("删除")) {
                    rightTxt.setText("编辑");
                    for (int i = 0; i < mList.size(); i++) {
                        Log.d(TAG, "del");
                        if (mList.get(i).isCheck()) {
                            Log.d(TAG, "del2");
                            // Each checked video gets its own request. The request is sent before
                            // the local removal, so mList shrinks at once whatever the server
                            // replies.
                            deleteVideo(String.valueOf(mList.get(i).getVideo_id()));
                            mList.remove(i);
                            // Stepping back keeps the item that shifted into slot i. Example: with
                            // A and B both checked at 0 and 1, removing A moves B to 0, and i
                            // returns to 0 so B is checked as well.
                            i--;
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }


    /**
     * 我的视频
     */
    private void loadVideos(String page) {
        String user_id = HawkUtil.getInstance().getLoginInfo().getData().getUser_id() + "";
        PostRequest<String> request = OkGo.<String>post(HttpNet.host + "/api/info/videoList").tag(this);
        request.params("user_id", user_id);
        // The parameter page shadows the field, so the field is read below as
        // VideoActivity.this.page.
        request.params("page", page);
        request.params("limit", "20");
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.d(body);
                IndexBean allResult = JSON.parseObject(body, IndexBean.class);
                //这个接口里面带有code
                if (allResult.getCode() == 999) {
                    // Page 1 is decided by the field at reply time, not by the page sent with this
                    // request.
                    if (VideoActivity.this.page == 1) {
                        if (allResult.getData().size() == 0) {
                            ToastUtils.s(VideoActivity.this, "还没有记录");
                        }
                        mList.clear();
                        // After page 1, mList and allResult_video.getData() are the same list
                        // object, so later pages are appended once, through mList.
                        mList = allResult.getData();
                        allResult_video=allResult;
                    } else {
                        // An empty later page only shows a toast and leaves the current list and
                        // adapter as they are.
                        if (allResult.getData().size() == 0) {
                            ToastUtils.s(VideoActivity.this, "还没有更多记录");
                            return;
                        }
                        mList.addAll(allResult.getData());
                    }
                    Log.d(TAG,"size"+mList.size());
                    // Every load with data hides all selectors and sets a new two-column
                    // GridLayoutManager and a new adapter, so the list leaves delete-selection
                    // mode.
                    if (mList.size()>0){
                        tvMineVideo.setVisibility(View.GONE);
                        for (int i = 0; i < mList.size(); i++) {
                            mList.get(i).setVisible(View.GONE);
                        }
                        mineVideoRecyclerview.setLayoutManager(new GridLayoutManager(VideoActivity.this, 2));
                        adapter = new VideoAdapter(mList, VideoActivity.this);
                        mineVideoRecyclerview.setAdapter(adapter);
                        adapter.setOnItemClickListener(new VideoAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int pos) {
                                // Status codes 0, 1 and 2 each show their own toast, and the
                                // player opens whatever the status.
                                if (allResult_video.getData().get(pos).getStatus() == 0) {
                                    ToastUtil.toastShortMessage("审核中");
                                }
                                if (allResult_video.getData().get(pos).getStatus() == 1) {
                                    ToastUtil.toastShortMessage("已上架");
                                }
                                if (allResult_video.getData().get(pos).getStatus() == 2) {
                                    ToastUtil.toastShortMessage("已下架");
                                }
                                startLivePlay(allResult_video, pos);
                            }
                        });
                    }else if (mList.size() == 0 && Integer.parseInt(page) == 1){
                        tvMineVideo.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Any code other than 999 shows a generic toast and keeps the current list.
                    ToastUtils.s(VideoActivity.this, "没有数据");
                }
            }
        });
    }

    /**
     * 删除视频
     */
    private void deleteVideo(String id) {
        String user_id = HawkUtil.getInstance().getLoginInfo().getData().getUser_id() + "";
        PostRequest<String> request = OkGo.<String>post(HttpNet.host + "/api/info/delVideo").tag(this);
        request.params("user_id", user_id);
        request.params("video_id", id);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.d(body);
                GsonAlbum allResult = JSON.parseObject(body, GsonAlbum.class);
                if (allResult.getCode() == 999) {
                    // A successful delete hides the selector on every remaining item. The deleted
                    // item was already removed from mList in onClick.
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).setVisible(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.s(VideoActivity.this, "没有数据");
                }
            }
        });
    }

    private void startLivePlay(IndexBean list, int position) {
        Intent intent = new Intent(this, TCVodPlayerActivity.class);
        // The cast needs the list returned by the parser to be Serializable at runtime, otherwise
        // it throws ClassCastException. The player receives the whole list together with the
        // tapped position.
        intent.putExtra("txlive_info_list", (Serializable) list.getData());
        intent.putExtra("txlive_info_position", position);
        startActivity(intent);
    }
}
