package com.obtarel.jinjilive.view.main;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obtarel.httpokgo.http.pic.ImageUtil;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.util.HongbaoUtil;
import com.obtarel.jinjilive.view.message.MessageFragment;
import com.obtarel.jinjilive.view.newadd.DrawableLayout;
import com.obtarel.txvdieo.videopublish.TCVideoPublisherActivity;
import com.tencent.live.base.BaseActivity;

import java.util.List;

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

    /** The page of each tab, in the order home, nearby, message, mine. */
    private final Fragment[] pages = {new HomeFragment(), new NearbyFragment(), new MessageFragment(), new MineFragment()};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        selectTab(home);
        hongbaoRootLayout.setOnClickListener(this::toggleHongbao);
    }

    /** The red-packet float shows while the config's one_red window is open. */
    @Override
    protected void onResume() {
        super.onResume();
        hongbaoRootLayout.setVisibility(HongbaoUtil.oneRedOpen() ? View.VISIBLE : View.GONE);
    }

    /**
     * Marks the tapped tab selected (its icon and text follow) and the others not, and shows its
     * page in frame_layout over the others, which keep their state.
     */
    private void selectTab(LinearLayout tab) {
        LinearLayout[] tabs = {home, nearby, message, mine};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(tabs[i] == tab);
            Fragment page = pages[i];
            if (tabs[i] != tab && !page.isAdded()) {
                continue;
            }
            if (tabs[i] != tab) {
                transaction.hide(page);
            } else if (page.isAdded()) {
                transaction.show(page);
            } else {
                transaction.add(R.id.frame_layout, page);
            }
        }
        transaction.commitNow();
    }

    /**
     * The red-packet float and the ribbon over the page open and close the red-packet layer;
     * opening it grabs the packet, whose amount is shown.
     */
    private void toggleHongbao() {
        int visibility = hongbaoBackground.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        hongbaoBackground.setVisibility(visibility);
        ribbonBackground.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            HongbaoUtil.grab(this, "/api/red/oneRed", null);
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
                // Going live, or publishing a video picked from the gallery (there is no recorder).
                new AlertDialog.Builder(this)
                        .setItems(new String[]{"开直播", "发视频"}, (dialog, which) -> {
                            if (which == 0) {
                                startActivity(com.obtarel.jinjilive.live.CreateLiveActivity.class, null);
                            } else {
                                PictureSelector.create(this).openVideo(ImageUtil.CHOOSE_REQUEST);
                            }
                        })
                        .show();
                break;
            case R.id.ribbonBackground:
            case R.id.hongbaoImg:
                toggleHongbao();
                break;
            default:
                break;
        }
    }

    /** The picked video goes to the publisher, as a recorder would hand it over. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != ImageUtil.CHOOSE_REQUEST) {
            return;
        }
        List<LocalMedia> picked = PictureSelector.obtainMultipleResult(data);
        if (!picked.isEmpty()) {
            startActivity(new Intent(this, TCVideoPublisherActivity.class)
                    .putExtra("key_video_editer_path", picked.get(0).getPath()));
        }
    }
}
