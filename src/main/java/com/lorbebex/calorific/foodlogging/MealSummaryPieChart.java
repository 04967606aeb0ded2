/*
 * Compound view that inflates a title, a pie chart and three number labels for green, yellow and
 * red into a vertical LinearLayout. XML attributes can set the texts and the chart size during
 * construction; afterwards callers use the setters for text and draw through the chart returned by
 * getPieChart.
 */
package com.lorbebex.calorific.foodlogging;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorbebex.common.android.ui.piechart.PieChart;
import com.lorbebex.resources.R;

public class MealSummaryPieChart extends LinearLayout {

    private TextView titleView;
    private PieChart pieChart;
    private TextView greenTextView;
    private TextView yellowTextView;
    private TextView redTextView;

    public MealSummaryPieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }
    
    public MealSummaryPieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MealSummaryPieChart(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * Shared by all three constructors; with null attrs, as from the code-only constructor,
     * attributes are skipped and the chart keeps the size given in the layout file.
     */
    private void init(Context context, AttributeSet attrs) {
        this.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflator = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflator.inflate(R.layout.meal_summary_pie_chart, this);

        titleView = findViewById(R.id.meal_summary_title);
        pieChart = findViewById(R.id.pie_chart_big);
        greenTextView = findViewById(R.id.green_number);
        yellowTextView = findViewById(R.id.yellow_number);
        redTextView = findViewById(R.id.red_number);
        
        if (attrs != null) {
            TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.MealSummaryPieChart);
            String title = styledAttributes.getString(R.styleable.MealSummaryPieChart_chartTitle);
            String greenText = styledAttributes.getString(R.styleable.MealSummaryPieChart_greenText);
            String yellowText = styledAttributes.getString(R.styleable.MealSummaryPieChart_yellowText);
            String redText = styledAttributes.getString(R.styleable.MealSummaryPieChart_redText);
            // -1 marks a size attribute that was not set; setPieChartDimensions works out the size
            // from whichever are present.
            int pieChartWidth = styledAttributes.getDimensionPixelSize(R.styleable.MealSummaryPieChart_pieChartWidth, -1);
            int pieChartHeight = styledAttributes.getDimensionPixelSize(R.styleable.MealSummaryPieChart_pieChartHeight, -1);
            // Recycled after every value has been read and before any is applied, since the array
            // must not be used once recycled.
            styledAttributes.recycle();
  
            // Null means the attribute was absent, so the layout's own text stays.
            if (title != null)
                this.setTitle(title);
            
            if (greenText != null)
                this.setGreenText(greenText);
            
            if (yellowText != null)
                this.setYellowText(yellowText);
            
            if (redText != null)
                this.setRedText(redText);
            
            setPieChartDimensions(pieChartWidth, pieChartHeight);
        }
    }
    
    /**
     * Keeps the chart square unless neither size is given. For example width 120 with no height
     * gives 120 by 120, width 200 with height 150 gives 150 by 150, and neither gives full width
     * with height 0, left to the layout weight.
     */
    private void setPieChartDimensions(int width, int height) {
        // set pie chart dimensions
        if (width < 0 && height < 0) {
            // Fill the width and let the weight decide the height.
            height = 0;
            width = LinearLayout.LayoutParams.FILL_PARENT;
        } else if (height < 0) {
            height = width;
        } else if (width < 0) {
            width = height;
        } else {
            width = height = Math.min(height, width);
        }
        
        // The weight of 1 is given only when no size is given, so a sized chart stays square.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                width, height, width == LinearLayout.LayoutParams.FILL_PARENT ? 1 : 0);
        pieChart.setLayoutParams(params);
        // Asks for a new layout pass and a redraw so the new size takes effect.
        pieChart.requestLayout();
        pieChart.invalidate();
    }
    
    public PieChart getPieChart() {
        return pieChart;
    }
    
    public void setTitle(String title) {
        titleView.setText(title);
    }
    
    public void setGreenText(String greenText) {
        greenTextView.setText(greenText);
    }
    
    public void setYellowText(String yellowText) {
        yellowTextView.setText(yellowText);
    }
    
    public void setRedText(String redText) {
        redTextView.setText(redText);
    }
}
