/*
 * Screen where the user picks one impression label and saves it for the author whose id arrives in
 * the "author_id" intent extra. onCreate sets up the title bar and then calls getImpressionList,
 * which posts the logged-in user's id and, on code 999, hands the parsed ImpressionTVJB to
 * initLabels. initLabels fills the LabelsView and keeps selectedLabel in step with taps. Save
 * calls add, which posts author_id and selectedLabel and closes the screen on code 999. Both
 * requests are tagged with the activity, so onDestroy can cancel them together.
 */
package com.obtarel.txvdieo.external;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.donkingliang.labels.LabelsView;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.txvdieo.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tencent.qcloud.ugckit.utils.ToastUtil;

public class AddImpressionActivity extends AppCompatActivity {

    View titleSpace;
    LabelsView labelsView;
    ImageView imgBack;
    TextView rightTxt;
    TextView tvTitle;
    String author_id;
    String selectedLabel;
    /**
     * Parsed label list from the last successful list request; initLabels and the label click
     * handler both index into its data.
     */
    ImpressionTVJB impressionList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_impression);
        titleSpace = findViewById(R.id.titleSpace);
        titleSpace.setVisibility(View.GONE);
        labelsView = findViewById(R.id.labels);
        imgBack = findViewById(R.id.img_back);
        rightTxt = findViewById(R.id.right_txt);
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("主播印象");

        rightTxt.setText("保存");
        rightTxt.setVisibility(View.VISIBLE);

        // Kept as a raw string and sent unchanged as user_id by add; a missing extra leaves it
        // null.
        author_id = getIntent().getStringExtra("author_id");
        rightTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save stays blocked until initLabels has filled selectedLabel, so an empty or failed
                // list load leaves nothing to submit.
                if (TextUtils.isEmpty(selectedLabel)) {
                    ToastUtil.toastShortMessage("请选择标签");
                    return;
                }
                add();
            }
        });
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getImpressionList();
    }

    public void getImpressionList() {
        PostRequest postRequest = OkGo.<String>post(HttpNet.host + "/api/info/impressionList")
                .tag(this)
                .params("user_id", HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                impressionList = JSON.parseObject((response.body()), ImpressionTVJB.class);
                // Code 999 is the only value that leads to initLabels; any other code shows the
                // server's msg and leaves selectedLabel null.
                if (impressionList.getCode() == 999) {
                    initLabels();
                } else {
                    Toast.makeText(AddImpressionActivity.this, impressionList.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A network failure only runs the default handling; no labels are shown and Save
                // keeps reporting that no label is chosen.
                super.onError(response);

            }
        });
    }

    /**
     * Fills the label view from impressionList. An empty data list returns before selectedLabel is
     * set, which keeps Save blocked.
     */
    public void initLabels() {
        int size = impressionList.getData().size();
        if (size == 0) {
            return;
        }
        // Preselects the first label's name, so Save submits it if the user never taps a label,
        // even though clearAllSelect below leaves nothing highlighted.
        selectedLabel = impressionList.getData().get(0).getName();
        labelsView.setLabels(impressionList.getData(), new LabelsView.LabelTextProvider<ImpressionTVJB.DataBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, ImpressionTVJB.DataBean data) {
                return data.getName();
            }
        });
        // Single selection that a second tap cannot undo, so after the first tap selectedLabel always
        // matches the highlighted label.
        labelsView.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
        labelsView.clearAllSelect();
        labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // The position is valid for impressionList's data because that same list was
                // passed to setLabels.
                selectedLabel = impressionList.getData().get(position).getName();
            }
        });
    }

    /**
     * Posts author_id as user_id and selectedLabel as word; callers must check that selectedLabel
     * is non-empty first, as the Save listener does.
     */
    public void add() {
        PostRequest postRequest = OkGo.<String>post(HttpNet.host + "/api/info/addImpression")
                .tag(this)
                .params("user_id", author_id)
                .params("word", selectedLabel);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                AddImapressionJB addImapressionJB = JSON.parseObject((response.body()), AddImapressionJB.class);
                if (addImapressionJB.getCode() == 999) {
                    Toast.makeText(AddImpressionActivity.this, addImapressionJB.getMsg(), Toast.LENGTH_SHORT).show();
                    // Only code 999 closes the screen; any other code shows msg and keeps the
                    // screen open so the user can try again.
                    finish();
                } else {
                    Toast.makeText(AddImpressionActivity.this, addImapressionJB.getMsg(), Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still pending from getImpressionList or add, since both were tagged
        // with this activity, so no callback acts on a destroyed screen.
        OkGo.getInstance().cancelTag(this);
    }
}
