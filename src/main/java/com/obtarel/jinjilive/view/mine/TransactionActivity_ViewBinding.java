/*
 * Finds TransactionActivity's six bound view fields in a view tree, assigns them, and nulls them
 * on unbind. The one-argument constructor searches the window's decor view, so it needs the
 * content view to be in place. A missing id or a view of the wrong class makes
 * findRequiredViewAsType throw, naming the field.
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

public class TransactionActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is how a repeated unbind is detected.
     */
    private TransactionActivity target;

    public TransactionActivity_ViewBinding(TransactionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TransactionActivity_ViewBinding(TransactionActivity target, View source) {
        this.target = target;

        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
        target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
        target.profitTransactionRecyclerview = Utils.findRequiredViewAsType(source, R.id.profit_transaction_recyclerview, "field 'profitTransactionRecyclerview'", RecyclerView.class);
        target.refreshLayoutCollection = Utils.findRequiredViewAsType(source, R.id.refreshLayout_collection, "field 'refreshLayoutCollection'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TransactionActivity target = this.target;
        // A second unbind throws here, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.tvTitle = null;
        target.rightTxt = null;
        target.rightImg = null;
        target.profitTransactionRecyclerview = null;
        target.refreshLayoutCollection = null;
    }
}
