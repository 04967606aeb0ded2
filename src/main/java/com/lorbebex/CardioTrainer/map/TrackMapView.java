package com.lorbebex.CardioTrainer.map;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The tracking screen's map: exercise logging's TrackMapView that also tells a listener when it
 * shows its zoom controls, so that views sharing their corner (the music drawer) can make room.
 */
public class TrackMapView extends com.solveren.android.exerciselogging.tracking.map.TrackMapView {

	public interface OnZoomControlsVisibilityChangedListener {
		void onZoomControlsVisibilityChanged(boolean areZoomControlsVisible);
	}

	private OnZoomControlsVisibilityChangedListener onZoomControlsVisibilityChangedListener = null;
	private boolean forceInvisible = false;
	private boolean satellite = false;

	public TrackMapView(Context context, String apiKey) {
		super(context, apiKey);
	}

	public TrackMapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnZoomControlsVisibilityChangedListener(OnZoomControlsVisibilityChangedListener listener) {
		onZoomControlsVisibilityChangedListener = listener;
	}

	/**
	 * Hides the map (whatever visibility was set) while forceInvisible is true, e.g. until there
	 * is a location to center it on.
	 */
	public void setForceInvisible(boolean forceInvisible) {
		this.forceInvisible = forceInvisible;
		super.setVisibility(forceInvisible ? INVISIBLE : visibility);
	}

	private int visibility = VISIBLE;

	@Override
	public void setVisibility(int visibility) {
		this.visibility = visibility;
		super.setVisibility(forceInvisible ? INVISIBLE : visibility);
	}

	/** Whether the map shows satellite images rather than the street map (the user's map mode). */
	public boolean isSatellite() {
		return satellite;
	}

	public void setSatellite(boolean satellite) {
		this.satellite = satellite;
		invalidate();
	}

	@Override
	public void displayZoomControls(boolean takeFocus) {
		super.displayZoomControls(takeFocus);
		if (onZoomControlsVisibilityChangedListener != null) {
			onZoomControlsVisibilityChangedListener.onZoomControlsVisibilityChanged(true);
		}
	}
}
