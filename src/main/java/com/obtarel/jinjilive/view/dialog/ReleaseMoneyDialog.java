/*
 * Screen that asks for either a room password or a fee amount, choosing its title and input hint
 * from the "from" intent extra.
 */
package com.obtarel.jinjilive.view.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtarel.jinjilive.R;

public class ReleaseMoneyDialog extends Activity {
    @BindView(R.id.dialog_release_title)
    TextView dialogReleaseTitle;
    @BindView(R.id.dialog_release_edit)
    EditText dialogReleaseEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_release_money_video);
        ButterKnife.bind(this);
        // String.valueOf turns a missing extra into the text "null", so from is never null. An
        // absent or unknown value matches no branch and leaves the layout's own title and hint.
        String from = String.valueOf(getIntent().getStringExtra("from"));
        if(from.equals("mmfj")){
            dialogReleaseTitle.setText("请设置房间密码");
            dialogReleaseEdit.setHint("请输入密码");
        }else if(from.equals("fffj")){
            dialogReleaseTitle.setText("请设置收费金额");
            dialogReleaseEdit.setHint("请输入金额");
        }else if(from.equals("jsfj")){
            dialogReleaseTitle.setText("请设置收费金额");
            dialogReleaseEdit.setHint("请输入金额");
        }
    }


}
