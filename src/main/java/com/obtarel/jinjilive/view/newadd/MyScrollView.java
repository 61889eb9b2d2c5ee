/*
 * ScrollView that reports each scroll change to an optional listener. Once setView has supplied a
 * view and a RecyclerView, it turns the RecyclerView's nested scrolling on only while that view
 * has reached the scroll view's top. onScrollChanged drives both: it notifies the listener, then
 * calls hideViewAbove to update the flag.
 */
package com.obtarel.jinjilive.view.newadd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

public class MyScrollView extends ScrollView {
    private OnScrollListener onScrollListener = null;
    private View view;
    private RecyclerView recyclerView;

    public interface OnScrollListener {
        void onScrollChanged(MyScrollView scrollView, int x, int y, int oldX, int oldY);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.onScrollListener = listener;
    }

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        OnScrollListener onScrollListener = this.onScrollListener;
        if (onScrollListener != null) {
            onScrollListener.onScrollChanged(this, l, t, oldl, oldt);
        }
        hideViewAbove();
    }

    public void setView(View view, RecyclerView recyclerView) {
        this.view = view;
        this.recyclerView = recyclerView;
        // Starts disabled, so the RecyclerView stays off nested scrolling until the first scroll
        // check finds the view at the top.
        recyclerView.setNestedScrollingEnabled(false);
    }

    //view滚动到顶部时开启RecyclerView的嵌套滑动，否则关闭
    private void hideViewAbove() {
        // Before setView is called there is nothing to check, so scrolling only notifies the
        // listener.
        if (view == null) {
            return;
        }
        int[] scrollViewLocation = new int[2];
        this.getLocationInWindow(scrollViewLocation);
        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        // Compares the view's top Y on screen with the scroll view's top Y in its window; at or
        // above it counts as reached.
        if (viewLocation[1] <= scrollViewLocation[1]) {//view已到达顶部
            recyclerView.setNestedScrollingEnabled(true);
        } else {
            recyclerView.setNestedScrollingEnabled(false);
        }
    }
}
