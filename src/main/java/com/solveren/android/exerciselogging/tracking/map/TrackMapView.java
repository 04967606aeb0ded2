package com.solveren.android.exerciselogging.tracking.map;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.maps.MapView;

/**
 * The map a track is drawn on; it tells its OnSizeChangedListener (the TrackRenderer) when its
 * size changes, as TrackNoMapView does.
 */
public class TrackMapView extends MapView {

	private OnSizeChangedListener onSizeChangedListener = null;

	public TrackMapView(Context context, String apiKey) {
		super(context, apiKey);
	}

	public TrackMapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnSizeChangedListener(OnSizeChangedListener onSizeChangedListener) {
		this.onSizeChangedListener = onSizeChangedListener;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		if (onSizeChangedListener != null) {
			onSizeChangedListener.onSizeChanged(w, h, oldw, oldh);
		}
		super.onSizeChanged(w, h, oldw, oldh);
	}
}
