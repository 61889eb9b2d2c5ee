/*
 * Shows a one-to-one chat with a single user inside a dialog, built on the IM UI kit's ChatLayout,
 * with a banner that offers to follow that user. The caller passes in the partner's id, name and
 * guard flag, whether the viewer is the anchor, the current follow state and a follow view. main
 * restores the saved fields, then runs initView before initData, because initData uses the views
 * that initView looks up. Tapping the banner's follow action posts a follow request. On success
 * the request flips is_attention, builds a CustomChatBean announcing the follow and passes it to
 * the optional listener.
 */
package com.obtarel.jinjilive.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.chat.helper.ChatLayoutHelper;
import com.obtarel.jinjilive.live.liveroom.ui.bean.CustomChatBean;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.txvdieo.external.VideoDetialBJ;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.live.base.BaseDralogFragment;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

//私聊 Dialog
public class PrivateChatDialog extends BaseDralogFragment {

    ChatLayout chat_layout_pop;
    TextView tv_title_white;
    ImageView img_back_white;
    private String user_id;
    private String user_name;
    private String is_guard;
    /**
     * Only decides whether the caller's follow view is hidden after a successful follow.
     */
    private boolean isAnchor = false;
    /**
     * Decides whether the follow banner is shown in initData and is flipped on each successful
     * follow; it must be non-null, since it is unboxed there and in onSaveInstanceState.
     */
    Boolean is_attention = false;
    RelativeLayout rv_connected_author;
    TextView cancel_connected_author;
    TextView tv_connected_author;
    /**
     * A view owned by the caller; it stays null when the dialog is built with the no-arg
     * constructor.
     */
    TextView tv_is_follow = null;

    /**
     * Used when the framework recreates the fragment; the fields keep their defaults until main
     * reads them from the saved state.
     */
    public PrivateChatDialog() {
    }

    public PrivateChatDialog(String user_id, String user_name, String is_guard, boolean isAnchor, Boolean is_attention,TextView tv_is_follow) {
        this.user_id = user_id;
        this.user_name = user_name;
        this.is_guard = is_guard;
        this.isAnchor = isAnchor;
        this.is_attention = is_attention;
        this.tv_is_follow=tv_is_follow;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_chat_private_layout;
    }

    /**
     * Optional; goFollowAuthor checks it for null before sending the follow notice.
     */
    private OnPrivateChatDialogListener onPrivateChatDialogListener;

    public void setOnPrivateChatDialogListener(OnPrivateChatDialogListener onPrivateChatDialogListener) {
        this.onPrivateChatDialogListener = onPrivateChatDialogListener;
    }

    public interface OnPrivateChatDialogListener {
        void sendMsg(CustomChatBean customChatBean);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only these four values survive recreation, under the same keys that main reads back.
        outState.putString("user_id", user_id);
        outState.putString("user_name", user_name);
        outState.putString("is_guard", is_guard);
        outState.putBoolean("is_attention", is_attention);
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // Recreated by the framework (no-arg constructor): the chat partner comes back from the
        // saved state; the caller's listener and follow view don't, so isAnchor stays false.
        if (savedInstanceState != null) {
            user_id = savedInstanceState.getString("user_id");
            user_name = savedInstanceState.getString("user_name");
            is_guard = savedInstanceState.getString("is_guard");
            is_attention = savedInstanceState.getBoolean("is_attention");
        }
        initView();
        initData();
    }

    private void initData() {
        chat_layout_pop.initDefault();

        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(V2TIMConversation.V2TIM_C2C);  //会话类型：单聊
        chatInfo.setId(user_id);//会话 ID
        // Passing 0 selects the ChatLayoutHelper branch that keeps the audio and video call
        // actions.
        ChatLayoutHelper helper = new ChatLayoutHelper(getActivity(), chatInfo, 0);
        helper.customizeChatLayout(chat_layout_pop);
        // The follow banner appears only when the viewer does not already follow this user.
        if (is_attention){
            rv_connected_author.setVisibility(View.GONE);
        }else {
            rv_connected_author.setVisibility(View.VISIBLE);
        }

        cancel_connected_author.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rv_connected_author.setVisibility(View.GONE);
            }
        });
        tv_connected_author.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The banner is hidden before the request is sent, whatever its result.
                rv_connected_author.setVisibility(View.GONE);
                goFollowAuthor(user_id,tv_is_follow);

            }
        });

        tv_title_white.setText(user_name);
        img_back_white.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void initView() {
        chat_layout_pop = mRootView.findViewById(R.id.chat_layout_pop);
        tv_title_white = mRootView.findViewById(R.id.tv_title_white);
        img_back_white = mRootView.findViewById(R.id.img_back_white);
        rv_connected_author = mRootView.findViewById(R.id.rv_conntected_author);
        cancel_connected_author = mRootView.findViewById(R.id.cancle_conntected_author);
        tv_connected_author = mRootView.findViewById(R.id.tv_conntected_author);
    }


    //关注
    public void goFollowAuthor(String user_id,TextView followView) {
        // Tagging the request with this dialog lets OkGo cancel it by tag.
        OkGo.<String>post(HttpNet.host + "/api/my/follow")
                .tag(this)
                .params("user_id", HawkUtil.getInstance().getLoginInfo().getData().getUser_id())
                .params("be_user_id", user_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The body is parsed as a VideoDetialBJ, and only code 999 takes the
                        // success branch; every other code just shows the server's message.
                        VideoDetialBJ videoDetialBJ = JSON.parseObject(response.body(), VideoDetialBJ.class);
                        if (videoDetialBJ.getCode() == 999) {
                            Toast.makeText(getActivity(), videoDetialBJ.getMsg(), Toast.LENGTH_SHORT).show();
                            // The flag is toggled rather than set to true, so it tracks the number
                            // of successful follows.
                            is_attention=!is_attention;
                            CustomChatBean customChatBean=new CustomChatBean();
                            customChatBean.message="关注了主播";
                            // Nickname and level come from the app's own HawkUtil user info.
                            customChatBean.nickname=HawkUtil.getInstance().getUserInfo().getData().getNickname();
                            customChatBean.rank=HawkUtil.getInstance().getUserInfo().getData().getLevel();
                            // The notice carries type "yellow" and the partner's guard flag, as
                            // passed to the constructor or restored.
                            customChatBean.type="yellow";
                            customChatBean.is_guard=is_guard;
                            if (onPrivateChatDialogListener!=null){
                                onPrivateChatDialogListener.sendMsg(customChatBean);
                            }
                            // The caller's follow view is hidden only when the viewer was marked
                            // as the anchor.
                            if (isAnchor){
                                followView.setVisibility(View.GONE);
                            }
                        }else {
                            Toast.makeText(getActivity(), videoDetialBJ.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A failed request only falls through to the default callback handling,
                        // with no toast.
                        super.onError(response);
                    }
                });
    }

}
