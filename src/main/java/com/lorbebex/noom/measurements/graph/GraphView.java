/*
 * Draws the measurement graph as a horizontally scrolling view whose pieces are painted by
 * separate renderer objects built from the controller's GraphData. A GraphController must be set
 * through setController before layout, drawing, touch or scroll callbacks arrive, because each of
 * them delegates to it. onLayout hands the padded bounds to the controller so it can place the
 * dots and the trend line, then rebuilds the renderers, so onDraw depends on a layout having
 * happened first. onDraw paints back to front: month backdrop pages, trend line, marker bubble,
 * connecting lines, dots, the optional goal line and point, the selection marker and last the y
 * axis.
 */
package com.lorbebex.noom.measurements.graph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.solveren.common.android.NoomViewPager;

public class GraphView extends View {

    private GraphController graphController;
    private GraphTrendLineRenderer graphTrendLineRenderer;
    private DotMarkersRenderer markerRenderer;
    private MonthRenderer monthRenderer;
    private GraphDotRenderer graphDotRenderer;
    private GraphConnectingLineRenderer graphConnectingLineRenderer;
    private GraphGoalLineRenderer graphGoalLineRenderer;
    private GraphGoalPointRenderer graphGoalPointRenderer;
    private YAxisRenderer yAxisRenderer;
    /**
     * Both flags start true and nothing in this class changes them; they gate the month backdrop
     * and the y axis in onDraw.
     */
    private boolean backdropEnabled = true;
    private boolean yAxisEnabled = true;

    public GraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each month page is one view width wide, so the page index is scrollX / width and pagePart is
     * how far into that page the view has scrolled. For example, width 400 and scrollX 900 give
     * current page 2, next page 3 and pagePart 100; 100 is not below 400 / 4, so page 1 is
     * skipped.
     */
    private void drawMonthPages(Canvas canvas) {
        int width = getWidth();
        int scrollX = getScrollX();
        int currentPageIndex = scrollX / width;
        int nextPageIndex = currentPageIndex + 1;
        int pagePart = scrollX % width;

        monthRenderer.drawMonth(canvas, nextPageIndex * width, nextPageIndex);
        // The next page is drawn first, so where the two overlap the current page is painted over
        // it.
        monthRenderer.drawMonth(canvas, currentPageIndex * width, currentPageIndex);
        // the previous page is only drawn while it may still be partly visible
        if (pagePart < width / 4) {
            int prevPageIndex = currentPageIndex - 1;
            if (prevPageIndex > -1) {
                monthRenderer.drawMonth(canvas, prevPageIndex * width, prevPageIndex);
            }
        }
    }

    /**
     * Forwarded to the controller on each framework scroll pass.
     */
    @Override
    public void computeScroll() {
        graphController.computeScroll();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (backdropEnabled) {
            drawMonthPages(canvas);
        }
        // Later draws cover earlier ones, so the trend line and marker bubble sit beneath the
        // connecting lines and dots.
        graphTrendLineRenderer.draw(canvas);
        graphController.drawMarkerBubble(canvas);
        graphConnectingLineRenderer.draw(canvas);
        graphDotRenderer.draw(canvas);

        // draw the goal line and point
        if (graphController.getGraphData().getGoalDot() != null) {
            // The goal renderers are only created in onLayout when a goal dot exists, so this
            // check has to match the one there.
            graphGoalLineRenderer.draw(canvas);
            graphGoalPointRenderer.draw(canvas);
        }

        // A selected dot is required here, since its measurement point is read without a null
        // check.
        Dot selectedDot = graphController.getSelectedDot();
        boolean selectedDotIsLastMeasurement = graphController.getGraphData().getLastMeasurementPoint().getUuid() == selectedDot.getMeasurementPoint().getUuid();
        markerRenderer.drawSelectionMarker(canvas, graphController.getSelectedDot(), selectedDotIsLastMeasurement);

        if (yAxisEnabled) {
            yAxisRenderer.draw(canvas, getScrollX());
        }
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * The bounds span the full width but are inset by the top and bottom padding, so dots and the
     * trend line are placed only inside that vertical band. The controller gets the bounds before
     * any renderer is built from its GraphData.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        Point viewSize = new Point(right - left, bottom - top);
        Rect bounds = new Rect(0, getPaddingTop(), viewSize.x, viewSize.y - getPaddingBottom());
        graphController.updateDotsBasedOnSizeOfGraphView(bounds);
        graphController.configureTrendLine(bounds);
        Context context = getContext();
        long firstDateOfFirstMonth = graphController.getBeginningOfFirstMonth();
        // The month renderer is rebuilt on every layout from the new view size and the start of
        // the first month.
        monthRenderer = new MonthRenderer(context, viewSize, firstDateOfFirstMonth);
        // Runs after the dots and trend line have been sized but before the remaining renderers
        // are created.
        graphController.afterGraphViewLayout();

        GraphData graphData = graphController.getGraphData();
        markerRenderer = new DotMarkersRenderer(context, graphData);
        graphDotRenderer = new GraphDotRenderer(context, graphData);
        graphConnectingLineRenderer = new GraphConnectingLineRenderer(context, graphData);
        graphTrendLineRenderer = new GraphTrendLineRenderer(context, graphData);

        if (graphData.getGoalDot() != null) {
            graphGoalLineRenderer = new GraphGoalLineRenderer(context, graphData, bounds);
            graphGoalPointRenderer = new GraphGoalPointRenderer(context, graphData, bounds);
        }
        yAxisRenderer = new YAxisRenderer(context, graphData, bounds);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return graphController.onTouchEvent(event);
    }

    /**
     * The month renderer is the only one that holds bitmaps here, and it is null until the first
     * layout.
     */
    public void recycleBitmaps() {
        if (monthRenderer != null) {
            monthRenderer.recycleBitmaps();
        }
    }

    /**
     * Must be called before the view is laid out, drawn or touched, because every callback
     * dereferences the controller.
     */
    public void setController(GraphController graphController) {
        this.graphController = graphController;
    }
}
