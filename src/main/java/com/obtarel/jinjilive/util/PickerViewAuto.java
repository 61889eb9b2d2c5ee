package com.obtarel.jinjilive.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.TextView;

import com.obtarel.jinjilive.m.OnDatePickerListener;

import java.util.Calendar;
import java.util.Locale;

/**
 * Date pickers that write the picked day into a TextView as yyyy-MM-dd.
 */
public class PickerViewAuto {
    private static Calendar start = Calendar.getInstance();

    /** Makes today the day the next picker opens on. */
    public static void openOnToday() {
        start = Calendar.getInstance();
    }

    public static void showPickerView(Activity activity, TextView textView) {
        showPickerView(activity, textView, null);
    }

    /** Shows a date picker; the picked day goes into the TextView, then to the listener if any. */
    public static void showPickerView(Activity activity, TextView textView, OnDatePickerListener listener) {
        new DatePickerDialog(activity, (view, year, month, day) -> {
            textView.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day));
            if (listener != null) {
                listener.onPick(year, month + 1, day);
            }
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH)).show();
    }
}
