package com.obtarel.jinjilive.m;

/**
 * Told the date picked in a date picker (month 1-12).
 */
public interface OnDatePickerListener {
    void onPick(int year, int month, int day);
}
