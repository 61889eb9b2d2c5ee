/*
 * Only init() is changed. After the parent's own setup it posts one request, and on a 999 reply it
 * fills the parent's familySign2Content text; any other reply shows the server's message as a
 * toast.
 */
package com.obtarel.jinjilive.view.mine;

import com.alibaba.fastjson.JSON;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.httpokgo.http.pic.LogUtil;
import com.obtarel.jinjilive.bean.GsonSignDetail;
import com.obtarel.jinjilive.util.HawkUtil;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * The signing instructions screen as the family leader opens it: the family id comes in the
 * "familyId" extra and the instructions from the server.
 */
public class SignInstructionActivity extends FamilySign2Activity {

    @Override
    protected void init() {
        // The parent's init runs first so its setup is complete before the request starts; the
        // reply arrives later, on the main thread.
        super.init();
        String userId = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        // Tagged with the activity. The family_id value is the "familyId" extra, which
        // getStringExtra returns as null when the launching intent lacks it.
        OkGo.<String>post(HttpNet.host + "/api/family/signingview")
                .tag(this)
                .params("user_id", userId)
                .params("family_id", getIntent().getStringExtra("familyId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        LogUtil.d(body);
                        GsonSignDetail detail = JSON.parseObject(body, GsonSignDetail.class);
                        if (detail.getCode() == 999) {
                            // Only signing_instructions is taken from the reply's data; the rest
                            // of the detail is ignored here.
                            familySign2Content.setText(detail.getData().getSigning_instructions());
                        } else {
                            ToastUtils.s(SignInstructionActivity.this, detail.getMsg());
                        }
                    }
                });
    }
}
