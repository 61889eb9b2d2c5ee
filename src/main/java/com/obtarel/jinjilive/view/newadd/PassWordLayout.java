/*
 * A hidden number field fills the whole view, with a row of equal-width boxes drawn over it. After
 * every edit, show() redraws all the boxes from the field's text and then calls the listener. Only
 * the two-argument constructor exists, which is the one used for inflation from XML.
 */
package com.obtarel.jinjilive.view.newadd;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtarel.jinjilive.R;

/**
 * A row of password boxes over a hidden number field: each digit typed fills the next box with a
 * dot, and deleting empties it again. The listener hears every change, the emptied field and the
 * last box filled.
 */
public class PassWordLayout extends FrameLayout {
    /**
     * The box count and the field's maximum length both come from this one value, so they cannot
     * disagree.
     */
    private static final int LENGTH = 6;
    private final TextView[] boxes = new TextView[LENGTH];
    private pwdChangeListener listener;

    public interface pwdChangeListener {
        void onChange(String password);

        void onNull();

        void onFinished(String password);
    }

    public PassWordLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter stops a seventh digit, so show() never receives text longer than the
        // box count.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        // Transparent text, no cursor and no background leave only the boxes visible.
        input.setTextColor(Color.TRANSPARENT);
        input.setCursorVisible(false);
        input.setBackground(null);
        addView(input, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The boxes lie on top but take no touches, so a tap reaches the field and opens the keyboard.
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < LENGTH; i++) {
            boxes[i] = new TextView(context);
            boxes[i].setGravity(Gravity.CENTER);
            boxes[i].setTextColor(getResources().getColor(R.color.text_dark));
            boxes[i].setBackgroundResource(R.drawable.password_box);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            // These margins are raw pixels, not dp.
            params.setMargins(4, 0, 4, 0);
            row.addView(boxes[i], params);
        }
        // Added after the field, so the FrameLayout draws the row on top of it.
        addView(row, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                show(s.toString());
            }
        });
    }

    public void setPwdChangeListener(pwdChangeListener listener) {
        this.listener = listener;
    }

    private void show(String password) {
        for (int i = 0; i < LENGTH; i++) {
            // For "123", boxes 0 to 2 show a dot and boxes 3 to 5 are emptied. Every box is reset
            // each time, so deleting needs no separate case.
            boxes[i].setText(i < password.length() ? "●" : "");
        }
        // The boxes are redrawn before this check, so the display still works when no listener is
        // set.
        if (listener == null) {
            return;
        }
        // Empty text reports only onNull and never reaches onChange.
        if (password.isEmpty()) {
            listener.onNull();
            return;
        }
        listener.onChange(password);
        // onFinished follows onChange for the same text. "12345" gives onChange only; "123456"
        // gives onChange and then onFinished.
        if (password.length() == LENGTH) {
            listener.onFinished(password);
        }
    }
}
