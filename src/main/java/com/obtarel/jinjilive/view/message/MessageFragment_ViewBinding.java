/*
 * Stores MessageFragment's conversation layout into its field and sends taps on the system-message
 * row to systemOnClick. unbind() undoes both.
 */
package com.obtarel.jinjilive.view.message;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * Kept only so that unbind() can remove the listener it set; the fragment has no field for this
   * row.
   */
  private View msgSystemLayoutClickView;

  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    View view;
    target.conversationLayout = Utils.findRequiredViewAsType(source, R.id.conversation_layout, "field 'conversationLayout'", ConversationLayout.class);
    view = Utils.findRequiredView(source, R.id.msg_system_layout, "method 'systemOnClick'");
    msgSystemLayoutClickView = view;
    // DebouncingOnClickListener ignores further taps until the first one has been handled, so a
    // quick double tap starts one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.systemOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // unbind() works once. After that target is null, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conversationLayout = null;

    msgSystemLayoutClickView.setOnClickListener(null);
    msgSystemLayoutClickView = null;
  }
}
