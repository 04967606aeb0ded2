/*
 * Hosts a line graph that is drawn rotated by 90 degrees, so data time runs along the view's
 * height. initializeXYAxes must run first: it builds the GraphProjection and the painters that
 * onDraw and onSizeChanged use. On each size change the graph area is recomputed and the
 * projection refitted; onDraw then paints either a multi-line error message or the clipped line
 * graph followed by the axes. Scroll and zoom calls pass through to the projection with the axes
 * swapped to match the rotation.
 */
package com.solveren.android.exerciselogging.tracking.graphs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.solveren.android.common.DensityUtils;
import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.android.exerciselogging.tracking.graphs.GraphData.XType;
import com.solveren.android.exerciselogging.tracking.graphs.GraphData.YType;
import com.lorbebex.common.android.utils.DebugUtils;

public class GraphView extends View {
	private static final String LINE_BREAK_REGULAR_EXPRESSION = "\\n";
	private static final boolean IS_LANDSCAPE_GRAPH = true;

	private final int lineSpacing=20;
	private final Point errorMsgPos = new Point(160, 240);
	private Paint paint;
	private GraphProjection graphProjection;
	private YAxisPainter yAxisPainter;
	private XAxisPainter xAxisPainter;
	private LineGraphPainter lineGraphPainter;
	private GraphData graphData;
	private Rect graphAreaRect;
	private Rect toScreenGraphAreaRect;
	private String errorMessage;
	private float rotation;
	private float xTranslation;
	private SecondaryXAxisPainter secondaryXAxisPainter;

	public GraphView(Context context) {
		super(context.getApplicationContext());
	}

	public GraphView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Each line of the message is drawn 20 dip lower than the one before it, starting at (160,
	 * 240) dip; an empty line still takes up its slot.
	 */
	private void drawGraphErrorMessage(Canvas canvas) {
		DebugUtils.assertTrue(errorMessage != null);
		String[] messageLines = errorMessage.split(LINE_BREAK_REGULAR_EXPRESSION);
		
		for (int i = 0; i < messageLines.length; i++) {
			canvas.drawText(messageLines[i], 
					DensityUtils.dipXToPx(errorMsgPos.x), 
					DensityUtils.dipYToPx(errorMsgPos.y + i*lineSpacing), paint);
		}
	}

	/**
	 * The paint is used only for the error message text.
	 */
	private void initializeProjection(boolean yAxisZeroBounded) {
		this.graphProjection = new GraphProjection(this, yAxisZeroBounded);
		paint = GraphUtils.createStandardAxisPaint();
		paint.setTextSize(DensityUtils.DIPY*14);
	}

	/**
	 * The clip uses the on-screen rectangle, whose top and bottom are flipped against the screen
	 * height.
	 */
	private void rotateAndTranslateCanvas(Canvas canvas) {
		canvas.rotate(rotation, toScreenGraphAreaRect.left, toScreenGraphAreaRect.top);
		canvas.translate(-xTranslation,0);
		canvas.save();
		canvas.clipRect(toScreenGraphAreaRect);
	}

	public Rect getGraphAreaRect() {
		return graphAreaRect;
	}
	
	public GraphData getGraphData() {
		return graphData;
	}

	public GraphProjection getGraphProjection() {
		return graphProjection;
	}

	public void initializeXYAxes(XType xType,
			YType yType, boolean yAxisZeroBounded, YType secondaryXAxisDataType) {
		// The projection has to exist before the first onSizeChanged, which calls fitToView on it
		// without a null check.
		initializeProjection(yAxisZeroBounded);
		Context appContext = getContext().getApplicationContext();
		yAxisPainter = new YAxisPainter(appContext, yType);
		xAxisPainter = new XAxisPainter(appContext, xType);
		lineGraphPainter = new LineGraphPainter(this, yType);
		// Without a secondary data type, no secondary painter is made; onDraw and
		// setSecondaryXAxisData both skip it.
		if (secondaryXAxisDataType != null) {
			final UserSettings userSettings = new UserSettings(appContext);
			secondaryXAxisPainter = new SecondaryXAxisPainter(getContext(), userSettings, secondaryXAxisDataType);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(Color.TRANSPARENT);
		if (errorMessage != null) {
			drawGraphErrorMessage(canvas);
		} else {
			// The line graph is painted inside the rotated and clipped canvas; the restore
			// afterwards lets the axes draw outside the clip.
			rotateAndTranslateCanvas(canvas);
			lineGraphPainter.onDraw(canvas);
			canvas.restore();
			yAxisPainter.onDraw(canvas, graphProjection);
			xAxisPainter.onDraw(canvas, graphProjection);
			if (secondaryXAxisPainter != null) {
				secondaryXAxisPainter.onDraw(canvas, graphProjection);
			}
		}
	}

	@Override
	protected void onSizeChanged(int widthPx, int heightPx, int oldwidth, int oldheight) {
		super.onSizeChanged(widthPx, heightPx, oldwidth, oldheight);
		// Padding is named for portrait. With the 90 degree rotation the area's right edge is
		// taken from the view height and its bottom edge from the view width. For example, a 480 x
		// 800 px view at one pixel per dip gives the rect (35, 25, 770, 390).
		int padding_left_portrait=DensityUtils.dipXToPx(35);
		int padding_top_portrait=DensityUtils.dipYToPx(25);
		int padding_right_portrait=DensityUtils.dipXToPx(90);
		int padding_under_portrait=DensityUtils.dipYToPx(30);
		
		int width_real = widthPx;
		int height_real = heightPx;

		// The graph is drawn rotated, so the area's width runs along the view's height.
		rotation = 90.0f;
		xTranslation = height_real - DensityUtils.dipYToPx(60);
		graphAreaRect = new Rect(padding_left_portrait, 
				padding_top_portrait,
				height_real-padding_under_portrait, 
				width_real-padding_right_portrait);
		toScreenGraphAreaRect = new Rect(
				graphAreaRect.left, DensityUtils.SCREEN_HEIGHT-graphAreaRect.top,
				graphAreaRect.right, DensityUtils.SCREEN_HEIGHT-graphAreaRect.bottom);
		// Fitting is skipped inside fitToView if no data has been set yet.
		graphProjection.fitToView();
	}

	/**
	 * Axes are swapped because the graph is rotated: vertical finger movement scrolls data time,
	 * and horizontal movement, negated, scrolls the value axis. The non-short-circuit | makes both
	 * scroll calls run every time.
	 */
	public boolean scroll(int xPixelsToScroll, int yPixelsToScroll) {
		boolean xAxisShifted = graphProjection.scrollX(yPixelsToScroll);
		boolean yAxisShifted = graphProjection.scrollY(-xPixelsToScroll);
		return xAxisShifted | yAxisShifted;
	}

	public void setData(GraphData inGraphData) {
		graphData = inGraphData;
	}

	public void setErrorMessageText(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public void setSecondaryXAxisData(GraphData graphData) {
		if (secondaryXAxisPainter != null) {
			this.secondaryXAxisPainter.setGraphData(graphData);
		}
	}
	
	/**
	 * @param factor Ratio of new size to old size of the zoom.
	 */
	public void zoom(float factor) {
		// The projection checks the same assertion again, so a zero or negative factor is caught
		// at either level.
		DebugUtils.assertTrue(factor > 0);
		graphProjection.zoom(factor);
	}
}
