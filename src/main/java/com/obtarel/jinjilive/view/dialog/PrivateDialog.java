/*
 * Bottom dialog fragment that opens a one-to-one chat with the user given by newInstance. The user
 * id, name and is_attention flag are read back from the arguments in main. They then set the chat
 * target, the title and whether the rv_conntected_author bar shows. initView must run before
 * initData, because initData uses the views it finds. The back image dismisses the dialog.
 */
package com.obtarel.jinjilive.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.jinjilive.R;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.live.base.BaseDralogFragment;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

public class PrivateDialog extends BaseDralogFragment {
    private String user_id;

    private String userName;

    private boolean is_attention;

    ChatLayout chat_layout_pop ;
    TextView tv_title_white ;
    ImageView img_back_white ;
    RelativeLayout rv_connected_author ;
    TextView cancel_connected_author ;
    TextView tv_connected_author ;

    /**
     * The values go into the arguments Bundle so they survive the framework recreating the
     * fragment. Building the dialog any other way leaves getArguments null, and main would then
     * fail.
     */
    public static PrivateDialog newInstance(String user_id, String userName, boolean is_attention) {
        Bundle args = new Bundle();
        args.putString("user_id", user_id);
        args.putString("userName", userName);
        args.putBoolean("is_attention", is_attention);
        PrivateDialog dialog = new PrivateDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_chat_private_layout;
    }

    @Override
    protected int setGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // Read here each time main runs, so a recreated dialog gets the same values back.
        user_id = getArguments().getString("user_id");
        userName = getArguments().getString("userName");
        is_attention = getArguments().getBoolean("is_attention");
        initView();
        initData();
    }

    private void initData() {
        // initDefault runs before setChatInfo so the chat layout is set up before it is pointed at
        // a conversation.
        chat_layout_pop.initDefault();
        ChatInfo chatInfo = new ChatInfo();
        // C2C marks a one-to-one conversation; the id is the other user's user_id.
        chatInfo.setType(V2TIMConversation.V2TIM_C2C);
        chatInfo.setId(user_id);
        chat_layout_pop.setChatInfo(chatInfo);
        // The bar shows only when is_attention is false. For example, newInstance(id, name, true)
        // hides it.
        if (is_attention){
            rv_connected_author.setVisibility(View.GONE);
        }else {
            rv_connected_author.setVisibility(View.VISIBLE);
        }
        tv_title_white.setText(userName);
        // Dismisses this dialog only; the chat layout is not cleared here.
        img_back_white.setOnClickListener(view -> dismiss());
    }

    private void initView() {
        chat_layout_pop = mRootView.findViewById(R.id.chat_layout_pop);
        tv_title_white = mRootView.findViewById(R.id.tv_title_white);
        img_back_white = mRootView.findViewById(R.id.img_back_white);
        rv_connected_author = mRootView.findViewById(R.id.rv_conntected_author);
        cancel_connected_author = mRootView.findViewById(R.id.cancle_conntected_author);
        tv_connected_author = mRootView.findViewById(R.id.tv_conntected_author);
    }
    /**
     * Overrides the base style with a transparent one for this dialog.
     */
    @Override
    protected int getDialogStyle() {
        return R.style.dialog_style_transparent;
    }



}
