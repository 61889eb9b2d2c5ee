// Stand-in for the IM kit's container handed to custom-message drawers: the view added replaces
// the message's default content.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

public interface ICustomMessageViewGroup {
    void addMessageContentView(View view);
}
