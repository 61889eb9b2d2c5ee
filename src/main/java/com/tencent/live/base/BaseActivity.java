/*
 * Base class for the app's activities. onCreate sets the layout from getLayoutId, binds
 * ButterKnife views, lets the window draw under a transparent status bar, registers with
 * ActivityUtil and only then calls init, so subclasses can use their views there. Other overrides
 * drop rapid repeated touches, pin the font scale, and unregister the activity on destroy or back.
 */
package com.tencent.live.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import butterknife.ButterKnife;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zhy.autolayout.AutoLayoutActivity;

public abstract class BaseActivity extends AutoLayoutActivity {

    private static final String TAG = "BaseActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must follow setContentView, because views are looked up in the inflated layout.
        ButterKnife.bind(this);
        //布局延伸到状态栏下方
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        //设置全局沉浸
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // The registration here is undone in onDestroy.
        ActivityUtil.getInstance().addActivity(this);
        init();
    }

    /*
     * @explain 填充加载页面
     * @method
     */
    protected abstract int getLayoutId();

    /*
     * @explain 初始化
     * @method
     */
    protected abstract void init();

    /**
     * startActivity
     *
     * @param cls
     * @param bundle
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        // A null bundle just starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /*
     * @explain toast short message
     * @method
     */
    public void toast(String string) {
        ToastUtil.toastShortMessage(string);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // BugUtil keeps one static timestamp, so the 300 ms window spans all activities. For
            // example, a finger-down at 1000 ms and another at 1200 ms: the second is consumed and
            // never reaches the views.
            if (BugUtil.isFastDoubleClick(300)) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //control font scale
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        // Resetting fontScale to 1 on each resume makes text ignore the system font-size setting.
        configuration.fontScale = 1f;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    @Override
    protected void onDestroy() {
        ActivityUtil.getInstance().removeActivity(this);
        ButterKnife.bind(this).unbind();
        super.onDestroy();
    }

    /*
     * @explain 物理键监听
     * @method
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key unregisters and finishes the activity, and the event still passes to
            // super.
            ActivityUtil.getInstance().removeActivity(this);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
