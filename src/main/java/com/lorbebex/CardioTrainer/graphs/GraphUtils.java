package com.lorbebex.CardioTrainer.graphs;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;

/**
 * Paint and drawing shared by the graph's axis painters.
 */
final class GraphUtils {

	private GraphUtils() {
	}

	/** An anti-aliased grey paint for axis lines, marks and labels; each painter sets its text size. */
	static Paint createStandardAxisPaint() {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.GRAY);
		paint.setStrokeWidth(1f);
		paint.setStyle(Paint.Style.FILL);
		return paint;
	}

	static void drawLineBetweenPoints(Canvas canvas, Paint paint, Point start, Point end) {
		canvas.drawLine(start.x, start.y, end.x, end.y, paint);
	}
}
