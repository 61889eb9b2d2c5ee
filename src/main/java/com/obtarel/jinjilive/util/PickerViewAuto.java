package com.obtarel.jinjilive.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.TextView;

import com.obtarel.jinjilive.m.OnDatePickerListener;

import java.util.Calendar;
import java.util.Locale;

/**
 * Year-month-day pickers that write the picked date into a TextView as "yyyy-MM-dd".
 */
public class PickerViewAuto {
    private static int year;
    private static int month;
    private static int day;

    /** Sets the date the next picker opens on to today. */
    public static void parseDataNDY() {
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        month = today.get(Calendar.MONTH);
        day = today.get(Calendar.DAY_OF_MONTH);
    }

    public static void showPickerView(Activity activity, TextView textView) {
        showPickerView1(activity, textView, null);
    }

    /** As showPickerView, and then tells the listener the picked date. */
    public static void showPickerView1(Activity activity, TextView textView, OnDatePickerListener listener) {
        new DatePickerDialog(activity, (view, y, m, d) -> {
            textView.setText(String.format(Locale.US, "%04d-%02d-%02d", y, m + 1, d));
            if (listener != null) {
                listener.onPick(y, m + 1, d);
            }
        }, year, month, day).show();
    }
}
