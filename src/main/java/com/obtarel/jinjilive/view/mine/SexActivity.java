/*
 * Sends the chosen sex for the logged-in user to the server and closes only when the reply carries
 * code 999. Any other reply shows its message as a toast, and the screen stays open for another
 * try.
 */
package com.obtarel.jinjilive.view.mine;

import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.httpokgo.http.pic.LogUtil;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.AllResult;
import com.obtarel.jinjilive.util.HawkUtil;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.live.base.BaseActivity;

/**
 * Picks the sex (1 男, 2 女) and saves it; PersonActivity shows it again when this closes.
 */
public class SexActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.mine_person_sex;
    }

    @Override
    protected void init() {
        ((TextView) findViewById(R.id.tv_title)).setText("修改性别");
        // The back icon closes without saving; only the two choices below send a request.
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_sex_man).setOnClickListener(v -> saveSex(1));
        findViewById(R.id.tv_sex_woman).setOnClickListener(v -> saveSex(2));
    }

    /**
     * Reads the user id from the stored login on each tap, so a saved login must exist before
     * either choice is tapped.
     */
    private void saveSex(int sex) {
        String userId = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        // The request is tagged with the activity so OkGo can cancel it by that tag. Only
        // onSuccess is overridden, so this code reacts to no other outcome.
        OkGo.<String>post(HttpNet.host + "/api/info/savesex")
                .tag(this)
                .params("user_id", userId)
                .params("sex", sex)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d(response.body());
                        AllResult result = JSON.parseObject(response.body(), AllResult.class);
                        // On 999 the activity finishes; on any other code the server's msg is
                        // toasted and nothing closes.
                        if (result.getCode() == 999) {
                            finish();
                        } else {
                            ToastUtils.s(SexActivity.this, result.getMsg());
                        }
                    }
                });
    }
}
