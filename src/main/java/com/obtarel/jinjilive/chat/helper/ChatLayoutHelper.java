/*
 * Configures an IM UI kit ChatLayout for one conversation: input actions, plus a custom renderer
 * for JSON custom messages. customizeChatLayout copies the stored conversation type and id into
 * the layout, picks input options from the from value and installs CustomMessageDraw.
 * CustomMessageDraw parses each custom element's bytes into a CustomHelloMessage and hands only
 * certain versions to CustomHelloTIMUIController. CustomInputFragment is an input panel whose two
 * buttons each send a default CustomHelloMessage as JSON through the chat layout it is attached
 * to.
 */
package com.obtarel.jinjilive.chat.helper;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.obtarel.jinjilive.R;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.BaseInputFragment;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class ChatLayoutHelper {

    private static final String TAG = ChatLayoutHelper.class.getSimpleName();

    private Context mContext;
    ChatInfo mChatInfo;
    /**
     * Value 0 gives the input panel call actions; any other value also turns off emoji and the
     * more panel.
     */
    private int from =0;
    public ChatLayoutHelper(Context context, ChatInfo chatInfo,int from) {
        mContext = context;
        mChatInfo = chatInfo;
        this.from=from;
    }

    public void customizeChatLayout(ChatLayout layout) {
        layout.initDefault();

        // A fresh ChatInfo gets only the type and id, so other fields of the caller's ChatInfo do
        // not reach the layout.
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(mChatInfo.getType());  //会话类型
        chatInfo.setId(mChatInfo.getId());//会话 ID

        layout.setChatInfo(chatInfo);
        InputLayout input = layout.getInputLayout();

        // Both branches turn off file sending; they differ in call actions versus emoji and the
        // more panel.
        if (from==0){
            input.disableSendFileAction(true);
            input.enableAudioCall();
            input.enableVideoCall();
        }else {
            input.disableSendFileAction(true);
            input.disableEmojiInput(true);
            input.disableMoreInput(true);
        }
        layout.getMessageLayout().setOnCustomMessageDrawListener(new CustomMessageDraw());

        // These run after either branch, so audio and video calls end up enabled for every from
        // value.
        input.enableAudioCall();
        input.enableVideoCall();
    }

    /**
     * Draws only the custom messages that parse and pass the version check; everything else is
     * logged and left undrawn.
     */
    public class CustomMessageDraw implements IOnCustomMessageDrawListener {

        @Override
        public void onDraw(ICustomMessageViewGroup viewGroup, MessageInfo messageInfo) {
            // 自定义消息UI绘制，本demo示例以 HelloWorld 消息为例
            if (messageInfo.getTimMessage().getElemType() != V2TIMElem.V2TIM_ELEM_TYPE_CUSTOM) {
                return;
            }
            // 根据示例中的 version 和 businessID 判断，是否为需要的自定义消息
            CustomHelloMessage message = null;
            V2TIMCustomElem customElem = messageInfo.getTimMessage().getCustomElem();
            try {
                // The bytes are decoded with the platform default charset; a parse error leaves
                // message null, so it is logged twice, as a warning and then as an error.
                message = new Gson().fromJson(new String(customElem.getData()), CustomHelloMessage.class);
            } catch (Exception e) {
                Log.w(TAG, "invalid json: " + new String(customElem.getData()) + " " + e.getMessage());
            }
            if (message == null) {
                Log.e(TAG, "No Custom Data: " + new String(customElem.getData()));
            } else {
                // For example, version 1 is drawn whatever its businessID, and version 4 only with
                // "text_link". A default CustomHelloMessage has version 0, so it goes to the
                // unsupported log.
                if (message.version == 1 || (message.version == 4 && message.businessID.equals("text_link"))) { //自定义消息样式
                    CustomHelloTIMUIController.onDraw(viewGroup, message);
                } else {
                    // 不支持的自定义消息版本，也可以给用户一些提示信息
                    Log.w(TAG, "unsupported version: " + message);
                }
            }
        }
    }

    /**
     * An input panel that sends custom messages through getChatLayout() instead of typed text.
     */
    public static class CustomInputFragment extends BaseInputFragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.test_chat_input_custom_fragment, container, false);
            Button button1 = view.findViewById(R.id.test_send_message_btn1);
            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.toastShortMessage("自定义的按钮1");
                    // Without an attached chat layout, a tap only shows the toast.
                    if (getChatLayout() != null) {
                        CustomHelloMessage data = new CustomHelloMessage();
                        String gsonString = new Gson().toJson(data);
                        MessageInfo info = MessageInfoUtil.buildCustomMessage(gsonString);
                        // The message is sent as a fresh send, built from the JSON of a default
                        // CustomHelloMessage.
                        getChatLayout().sendMessage(info, false);
                    }
                }
            });

            Button button2 = view.findViewById(R.id.test_send_message_btn2);
            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.toastShortMessage("自定义的按钮2");
                    if (getChatLayout() != null) {
                        CustomHelloMessage data = new CustomHelloMessage(); // 可将数据封装成 CustomHelloMessage 对象
                        String customInfo = new Gson().toJson(data);
                        MessageInfo info = MessageInfoUtil.buildCustomMessage(customInfo);
                        getChatLayout().sendMessage(info, false);
                    }
                }
            });
            return view;
        }
    }

}
