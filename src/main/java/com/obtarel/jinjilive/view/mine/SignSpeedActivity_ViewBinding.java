/*
 * Finds each of SignSpeedActivity's nine bound view fields in a view tree, assigns them, and
 * clears them all again on unbind. The one-argument constructor searches the window's decor view,
 * so it only finds views after the content view is set. findRequiredViewAsType throws if an id is
 * missing or its view has another class, and the quoted field name goes into the message.
 */
package com.obtarel.jinjilive.view.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

public class SignSpeedActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is set to null on unbind so that a second call can
     * be detected.
     */
    private SignSpeedActivity target;

    public SignSpeedActivity_ViewBinding(SignSpeedActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SignSpeedActivity_ViewBinding(SignSpeedActivity target, View source) {
        this.target = target;

        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
        target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
        target.ivFamilysignSpeed = Utils.findRequiredViewAsType(source, R.id.iv_familysign_speed, "field 'ivFamilysignSpeed'", ImageView.class);
        target.tvFamilysignSpeed = Utils.findRequiredViewAsType(source, R.id.tv_familysign_speed, "field 'tvFamilysignSpeed'", TextView.class);
        target.familysignSpeedName = Utils.findRequiredViewAsType(source, R.id.familysign_speed_name, "field 'familysignSpeedName'", TextView.class);
        target.familysignSpeedNum = Utils.findRequiredViewAsType(source, R.id.familysign_speed_num, "field 'familysignSpeedNum'", TextView.class);
        target.noApplyButton = Utils.findRequiredViewAsType(source, R.id.no_apply_button, "field 'noApplyButton'", Button.class);
    }

    @Override
    public void unbind() {
        SignSpeedActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind fails the null check above
        // instead of touching the activity again.
        this.target = null;

        target.imgBack = null;
        target.tvTitle = null;
        target.rightTxt = null;
        target.rightImg = null;
        target.ivFamilysignSpeed = null;
        target.tvFamilysignSpeed = null;
        target.familysignSpeedName = null;
        target.familysignSpeedNum = null;
        target.noApplyButton = null;
    }
}
