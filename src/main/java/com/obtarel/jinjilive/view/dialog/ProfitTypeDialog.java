/*
 * Picker for a type, returned to the caller through startActivityForResult. Ticking wx_check sets
 * "1" and unticks zfb_check; ticking zfb_check sets "2" and unticks wx_check. Confirm returns the
 * current type under "profit_type" with result code 3333, and cancel finishes without a result.
 * AddMoneyDialog and AddWXDialog check both that key and that code.
 */
package com.obtarel.jinjilive.view.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtarel.jinjilive.R;

public class ProfitTypeDialog extends Activity {


    @BindView(R.id.wx_check)
    CheckBox wxCheck;
    @BindView(R.id.zfb_check)
    CheckBox zfbCheck;
    @BindView(R.id.profit_cancle)
    TextView profitCancel;
    @BindView(R.id.profit_yes)
    TextView profitYes;

    /**
     * Starts as "1", so confirming without ticking either box still returns "1".
     */
    String type = "1";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_profit_type);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.wx_check, R.id.zfb_check, R.id.profit_cancle, R.id.profit_yes})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.wx_check://微信
                type = "1";
                // Only the other box is unticked. Tapping a ticked box again unticks it, but type
                // keeps its value.
                zfbCheck.setChecked(false);
                break;
            case R.id.zfb_check://支付宝
                type = "2";
                wxCheck.setChecked(false);
                break;
            case R.id.profit_cancle://取消
                finish();
                break;
            case R.id.profit_yes://确定
                Intent intent = new Intent();
                intent.putExtra("profit_type",type);
                // 3333 is the code both forms check; the RESULT_OK constant would not match it.
                setResult(3333,intent);
                finish();
                break;
        }
    }
}
