/*
 * Binds FollowActivity's six view fields from a root view by resource id and clears them again on
 * unbind; findRequiredViewAsType fails at bind time when a view is missing or has the wrong type.
 */
package com.obtarel.jinjilive.view.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 我的关注
 */

public class FollowActivity_ViewBinding implements Unbinder {
    private FollowActivity target;

    public FollowActivity_ViewBinding(FollowActivity target) {
        // Without an explicit root, the activity window's decor view is searched, so this must run
        // after the layout is set.
        this(target, target.getWindow().getDecorView());
    }

    public FollowActivity_ViewBinding(FollowActivity target, View source) {
        this.target = target;

        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rightTxt=Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
        target.rightImg=Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
         target.mineFollowRecyclerview = Utils.findRequiredViewAsType(source, R.id.mine_follow_recyclerview, "field 'mineFollowRecyclerview'", RecyclerView.class);
        target.refreshLayoutCollection= Utils.findRequiredViewAsType(source, R.id.refreshLayout_collection, "field 'refreshLayoutCollection'", SmartRefreshLayout.class);

    }

    @Override
    public void unbind() {
        FollowActivity target = this.target;
        // Clearing the target first makes a second unbind throw instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views once the bindings end.
        target.imgBack = null;
        target.tvTitle = null;
        target.rightTxt=null;
        target.rightImg=null;
        target.mineFollowRecyclerview = null;
        target.refreshLayoutCollection=null;
    }
}
