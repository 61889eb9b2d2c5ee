package com.obtarel.jinjilive.m;

/**
 * Told the date picked in a PickerViewAuto picker; month runs from 1 to 12.
 */
public interface OnDatePickerListener {
    void onPick(int year, int month, int day);
}
