/*
 * Binds AlbumActivity's views by id and sends clicks on the back icon, the right-hand text and the
 * add-photo image to its onClick. The one-argument constructor binds against the window's decor
 * view, so the content view must already be set. Each clickable view is kept in a field so unbind
 * can remove its listener. unbind works once; a second call throws IllegalStateException.
 */
package com.obtarel.jinjilive.view.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

public class AlbumActivity_ViewBinding implements Unbinder {
  private AlbumActivity target;

  private View imgBackView;

  private View rightTxtView;

  private View minePersonAlbumView;

  @UiThread
  public AlbumActivity_ViewBinding(AlbumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlbumActivity_ViewBinding(final AlbumActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view has a different type, so layout changes fail at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a rapid
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_txt, "field 'rightTxt' and method 'onClick'");
    target.rightTxt = Utils.castView(view, R.id.right_txt, "field 'rightTxt'", TextView.class);
    rightTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    target.personAlbumRecyclerview = Utils.findRequiredViewAsType(source, R.id.person_album_recyclerview, "field 'personAlbumRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mine_person_album, "field 'minePersonAlbum' and method 'onClick'");
    target.minePersonAlbum = Utils.castView(view, R.id.mine_person_album, "field 'minePersonAlbum'", ImageView.class);
    minePersonAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumActivity target = this.target;
    // A null target means unbind has already run. Clearing target first makes a repeated call fail
    // at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields and the stored views' listeners drops the references between
    // the views and the activity after unbinding.
    target.imgBack = null;
    target.tvTitle = null;
    target.rightTxt = null;
    target.rightImg = null;
    target.personAlbumRecyclerview = null;
    target.minePersonAlbum = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    rightTxtView.setOnClickListener(null);
    rightTxtView = null;
    minePersonAlbumView.setOnClickListener(null);
    minePersonAlbumView = null;
  }
}
