/*
 * Connects GradeActivity's fields to views found under a root view and routes four of them, the
 * back button, both tab labels and the explanation row, to the activity's onClick. Each clickable
 * view is kept in a field of its own so unbind can detach its listener; the other views are only
 * looked up and cast. unbind nulls every field and listener and may run once, throwing if called
 * again.
 */
package com.obtarel.jinjilive.view.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

/**
 * 我的--等级
 */

public class GradeActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null here means the bindings are already gone.
     */
    private GradeActivity target;

    /**
     * Holds the anchor tab label so its listener can be removed on unbind.
     */
    private View view2131296563;

    /**
     * Holds the back button for the same reason.
     */
    private View view2131297158;

    /**
     * Holds the user tab label.
     */
    private View view2131297271;

    /**
     * Holds the explanation row.
     */
    private View view2131296684;

    public GradeActivity_ViewBinding(GradeActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listeners below can capture it.
     */
    public GradeActivity_ViewBinding(final GradeActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views use findRequiredView plus castView so the untyped View can also get a
        // listener and be stored; the message names both the field and the method for the error
        // raised when the view is missing.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view2131297158 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a quick double tap does not trigger onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        // Non-clickable views are found and cast in one step.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
        target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.user_grade_main, "field 'userGradeMain' and method 'onClick'");
        target.userGradeMain = Utils.castView(view, R.id.user_grade_main, "field 'userGradeMain'", TextView.class);
        view2131297271 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.anchor_grade_main, "field 'anchorGradeMain' and method 'onClick'");
        target.anchorGradeMain = Utils.castView(view, R.id.anchor_grade_main, "field 'anchorGradeMain'", TextView.class);
        view2131296563 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        target.mineGradeHead = Utils.findRequiredViewAsType(source, R.id.mine_grade_head, "field 'mineGradeHead'", ImageView.class);
        target.mineGradeTopGrade = Utils.findRequiredViewAsType(source, R.id.mine_grade_top_grade, "field 'mineGradeTopGrade'", TextView.class);
        target.gradeMainLefttext = Utils.findRequiredViewAsType(source, R.id.grade_main_lefttext, "field 'gradeMainLefttext'", TextView.class);
        target.gradeMainRighttext = Utils.findRequiredViewAsType(source, R.id.grade_main_righttext, "field 'gradeMainRighttext'", TextView.class);
        target.gradeMineLeftGrade = Utils.findRequiredViewAsType(source, R.id.grade_mine_left_grade, "field 'gradeMineLeftGrade'", TextView.class);
        target.progressbarUpdown = Utils.findRequiredViewAsType(source, R.id.progressbar_updown, "field 'progressbarUpdown'", ProgressBar.class);
        target.gradeMineRightGrade = Utils.findRequiredViewAsType(source, R.id.grade_mine_right_grade, "field 'gradeMineRightGrade'", TextView.class);
        target.conMineGrade = Utils.findRequiredViewAsType(source, R.id.con_mine_grade, "field 'conMineGrade'", ConstraintLayout.class);
        target.txtGradeMain = Utils.findRequiredViewAsType(source, R.id.txt_grade_main, "field 'txtGradeMain'", TextView.class);
        // Each lookup is independent, so the order of the bindings here does not matter.
        view = Utils.findRequiredView(source, R.id.ll_grade_main, "field 'llGradeMain' and method 'onClick'");
        target.llGradeMain = Utils.castView(view, R.id.ll_grade_main, "field 'llGradeMain'", LinearLayout.class);
        view2131296684 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });

    }

    @Override
    public void unbind() {
        GradeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a second unbind call hits the check above and throws.
        this.target = null;

        target.imgBack = null;
        target.tvTitle = null;
        target.rightTxt = null;
        target.rightImg = null;
        target.userGradeMain = null;
        target.anchorGradeMain = null;

        target.mineGradeHead = null;
        target.mineGradeTopGrade = null;

        target.gradeMainLefttext = null;
        target.gradeMainRighttext = null;

        target.gradeMineLeftGrade = null;
        target.progressbarUpdown = null;
        target.gradeMineRightGrade = null;
        target.conMineGrade = null;
        target.txtGradeMain = null;
        target.llGradeMain = null;

        // Removing the listeners drops their references to the activity, so the views no longer
        // route clicks to it.
        view2131296563.setOnClickListener(null);
        view2131296563 = null;
        view2131297158.setOnClickListener(null);
        view2131297158 = null;
        view2131297271.setOnClickListener(null);
        view2131297271 = null;
        view2131296684.setOnClickListener(null);
        view2131296684 = null;
    }
}
