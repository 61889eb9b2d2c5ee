/*
 * Connects a live-room chat fragment to its inflated layout: it looks up every required view by
 * id, stores each one in the matching field of the fragment, and attaches a click listener to
 * sixteen of them that forwards each click to the fragment's single OnClick method. The
 * constructor does all the lookups and listener wiring in one pass, so the source view must
 * already contain every id or construction fails. unbind undoes this by nulling the fragment's
 * view fields and detaching every listener, and it may run only once per instance. Between the two
 * calls this binder holds the fragment and the sixteen clickable views.
 */
package com.obtarel.jinjilive.live.liveroom.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.util.MagicTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.liteav.audiosettingkit.AudioEffectPanel;
import com.tencent.liteav.demo.beauty.view.BeautyPanel;
import com.tencent.rtmp.ui.TXCloudVideoView;

import master.flame.danmaku.controller.IDanmakuView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Each instance serves one fragment and one view tree. The anonymous click listeners capture the
 * fragment, so the fragment stays reachable from its views until unbind detaches those listeners.
 */
public class LiveRoomChatFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here to mark that the bindings are
   * already cleared and rejects a second call.
   */
  private LiveRoomChatFragment target;

  /**
   * The view7f fields hold each view that received a click listener, so unbind can detach it
   * later. For the four click-only views bound near the end of the constructor, these fields are
   * the only reference, because the fragment has no field for them.
   */
  private View view7f090698;

  private View view7f0906ae;

  private View view7f09027d;

  private View view7f090511;

  private View view7f090699;

  private View view7f09013e;

  private View view7f090846;

  private View view7f0902ea;

  private View view7f0901f8;

  private View view7f09050b;

  private View view7f0902fc;

  private View view7f09030c;

  private View view7f09069a;

  private View view7f0901b9;

  private View view7f0906b2;

  private View view7f0905ef;

  /**
   * The target parameter is final because every anonymous listener below captures it. source must
   * be the root of the inflated layout. If any id is missing or has the wrong type, an
   * IllegalStateException is thrown partway through, and the fragment fields assigned before that
   * point keep their values.
   */
  public LiveRoomChatFragment_ViewBinding(final LiveRoomChatFragment target, View source) {
    this.target = target;

    // One scratch variable is reused for every clickable view. Each value is copied into its own
    // view7f field before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType finds the id under source and casts the result to the given class.
    // The quoted text is used only to build the error message when the view is absent or has
    // another type.
    target.pkProgressLeft = Utils.findRequiredViewAsType(source, R.id.pkProgressLeft, "field 'pkProgressLeft'", ImageView.class);
    target.pkProgressRight = Utils.findRequiredViewAsType(source, R.id.pkProgressRight, "field 'pkProgressRight'", ImageView.class);
    target.mPanelAudioControl = Utils.findRequiredViewAsType(source, R.id.livepusher_audio_panel, "field 'mPanelAudioControl'", AudioEffectPanel.class);
    // The requested type here is an interface, so the cast succeeds only if the view in the layout
    // implements it. The same applies to the next line.
    target.mSystemDanmuView = Utils.findRequiredViewAsType(source, R.id.adnmuSystemMsg, "field 'mSystemDanmuView'", IDanmakuView.class);
    target.mDanmuView = Utils.findRequiredViewAsType(source, R.id.mDanmuView, "field 'mDanmuView'", IDanmakuView.class);
    target.mChatListView = Utils.findRequiredViewAsType(source, R.id.chartList, "field 'mChatListView'", ListView.class);
    target.faceBeautyPanel = Utils.findRequiredViewAsType(source, R.id.faceBeautyPanel, "field 'faceBeautyPanel'", BeautyPanel.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
    // Two video views are bound: pkRightVideo and the full-screen one, which is stored in the
    // field named videoView.
    target.pkRightVideo = Utils.findRequiredViewAsType(source, R.id.pkRightVideo, "field 'pkRightVideo'", TXCloudVideoView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoViewFullScreen, "field 'videoView'", TXCloudVideoView.class);
    target.streamerHead = Utils.findRequiredViewAsType(source, R.id.streamerHead, "field 'streamerHead'", ImageView.class);
    // For clickable views, the lookup and the cast are separate calls. findRequiredView only
    // checks that the view exists, and its description names both the field and OnClick, so a
    // missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.sendGiftOrManagement, "field 'sendGiftOrManagement' and method 'OnClick'");
    // castView checks the type after the fact. A view that exists with the wrong class fails here
    // rather than in the lookup above.
    target.sendGiftOrManagement = Utils.castView(view, R.id.sendGiftOrManagement, "field 'sendGiftOrManagement'", ImageView.class);
    // The view is stored in its binder field before the listener is set, so unbind can always
    // reach any view that has a listener.
    view7f090698 = view;
    // DebouncingOnClickListener drops a click that arrives too soon after the previous one and
    // calls doClick only for the first. A fast double tap therefore reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same OnClick with the clicked view, so the fragment must tell
        // the sources apart by the view it receives, for example by its id.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareLiveRoomButton, "field 'shareLiveRoomButton' and method 'OnClick'");
    target.shareLiveRoomButton = Utils.castView(view, R.id.shareLiveRoomButton, "field 'shareLiveRoomButton'", ImageView.class);
    view7f0906ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.giftGifFullScreen = Utils.findRequiredViewAsType(source, R.id.giftGifFullScreen, "field 'giftGifFullScreen'", ImageView.class);
    target.giftGifPartScreen = Utils.findRequiredViewAsType(source, R.id.giftGifPartScreen, "field 'giftGifPartScreen'", ImageView.class);
    target.giftDanmuSenderHead = Utils.findRequiredViewAsType(source, R.id.giftDanmuSenderHead, "field 'giftDanmuSenderHead'", ImageView.class);
    target.giftDanmuStaticImg = Utils.findRequiredViewAsType(source, R.id.giftDanmuStaticImg, "field 'giftDanmuStaticImg'", ImageView.class);
    target.pkResult = Utils.findRequiredViewAsType(source, R.id.pkResult, "field 'pkResult'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.follow, "field 'follow' and method 'OnClick'");
    target.follow = Utils.castView(view, R.id.follow, "field 'follow'", ImageView.class);
    view7f09027d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.pkBackground = Utils.findRequiredViewAsType(source, R.id.pkBackground, "field 'pkBackground'", ImageView.class);
    target.audienceHead1 = Utils.findRequiredViewAsType(source, R.id.audienceHead1, "field 'audienceHead1'", ImageView.class);
    target.audienceHead2 = Utils.findRequiredViewAsType(source, R.id.audienceHead2, "field 'audienceHead2'", ImageView.class);
    target.audienceHead3 = Utils.findRequiredViewAsType(source, R.id.audienceHead3, "field 'audienceHead3'", ImageView.class);
    target.audienceHead4 = Utils.findRequiredViewAsType(source, R.id.audienceHead4, "field 'audienceHead4'", ImageView.class);
    target.audienceHead5 = Utils.findRequiredViewAsType(source, R.id.audienceHead5, "field 'audienceHead5'", ImageView.class);
    target.streamerName = Utils.findRequiredViewAsType(source, R.id.streamerName, "field 'streamerName'", TextView.class);
    target.streamerId = Utils.findRequiredViewAsType(source, R.id.streamerId, "field 'streamerId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.moreStreamerSpace, "field 'moreStreamerSpace' and method 'OnClick'");
    // moreStreamerSpace is declared as a plain View, so no castView call is needed. The view is
    // stored exactly as it was found.
    target.moreStreamerSpace = view;
    view7f090511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.diamondNumText = Utils.findRequiredViewAsType(source, R.id.diamondNumText, "field 'diamondNumText'", TextView.class);
    target.guardNumText = Utils.findRequiredViewAsType(source, R.id.guardNumText, "field 'guardNumText'", TextView.class);
    // The red-packet send control is bound as a TextView, not an image. Its clicks join the same
    // OnClick path as the other controls.
    view = Utils.findRequiredView(source, R.id.sendHongbao, "field 'sendHongbao' and method 'OnClick'");
    target.sendHongbao = Utils.castView(view, R.id.sendHongbao, "field 'sendHongbao'", TextView.class);
    view7f090699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.giftDanmuPrice = Utils.findRequiredViewAsType(source, R.id.giftDanmuPrice, "field 'giftDanmuPrice'", TextView.class);
    target.giftDanmuGiftName = Utils.findRequiredViewAsType(source, R.id.giftDanmuGiftName, "field 'giftDanmuGiftName'", TextView.class);
    target.videoChatText = Utils.findRequiredViewAsType(source, R.id.videoChatText, "field 'videoChatText'", TextView.class);
    target.liveTime = Utils.findRequiredViewAsType(source, R.id.liveTime, "field 'liveTime'", TextView.class);
    target.audienceNum = Utils.findRequiredViewAsType(source, R.id.audienceNum, "field 'audienceNum'", TextView.class);
    target.leftDiamondNum = Utils.findRequiredViewAsType(source, R.id.leftDiamondNum, "field 'leftDiamondNum'", TextView.class);
    target.rightDiamondNum = Utils.findRequiredViewAsType(source, R.id.rightDiamondNum, "field 'rightDiamondNum'", TextView.class);
    target.pkClock = Utils.findRequiredViewAsType(source, R.id.pkClock, "field 'pkClock'", TextView.class);
    target.audienceDiamond1 = Utils.findRequiredViewAsType(source, R.id.audienceDiamond1, "field 'audienceDiamond1'", TextView.class);
    target.audienceDiamond2 = Utils.findRequiredViewAsType(source, R.id.audienceDiamond2, "field 'audienceDiamond2'", TextView.class);
    target.audienceDiamond3 = Utils.findRequiredViewAsType(source, R.id.audienceDiamond3, "field 'audienceDiamond3'", TextView.class);
    target.audienceDiamond4 = Utils.findRequiredViewAsType(source, R.id.audienceDiamond4, "field 'audienceDiamond4'", TextView.class);
    target.audienceDiamond5 = Utils.findRequiredViewAsType(source, R.id.audienceDiamond5, "field 'audienceDiamond5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancelShare, "field 'cancelShare' and method 'OnClick'");
    target.cancelShare = Utils.castView(view, R.id.cancelShare, "field 'cancelShare'", TextView.class);
    view7f09013e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.noMoreStreamer = Utils.findRequiredViewAsType(source, R.id.noMoreStreamer, "field 'noMoreStreamer'", TextView.class);
    // The red-packet countdown and the related pre-rain image are ImageViews, while their
    // container on the next lines is a LinearLayout. Each must match these types in the layout, or
    // construction throws.
    target.hongbaoyuCountDown = Utils.findRequiredViewAsType(source, R.id.hongbaoyuCountDown, "field 'hongbaoyuCountDown'", ImageView.class);
    target.beforeHongbaoyu = Utils.findRequiredViewAsType(source, R.id.beforeHongbaoyu, "field 'beforeHongbaoyu'", ImageView.class);
    target.hongbaoyuCountDownLayout = Utils.findRequiredViewAsType(source, R.id.hongbaoyuCountDownLayout, "field 'hongbaoyuCountDownLayout'", LinearLayout.class);
    // CardView comes from the androidx library, so the layout must declare this element with the
    // androidx class for the cast to succeed. The same holds for guardLayout and liveTimeLayout.
    view = Utils.findRequiredView(source, R.id.videoChatButton, "field 'videoChatButton' and method 'OnClick'");
    target.videoChatButton = Utils.castView(view, R.id.videoChatButton, "field 'videoChatButton'", CardView.class);
    view7f090846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guardLayout, "field 'guardLayout' and method 'OnClick'");
    target.guardLayout = Utils.castView(view, R.id.guardLayout, "field 'guardLayout'", CardView.class);
    view7f0902ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.liveTimeLayout = Utils.findRequiredViewAsType(source, R.id.liveTimeLayout, "field 'liveTimeLayout'", CardView.class);
    target.giftDanmuLayout = Utils.findRequiredViewAsType(source, R.id.giftDanmuLayout, "field 'giftDanmuLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.diamondLayout, "field 'diamondLayout' and method 'OnClick'");
    target.diamondLayout = Utils.castView(view, R.id.diamondLayout, "field 'diamondLayout'", LinearLayout.class);
    view7f0901f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // moreStreamer is a clickable FrameLayout. moreStreamerListLayout, bound later, shares that
    // type but receives no listener.
    view = Utils.findRequiredView(source, R.id.moreStreamer, "field 'moreStreamer' and method 'OnClick'");
    target.moreStreamer = Utils.castView(view, R.id.moreStreamer, "field 'moreStreamer'", FrameLayout.class);
    view7f09050b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.pkHeadLayout = Utils.findRequiredViewAsType(source, R.id.pkHeadLayout, "field 'pkHeadLayout'", LinearLayout.class);
    target.middleLayout = Utils.findRequiredViewAsType(source, R.id.middleLayout, "field 'middleLayout'", RelativeLayout.class);
    target.shareRootLayout = Utils.findRequiredViewAsType(source, R.id.shareRootLayout, "field 'shareRootLayout'", LinearLayout.class);
    target.reportButton = Utils.findRequiredViewAsType(source, R.id.reportButton, "field 'reportButton'", LinearLayout.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.saveButton, "field 'saveButton'", LinearLayout.class);
    target.pkFooter = Utils.findRequiredViewAsType(source, R.id.pkFooter, "field 'pkFooter'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.headLayout, "field 'headLayout' and method 'OnClick'");
    target.headLayout = Utils.castView(view, R.id.headLayout, "field 'headLayout'", RelativeLayout.class);
    view7f0902fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.moreStreamerRootLayout = Utils.findRequiredViewAsType(source, R.id.moreStreamerRootLayout, "field 'moreStreamerRootLayout'", RelativeLayout.class);
    // Both lists are RecyclerViews. Only the fragment supplies their adapters, and this binder
    // just hands over the references.
    target.audienceListView = Utils.findRequiredViewAsType(source, R.id.audienceListView, "field 'audienceListView'", RecyclerView.class);
    target.moreStreamerList = Utils.findRequiredViewAsType(source, R.id.moreStreamerList, "field 'moreStreamerList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.hongbaoyuView, "field 'hongbaoyuView' and method 'OnClick'");
    target.hongbaoyuView = Utils.castView(view, R.id.hongbaoyuView, "field 'hongbaoyuView'", ImageView.class);
    view7f09030c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // MagicTextView is the app's own view class. The layout element must be that class or a
    // subclass of it.
    target.giftDanmuGiftNum = Utils.findRequiredViewAsType(source, R.id.giftDanmuGiftNum, "field 'giftDanmuGiftNum'", MagicTextView.class);
    target.gifImageView = Utils.findRequiredViewAsType(source, R.id.gift_gif, "field 'gifImageView'", GifImageView.class);
    target.svgaImageView = Utils.findRequiredViewAsType(source, R.id.gift_svga, "field 'svgaImageView'", SVGAImageView.class);
    target.moreStreamerListLayout = Utils.findRequiredViewAsType(source, R.id.moreStreamerListLayout, "field 'moreStreamerListLayout'", FrameLayout.class);
    // The two background views are requested without a type and stored as plain View fields, so
    // any view class in the layout is accepted.
    target.moreStreamerBackground1 = Utils.findRequiredView(source, R.id.moreStreamerBackground1, "field 'moreStreamerBackground1'");
    target.moreStreamerBackground2 = Utils.findRequiredView(source, R.id.moreStreamerBackground2, "field 'moreStreamerBackground2'");
    // The description names only the method because the fragment has no field for this view. The
    // listener and view7f09069a are its only ties to this binder.
    view = Utils.findRequiredView(source, R.id.sendMessageButton, "method 'OnClick'");
    view7f09069a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copyLinkButton, "method 'OnClick'");
    view7f0901b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareSpace, "method 'OnClick'");
    view7f0906b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The quit-room control is the last binding. If it is missing, every field and listener above
    // is already set when the constructor throws.
    view = Utils.findRequiredView(source, R.id.quitRoomButton, "method 'OnClick'");
    view7f0905ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Must be called at most once, after which the fragment's view fields read null. Fragment code
   * that runs after this point, such as delayed callbacks, must not touch them.
   */
  @Override
  public void unbind() {
    // The local copy lets this.target be cleared first while the fields below are still reachable
    // through the local reference.
    LiveRoomChatFragment target = this.target;
    // A second call finds null and throws instead of silently doing nothing, which exposes a
    // double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this early means that even if a later step throws, the binder no longer holds the
    // fragment and a retry fails the guard.
    this.target = null;

    // Nulling each fragment field releases its view, so the old view tree can be garbage-collected
    // while the fragment object itself lives on. Every field assigned in the constructor is
    // cleared here.
    target.pkProgressLeft = null;
    target.pkProgressRight = null;
    target.mPanelAudioControl = null;
    target.mSystemDanmuView = null;
    target.mDanmuView = null;
    target.mChatListView = null;
    target.faceBeautyPanel = null;
    target.rootLayout = null;
    target.pkRightVideo = null;
    target.videoView = null;
    target.streamerHead = null;
    target.sendGiftOrManagement = null;
    target.shareLiveRoomButton = null;
    target.giftGifFullScreen = null;
    target.giftGifPartScreen = null;
    target.giftDanmuSenderHead = null;
    target.giftDanmuStaticImg = null;
    target.pkResult = null;
    target.follow = null;
    target.pkBackground = null;
    target.audienceHead1 = null;
    target.audienceHead2 = null;
    target.audienceHead3 = null;
    target.audienceHead4 = null;
    target.audienceHead5 = null;
    target.streamerName = null;
    target.streamerId = null;
    target.moreStreamerSpace = null;
    target.diamondNumText = null;
    target.guardNumText = null;
    target.sendHongbao = null;
    target.giftDanmuPrice = null;
    target.giftDanmuGiftName = null;
    target.videoChatText = null;
    target.liveTime = null;
    target.audienceNum = null;
    target.leftDiamondNum = null;
    target.rightDiamondNum = null;
    target.pkClock = null;
    target.audienceDiamond1 = null;
    target.audienceDiamond2 = null;
    target.audienceDiamond3 = null;
    target.audienceDiamond4 = null;
    target.audienceDiamond5 = null;
    target.cancelShare = null;
    target.noMoreStreamer = null;
    target.hongbaoyuCountDown = null;
    target.beforeHongbaoyu = null;
    target.hongbaoyuCountDownLayout = null;
    target.videoChatButton = null;
    target.guardLayout = null;
    target.liveTimeLayout = null;
    target.giftDanmuLayout = null;
    target.diamondLayout = null;
    target.moreStreamer = null;
    target.pkHeadLayout = null;
    target.middleLayout = null;
    target.shareRootLayout = null;
    target.reportButton = null;
    target.saveButton = null;
    target.pkFooter = null;
    target.headLayout = null;
    target.moreStreamerRootLayout = null;
    target.audienceListView = null;
    target.moreStreamerList = null;
    target.hongbaoyuView = null;
    target.giftDanmuGiftNum = null;
    target.gifImageView = null;
    target.svgaImageView = null;
    target.moreStreamerListLayout = null;
    // moreStreamerBackground2 is the last fragment field cleared. The click-only views were never
    // stored on the fragment, so they have nothing to null.
    target.moreStreamerBackground1 = null;
    target.moreStreamerBackground2 = null;

    // Detaching each listener removes the path from a view back to the fragment through the
    // captured target, and stops late clicks from calling OnClick on a fragment whose fields are
    // now null.
    view7f090698.setOnClickListener(null);
    // Each view7f field is then nulled so the binder no longer holds any view either. The same
    // detach-then-null pair repeats for all sixteen clickable views.
    view7f090698 = null;
    view7f0906ae.setOnClickListener(null);
    view7f0906ae = null;
    view7f09027d.setOnClickListener(null);
    view7f09027d = null;
    view7f090511.setOnClickListener(null);
    view7f090511 = null;
    view7f090699.setOnClickListener(null);
    view7f090699 = null;
    view7f09013e.setOnClickListener(null);
    view7f09013e = null;
    view7f090846.setOnClickListener(null);
    view7f090846 = null;
    view7f0902ea.setOnClickListener(null);
    view7f0902ea = null;
    view7f0901f8.setOnClickListener(null);
    view7f0901f8 = null;
    view7f09050b.setOnClickListener(null);
    view7f09050b = null;
    view7f0902fc.setOnClickListener(null);
    view7f0902fc = null;
    view7f09030c.setOnClickListener(null);
    view7f09030c = null;
    // The last four pairs handle the click-only views. Without these fields they could not be
    // reached here, and their listeners would keep the fragment referenced.
    view7f09069a.setOnClickListener(null);
    view7f09069a = null;
    view7f0901b9.setOnClickListener(null);
    view7f0901b9 = null;
    view7f0906b2.setOnClickListener(null);
    view7f0906b2 = null;
    view7f0905ef.setOnClickListener(null);
    view7f0905ef = null;
  }
}
