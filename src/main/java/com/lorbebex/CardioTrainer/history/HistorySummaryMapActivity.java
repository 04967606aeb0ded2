/*
 * Shows the user's total workout stats as text, and as a translucent circle on a map whose radius
 * is the total distance, centred on the last known location. onCreate builds the layout, the map
 * and its overlay. onResume reads the cached history summary and updates both the text views and
 * the circle. The one-time post-render callback then zooms the map so the circle fits, and the
 * options menu offers the same fit on demand.
 */
package com.lorbebex.CardioTrainer.history;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.maps.MapView;
import com.lorbebex.CardioTrainer.CardioTrainerMapActivity;
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManager;
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManagerCache;
import com.solveren.android.exerciselogging.tracking.location.CompactLocation;
import com.lorbebex.CardioTrainer.location.LocationUtils;
import com.lorbebex.CardioTrainer.memoryleaks.MapMemoryLeakUtils;
import com.lorbebex.CardioTrainer.uiutils.ActivityDecorator;
import com.lorbebex.CardioTrainer.utils.Utils;
import com.lorbebex.common.android.uiutils.LazyLoadingLinearLayout;
import com.lorbebex.resources.R;

/**
 * Registered as the one-time render listener, so onFinishedDrawing runs after the layout is first
 * drawn.
 */
public class HistorySummaryMapActivity extends CardioTrainerMapActivity implements LazyLoadingLinearLayout.OnFirstTimeRenderingCompleteListener, View.OnClickListener {
    /**
     * Shared by setup, the resume update and the fit calls; it must exist before onResume sets its
     * centre and radius.
     */
    TotalDistanceCircleOverlay circeOverlay;
    TextView totalTimeAndDistanceView;
    TextView totalWorkoutsView;
    MapView mapView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ActivityDecorator(this, R.layout.history_summary_screen)
            .requestOneTimePostRenderCallback(this)
            .setupActivityUi();

        totalTimeAndDistanceView = findViewById(R.id.total_time_distance);
        totalWorkoutsView = findViewById(R.id.total_workouts);

        setupMapViewWithCircleOverlayAndZoomControls();
        findViewById(R.id.back_button).setOnClickListener(this);
    }

    private void setupMapViewWithCircleOverlayAndZoomControls() {
        ViewGroup mapViewPlaceholder = findViewById(R.id.map_container);
        // The map view is built in code with the key from Utils and added to the placeholder,
        // rather than inflated from the layout.
        mapView = new MapView(this, Utils.getGoogleMapsKey());
        mapViewPlaceholder.addView(mapView);

        circeOverlay = new TotalDistanceCircleOverlay();
        mapView.getOverlays().add(circeOverlay);

        mapView.displayZoomControls(true);
        mapView.setClickable(true);
        ViewGroup zoomControlsContainer = findViewById(R.id.layout_zoom);
        // The map's own zoom controls are moved into a separate container taken from the layout.
        final View zoomControls = mapView.getZoomControls();
        zoomControlsContainer.addView(zoomControls);
    }

    @Override
    public void onClick(View v) {}

    @Override
    protected boolean isRouteDisplayed() {
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Group, item id and order are all 0, and this is the only item added here.
        MenuItem fitToScreenMenuItem = menu.add(0, 0, 0, getString(R.string.menu_fit_to_screen)).setIcon(android.R.drawable.ic_menu_search);

        fitToScreenMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                fitTotalDistanceCircleToScreen();
                // Returning true marks the menu click as handled.
                return true;
            }
        });

        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rereading on each resume picks up changes to the cached history when the screen returns.
        // It also sets the circle centre before the first render callback needs it.
        updateCenterPositionAndTotalDistance();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MapMemoryLeakUtils.cleanupMapActivity(this, mapView);
    }

    @Override
    public void onFinishedDrawing() {
        fitTotalDistanceCircleToScreen();
    }

    private void fitTotalDistanceCircleToScreen() {
        circeOverlay.fitCircleToScreen(mapView);
    }

    private void updateCenterPositionAndTotalDistance() {
        ExerciseHistoryManager.HistorySummary historySummary = ExerciseHistoryManagerCache.getCachedExerciseHistoryManager(getApplicationContext())
            .getHistorySummary();

        updateTotalStatsInfoView(historySummary);
        // The total distance becomes the circle radius, which the overlay treats as meters.
        updateTotalDistanceCircleOverlay((float) historySummary.totalDistance);
    }

    private void updateTotalStatsInfoView(ExerciseHistoryManager.HistorySummary historySummary) {
        totalTimeAndDistanceView.setText(HistoryUtils.getTotalDurationString(this, historySummary) + "\n"
            + HistoryUtils.getTotalDistanceString(this, historySummary));
        totalWorkoutsView.setText(HistoryUtils.getTotalNumberOfWorkoutsString(this, historySummary));
    }

    private void updateTotalDistanceCircleOverlay(float totalDistance) {
        CompactLocation lastKnownLocation = LocationUtils.getLastKnownLocation(getApplicationContext(), null);

        // With no last known location, a fixed fallback point keeps the circle drawable instead of
        // failing on null.
        if (null == lastKnownLocation) {
            lastKnownLocation = getDefaultLocation();
        }

        circeOverlay.setCenterAndRadius(
            lastKnownLocation.getLatitude(),
            lastKnownLocation.getLongitude(),
            totalDistance);
    }

    private CompactLocation getDefaultLocation() {
        return new CompactLocation(true, 0L, 40.7142691, -74.0059729, 0.0, 50.0F);
    }
}
