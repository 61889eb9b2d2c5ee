/*
 * Makes a RecyclerView measure its height under an AT_MOST spec of a very large size, so it grows
 * to the full height of its items instead of scrolling within a bounded height.
 */
package com.obtarel.txvdieo.external;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class MaxRecyclerView extends RecyclerView {
    public MaxRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxRecyclerView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        //Integer.MAX_VALUE >> 2 是 MeasureSpec 能容纳的最大尺寸，使列表展开显示全部内容
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Only the height spec is replaced; the width spec from the parent passes through
        // unchanged.
        super.onMeasure(widthSpec, expandSpec);
    }
}
