/*
 * Ties a Google map to an exercise track through a TrackRenderer and manages two follow-mode
 * buttons. The renderer is created lazily, either in registerTrackRenderer's map-loaded callback
 * for a live exercise, which is then redrawn on every track change through exerciseUpdater, or in
 * renderTrack for a fixed exercise. switchToMode does nothing until a renderer exists; afterwards
 * it sets the renderer's follow mode and shows or hides the buttons. A camera move started by a
 * user gesture switches to manual mode, which reveals both buttons. updateTrackViewSwitcher picks
 * between the map and a warning screen depending on whether the track has any location at all.
 */
package com.solveren.android.exerciselogging.tracking;

import android.app.Activity;
import android.view.View;
import android.widget.ViewSwitcher;

import com.google.android.gms.maps.GoogleMap;
import com.solveren.android.common.ViewUtils;
import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.ExerciseRecorder;
import com.solveren.android.exerciselogging.exercise.OnTrackChangedListenerList;
import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.android.exerciselogging.tracking.mapv2.TrackRenderer;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.resources.R;

/**
 * Helper that renders an exercise track on a map and handles the map's follow mode buttons.
 */
@SuppressWarnings("AccessStaticViaInstance")
public class TrackDisplayActivityHelper {

    /** The screen with the warning re lack of significant data points */
    static final int SWITCHER_CHILD_NO_TRACK_POINTS = 1;
    /**
     * Child indices of the no_track_points_switcher; they must match the child order in the
     * layout.
     */
    static final int SWITCHER_CHILD_NORMAL_MAP = 0;

    private Activity activity = null;
    private TrackRenderer trackRenderer = null;
    UserSettings userSettings = null;
    private boolean showSplitTimeMarker = false;
    private final boolean allowMapZooming;
    /**
     * Every track event redraws the whole track; the exercise argument is not consulted.
     */
    private final OnTrackChangedListenerList.OnTrackChangedListener exerciseUpdater = new OnTrackChangedListenerList.OnTrackChangedListener() {
        @Override
        public void onTrackIntervalStarted(Exercise exercise) {
            trackRenderer.render();
        }

        @Override
        public void onTrackHasNewPoints(Exercise exercise) {
            trackRenderer.render();
        }

        @Override
        public void onTrackIntervalEnded(Exercise exercise) {
            trackRenderer.render();
        }
    };

    private GoogleMap map;
    private View btnFitToScreen;
    private View btnTrackCurrentLocation;

    private TrackDisplayActivityHelper(final Activity activity, GoogleMap map, boolean allowMapZooming, boolean showSplitTimeMarker) {
        this.activity = activity;
        this.map = map;
        this.allowMapZooming = allowMapZooming;
        // With zooming not allowed, pinch gestures are off, though the buttons can still change
        // the camera through the renderer.
        map.getUiSettings().setZoomGesturesEnabled(allowMapZooming);
        this.showSplitTimeMarker = showSplitTimeMarker;
        userSettings = new UserSettings(activity.getApplicationContext());

        // The fit button is used without a null check, so every layout using this helper must
        // contain it; the location button may be absent.
        btnFitToScreen = activity.findViewById(R.id.btn_fit_to_screen);
        btnTrackCurrentLocation = activity.findViewById(R.id.btn_track_current_location);

        // Both of these buttons are invisible by default.
        ViewUtils.setVisibilityIfChanged(btnFitToScreen, false);
        btnFitToScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchToMode(TrackRenderer.FollowMode.FIT_TO_VIEW);
            }
        });

        if (btnTrackCurrentLocation != null) {
            ViewUtils.setVisibilityIfChanged(btnTrackCurrentLocation, false);
            btnTrackCurrentLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchToMode(TrackRenderer.FollowMode.FOLLOW_CURRENT_LOCATION);
                }
            });
        }

        // Only gesture-started moves count, so camera moves made by the renderer itself do not
        // flip the mode to manual.
        map.setOnCameraMoveStartedListener(new GoogleMap.OnCameraMoveStartedListener() {
            @Override
            public void onCameraMoveStarted(int reason) {
                if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                    switchToMode(TrackRenderer.FollowMode.MANUAL_ZOOM_AND_PAN);
                }
            }
        });

        // No renderer exists yet, so this call returns at once and both buttons stay hidden.
        switchToMode(TrackRenderer.FollowMode.FIT_TO_VIEW);
    }

    public static TrackDisplayActivityHelper createWithDisplayMode(
            final Activity activity,
            GoogleMap map,
            boolean allowZooming,
            boolean showSplitTimeMarker
    )
    {
        return new TrackDisplayActivityHelper(activity, map, allowZooming, showSplitTimeMarker);
    }

    /**
     * Example: MANUAL_ZOOM_AND_PAN shows both buttons, FOLLOW_CURRENT_LOCATION shows only the fit
     * button, and FIT_TO_VIEW shows neither.
     */
    private void switchToMode(TrackRenderer.FollowMode followMode) {
        if (trackRenderer == null) {
            return;
        }
        trackRenderer.setFollowMode(followMode);

        if (btnTrackCurrentLocation != null) {
            ViewUtils.setVisibilityIfChanged(btnTrackCurrentLocation, followMode == TrackRenderer.FollowMode.MANUAL_ZOOM_AND_PAN);
        }
        ViewUtils.setVisibilityIfChanged(btnFitToScreen, followMode != TrackRenderer.FollowMode.FIT_TO_VIEW);
    }

    public void registerTrackRenderer(final ExerciseSupervisor currentExercise) {
        DebugUtils.assertTrue(currentExercise != null);
        // Setting the map-loaded callback replaces any previous one, including the one set by
        // renderTrack.
        map.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                ExerciseRecorder exerciseRecorder = currentExercise.getExerciseRecorder();
                // A renderer already built by renderTrack is reused, together with the track it
                // was built for.
                if (trackRenderer == null) {
                    trackRenderer = new TrackRenderer(map, exerciseRecorder.getExercise().getTrack());
                    trackRenderer.render();
                }
                // The listener stays attached until unregisterTrackRenderer is called with the
                // same supervisor.
                exerciseRecorder.addOnTrackChangedListener(exerciseUpdater);
            }
        });
    }

    public void renderTrack(final Exercise exercise) {
        // Once a renderer exists, later calls do nothing, even for a different exercise.
        if (trackRenderer == null) {
            trackRenderer = new TrackRenderer(map, exercise.getTrack());
            map.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                    trackRenderer.render();
                }
            });
        }
    }

    public void unregisterTrackRenderer(ExerciseSupervisor currentExercise) {
        if (currentExercise != null) {
            currentExercise.getExerciseRecorder().removeOnTrackChangedListener(exerciseUpdater);
        }
    }

    public void updateTrackViewSwitcher(Exercise exercise) {
        ViewSwitcher trackViewSwitcher = (ViewSwitcher)activity.findViewById(R.id.no_track_points_switcher);
        DebugUtils.assertTrue(trackViewSwitcher != null);
        // Example: zero track points and no coarse location show the warning; zero points but a
        // coarse location still show the normal map.
        if (exercise.getTrack().getNumTrackPoints() == 0 &&
                exercise.getTrack().getCoarseLocation() == null)
        {
            trackViewSwitcher.setDisplayedChild(SWITCHER_CHILD_NO_TRACK_POINTS);
        }
        else {
            trackViewSwitcher.setDisplayedChild(SWITCHER_CHILD_NORMAL_MAP);
        }
    }

}
