/*
 * Binds UpdateLoginActivity's eight view fields from a view tree. It also wires the img_back click
 * to target.onclick through a DebouncingOnClickListener. The one-argument constructor searches the
 * window's decor view, and a missing id or a view of the wrong class makes the lookups throw with
 * the quoted field name. unbind nulls every field, detaches the click listener, and throws if
 * called twice.
 */
package com.obtarel.jinjilive.view.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

public class UpdateLoginActivity_ViewBinding implements Unbinder {
    private UpdateLoginActivity target;

    /**
     * Keeps the img_back view after imgBack is nulled, so unbind can still remove its click
     * listener.
     */
    private View view7f090334;

    public UpdateLoginActivity_ViewBinding(UpdateLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous click listener below can reach it.
     */
    public UpdateLoginActivity_ViewBinding(final UpdateLoginActivity target, View source) {
        this.target = target;

        View view;
        // The view is looked up once without a type and then cast, so one reference serves the
        // field, the listener and the saved view. The message names both the field and the method.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onclick'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view7f090334 = view;
        // The debouncing listener drops a click that arrives before the previous click's re-enable
        // has run on the main thread, so rapid taps call onclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
        target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
        target.btSettingUpdateLogin = Utils.findRequiredViewAsType(source, R.id.bt_setting_update_login, "field 'btSettingUpdateLogin'", Button.class);
        target.updateLoginEt1 = Utils.findRequiredViewAsType(source, R.id.update_login_et1, "field 'updateLoginEt1'", EditText.class);
        target.updateLoginEt2 = Utils.findRequiredViewAsType(source, R.id.update_login_et2, "field 'updateLoginEt2'", EditText.class);
        target.updateLoginEt3 = Utils.findRequiredViewAsType(source, R.id.update_login_et3, "field 'updateLoginEt3'", EditText.class);
    }

    @Override
    public void unbind() {
        UpdateLoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.tvTitle = null;
        target.rightTxt = null;
        target.rightImg = null;
        target.btSettingUpdateLogin = null;
        target.updateLoginEt1 = null;
        target.updateLoginEt2 = null;
        target.updateLoginEt3 = null;

        // Detaching the listener releases the anonymous class that holds the final target, then
        // the saved view is dropped too.
        view7f090334.setOnClickListener(null);
        view7f090334 = null;
    }
}
