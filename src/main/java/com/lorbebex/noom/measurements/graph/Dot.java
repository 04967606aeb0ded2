package com.lorbebex.noom.measurements.graph;

import android.graphics.Point;

/**
 * A measurement point placed on the graph: its pixel position, with the marker text and the date
 * text that the bubble shows for it.
 */
public class Dot {

	public final Point position;
	private final MeasurementPoint measurementPoint;
	private final String measurementText;
	private final String date;

	public Dot(int x, int y, MeasurementPoint measurementPoint, String measurementText, String date) {
		this.position = new Point(x, y);
		this.measurementPoint = measurementPoint;
		this.measurementText = measurementText;
		this.date = date;
	}

	public int getX() {
		return position.x;
	}

	public int getY() {
		return position.y;
	}

	public MeasurementPoint getMeasurementPoint() {
		return measurementPoint;
	}

	public float getValue() {
		return measurementPoint.metricValue;
	}

	public String getMeasurementText() {
		return measurementText;
	}

	public String getDate() {
		return date;
	}
}
