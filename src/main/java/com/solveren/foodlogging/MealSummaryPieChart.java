/*
 * A compound view that stacks a title, a pie chart and three count labels vertically by inflating
 * one layout into itself, then optionally fills them from XML attributes. All three constructors
 * funnel into init, which inflates first, looks up the child views and only then reads the styled
 * attributes. The text setters write straight to the looked-up labels, and setPieChartDimensions
 * turns the optional width and height attributes into square layout params for the chart.
 */
package com.solveren.foodlogging;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorbebex.noom.piechart.PieChart;

/**
 * Pie chart with a title and green, yellow and red labels.
 */
public class MealSummaryPieChart extends LinearLayout {

    /**
     * The inner chart is handed out by getPieChart so callers can supply its data; this class
     * never draws to it.
     */
    private PieChart pieChart;
    private TextView greenTextView;
    private TextView yellowTextView;
    private TextView redTextView;
    private TextView titleView;

    public MealSummaryPieChart(Context context) {
        super(context);
        init(context, null);
    }

    public MealSummaryPieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MealSummaryPieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);

        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the root must come before the findViewById calls below, since
        // those views exist only once the layout is attached here.
        inflater.inflate(R.layout.meal_summary_pie_chart, this);

        titleView = (TextView) findViewById(R.id.meal_summary_title);
        pieChart = (PieChart) findViewById(R.id.pie_chart_big);
        greenTextView = (TextView) findViewById(R.id.green_number);
        yellowTextView = (TextView) findViewById(R.id.yellow_number);
        redTextView = (TextView) findViewById(R.id.red_number);

        // Views built from code pass null attributes, so the labels keep their layout text and the
        // chart keeps the layout params it was inflated with.
        if (attrs == null) return;

        TypedArray a = context.obtainStyledAttributes(attrs,
                com.solveren.android.uicomponents.R.styleable.MealSummaryPieChart);

        String title = a.getString(com.solveren.android.uicomponents.R.styleable.MealSummaryPieChart_chartTitle);
        String green = a.getString(com.solveren.android.uicomponents.R.styleable.MealSummaryPieChart_greenText);
        String yellow = a.getString(com.solveren.android.uicomponents.R.styleable.MealSummaryPieChart_yellowText);
        String red = a.getString(com.solveren.android.uicomponents.R.styleable.MealSummaryPieChart_redText);
        // A default of -1 marks an unset dimension, which setPieChartDimensions reads as "not
        // given".
        int chartWidth = a.getDimensionPixelSize(
                com.solveren.android.uicomponents.R.styleable.MealSummaryPieChart_pieChartWidth, -1);
        int chartHeight = a.getDimensionPixelSize(
                com.solveren.android.uicomponents.R.styleable.MealSummaryPieChart_pieChartHeight, -1);
        // Every value is read before recycling because the TypedArray must not be touched
        // afterwards.
        a.recycle();

        if (title != null) setTitle(title);
        if (green != null) setGreenText(green);
        if (yellow != null) setYellowText(yellow);
        if (red != null) setRedText(red);

        setPieChartDimensions(chartWidth, chartHeight);
    }

    /**
     * Keeps the chart square. With neither size given, width is MATCH_PARENT and height is 0. With
     * one size given, the other copies it, so a width of 200 with no height gives 200x200. With
     * both given, the smaller wins, so 300 by 200 gives 200x200.
     */
    private void setPieChartDimensions(int chartWidth, int chartHeight) {
        if (chartWidth < 0 && chartHeight < 0) {
            chartWidth = LayoutParams.MATCH_PARENT;
            chartHeight = 0;
        } else if (chartHeight < 0) {
            chartHeight = chartWidth;
        } else if (chartWidth < 0) {
            chartWidth = chartHeight;
        } else {
            chartHeight = Math.min(chartHeight, chartWidth);
            chartWidth = chartHeight;
        }

        // Weight 1 applies only when the width is MATCH_PARENT, the no-size case, so that zero
        // height stretches into the remaining vertical space of this vertical layout.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(chartWidth, chartHeight,
                chartWidth == LayoutParams.MATCH_PARENT ? 1 : 0);
        pieChart.setLayoutParams(params);
        pieChart.requestLayout();
        pieChart.invalidate();
    }

    public PieChart getPieChart() {
        return pieChart;
    }

    public void setGreenText(String text) {
        greenTextView.setText(text);
    }

    public void setYellowText(String text) {
        yellowTextView.setText(text);
    }

    public void setRedText(String text) {
        redTextView.setText(text);
    }

    public void setTitle(String text) {
        titleView.setText(text);
    }
}
