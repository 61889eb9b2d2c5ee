/*
 * Connects FamilyJoinApplyActivity's annotated view fields to views in its layout. The constructor
 * looks up each id in a source view and assigns the matching field, and unbind sets them all back
 * to null.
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

public class FamilyJoinApplyActivity_ViewBinding implements Unbinder{
    private FamilyJoinApplyActivity target;

    public FamilyJoinApplyActivity_ViewBinding(FamilyJoinApplyActivity target) {
        // Uses the window's decor view as the source, so it can only run once the content view has
        // been set.
        this(target, target.getWindow().getDecorView());
    }

    public FamilyJoinApplyActivity_ViewBinding(FamilyJoinApplyActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType fails with the quoted field name in its message if the id is
        // missing or the view has another type.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'",ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",TextView.class);
        target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'",TextView.class);
        target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'",ImageView.class);
        target.familyJoinapplyRecyclerview = Utils.findRequiredViewAsType(source, R.id.family_joinapply_recyclerview, "field 'familyJoinapplyRecyclerview'",RecyclerView.class);
        target.refreshLayoutCollection = Utils.findRequiredViewAsType(source, R.id.refreshLayout_collection, "field 'refreshLayoutCollection'",SmartRefreshLayout.class);
    }

    @Override public void unbind() {
        FamilyJoinApplyActivity target = this.target;
        // A second unbind throws, because the line below clears target after the first call.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.tvTitle = null;
        target.rightTxt = null;
        target.rightImg = null;
        target.familyJoinapplyRecyclerview = null;
        target.refreshLayoutCollection = null;
    }
}
