package com.lorbebex.CardioTrainer;

import com.solveren.android.exerciselogging.tracking.ExerciseSupervisor;
import android.app.Activity;
import android.graphics.Rect;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import com.lorbebex.common.android.uiutils.ViewUtils;
import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.ExerciseRecorder;
import com.lorbebex.CardioTrainer.history.ZoomButtonController;
import com.lorbebex.CardioTrainer.map.TrackMapView;
import com.solveren.android.exerciselogging.tracking.map.TrackNoMapView;
import com.solveren.android.exerciselogging.tracking.map.TrackRenderer;
import com.solveren.android.exerciselogging.tracking.map.TrackRendererHelper;
import com.solveren.android.exerciselogging.tracking.map.TrackRendererHelperMap;
import com.solveren.android.exerciselogging.tracking.map.TrackRendererHelperNoMap;
import com.lorbebex.CardioTrainer.memoryleaks.MapMemoryLeakUtils;
import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.lorbebex.CardioTrainer.settings.UserSettings.TrackDisplayMode;
import com.lorbebex.CardioTrainer.utils.Utils;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.resources.R;

/**
 * Helper class for displaying a track on Activities which have a map / grid display area
 */
public class TrackDisplayActivityHelper {

	/**
	 * Child indices passed to setDisplayedChild on the no_track_points_switcher. They are
	 * positions, so they must follow the order of that switcher's children.
	 */
	static final int SWITCHER_CHILD_NORMAL_MAP = 0;
	static final int SWITCHER_CHILD_NO_TRACK_POINTS  = 1;

	private Activity activity = null;
	
	private TrackMapView trackMapView = null;
	private ZoomButtonController zoomButtonController;
	private TrackRenderer trackRenderer = null;
	public TrackRendererHelper trackRendererHelper = null;
	private TrackDisplayMode displayMode = TrackDisplayMode.DISPLAY_TRACK_ON_MAP;
	UserSettings userSettings = null;
	private boolean showSplitTimeMarker = false;
	private final boolean allowMapZooming;

	/**
	 * Builds no views. Use createWithDisplayMode, which also sets up the map or grid display.
	 */
	private TrackDisplayActivityHelper(Activity activity, boolean allowZoom, boolean showSplitTimeMarker) {
		this.activity = activity;
		this.allowMapZooming = allowZoom;
		this.showSplitTimeMarker = showSplitTimeMarker;
		userSettings = new UserSettings(activity.getApplicationContext());
	}

	/** 
	 * Creates a TrackDisplayActivityHelper and initialises track rendering for the given {@link TrackDisplayMode}. 
	 * @param activity
	 * @param displayMode the initial display mode (Map or GridView)
	 * @param allowMapZooming true iff the zooming feature is allowed, only applies to map view
	 * @return a new TrackDisplayActivityHelper
	 */
	public static TrackDisplayActivityHelper createWithDisplayMode(Activity activity, TrackDisplayMode displayMode, boolean allowMapZooming, boolean showSplitTimeMarker) {
		TrackDisplayActivityHelper trackActivityHelper = new TrackDisplayActivityHelper(activity, allowMapZooming, showSplitTimeMarker);
		trackActivityHelper.initTrackAndInfoRenderingDisplayMode(displayMode);
		return trackActivityHelper;
	}

	/**
	 * Any mode other than DISPLAY_TRACK_ON_MAP, including null, gets the grid display.
	 */
	private void initTrackAndInfoRenderingDisplayMode(TrackDisplayMode displayMode) {
		if(displayMode == TrackDisplayMode.DISPLAY_TRACK_ON_MAP)
			initTrackAndInfoRenderingWithMapView();
		else
			initTrackAndInfoRenderingWithGridView();
	}

	private void initTrackAndInfoRenderingWithMapView() {
		// Add the map in a container view above the grid view element.
		ViewGroup mapOrGridContainer = activity.findViewById(R.id.map_or_grid_container);

		// The map view is kept when switching to the grid, because cleanUpMapOrGridView(true) does
		// not drop it. It is only recreated after releaseAllResources.
		if(null == trackMapView)
			trackMapView = new TrackMapView(activity, Utils.getGoogleMapsKey());

		// Add the map view using a layout to align views to map
		ViewGroup mapAndLoadingContainer = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.tracking_map_container, null);
		ViewUtils.disconnectViewFromParent(trackMapView);
		mapAndLoadingContainer.addView(trackMapView);

		// add at a position above the 0th view (the gridview)
		mapOrGridContainer.addView(mapAndLoadingContainer, 0);

		trackRendererHelper = new TrackRendererHelperMap(trackMapView);
		// The map renderer never draws the accuracy circle. Passing the old renderer carries its
		// hidden state over.
		trackRenderer = createRenderer(trackRenderer, trackRendererHelper, false, showSplitTimeMarker);

		if (allowMapZooming) {
			zoomButtonController = new ZoomButtonController(activity, trackMapView, trackRenderer);
		}

		// The renderer is the size listener, so it must be created before this line. Each new
		// renderer replaces the previous listener.
		trackMapView.setOnSizeChangedListener(trackRenderer);
		displayMode = TrackDisplayMode.DISPLAY_TRACK_ON_MAP;
		// Restores the satellite setting that toggleMapMode saved.
		trackMapView.setSatellite(userSettings.getMapMode()); // remember last user mode choice for satellite
		trackMapView.setVisibility(View.VISIBLE);
	}
	
	
	/**
	 * Creates a renderer that draws the track and splitTimeMarkers onto the canvas that the current
	 * trackRendererHelper will provide the rendereer with.
	 * @param currentRenderer The current renderer, possibly the renderer needs to transfer its state
	 * @param rendererHelper The rendererHelper that was just set as trackRendererHelper.
	 * @param shouldDisplayAccuracyCircle if true the renderer will draw a blue circle around the current location
	 * @param showSplitTimeMarker Render split time markers on top of the track
	 * @return a freshly created renderer
	 */
	TrackRenderer createRenderer(TrackRenderer currentRenderer, TrackRendererHelper rendererHelper, boolean shouldDisplayAccuracyCircle, boolean showSplitTimeMarker) {
		// Only visibility carries over. With no previous renderer, for example on first creation,
		// the new one is shown.
		boolean shouldPreventTrackRendering = false;

		if(null != currentRenderer) {
			shouldPreventTrackRendering = !currentRenderer.isVisible();
		}
		TrackRenderer trackRenderer = new TrackRenderer(trackRendererHelper,
				new com.solveren.android.exerciselogging.settings.UserSettings(activity.getApplicationContext()), shouldDisplayAccuracyCircle,
				 showSplitTimeMarker);
		trackRenderer.Init();
		if(shouldPreventTrackRendering) {
			trackRenderer.hide();
		}
	return trackRenderer;	
	}
	
	
	private void initTrackAndInfoRenderingWithGridView() {
		// Add the TrackNoMapView below the the grid view element using a container.
		ViewGroup mapOrGridContainer = activity.findViewById(R.id.map_or_grid_container);
		// Cleared again in cleanUpMapOrGridView by setting resource 0.
		mapOrGridContainer.setBackgroundResource(R.drawable.gridscreen);

		// Add the grid-view, using no map-provider
		TrackNoMapView noMapTrackView = new TrackNoMapView(activity);
		noMapTrackView.init();
		
		// add at a position above the 0th view (the gridview)
		mapOrGridContainer.addView(noMapTrackView, 0);
		trackRendererHelper = new TrackRendererHelperNoMap(noMapTrackView);
		// The grid always draws the accuracy circle and never draws split time markers, whatever
		// showSplitTimeMarker says.
		trackRenderer = createRenderer(trackRenderer, trackRendererHelper, true, false);

		noMapTrackView.setOnSizeChangedListener(trackRenderer);
		displayMode = TrackDisplayMode.DISPLAY_TRACK_ON_GRID;
	}

	/**
	 * Notifies the helper that its superclass Activity has changed its track drawing area
	 * @param trackDrawingArea the allocated drawing area inside the containing view that is available for drawing (fullscreen if there are no other views)
	 * @param margin
	 */
	public void setTrackDrawingArea(Rect trackDrawingArea, int margin) {
		// Only valid after creation, since trackRendererHelper is null until a display mode is
		// initialised.
		trackRendererHelper.setTrackDrawingAreaWithMargin(trackDrawingArea, margin);
	}

	/**
	 * Switches to a new display mode. Does nothing if we are already in the new display mode.
	 * @param trackDisplayMode the new track display mode to switch to (Map or GridView)
	 */
	public void switchToDisplayMode(TrackDisplayMode trackDisplayMode) {
		// Same mode is a no-op. A switch keeps the map view alive so that returning to the map
		// does not rebuild it.
		if (displayMode != trackDisplayMode) {
			cleanUpMapOrGridView(true);
			initTrackAndInfoRenderingDisplayMode(trackDisplayMode);			
		}
	}
	/**
	 * Drops the map view and zoom controller. Afterwards getTrackMapView and
	 * getZoomButtonController return null, and toggleMapMode cannot be used.
	 */
	public void releaseAllResources() {
		cleanUpMapOrGridView(false);
	}

	/**
	 * Cleans all Map or GridView elements.
	 * optionally destroys the map view (which is very costly to recreate, inflate, initialize, etc...)
	 * @param onlyCleanUpMapOrNoMapDisplay
	 */
	private void cleanUpMapOrGridView(boolean onlyCleanUpMapOrNoMapDisplay) {
		// first remove the current map / gridview
		ViewGroup mapOrGridContainer = activity.findViewById(R.id.map_or_grid_container);
		mapOrGridContainer.setBackgroundResource(0);
		// Relies on the init methods having added the map or grid container at index 0.
		mapOrGridContainer.removeViewAt(0);

		trackRendererHelper.clearView();

		if(null != trackMapView) {
			// Zoom controls are detached from their parent whether or not the map view is kept.
			ViewUtils.disconnectViewFromParent(trackMapView.getZoomControls());
		}
		
		// Only a full release destroys the costly map view.
		if (!onlyCleanUpMapOrNoMapDisplay && null != trackMapView) {
			MapMemoryLeakUtils.fixMemoryLeaksForTrackMapView(trackMapView);
			trackMapView = null;
			zoomButtonController = null;
		}
	}

	/**
	 * Update the view-switcher to show "no track points" if there are indeed no track points to show
	 */
	public void updateTrackViewSwitcher(Exercise exercise) {
		ViewSwitcher trackViewSwitcher = ((ViewSwitcher)activity.findViewById(R.id.no_track_points_switcher));
		DebugUtils.assertTrue(null != trackViewSwitcher);
		// A coarse location alone is enough to show the map, even with zero track points.
		if (exercise.getTrack().getNumTrackPoints() != 0 || exercise.getTrack().getCoarseLocation() != null) {
			trackViewSwitcher.setDisplayedChild(SWITCHER_CHILD_NORMAL_MAP);
		} else {
			trackViewSwitcher.setDisplayedChild(SWITCHER_CHILD_NO_TRACK_POINTS);
		}
	}

	/** 
	 * this method will just turn the displaying of the recorded track on or off 
	 */
	public void preventTrackRendering(boolean hide) {
		// true hides the track and false shows it. Only the current renderer is affected, and
		// createRenderer carries that state into the next one.
		if (!hide)
			trackRenderer.show();
		else 
			trackRenderer.hide();	
	}

	public void renderTrack(Exercise exercise)  {
		trackRenderer.onTrackHasNewPoints(exercise);
		
		// The split time renderer is initialised again on every call while markers are enabled.
		if(showSplitTimeMarker) {
			trackRenderer.initSplitTimeRenderer(exercise);
		}
	}

	/**
	 * Registers the renderer current at call time. switchToDisplayMode replaces trackRenderer, so
	 * unregister before a switch and register again after it. Otherwise the old renderer stays a
	 * listener.
	 */
	public void registerTrackRenderer(ExerciseSupervisor trackingOrReplayManager) {
		DebugUtils.assertTrue(null!=trackingOrReplayManager);
		trackingOrReplayManager.getExerciseRecorder().addOnTrackChangedListener(trackRenderer);
	}

	public void unregisterTrackRenderer(ExerciseSupervisor trackingOrReplayManager) {
		// A null supervisor is ignored here but not in registerTrackRenderer.
		if(null != trackingOrReplayManager) {
			ExerciseRecorder recorder = trackingOrReplayManager.getExerciseRecorder();
			recorder.removeOnTrackChangedListener(trackRenderer);
		}
	}

	public TrackMapView getTrackMapView() {
		return trackMapView;
	}

	public ZoomButtonController getZoomButtonController() {
		return zoomButtonController;
	}

	public TrackRenderer getTrackRenderer() {
		return trackRenderer;
	}
	
	/**
	 * Needs a map view. In grid mode that was never in map mode, trackMapView is null. The choice
	 * is saved before it is applied.
	 */
	public void toggleMapMode() {
		boolean newSatelliteMode = !trackMapView.isSatellite();
		userSettings.setMapMode(newSatelliteMode);
		trackMapView.setSatellite(newSatelliteMode);
	}
	
	public static void createMapModeMenuItem(Menu menu, int itemId, final TrackDisplayActivityHelper displayHelper) {
		MenuItem displayModeMenuItem = menu.add(0, itemId, 0, R.string.menu_map_mode);
		displayModeMenuItem.setOnMenuItemClickListener(
				new MenuItem.OnMenuItemClickListener() {
					public boolean onMenuItemClick(MenuItem item) {
						displayHelper.toggleMapMode();
						// Returning true marks the click as handled.
						return true;
					}
				}
		);	
	}
}
