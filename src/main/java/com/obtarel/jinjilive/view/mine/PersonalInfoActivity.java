/*
 * Shows another user's profile: header details, follow state, blacklist state and a two-column
 * grid of that user's videos, with buttons to follow, blacklist and open a chat. init reads the
 * followed flag and user_id from the launching Intent and then starts two OkGo POST requests
 * (profile and first video page) and a Tencent IM blacklist query. Each of these updates its views
 * from its own callback. The shared field indexBean holds the fetched video list, which the
 * adapter, the item click handler and the tab handler all read. The follow and blacklist state
 * changes only after the server or the IM SDK reports success.
 */
package com.obtarel.jinjilive.view.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.httpokgo.http.IndexBean;
import com.obtarel.httpokgo.http.pic.LogUtil;
import com.obtarel.jinjilive.R;
import com.obtarel.txvdieo.external.VideoAdapter2;
import com.obtarel.txvdieo.external.VideoDetialBJ;
import com.obtarel.txvdieo.external.chat.ChatActivity;
import com.obtarel.txvdieo.external.chat.UserInfoBeanPt;
import com.obtarel.txvdieo.play.GlideCircleTransform;
import com.obtarel.txvdieo.play.TCVodPlayerActivity;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.live.base.BaseActivity;
import com.tencent.qcloud.ugckit.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PersonalInfoActivity extends BaseActivity {
    @OnClick(R.id.back)
    void backOnClick(){
        finish();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.personal_info_layout;
    }
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @OnClick({R.id.liveTab,R.id.videoTab})
    void tabOnClick(View v){
        initTabs();
        switch (v.getId()){
            case R.id.liveTab:
                if(null != indexBean)
                    indexBean.getData().clear();
                liveTabIcon.setVisibility(View.VISIBLE);
                if(null != videoAdapter)
                    videoAdapter.notifyDataSetChanged();
                break;
            case R.id.videoTab:
                videoTabIcon.setVisibility(View.VISIBLE);
                // Reloads from page 1, so the response replaces the emptied list.
                page = 1;
                // getVideos is asynchronous, so the notify below runs before the reply arrives.
                // The grid is actually refreshed when the callback builds a new adapter.
                getVideos(false);
                if(null != videoAdapter)
                    videoAdapter.notifyDataSetChanged();
                break;
        }
    }
    @OnClick({R.id.followButton,R.id.blackListButton,R.id.sendMessageButton})
    void buttonOnClick(View v){
        switch (v.getId()){
            case R.id.followButton:
                follow();
                break;
            case R.id.blackListButton:
                // Compares the logged-in user's id with this profile's id, so blacklisting
                // yourself only shows a toast.
                if(HawkUtil.getInstance().getLoginInfo().getData().getUser_id() != userId) {
                    // inBlackList comes from the last getBlackList result, and it decides whether
                    // this tap removes the user from the blacklist or adds them.
                    if (inBlackList)
                        deleteFromBlackList();
                    else
                        addToBlackList();
                }else {
                    ToastUtil.toastShortMessage("自己不能拉黑自己");
                }
                break;
            case R.id.sendMessageButton:
                Intent intent = new Intent(this, ChatActivity.class);
                // The nickname is the one stored by initUserInfo. It is null if that request has
                // not succeeded yet. The id goes to ChatActivity as a string.
                intent.putExtra("name",userName);
                intent.putExtra("id",String.valueOf(userId));
                startActivity(intent);
                break;
        }
    }
    @BindView(R.id.videoTab)
    RelativeLayout videoTab;
    @BindView(R.id.liveTab)
    RelativeLayout liveTab;
    @BindView(R.id.videoTabIcon)
    View videoTabIcon;
    @BindView(R.id.liveTabIcon)
    View liveTabIcon;
    @BindView(R.id.buttonBar)
    LinearLayout buttonBar;
    @BindView(R.id.gallery)
    LinearLayout gallery;
    /**
     * 0 selects the video content. The refresh and load-more listeners fetch videos only while
     * this is 0.
     */
    int onTab = 0;
    boolean inBlackList = false;
    /**
     * 0 means not followed and any other value shows as followed. A successful follow call flips
     * it between 0 and 1.
     */
    int followed = 0;
    /**
     * The profile owner's id from the Intent extra user_id, or 0 if that extra is absent. It is
     * sent with every request on this page.
     */
    int userId = 0;
    /**
     * A 1-based page number sent to videoList together with limit, which is 20 rows per page.
     */
    int page = 1;
    private int limit = 20;
    List<V2TIMFriendInfo> blackList = new ArrayList<>();
    @Override
    protected void init() {
        followed = getIntent().getIntExtra("followed",0);
        userId = getIntent().getIntExtra("user_id",0);
        // Draws the button from the Intent's flag before any network reply, so the follow state
        // shows immediately.
        refreshFollowed();
        initRefresh();
        initUserInfo();
        initTabs();
        videoTabIcon.setVisibility(View.VISIBLE);
        getVideos(false);
        getBlackList();
    }
    private void initRefresh(){
        // Pull-to-refresh resets page to 1 and turns load-more back on. finishRefresh runs right
        // after the request is sent, not when it returns, so the spinner stops before the data
        // arrives.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setDisableContentWhenLoading(true);
            refreshLayout.setEnableFooterFollowWhenLoadFinished(true);
            refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
            if (onTab == 0) {
                getVideos(false);
            }
            refreshLayout.finishRefresh();
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // page is incremented before the request. With page above 1, getVideos appends the
            // reply. For example, after page 1 a load-more asks for page 2, and an empty page 2
            // only shows a toast.
            page++;
            if (onTab == 0) {
                getVideos(true);
            }
            refreshLayout.finishLoadMore();
        });
    }

    @BindView(R.id.headImg)
    ImageView headImg;
    @BindView(R.id.userName)
    TextView userNameText;
    @BindView(R.id.sexIcon)
    ImageView sexIcon;
    @BindView(R.id.userLevel)
    TextView userLevel;
    @BindView(R.id.followButton)
    TextView followButton;
    @BindView(R.id.blackListButton)
    TextView blackListButton;
    @BindView(R.id.sendMessageButton)
    TextView sendMessageButton;
    @BindView(R.id.userIdText)
    TextView userIdText;
    @BindView(R.id.fansNum)
    TextView fansNum;
    @BindView(R.id.followedNum)
    TextView followedNum;
    @BindView(R.id.userNote)
    TextView userNote;
    @BindView(R.id.back)
    ImageView back;

    /**
     * Maps followed to a label and color: 0 gives "+关注" in the first color, and any other value
     * gives "已关注" in grey.
     */
    private void refreshFollowed(){
        if(followed == 0) {
            followButton.setText("+关注");
            followButton.setTextColor(getResources().getColor(R.color.color_7EBFFF));
        }
        else {
            followButton.setText("已关注");
            followButton.setTextColor(getResources().getColor(R.color.color_a1a1a1));
        }
    }
    private void initTabs(){
        liveTabIcon.setVisibility(View.INVISIBLE);
        videoTabIcon.setVisibility(View.INVISIBLE);
    }
    VideoAdapter2 videoAdapter;
    IndexBean indexBean;
    public void follow(){
        LogUtil.e("userid1 "+ HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        LogUtil.e("userid2 "+ userId);
        // Sends both ids whatever followed is. On response code 999 the local flag flips, for
        // example 0 becomes 1 and the label becomes "已关注". Any other code only shows the server's
        // message.
        PostRequest<String> requests = OkGo.<String>post(HttpNet.host + "/api/my/follow")
                .tag(this)
                .params("user_id", HawkUtil.getInstance().getLoginInfo().getData().getUser_id())
                .params("be_user_id", userId);
        requests.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The response is parsed only for its code and message.
                VideoDetialBJ videoDetialBJ = JSON.parseObject(response.body(), VideoDetialBJ.class);
                int code = videoDetialBJ.getCode();
                if (code == 999) {
                    Toast.makeText(PersonalInfoActivity.this, videoDetialBJ.getMsg(), Toast.LENGTH_SHORT).show();
                    if(followed == 0)
                        followed = 1;
                    else followed = 0;
                    refreshFollowed();
                } else {
                    Toast.makeText(PersonalInfoActivity.this, videoDetialBJ.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Toast.makeText(PersonalInfoActivity.this, "接口返回失败"+"follow", Toast.LENGTH_SHORT).show();
            }
        });
    }
    public void initUserInfo(){
        // Loads the profile owner's details. On code 999 it fills the header views and keeps the
        // nickname for the chat button.
        PostRequest<String> requests = OkGo.<String>post(HttpNet.host + "/api/info/mydata")
                .tag(this)
                .params("user_id", userId);
        requests.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UserInfoBeanPt userInfoBeanPt = JSON.parseObject(response.body(), UserInfoBeanPt.class);
                int code = userInfoBeanPt.getCode();
                if (code == 999) {
                    refreshView(userInfoBeanPt);
                    userName = userInfoBeanPt.getData().getNickname();
                } else {
                    ToastUtils.s(PersonalInfoActivity.this, userInfoBeanPt.getMsg());
                }

            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.s(PersonalInfoActivity.this, "接口返回失败");
            }
        });
    }
    String userName;
    /**
     * sex 0 hides the icon, and 1 and 2 pick different icons. Any other value leaves the icon as
     * the layout set it.
     */
    public void refreshView(UserInfoBeanPt userInfoBean){
        userNameText.setText(userInfoBean.getData().getNickname());
        Glide.with(this)
                .load(userInfoBean.getData().getHead_portrait())
                .transform(new GlideCircleTransform(this))
                .into(headImg);
        if(userInfoBean.getData().getSex() == 0){
            sexIcon.setVisibility(View.GONE);
        }
        if(userInfoBean.getData().getSex() == 1){
            sexIcon.setImageResource(R.drawable.icon_nan_phb_2);
        }
        if(userInfoBean.getData().getSex() == 2){
            sexIcon.setImageResource(R.drawable.icon_nv_wdgz);
        }
        userLevel.setText(String.valueOf(userInfoBean.getData().getLevel()));
        userIdText.setText("ID:"+userInfoBean.getData().getUser_id());
        fansNum.setText(userInfoBean.getData().getFans_num()+"粉丝");
        followedNum.setText(userInfoBean.getData().getFocus_num()+"关注");
        // An empty introduction keeps whatever text the layout already shows.
        if(!TextUtils.isEmpty(userInfoBean.getData().getIntroduce())){
            userNote.setText(userInfoBean.getData().getIntroduce());
        }
    }
    private void getVideos(boolean more) {
        // Requests one page of the owner's videos. Whether the reply replaces or extends indexBean
        // depends on page and on whether indexBean is null, not on the more argument.
        PostRequest<String> postRequest = OkGo.<String>post(HttpNet.host + "/api/info/videoList")
                .tag(this)
                .params("user_id",userId)
                .params("page", page)
                .params("limit", limit);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                IndexBean indexBeanTmp = JSON.parseObject(response.body(), IndexBean.class);
                int code = indexBeanTmp.getCode();
                if (code == 999) {
                    // Page 1, or the first page to arrive, replaces indexBean, even when it is
                    // empty. A later empty page returns early and leaves the grid untouched.
                    if (page == 1 || indexBean == null) {
                        if (indexBeanTmp.getData().size() == 0)
                            ToastUtils.s(PersonalInfoActivity.this, "还没有记录");
                        indexBean = indexBeanTmp;
                    } else {
                        if (indexBeanTmp.getData().size() == 0) {
                            ToastUtils.s(PersonalInfoActivity.this, "还没有更多记录");
                            return;
                        }
                        indexBean.getData().addAll(indexBeanTmp.getData());
                    }
                    // For a non-empty list, every call marks every item GONE and rebuilds the
                    // layout manager and adapter from the whole list. This replaces, rather than
                    // notifies, the grid shown before.
                    if (indexBean.getData().size() > 0) {
                        for (int i = 0; i < indexBean.getData().size(); i++) {
                            indexBean.getData().get(i).setVisible(View.GONE);
                        }
                        // A two-column grid whose RecyclerView does not scroll vertically by
                        // itself.
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(PersonalInfoActivity.this, 2) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        };
                        recycler.setLayoutManager(gridLayoutManager);
                        videoAdapter = new VideoAdapter2(indexBean.getData(), PersonalInfoActivity.this);
                        recycler.setAdapter(videoAdapter);
                        // The click handler reads the indexBean field at click time. It shows a
                        // status toast for status 0, 1 or 2 and then opens the player in every
                        // case.
                        videoAdapter.setOnItemClickListener(new VideoAdapter2.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                if(indexBean.getData().get(position).getStatus()==0){
                                    ToastUtil.toastShortMessage("审核中");
                                }
                                if(indexBean.getData().get(position).getStatus()==1){
                                    ToastUtil.toastShortMessage("已上架");

                                }
                                if(indexBean.getData().get(position).getStatus()==2){
                                    ToastUtil.toastShortMessage("已下架");

                                }
                                startLivePlay(indexBean, position);
                            }
                        });
                    }
                } else {
                    // A code other than 999 shows the server's message and leaves the current list
                    // and adapter unchanged.
                    ToastUtil.toastShortMessage(indexBeanTmp.getMsg());
                }
            }
        });
    }

    private void startLivePlay(IndexBean indexBean, int position) {
        Intent intent = new Intent(this, TCVodPlayerActivity.class);
        // Passes the whole list plus the tapped index, so the player can move between items. The
        // cast throws ClassCastException if the list's runtime class is not Serializable.
        intent.putExtra("txlive_info_list",  (Serializable) indexBean.getData());
        intent.putExtra("txlive_info_position", position);
        startActivity(intent);
    }

    private void getBlackList(){
        // Asks the IM SDK for the current user's blacklist and compares each entry's user id with
        // userId as a string. For example, userId 123 matches the entry "123". The button label is
        // set from the result. On error nothing changes, so the label stays as it was.
        V2TIMManager.getFriendshipManager().getBlackList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> blackList) {
                LogUtil.e("BlackList  "+blackList.size());
                PersonalInfoActivity.this.blackList = blackList;
                // The flag is reset before the scan, so a user removed since the last query shows
                // as not blocked.
                inBlackList = false;
                for(int i=0;i<blackList.size();i++){
                    if(blackList.get(i).getUserID().equals(String.valueOf(userId))){
                        inBlackList = true;
                    }
                }
                if(inBlackList)
                    blackListButton.setText("已拉黑");
                else blackListButton.setText("拉黑");
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    private void addToBlackList(){
        // The SDK takes a list of ids, so the single profile id is wrapped in one.
        List<String> userIDList = new ArrayList<>();
        userIDList.add(String.valueOf(userId));
        V2TIMManager.getFriendshipManager().addToBlackList(userIDList, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {
                LogUtil.e("addToBlackList  "+"onSuccess");
                // On success the blacklist is queried again instead of setting inBlackList
                // directly, so the flag and label follow the IM SDK's state. Errors are only
                // logged.
                getBlackList();
            }

            @Override
            public void onError(int code, String desc) {
                LogUtil.e("addToBlackList  "+"onError");
            }
        });
    }
    private void deleteFromBlackList(){
        List<String> userIDList = new ArrayList<>();
        userIDList.add(String.valueOf(userId));
        // Mirrors addToBlackList: on success the blacklist is fetched again to update inBlackList
        // and the label, and errors are only logged.
        V2TIMManager.getFriendshipManager().deleteFromBlackList(userIDList, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {
                LogUtil.e("deleteFromBlackList  "+"onSuccess");
                getBlackList();
            }

            @Override
            public void onError(int code, String desc) {
                LogUtil.e("deleteFromBlackList  "+"onError");
            }
        });
    }
}
