/*
 * Lets this RelativeLayout be dragged with a finger, treats a press that barely moves it as a
 * click, and on release snaps it to the nearer left or right screen edge with a slide animation.
 * onTouch handles the whole gesture: ACTION_DOWN records the start point and strips the parent
 * alignment rules, ACTION_MOVE shifts the view by each finger delta clamped to the screen, and
 * ACTION_UP fires the click or snaps the view. After every event the current left and top are
 * written into the layout margins, so later layout passes keep the position. The start fields are
 * shared across these events, so ACTION_DOWN must come first in each gesture.
 */
package com.obtarel.jinjilive.view.newadd;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;

public class DrawableLayout extends RelativeLayout implements View.OnTouchListener {
    int duration = 300;//移动到边角的动画时间
    /**
     * Raw screen coordinates of the last handled touch point; each ACTION_MOVE measures its delta
     * from here and then overwrites it.
     */
    int startX = 0, startY = 0;
    /**
     * View position at ACTION_DOWN, compared on ACTION_UP to tell a click from a drag.
     */
    int startLeft = 0, startTop = 0;
    /**
     * Screen size in pixels, read once when the view is built; drags are clamped to it and the
     * snap decision uses its width.
     */
    final int screenWidth = getResources().getDisplayMetrics().widthPixels;
    final int screenHeight = getResources().getDisplayMetrics().heightPixels;
    /**
     * Gap in pixels kept between the snapped view and the screen edge it sticks to.
     */
    int marginSide = 0;
    /**
     * Custom callback, fired on ACTION_UP when the view moved less than 5 px on both axes.
     */
    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onClick();
    }

    public DrawableLayout(Context context) {
        super(context);
        // Each constructor registers the view as its own touch listener so onTouch receives every
        // gesture.
        this.setOnTouchListener(this);
    }

    public DrawableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOnTouchListener(this);
    }

    public DrawableLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setOnTouchListener(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public DrawableLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.setOnTouchListener(this);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setMarginSide(int marginSide) {
        this.marginSide = marginSide;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @SuppressLint("NewApi")
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            //记录手指第一次触摸屏幕的位置
            startX = (int) motionEvent.getRawX();
            startY = (int) motionEvent.getRawY();
            // Saved so ACTION_UP can tell whether the gesture moved the view.
            startLeft = view.getLeft();
            startTop = view.getTop();
            //移除所有相对父布局的对齐属性
            final RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) this.getLayoutParams();
            layoutParams1.removeRule(RelativeLayout.ALIGN_PARENT_START);//对齐父布局起始
            layoutParams1.removeRule(RelativeLayout.ALIGN_PARENT_TOP);  //对齐父布局顶部
            layoutParams1.removeRule(RelativeLayout.ALIGN_PARENT_END);  //对齐父布局结束
            layoutParams1.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);   //对齐父布局底部
            layoutParams1.removeRule(RelativeLayout.ALIGN_PARENT_LEFT); //对齐父布局左边
            layoutParams1.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);    //对齐父布局右边
            layoutParams1.removeRule(RelativeLayout.CENTER_IN_PARENT);  //父布局中间
            layoutParams1.removeRule(RelativeLayout.CENTER_HORIZONTAL); //父布局水平中间
            layoutParams1.removeRule(RelativeLayout.CENTER_VERTICAL);   //父布局垂直中间
            // With these rules gone, the margins set at the end of onTouch are what fixes the
            // position.
            this.setLayoutParams(layoutParams1);

        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // Less than 5 px of movement on both axes counts as a click rather than a drag.
            if (Math.abs(startLeft - view.getLeft()) < 5 & Math.abs(startTop - view.getTop()) < 5) {//判断是否有移动
                onClickListener.onClick();
            }
            //比较view到屏幕左右两边的距离，吸附到较近的一边
            TranslateAnimation animation;//移动动画
            int layoutLeft, layoutRight;
            // Snaps to whichever edge is closer, e.g. screenWidth 1080, left 700, right 900, width
            // 200, marginSide 20: 180 < 700, so right edge, layoutRight 1060, layoutLeft 860, and
            // the animation starts at 700 - 860 = -160 px, drawing the view at its old spot before
            // it slides into the new one.
            if ((screenWidth - view.getRight()) < view.getLeft()) {//取右边
                layoutRight = screenWidth - marginSide;
                layoutLeft = layoutRight - view.getWidth();
                //设置移动动画左侧到右边
                animation = new TranslateAnimation(view.getLeft() - layoutLeft, 0, 0, 0);
            } else {//取左边
                layoutLeft = 0 + marginSide;
                layoutRight = layoutLeft + view.getWidth();
                //设置移动动画右侧到左边
                animation = new TranslateAnimation(view.getLeft(), 0, 0, 0);
            }
            //过渡动画结束后会回到原始位置，并非位置已经移动
            animation.setDuration(duration);
            view.startAnimation(animation);
            //改变view的摆放位置
            view.layout(layoutLeft, view.getTop(), layoutRight, view.getBottom());
            //摆放位置后立即刷新view
            startX = (int) motionEvent.getRawX();    //重置手指点击的当前位置
            startY = (int) motionEvent.getRawY();     //重置手指点击的当前位置
            view.postInvalidate();      //刷新布局位置
        } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            //手指移动的距离
            int distanceX = (int) motionEvent.getRawX() - startX;
            int distanceY = (int) motionEvent.getRawY() - startY;
            // New bounds are the old ones shifted by the finger delta since the previous event, so
            // the view follows the finger step by step.
            int left = view.getLeft() + distanceX;
            int bottom = view.getBottom() + distanceY;
            int right = view.getRight() + distanceX;
            int top = view.getTop() + distanceY;

            //判断摆放位置是否超出屏幕
            if (left < 0) {
                // Each clamp keeps the width or height intact, e.g. left -30 with width 200
                // becomes left 0, right 200.
                left = 0;
                right = left + view.getWidth();
            }
            if (top < 0) {
                top = 0;
                bottom = top + view.getHeight();
            }
            if (right > screenWidth) {
                right = screenWidth;
                left = right - view.getWidth();
            }
            if (bottom > screenHeight) {
                bottom = screenHeight;
                top = bottom - view.getHeight();
            }

            view.layout(left, top, right, bottom);
            // Resetting the reference point makes the next ACTION_MOVE measure only its own
            // increment.
            startX = (int) motionEvent.getRawX();    //重置手指点击的当前位置
            startY = (int) motionEvent.getRawY();     //重置手指点击的当前位置
            view.postInvalidate();
        }
        //解除与父布局的对齐绑定，用边距固定当前位置
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.getLayoutParams();
        layoutParams.alignWithParent = false;
        // Runs for every action, storing the current left and top as margins so a later layout
        // pass places the view where it was dragged or snapped rather than at its earlier spot;
        // right and bottom margins are zeroed.
        layoutParams.setMargins(view.getLeft(), view.getTop(), 0, 0);
        this.setLayoutParams(layoutParams);
        // Returning true consumes the event so this view keeps receiving the rest of the gesture.
        return true;
    }

}
