/*
 * Debug panel for an exercise's track. An options-menu item toggles a debug screen, and two
 * buttons on it either run a filter tester on the exercise or scan the track. The scan counts
 * network points and logs points that are close in time. The constructor looks up the screen,
 * buttons and info view from the activity, so the activity's layout must already be set. The
 * scan's count is kept in numNetworkPoints and shown by showGeneralInfo along with the interval
 * and point totals.
 */
package com.lorbebex.CardioTrainer.debug;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MenuItem.OnMenuItemClickListener;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solveren.android.common.ViewUtils;
import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.TrackIterator;
import com.solveren.android.exerciselogging.tracking.location.CompactLocation;
import com.solveren.android.exerciselogging.tracking.location.MaxSpeedAndAccelerationFilterTester;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.resources.R;

public class TrackDebugController implements OnMenuItemClickListener, OnClickListener {

	private final Activity activity;
	private final Exercise exercise;
	private final ViewGroup trackDebugScreen;
	private final View btnFilterTrack;
	private final View btnCheckTimeDiff;
	
	private TextView infoView1;
	/**
	 * -1 means no scan has run yet, and showGeneralInfo then leaves out the network-point line.
	 */
	private int numNetworkPoints = -1;
	
	public TrackDebugController(Activity activity, Exercise exercise) {
		super();
		this.activity = activity;
		this.exercise = exercise;
		
		trackDebugScreen = activity.findViewById(R.id.trackDebugScreen);
		btnFilterTrack = trackDebugScreen.findViewById(R.id.btnFilterTrack);
		btnFilterTrack.setOnClickListener(this);
		btnCheckTimeDiff = trackDebugScreen.findViewById(R.id.btnCheckTimeDiff);
		btnCheckTimeDiff.setOnClickListener(this);
		infoView1 = trackDebugScreen.findViewById(R.id.infoView1);
	}
	
	public void createOptionsMenu(Menu menu) {
		// Item id 5 and order menu.size() place the item after any items already added, and its
		// clicks go to onMenuItemClick.
		MenuItem item = menu.add(Menu.NONE, 5, menu.size(), "show/hide debug info");
		item.setOnMenuItemClickListener(this);
	}

	void toggleShowDebugScreen() {
		// GONE flips to VISIBLE, and any other state, INVISIBLE included, flips to GONE. The info
		// text is refreshed only when the screen is being shown.
		int visibility = (trackDebugScreen.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
		ViewUtils.setVisibilityIfChanged(trackDebugScreen, visibility == View.VISIBLE);
		if (visibility == View.VISIBLE) {
			showGeneralInfo();
		}
	}
	
	public boolean onMenuItemClick(MenuItem item) {
		toggleShowDebugScreen();
		// Returning false leaves the click unconsumed.
		return false;
	}

	public void onClick(View v) {
		if (v == btnFilterTrack) {
			testFilterTrack();
		} else if (v == btnCheckTimeDiff) {
			// The scan runs first so the count that showGeneralInfo then shows is up to date.
			testTrackHistoryForInconsistency();
			showGeneralInfo();
		}
	}

	private void showGeneralInfo() {
		StringBuilder sb = new StringBuilder();
		sb.append("Num Track Intervals: ").append(exercise.getTrack().getTrackIntervals().size()).append('\n');
		sb.append("Num Track Points: ").append(exercise.getTrack().getNumTrackPoints());
		if (numNetworkPoints != -1) {
			sb.append("\nNum Network Points: ").append(numNetworkPoints).append('\n');
		}
		infoView1.setText(sb.toString());		
	}
	
	private void testFilterTrack() {
		DebugUtils.assertError();
		MaxSpeedAndAccelerationFilterTester filterTester = new MaxSpeedAndAccelerationFilterTester(activity.getApplicationContext());
		filterTester.filterTrack(exercise);
	}
	
	/** Counts network points and logs consecutive points that are less than 300 ms apart. */
	private void testTrackHistoryForInconsistency() {
		numNetworkPoints = 0;
		TrackIterator iterator = exercise.getTrack().getIterator();
		CompactLocation previousLocation = null;
		while (iterator.hasNext()) {
			iterator.next();
			// Only NEW_POINT states are examined.
			if (iterator.getState() == TrackIterator.State.NEW_POINT) {
				CompactLocation location = iterator.getTrackPoint().getLocation();
				if (!location.isGpsProvider()) {
					numNetworkPoints++;
				}
				if (previousLocation != null) {
					// For example, times 1000 and 1250 give a gap of 250, which is below 300 and
					// is logged. A gap of exactly 300 is not logged.
					if (location.getTime() - previousLocation.getTime() < 300) {
						DebugUtils.debugLog("ManManMan", String.valueOf(location.getTime() - previousLocation.getTime()));
					}
				}
				previousLocation = location;
			}
		}
	}	
}
