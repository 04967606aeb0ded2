/*
 * Caches display density and screen size in static fields set by initialize. The dip helpers
 * multiply by the cached density, so before initialize they multiply by -1 and return negative
 * values.
 */
package com.solveren.android.common;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.lorbebex.common.android.utils.DebugUtils;

public class DensityUtils {
	public static int SCREEN_HEIGHT = -1;
	public static int SCREEN_WIDTH = -1;
	public static float DIPX = -1;
	public static float DIPY = -1;

	public static float dipToPx(float dip) {
		return dip * DIPX;
	}

	public static int dipXToPx(int dip) {
		// Rounds to the nearest pixel; for example, 10 dip at density 2.625 gives 26.25, which
		// rounds to 26.
		return Math.round(dip * DIPX);
	}

	public static int dipYToPx(int dip) {
		return Math.round(dip * DIPY);
	}

	public static void initialize(Context context) {
		Resources resources = context.getResources();
		DisplayMetrics displayMetrics = resources.getDisplayMetrics();
		DIPX = displayMetrics.density;
		DIPY = displayMetrics.density;
		// Height takes the larger dimension and width the smaller, so the values do not depend on
		// orientation. For example, 1080 by 2340 gives height 2340 and width 1080.
		SCREEN_HEIGHT = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
		SCREEN_WIDTH = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);

		DebugUtils.debugLog("DensityUtils", "Screen is: " + SCREEN_HEIGHT + "x" + SCREEN_WIDTH + " density: " + DIPX);
	}

	@Deprecated
	public static void setPaddingInDips(View view, int left, int top, int right, int bottom) {
		view.setPadding(dipXToPx(left), dipYToPx(top), dipXToPx(right), dipYToPx(bottom));
	}

	@Deprecated
	public static void setPaintTextSizeInDips(Paint paint, float textSizeInDips) {
		float textSizeInPx = textSizeInDips * DIPY;
		paint.setTextSize(textSizeInPx);
	}

	@Deprecated
	public static void setTextViewTextSizeInDips(TextView view, float textSizeInDips) {
		// Uses the platform DIP unit rather than the cached DIPY, so this helper works even before
		// initialize.
		view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeInDips);
	}
}
