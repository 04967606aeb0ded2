package com.lorbebex.CardioTrainer.graphs;

import com.solveren.android.exerciselogging.tracking.graphs.LineGraphPainter;
import com.solveren.android.exerciselogging.tracking.graphs.GraphProjection;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.solveren.android.common.DensityUtils;
import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.lorbebex.common.android.utils.DebugUtils;

/**
 * Take a list of pairs of timestamps and values, and create a line graph out of
 * them.
 * 
 */
public class GraphView extends View {

	/**
	 * The graph is drawn on a portrait view by rotating the canvas 90 degrees, so view width and
	 * height swap roles below.
	 */
	private static final boolean IS_LANDSCAPE_GRAPH = true;
	/**
	 * Regex passed to split: each newline in the error message starts a new drawn line.
	 */
	private static final String LINE_BREAK_REGULAR_EXPRESSION = "\\n";

	private XAxisPainter xAxisPainter;
	private YAxisPainter yAxisPainter;
	private SecondaryXAxisPainter secondaryXAxisPainter;
	private LineGraphPainter lineGraphPainter;

	private Rect graphAreaRect;
	private Rect toScreenGraphAreaRect;
	private GraphData graphData;
	private GraphProjection graphProjection;
	private Paint paint;
	private String errorMessage;

	private float rotation;
	private float xTranslation;

	private final int lineSpacing = 20;
	private final Point errorMsgPos = new Point(160, 240);

	// ================================================================
	// INTERFACE
	public GraphView(Context context) {
		super(context.getApplicationContext());
	}

	public GraphView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Must run, through initializeXYAxes, before the first size change, because onSizeChanged
	 * calls graphProjection.fitToView. paint, which the error message uses, is also created here.
	 */
	private void initializeProjection(boolean isYZeroBounded) {
		graphProjection = new GraphProjection(this, isYZeroBounded);
		paint = GraphUtils.createStandardAxisPaint();
		paint.setTextSize(14f * DensityUtils.DIPY);
	}

	public void initializeXYAxes(GraphData.XType xType, GraphData.YType yType, boolean isYZeroBounded, GraphData.YType secondaryXAxisYType) {
		initializeProjection(isYZeroBounded);
		Context appContext = getContext().getApplicationContext();
		yAxisPainter = new YAxisPainter(appContext, yType);
		xAxisPainter = new XAxisPainter(appContext, xType);
		lineGraphPainter = new LineGraphPainter(this, yType);
		
		if (secondaryXAxisYType != null) {
			UserSettings userSettings = new UserSettings(appContext);
			secondaryXAxisPainter = new SecondaryXAxisPainter(getContext(), userSettings, secondaryXAxisYType);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		// set the graph area inside of the view, with padding for the axes.
		final int LEFT_MARGIN = DensityUtils.dipXToPx(35);
		final int TOP_MARGIN = DensityUtils.dipYToPx(25);
		final int RIGHT_MARGIN = DensityUtils.dipYToPx(30);
		final int BOTTOM_MARGIN = DensityUtils.dipXToPx(90);

		final int viewHeight = getHeight();
		final int viewWidth = getWidth();
		rotation = IS_LANDSCAPE_GRAPH ? 90 : 0;
		// Shift applied after rotation to move the rotated drawing back into view: view height
		// less 60 dip.
		xTranslation = IS_LANDSCAPE_GRAPH ? viewHeight - DensityUtils.dipYToPx(60) : 0;
		// Since the graph is rotated, its right border comes from the view height and its bottom
		// border from the view width.
		final int rightBorder = IS_LANDSCAPE_GRAPH ? viewHeight - RIGHT_MARGIN : viewWidth - RIGHT_MARGIN;
		final int bottomBorder = IS_LANDSCAPE_GRAPH ? viewWidth - BOTTOM_MARGIN : viewHeight - BOTTOM_MARGIN;

		// graph area, when "not rotated" (i.e. landscape)
		graphAreaRect = new Rect(LEFT_MARGIN, TOP_MARGIN, rightBorder, bottomBorder);
		
		// graph area, when drawing onto the screen, i.e. in portrait orientation, rotated CCW once
		toScreenGraphAreaRect = new Rect(graphAreaRect.left,
				DensityUtils.SCREEN_HEIGHT - graphAreaRect.top,
				graphAreaRect.right,
				DensityUtils.SCREEN_HEIGHT - graphAreaRect.bottom);
		
		// Refits the projection only after graphAreaRect has been replaced.
		graphProjection.fitToView();
	}

	public void setData(GraphData data) {
		graphData = data;
	}
	
	public void setSecondaryXAxisData(GraphData data) {
		if (secondaryXAxisPainter != null) {
			secondaryXAxisPainter.setGraphData(data);
		}
	}

	public GraphData getGraphData() {
		return graphData;
	}

	public Rect getGraphAreaRect() {
		return graphAreaRect;
	}

	public GraphProjection getGraphProjection() {
		return graphProjection;
	}

	public void zoom(float scale) {
		DebugUtils.assertTrue(scale > 0);
		graphProjection.zoom(scale);
	}

	/**
	 * The graph is drawn rotated, so a vertical drag scrolls the x axis and a horizontal drag
	 * scrolls the y axis, negated. Returns true if either axis moved; the fling stops once both
	 * axes stop.
	 */
	public boolean scroll(int relX, int relY) {
		boolean hasScrolled = false;
		hasScrolled |= graphProjection.scrollX(relY);
		hasScrolled |= graphProjection.scrollY(-relX);
		return hasScrolled;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// NOTE: very strict, non-negotiable draw order:
		// 0. Empty the canvas.

		// 1. rotate, clip, draw graph. In this order. End result: cropped, rotated graph area.
		// 2. draw y-axis, since the graph can go up into the y-axis label space
		// 3. draw x-axis, since the graph can go into the x-axis label space, and so that
		// the x axis labels overwrite the graph and don't look ugly.
		canvas.drawColor(Color.TRANSPARENT);

		if (errorMessage != null) {
			// draw an error message instead of the graph, if necessary.
			drawGraphErrorMessage(canvas);
		} else {

			// step 1:
			rotateAndTranslateCanvas(canvas);
			lineGraphPainter.onDraw(canvas);
			// Pops the state saved in rotateAndTranslateCanvas before the axis painters run.
			canvas.restore();

			// step 2-3:
			yAxisPainter.onDraw(canvas, graphProjection);
			xAxisPainter.onDraw(canvas, graphProjection);
			
			if (secondaryXAxisPainter != null) {
				secondaryXAxisPainter.onDraw(canvas, graphProjection);
			}
		}
	}
	
	/**
	 * The rotation pivots on the top left of the screen space graph rect, the shift follows, and
	 * the clip is set last, in the rotated coordinates.
	 */
	private void rotateAndTranslateCanvas(Canvas canvas) {
		canvas.rotate(rotation, toScreenGraphAreaRect.left, toScreenGraphAreaRect.top);
		canvas.translate(-xTranslation, 0);
		canvas.save(Canvas.CLIP_SAVE_FLAG);
		canvas.clipRect(toScreenGraphAreaRect);
	}

	/**
	 * Lines step down by lineSpacing from (160, 240), both in dip, so the third line sits at y 280
	 * dip.
	 */
	private void drawGraphErrorMessage(Canvas canvas) {
		DebugUtils.assertTrue(errorMessage != null);
		String [] errorMessageLines = errorMessage.split(LINE_BREAK_REGULAR_EXPRESSION);
		for(int i=0; i < errorMessageLines.length; ++i) {
			int linePosY = errorMsgPos.y + i*lineSpacing;
			canvas.drawText(errorMessageLines[i], DensityUtils.dipXToPx(errorMsgPos.x), DensityUtils.dipYToPx(linePosY), paint);
		}
	}

	/**
	 * A non-null message replaces the whole graph on the next draw; null brings the graph back.
	 */
	public void setErrorMessageText(String errorMessage) {
		this.errorMessage = errorMessage;
	}
}
