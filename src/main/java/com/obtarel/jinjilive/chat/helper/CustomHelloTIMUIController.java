/*
 * Renders one custom chat message. It inflates a layout, shows the message's text, and on a tap
 * opens the message's link with a view intent. It then adds the view to the message's content
 * area.
 */
package com.obtarel.jinjilive.chat.helper;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obtarel.jinjilive.App;
import com.obtarel.jinjilive.R;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;

/**
 * Draws a text-link message: its text, which opens its link when tapped.
 */
public class CustomHelloTIMUIController {

    public static void onDraw(ICustomMessageViewGroup parent, final CustomHelloMessage data) {
        View view = LayoutInflater.from(App.getContext()).inflate(R.layout.test_custom_message_layout1, null, false);
        TextView textView = view.findViewById(R.id.test_custom_message_tv);
        textView.setText(data.text);
        view.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.link));
            // The intent starts from the application context rather than an activity, and Android
            // requires FLAG_ACTIVITY_NEW_TASK for that or startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.getContext().startActivity(intent);
        });
        parent.addMessageContentView(view);
    }
}
