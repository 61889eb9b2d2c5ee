/*
 * Shows a one-to-one chat screen. onCreate sets the layout and status bar colour, then init binds
 * the views, builds a ChatInfo of type 1 from the intent's "name" and "id" extras, and puts the
 * name in the title. It then passes the ChatInfo to ChatLayoutHelper with mode 0 to set up the
 * chat layout. Tapping the back image finishes the activity.
 */
package com.obtarel.txvdieo.external.chat;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obtarel.txvdieo.R;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

public class ChatActivity extends AppCompatActivity {

    private static final String TAG = "ChatActivity";

    ChatLayout chatLayout;
    ImageView imgBack;
    View titleSpace;
    TextView tvTitle;
    TextView rightTxt;
    ImageView rightImg;

    private ChatInfo mChatInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_video);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_7EBFFF));
        init();
    }

    protected void init() {
        titleSpace = findViewById(R.id.titleSpace);
        // The title spacer is always hidden on this screen.
        titleSpace.setVisibility(View.GONE);
        chatLayout = findViewById(R.id.chat_layout_video);
        imgBack = findViewById(R.id.img_back);
        tvTitle = findViewById(R.id.tv_title);
        rightTxt = findViewById(R.id.right_txt);
        rightImg = findViewById(R.id.right_img);
        mChatInfo = new ChatInfo();
        // getStringExtra returns null when an extra is missing, so the chat name or id can be null
        // here.
        mChatInfo.setChatName(getIntent().getStringExtra("name"));
        mChatInfo.setType(1);
        mChatInfo.setId(getIntent().getStringExtra("id"));
        if (mChatInfo == null) {
            return;
        }
        Log.e("chatLayout", mChatInfo.getType() + "===" + mChatInfo.getId());
        tvTitle.setText(mChatInfo.getChatName());
        // This must run after mChatInfo is filled, because the helper copies its type, id and
        // name.
        initView();
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    public void initView() {
        ChatLayoutHelper helper = new ChatLayoutHelper(this, mChatInfo, 0);
        helper.customizeChatLayout(chatLayout);
    }


}
