/*
 * Binds views in PersonActivity's layout to the activity's fields through Butter Knife and sends
 * clicks on seven of them to the activity's single onClick method. The constructor looks up each
 * id under a source view, which defaults to the window's decor view, and casts it to the field's
 * type. For each clickable view it also keeps the View in a private field so that unbind can
 * detach the listener later. unbind clears everything and may run only once, because a second call
 * throws.
 */
package com.obtarel.jinjilive.view.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

public class PersonActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null in unbind, and that null is how a repeated unbind is
   * detected.
   */
  private PersonActivity target;

  /**
   * These View fields are kept only for views that got a click listener, so unbind can remove each
   * listener. Views that are only bound to a field are not stored here.
   */
  private View imgBackView;
  private View ivMinePersonTouView;
  private View llPersonNicknameView;
  private View llPersonAutographView;
  private View llPersonSexView;
  private View llPersonAlbumView;
  private View llPersonDateView;

  /**
   * Uses the decor view as the search root, so any id anywhere in the activity's window can be
   * found.
   */
  public PersonActivity_ViewBinding(PersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent or the view has a different type. The message names the
   * field from the description string, so a layout change that drops or retypes a view fails here
   * rather than later.
   */
  public PersonActivity_ViewBinding(final PersonActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Butter Knife's debouncing listener drops a second click that comes in quick succession, so
    // one tap normally produces one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    // All seven clickable views share target.onClick, so that method has to tell them apart by the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.iv_mine_person_tou, "field 'ivMinePersonTou' and method 'onClick'");
    target.ivMinePersonTou = Utils.castView(view, R.id.iv_mine_person_tou, "field 'ivMinePersonTou'", ImageView.class);
    ivMinePersonTouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_person_nickname, "field 'llPersonNickname' and method 'onClick'");
    target.llPersonNickname = Utils.castView(view, R.id.ll_person_nickname, "field 'llPersonNickname'", LinearLayout.class);
    llPersonNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_person_autograph, "field 'llPersonAutograph' and method 'onClick'");
    target.llPersonAutograph = Utils.castView(view, R.id.ll_person_autograph, "field 'llPersonAutograph'", LinearLayout.class);
    llPersonAutographView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_person_sex, "field 'llPersonSex' and method 'onClick'");
    target.llPersonSex = Utils.castView(view, R.id.ll_person_sex, "field 'llPersonSex'", LinearLayout.class);
    llPersonSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_person_album, "field 'llPersonAlbum' and method 'onClick'");
    target.llPersonAlbum = Utils.castView(view, R.id.ll_person_album, "field 'llPersonAlbum'", LinearLayout.class);
    llPersonAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views that are only displayed are found and cast in one step. They get no listener, so no
    // View field is kept for them.
    target.tvPersonNickname = Utils.findRequiredViewAsType(source, R.id.tv_person_nickname, "field 'tvPersonNickname'", TextView.class);
    target.tvPersonAutograph = Utils.findRequiredViewAsType(source, R.id.tv_person_autograph, "field 'tvPersonAutograph'", TextView.class);
    target.tvPersonDate = Utils.findRequiredViewAsType(source, R.id.tv_person_date, "field 'tvPersonDate'", TextView.class);
    target.tvPersonSex = Utils.findRequiredViewAsType(source, R.id.tv_person_sex, "field 'tvPersonSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_person_date, "field 'llPersonDate' and method 'onClick'");
    target.llPersonDate = Utils.castView(view, R.id.ll_person_date, "field 'llPersonDate'", LinearLayout.class);
    llPersonDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.minePersonDateTv = Utils.findRequiredViewAsType(source, R.id.mine_person_date_tv, "field 'minePersonDateTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before any clearing, so a second
    // call reaches the guard and throws instead of clearing twice.
    PersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the activity's references to its view hierarchy.
    target.imgBack = null;
    target.tvTitle = null;
    target.rightTxt = null;
    target.rightImg = null;
    target.ivMinePersonTou = null;
    target.llPersonNickname = null;
    target.llPersonAutograph = null;
    target.llPersonSex = null;
    target.llPersonAlbum = null;
    target.tvPersonNickname = null;
    target.tvPersonAutograph = null;
    target.tvPersonDate = null;
    target.tvPersonSex = null;
    target.llPersonDate = null;
    target.minePersonDateTv = null;

    // Removing each listener drops the anonymous listener objects, which hold the activity. Each
    // view field is then nulled.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    ivMinePersonTouView.setOnClickListener(null);
    ivMinePersonTouView = null;
    llPersonNicknameView.setOnClickListener(null);
    llPersonNicknameView = null;
    llPersonAutographView.setOnClickListener(null);
    llPersonAutographView = null;
    llPersonSexView.setOnClickListener(null);
    llPersonSexView = null;
    llPersonAlbumView.setOnClickListener(null);
    llPersonAlbumView = null;
    llPersonDateView.setOnClickListener(null);
    llPersonDateView = null;
  }
}
