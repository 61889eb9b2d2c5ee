package com.tencent.live.base;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.tencent.live.R;

/**
 * A dialog shown by the live room (an android.app Fragment): its layout in mRootView, set at the
 * bottom (or where setGravity says) across the screen; main() then fills it.
 */
public abstract class BaseDralogFragment extends DialogFragment {
    protected View mRootView;

    protected abstract int getLayoutId();

    protected abstract void main(Bundle savedInstanceState);

    protected boolean canCancel() {
        return true;
    }

    protected int setGravity() {
        return Gravity.BOTTOM;
    }

    protected int getDialogStyle() {
        return R.style.dialog_style_transparent;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), getDialogStyle());
        mRootView = View.inflate(getActivity(), getLayoutId(), null);
        dialog.setContentView(mRootView);
        dialog.setCanceledOnTouchOutside(canCancel());
        setCancelable(canCancel());
        Window window = dialog.getWindow();
        window.setGravity(setGravity());
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        main(savedInstanceState);
        return dialog;
    }
}
