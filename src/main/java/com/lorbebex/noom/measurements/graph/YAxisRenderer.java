package com.lorbebex.noom.measurements.graph;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;

import com.solveren.android.common.DensityUtils;
import com.lorbebex.common.android.ui.fonts.CustomFont;
import com.lorbebex.noom.R;
import com.lorbebex.noom.measurements.MeasurementConfigFactory;

/**
 * Draws y-axis labels and ticks over a white-to-transparent band at the left of the visible area.
 */
public class YAxisRenderer {

    private GraphData graphData;
    private Rect graphDrawArea;

    private Resources resources;
    private Paint textPaint;
    private Paint tickPaint;
    private Paint backgroundPaint;

    // The preferred number of notches to draw in the graph. This may be different from the
    // actual drawn number depending on how the rounding turns out.
    private static int MIN_NUM_TICKS = 5;
    private static int MAX_NUM_TICKS = 8;

    /**
     * Computed once at class load from the display density.
     */
    private static float TICK_WIDTH = DensityUtils.dipToPx(7.0f);
    private static float TEXT_LEFT_OFFSET = DensityUtils.dipToPx(8.0f);
    /**
     * Four dp past the text start, which leaves a gap between the end of the label and the tick.
     */
    private static float TICK_LEFT_OFFSET = TEXT_LEFT_OFFSET + DensityUtils.dipToPx(4.0f);
    private static float FADING_EDGE_WIDTH = DensityUtils.dipToPx(100.0f);

    // In order of preference - prefer tick spacings that match these numbers, so that we always
    // round to a nice familiar number. If none fits, the last one is used.
    private static float[] INCREMENTS = new float[] {
        1,  // 1 unit
        2,  // 2 unit
        5,  // 5 unit
        10, // 10 unit
        20, // 20 unit
        50  // 50 unit
    };


    public YAxisRenderer(final Context context, final GraphData graphData, final Rect graphDrawArea) {
        this.graphData = graphData;
        this.graphDrawArea = graphDrawArea;

        resources = context.getResources();

        int defaultColor = resources.getColor(R.color.grey_light);

        backgroundPaint = new Paint();

        tickPaint = new Paint();
        tickPaint.setColor(defaultColor);
        tickPaint.setStrokeWidth(1);

        textPaint = new Paint();
        textPaint.setColor(defaultColor);
        textPaint.setTextSize(context.getResources().getDimension(R.dimen.font_size_xsmall));
        textPaint.setTypeface(CustomFont.REGULAR.getTypeface(context));
        textPaint.setAntiAlias(true);
    }

    public void draw(final Canvas canvas, final int scrollPosition) {
        // Calculate the min and max measurement values we actually wind up drawing.
        final float maxMeasurement = graphData.getMinScreenMeasurement() + graphData.getYMeasurementSpan();
        final float minMeasurement = graphData.getMinScreenMeasurement();
        final MeasurementConfigFactory.GraphDataConfig config = graphData.getConfig();

        // Determine how much space will be between the y-axis markers. Base this off of the
        // INCREMENTS array defined above.
        float firstNotchInGraph = 0, lastNotchInGraph = 0;
        float yAxisIncrement = 0;
        // Tries increments from smallest and keeps the first that gives 5 to 8 intervals; if none
        // does, 50 and its notches stay. Example: display range 61.2 to 103.7 gives 42 intervals
        // with 1 and 21 with 2, then 60 to 100 with 5 is 8 and stops.
        for (float tempIncrement : INCREMENTS) {
            yAxisIncrement = tempIncrement;
            // The goal is to round the min/max displayed measurements down to the nearest
            // increment defined above.
            firstNotchInGraph = (int) (config.getDisplayValue(minMeasurement) / tempIncrement) * tempIncrement;

            lastNotchInGraph = (int) (config.getDisplayValue(maxMeasurement) / tempIncrement) * tempIncrement;

            // Counts intervals, so 8 means nine labels are drawn.
            int numTicks = (int) ((lastNotchInGraph - firstNotchInGraph) / tempIncrement);
            if (numTicks >= MIN_NUM_TICKS && numTicks <= MAX_NUM_TICKS) {
                break; // We found a happy medium
            }
        }


        // Draw the fading background box
        final float startX = scrollPosition;
        // Solid white over the first 40 percent (40 dp), then fading to transparent at 100 dp.
        LinearGradient gradient = new LinearGradient(startX, 0, startX + FADING_EDGE_WIDTH, 0, new int[] {
                resources.getColor(R.color.white),
                resources.getColor(R.color.transparent_white)
        }, new float[] { 0.4f, 1.0f }, Shader.TileMode.REPEAT);
        backgroundPaint.setShader(gradient);
        canvas.drawRect(startX, 0,
                            startX + FADING_EDGE_WIDTH, canvas.getHeight(),
                            backgroundPaint);


        // Notches are whole multiples of a whole increment, so the float sums stay exact and the
        // last notch passes the <= test.
        for (float displayMeasurement = firstNotchInGraph; 
        		displayMeasurement <= lastNotchInGraph; displayMeasurement += yAxisIncrement) {
        	// The display measurement is in displayed units, but we wind up drawing it by the
        	// metric measurement (our canonical units).
        	final float metricMeasurement = config.getMeasurementValue(displayMeasurement);

            // Interpolate the measurement to get the relative "y" position on the bitmap. Grid
            // lines should intersect points of measurement.
            float y = graphData.mapMeasurementToVerticalRange(metricMeasurement);
            // Converts to canvas y, which grows downward.
            y = graphDrawArea.height() - y;

            // Draw the y-axis tick values. Note that tick values are based off of the
            // graph's metric system.
            // NOTE: The "metric system" for this is the metric system that this graph figured out it's using.
            // (Maybe different than the user's general system)
            // We do this because the real value is the metric value, and by "figuring out" the metric system,
            // you ensure that you are actually graphing what the data is. You can see this from the y- mapping above.
            String tickLabel = config.getDisplayedValue(metricMeasurement);

            // Get the bounds of the tick label, so our placement of the ticks is based on
            // the size of the text. A longer string means we draw the tick farther right.
            Rect bounds = new Rect();
            textPaint.getTextBounds(tickLabel, 0, tickLabel.length(), bounds);
            // Integer division, e.g. a height of 11 gives 5; this moves the baseline down so the
            // label sits about centered on the tick.
            float halfTickHeight = bounds.height() / 2;

            // Labels are left-aligned, so the tick starts after the label's own width and longer
            // labels push it right.
            float startXForTick = startX + TICK_LEFT_OFFSET + bounds.width();
            canvas.drawLine(startXForTick, y, startXForTick + TICK_WIDTH, y, tickPaint);
            canvas.drawText(tickLabel, startX + TEXT_LEFT_OFFSET, y + halfTickHeight, textPaint);
        }
    }

}
