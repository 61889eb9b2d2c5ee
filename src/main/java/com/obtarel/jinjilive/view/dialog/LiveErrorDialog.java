/*
 * Dialog fragment that shows a message, given through the constructor, with cancel and sure
 * buttons. Each button calls back through an OnClickLiveErrorListener set by the caller. Neither
 * the text nor the listener is saved in arguments, so both are gone after the system recreates the
 * fragment. main handles that case before building the view. Views are looked up from mRootView
 * before initData uses them.
 */
package com.obtarel.jinjilive.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.obtarel.jinjilive.R;
import com.tencent.live.base.BaseDralogFragment;

public class LiveErrorDialog extends BaseDralogFragment {
    private String hintContent;

    /**
     * The framework recreates fragments through this constructor, which leaves hintContent null.
     */
    public LiveErrorDialog() {
    }

    /**
     * The text is held only in a field, not in the arguments Bundle.
     */
    public LiveErrorDialog(String hintContent) {
        this.hintContent = hintContent;
    }

    private TextView tvSure;
    private TextView tvCancel;
    private TextView tvContent;
    /**
     * Returns false to the base class's cancel hook.
     */
    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_error;
    }

    @Override
    protected int setGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // Recreated by the framework, the dialog has lost its text and its listener, so it closes
        // and the user can ask again.
        if (savedInstanceState != null && onClickLiveErrorListener == null) {
            dismissAllowingStateLoss();
        }
        initView();
        initData();
    }

    private void initData() {
        // setText with a null hintContent, which is the case after recreation, shows an empty
        // message.
        tvContent.setText(hintContent);
        tvCancel.setOnClickListener(view ->{
            // With no listener set, the buttons do nothing; they do not dismiss the dialog on
            // their own.
            if (onClickLiveErrorListener != null)
            onClickLiveErrorListener.onClickCancel();
        } );
        tvSure.setOnClickListener(view ->{
            if (onClickLiveErrorListener != null)
            onClickLiveErrorListener.onClickSure();
        } );
    }

    private void initView() {
        tvContent = mRootView.findViewById(R.id.dialog_live_error_content);
        tvCancel = mRootView.findViewById(R.id.dialog_live_error_cancel);
        tvSure = mRootView.findViewById(R.id.dialog_live_error_sure);
    }

    /**
     * Must be set before the user taps; it is read on each click, so setting it after show still
     * works.
     */
    private OnClickLiveErrorListener onClickLiveErrorListener;

    public void setOnClickLiveErrorListener(OnClickLiveErrorListener onClickLiveErrorListener) {
        this.onClickLiveErrorListener = onClickLiveErrorListener;
    }

    public interface OnClickLiveErrorListener {
          void onClickCancel();
          void onClickSure();
    }
}
