/*
 * Keeps the goal label beside the graph lined up with the goal line, and tapping the label asks
 * the graph to scroll to the goal view. The caller must call updateVerticalPosition after layout,
 * because it reads the heights of the graph and the label.
 */
package com.lorbebex.noom.measurements.graph;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.noom.R;

public class GraphGoalTextController implements View.OnClickListener {
    final private GraphController graphController;
    private TextView goalMeasurementText;

    public GraphGoalTextController(FragmentContext fragmentContext, GraphController graphController) {
        this.graphController = graphController;
        goalMeasurementText = (TextView) fragmentContext.findViewById(R.id.goalMeasurementText);
        goalMeasurementText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        graphController.scrollToGoalPerspective();
    }

    public void setText(String text) {
        goalMeasurementText.setText(text);
    }

    public void updateVerticalPosition(FragmentContext fragmentContext, GraphData graphData) {
        View graph = fragmentContext.findViewById(R.id.graphContainer);
        View graphViewFrame = graph.findViewById(R.id.graph);
        int paddingTop = graphViewFrame.getPaddingTop();
        int paddingBottom = graphViewFrame.getPaddingBottom();
        int graphHeight = graph.getHeight() - paddingBottom - paddingTop;
        // The goal line's position is measured upward from the bottom of the padded drawing area,
        // so it is turned into a distance from the top. With a height of 500, top padding 20 and
        // bottom padding 30, the drawing area is 450. A line at 150 then gives posY = 500 - 30 -
        // 150 = 320.
        int posY = graph.getHeight() - paddingBottom - graphData.getMeasurementGoalLinePosInYRange(graphHeight);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) goalMeasurementText.getLayoutParams();
        // Subtracting half the label height centres the label on the line, so a 40 px label at
        // posY 320 gets a top margin of 300.
        params.topMargin = posY - goalMeasurementText.getHeight() / 2;
        goalMeasurementText.setLayoutParams(params);
    }
}
