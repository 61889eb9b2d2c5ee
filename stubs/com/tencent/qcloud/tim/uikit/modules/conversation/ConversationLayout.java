// Stand-in for the IM kit's conversation screen: the signed-in user's conversations from the
// in-memory message store, newest first, kept up to date while shown.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.modules.message.MessageStore;

public class ConversationLayout extends LinearLayout {
    private final ConversationListLayout listLayout;
    private final Runnable storeListener = this::refresh;

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConversationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        listLayout = new ConversationListLayout(context);
        addView(listLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Loads the signed-in user's conversations. Safe to call again. */
    public void initDefault() {
        refresh();
    }

    public ConversationListLayout getConversationList() {
        return listLayout;
    }

    private void refresh() {
        listLayout.setConversations(MessageStore.getConversations());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        MessageStore.addListener(storeListener);
        refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        MessageStore.removeListener(storeListener);
        super.onDetachedFromWindow();
    }
}
