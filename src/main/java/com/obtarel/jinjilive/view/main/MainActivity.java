package com.obtarel.jinjilive.view.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.view.newadd.DrawableLayout;
import com.tencent.live.base.BaseActivity;

/**
 * The main screen after login: the bottom tabs, the publish button and the red-packet float.
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.home)
    LinearLayout home;
    @BindView(R.id.homeIcon)
    ImageView homeIcon;
    @BindView(R.id.homeText)
    TextView homeText;
    @BindView(R.id.nearby)
    LinearLayout nearby;
    @BindView(R.id.nearbyIcon)
    ImageView nearbyIcon;
    @BindView(R.id.nearbyText)
    TextView nearbyText;
    @BindView(R.id.publish)
    ImageView publish;
    @BindView(R.id.message)
    LinearLayout message;
    @BindView(R.id.messageIcon)
    ImageView messageIcon;
    @BindView(R.id.messageText)
    TextView messageText;
    @BindView(R.id.mine)
    LinearLayout mine;
    @BindView(R.id.mineIcon)
    ImageView mineIcon;
    @BindView(R.id.mineText)
    TextView mineText;
    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;
    @BindView(R.id.hongbaoBackground)
    ImageView hongbaoBackground;
    @BindView(R.id.hongbaoRootLayout)
    DrawableLayout hongbaoRootLayout;
    @BindView(R.id.ribbonBackground)
    ImageView ribbonBackground;
    @BindView(R.id.hongbaoImg)
    ImageView hongbaoImg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        selectTab(home);
    }

    /** Marks the tapped tab selected (its icon and text follow) and the others not. */
    private void selectTab(LinearLayout tab) {
        for (LinearLayout each : new LinearLayout[]{home, nearby, message, mine}) {
            each.setSelected(each == tab);
        }
    }

    @OnClick({R.id.home, R.id.nearby, R.id.publish, R.id.message, R.id.mine, R.id.ribbonBackground, R.id.hongbaoImg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home:
            case R.id.nearby:
            case R.id.message:
            case R.id.mine:
                selectTab((LinearLayout) view);
                break;
            case R.id.publish:
                startActivity(com.obtarel.jinjilive.live.CreateLiveActivity.class, null);
                break;
            default:
                break;
        }
    }
}
