package com.solveren.android.exerciselogging.tracking.map;

/**
 * Told when a track view changes size, so the renderer can make a bitmap of the new size.
 */
public interface OnSizeChangedListener {

	void onSizeChanged(int w, int h, int oldw, int oldh);
}
