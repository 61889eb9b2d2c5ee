/*
 * Builds the message tab from an IM conversation layout plus a row that opens MsgSystemActivity.
 * Tapping a conversation opens ChatActivity for it.
 */
package com.obtarel.jinjilive.view.message;

import android.content.Intent;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.chat.helper.ConversationLayoutHelper;
import com.obtarel.txvdieo.external.chat.ChatActivity;
import com.tencent.live.base.BaseFragment;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

/**
 * The message tab: the entry to the system messages, and the IM conversations.
 */
public class MessageFragment extends BaseFragment {
    @BindView(R.id.conversation_layout)
    ConversationLayout conversationLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initData() {
        // The layout is customized first and only then initialized with its defaults.
        ConversationLayoutHelper.customizeConversation(conversationLayout);
        conversationLayout.initDefault();
        // The conversation id is sent as "id" and its title as "name"; these are the only extras
        // ChatActivity gets from here.
        conversationLayout.getConversationList().setOnItemClickListener((view, position, conversationInfo) ->
                startActivity(new Intent(getActivity(), ChatActivity.class)
                        .putExtra("id", conversationInfo.getId())
                        .putExtra("name", conversationInfo.getTitle())));
    }

    @OnClick(R.id.msg_system_layout)
    void systemOnClick() {
        startActivity(new Intent(getActivity(), MsgSystemActivity.class));
    }
}
