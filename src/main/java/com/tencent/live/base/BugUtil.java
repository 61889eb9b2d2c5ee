/*
 * Debounces taps app-wide using one static timestamp shared by every caller.
 */
package com.tencent.live.base;

public class BugUtil {

	private static long lastClickTime;

	/**
	 * @explain 点击事件触发范围
	 * @method
	 */
	public static boolean isFastDoubleClick(int timeUp) {
		long time = System.currentTimeMillis();
		long timeD = time - lastClickTime;
		// Rejected taps leave lastClickTime unchanged; with timeUp 300, taps at 0, 200 and 400 ms
		// give false, true, false.
		if (0 < timeD && timeD < timeUp) {
			return true;
		}
		lastClickTime = time;
		return false;
	}
}
