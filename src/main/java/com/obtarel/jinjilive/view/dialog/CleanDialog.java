/*
 * Confirmation screen for clearing the image cache. Cancel only closes it. Confirm closes it,
 * calls CacheManage.clearImageAllCache and shows a short toast. Both buttons reach onclick through
 * ButterKnife.
 */
package com.obtarel.jinjilive.view.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.util.CacheManage;
import com.tencent.qcloud.ugckit.utils.ToastUtil;

public class CleanDialog extends Activity {

    @BindView(R.id.clean_pop_cancle)
    TextView cleanPopCancle;
    @BindView(R.id.clean_pop_sure)
    TextView cleanPopSure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setTheme has to come before setContentView, or the layout is inflated with the manifest
        // theme instead.
        setTheme(R.style.DialogTheme);
        setContentView(R.layout.dialog_clean);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.clean_pop_cancle, R.id.clean_pop_sure})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.clean_pop_cancle:
                finish();
                break;
            // finish() only schedules closing, so the cache call and the toast after it still run
            // in this click.
            case R.id.clean_pop_sure:
                finish();
                CacheManage.clearImageAllCache(this);
                ToastUtil.toastShortMessage("清除缓存成功");
                break;
        }

    }
}
