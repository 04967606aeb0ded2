/*
 * Runs a debug panel on the exercise screen: a menu item shows or hides the panel, and two buttons
 * run checks over the exercise's recorded track. One button hands the exercise to a speed and
 * acceleration filter tester. The other walks the track, counts network-provider points, logs
 * timestamps that are suspiciously close, and then refreshes the info text. The panel and its
 * views must already exist in the activity's layout when the controller is built.
 */
package com.solveren.android.exerciselogging.debug;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solveren.android.common.ViewUtils;
import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.TrackIterator;
import com.solveren.android.exerciselogging.tracking.location.CompactLocation;
import com.solveren.android.exerciselogging.tracking.location.MaxSpeedAndAccelerationFilterTester;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.resources.R;

public class TrackDebugController implements View.OnClickListener, MenuItem.OnMenuItemClickListener {

  private final Activity activity;
  private final ViewGroup trackDebugScreen;
  private final View btnFilterTrack;
  private final View btnCheckTimeDiff;
  private final Exercise exercise;
  private TextView infoView1;
  /**
   * Stays -1 until the track has been walked once; showGeneralInfo adds the network-points line
   * only after that.
   */
  private int numNetworkPoints = -1;

  public TrackDebugController(Activity activity, Exercise exercise) {
    this.activity = activity;
    this.exercise = exercise;

    trackDebugScreen = (ViewGroup)activity.findViewById(R.id.trackDebugScreen);
    btnFilterTrack = trackDebugScreen.findViewById(R.id.btnFilterTrack);
    btnFilterTrack.setOnClickListener(this);
    btnCheckTimeDiff = trackDebugScreen.findViewById(R.id.btnCheckTimeDiff);
    btnCheckTimeDiff.setOnClickListener(this);
    infoView1 = (TextView)trackDebugScreen.findViewById(R.id.infoView1);
  }

  private void showGeneralInfo() {
    StringBuilder builder = new StringBuilder();

    builder.append("Num Track Intervals: ");
    builder.append(exercise.getTrack().getTrackIntervals().size());

    builder.append('\n');

    builder.append("Num Track Points: ");
    builder.append(exercise.getTrack().getNumTrackPoints());

    if (numNetworkPoints != -1) {
      builder.append("\nNum Network Points: ");
      builder.append(numNetworkPoints);
      builder.append('\n');
    }

    infoView1.setText(builder.toString());
  }

  private void testFilterTrack() {
    DebugUtils.assertError();
    MaxSpeedAndAccelerationFilterTester filterTester = new MaxSpeedAndAccelerationFilterTester(
        activity.getApplicationContext());
    filterTester.filterTrack(exercise);
  }

  /**
   * Skips iterator steps that are not NEW_POINT. Two consecutive new points less than 300 ms apart
   * are logged with their gap; for example, times 1000 and 1200 log 200.
   */
  private void testTrackHistoryForInconsistency() {
    // Reset on each run so that repeated clicks do not add up.
    numNetworkPoints = 0;
    CompactLocation lastLocation = null;
    TrackIterator trackIterator = exercise.getTrack().getIterator();

    while (trackIterator.hasNext()) {
      trackIterator.next();
      if (trackIterator.getState() != TrackIterator.State.NEW_POINT) {
        continue;
      }

      CompactLocation location = trackIterator.getTrackPoint().getLocation();

      if (!location.isGpsProvider()) {
        numNetworkPoints++;
      }

      if (lastLocation != null) {
        if (location.getTime() - lastLocation.getTime() < 300) {
          DebugUtils.debugLog("ManManMan", String.valueOf(location.getTime() - lastLocation.getTime()));
        }
      }
      lastLocation = location;
    }
  }

  public void createOptionsMenu(Menu menu) {
    // Item id 5 with order menu.size() places the item after those already in the menu.
    MenuItem item = menu.add(Menu.NONE, 5,
        menu.size(), "show/hide debug info");
    item.setOnMenuItemClickListener(this);
  }

  @Override
  public void onClick(View clickView) {
    if (clickView == btnFilterTrack) {
      testFilterTrack();
    }
    else if (clickView == btnCheckTimeDiff) {
      testTrackHistoryForInconsistency();
      showGeneralInfo();
    }
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    toggleShowDebugScreen();
    // Returning false lets the menu's normal handling continue after the toggle.
    return false;
  }

  void toggleShowDebugScreen() {
    // Only GONE counts as hidden, so any other visibility is treated as shown and is hidden on
    // toggle.
    boolean shouldShow = trackDebugScreen.getVisibility() == View.GONE;
    ViewUtils.setVisibilityIfChanged(trackDebugScreen, shouldShow);
    // Info is refreshed on every show so it reflects the current track counts.
    if (shouldShow) {
      showGeneralInfo();
    }
  }
}
