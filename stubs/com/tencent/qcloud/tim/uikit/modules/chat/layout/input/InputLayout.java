// Stand-in for the IM kit's chat input row: an emoji button (with a small emoji panel), a text
// field and a send button. There are no file or call features here, so their switches are only
// recorded.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class InputLayout extends LinearLayout {
    private static final String[] EMOJIS = {"😀", "😂", "😍", "😘", "👍", "👏", "🌹", "🎉"};

    /** Receives the text to send; returns true when it was sent, which clears the field. */
    public interface OnSendListener {
        boolean onSend(String text);
    }

    private final EditText editText;
    private final TextView emojiButton;
    private final LinearLayout emojiPanel;
    private OnSendListener onSendListener;

    private boolean sendFileDisabled;
    private boolean moreInputDisabled;
    private boolean audioCallEnabled;
    private boolean videoCallEnabled;

    public InputLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(6);
        row.setPadding(pad, pad, pad, pad);

        emojiButton = new TextView(context);
        emojiButton.setText("😀");
        emojiButton.setTextSize(22);
        emojiButton.setContentDescription("emoji");
        emojiButton.setPadding(dp(4), 0, dp(8), 0);
        emojiButton.setOnClickListener(v -> toggleEmojiPanel());
        row.addView(emojiButton);

        editText = new EditText(context);
        editText.setHint("输入消息");
        editText.setMaxLines(4);
        row.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        Button sendButton = new Button(context);
        sendButton.setText("发送");
        sendButton.setOnClickListener(v -> send());
        row.addView(sendButton);

        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        emojiPanel = new LinearLayout(context);
        emojiPanel.setOrientation(HORIZONTAL);
        emojiPanel.setPadding(pad, 0, pad, pad);
        for (String emoji : EMOJIS) {
            TextView item = new TextView(context);
            item.setText(emoji);
            item.setTextSize(22);
            item.setPadding(dp(6), dp(4), dp(6), dp(4));
            item.setOnClickListener(v -> insert(emoji));
            emojiPanel.addView(item);
        }
        emojiPanel.setVisibility(GONE);
        addView(emojiPanel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnSendListener(OnSendListener listener) {
        onSendListener = listener;
    }

    public void disableSendFileAction(boolean disable) {
        sendFileDisabled = disable;
    }

    public void disableEmojiInput(boolean disable) {
        emojiButton.setVisibility(disable ? GONE : VISIBLE);
        if (disable) {
            emojiPanel.setVisibility(GONE);
        }
    }

    public void disableMoreInput(boolean disable) {
        moreInputDisabled = disable;
    }

    public void enableAudioCall() {
        audioCallEnabled = true;
    }

    public void enableVideoCall() {
        videoCallEnabled = true;
    }

    private void toggleEmojiPanel() {
        emojiPanel.setVisibility(emojiPanel.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    private void insert(String emoji) {
        int start = Math.max(editText.getSelectionStart(), 0);
        int end = Math.max(editText.getSelectionEnd(), 0);
        editText.getText().replace(Math.min(start, end), Math.max(start, end), emoji);
    }

    private void send() {
        String text = editText.getText().toString();
        if (text.trim().isEmpty()) {
            return;
        }
        if (onSendListener != null && onSendListener.onSend(text)) {
            editText.setText("");
            emojiPanel.setVisibility(GONE);
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
