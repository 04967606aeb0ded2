/*
 * Places the music drawer by changing the margins in its FrameLayout parameters. The right margin
 * is zero when the notifier says the drawer belongs on the screen's right edge, and a resource
 * dimension otherwise. The bottom margin depends on whether tracking is autopaused. All three
 * margin sizes are read once, in pixels, when the helper is constructed.
 */
package com.lorbebex.CardioTrainer.music.controls;

import android.app.Activity;
import android.content.res.Resources;
import android.widget.FrameLayout;
import android.widget.SlidingDrawer;

import com.lorbebex.resources.R;

public class MusicDrawerPositioningHelper {
	private SlidingDrawer drawer;
	private TrackingScreenUiChangedNotifier trackingScreenUiChangedNotifier;
	private int marginRightNonFullscreen;
	private int marginBottomAutoPaused;
	private int marginBottomDefault;

	public MusicDrawerPositioningHelper(Activity parentActivity, SlidingDrawer drawer, TrackingScreenUiChangedNotifier trackingScreenUiChangedNotifier) {
		this.drawer = drawer;
		this.trackingScreenUiChangedNotifier = trackingScreenUiChangedNotifier;
		Resources resources = parentActivity.getResources();
		marginRightNonFullscreen = resources.getDimensionPixelSize(R.dimen.music_controls_margin_right_non_fullscreen);
		marginBottomAutoPaused = resources.getDimensionPixelSize(R.dimen.music_controls_margin_bottom_autopaused);
		marginBottomDefault = resources.getDimensionPixelSize(R.dimen.music_controls_margin_bottom_default);
	}

	public void adjustDrawerPosition() {
		// The cast requires the drawer's parent to be a FrameLayout, or a ClassCastException is
		// thrown.
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) drawer.getLayoutParams();
		if (trackingScreenUiChangedNotifier.shouldPlaceTheDrawerOnRightEdgeOfScreen()) {
			lp.rightMargin = 0;
		} else {
			lp.rightMargin = marginRightNonFullscreen;
		}
		if (trackingScreenUiChangedNotifier.isAutopaused()) {
			lp.bottomMargin = marginBottomAutoPaused;
		} else {
			lp.bottomMargin = marginBottomDefault;
		}
		// The layout params were changed in place, which does not trigger a relayout by itself, so
		// one is requested here.
		drawer.requestLayout();
	}
}
