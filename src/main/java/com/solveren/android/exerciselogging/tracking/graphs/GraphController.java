/*
 * Shows graph data in a full-screen dialog. updateGraphData creates and shows the dialog when none
 * is showing. It then either loads the data and the secondary x-axis data into the graph view and
 * fits the view, or shows an error text and disables movement. A movement controller handles zoom
 * and drag; in dynamic mode its movement is disabled from the start. When the dialog closes, the
 * movement controller and graph data are released and the dialog reference is cleared, so the next
 * update builds a new dialog.
 */
package com.solveren.android.exerciselogging.tracking.graphs;

import android.app.Activity;
import android.widget.Toast;

public class GraphController implements GraphFullscreenDialog.OnGraphDialogClosedListener {
	private final GraphData.XType xAxisType;
	private final GraphData.YType yAxisType;
	private final boolean yAxisZeroBounded;
	private final GraphData.YType secondaryXAxisType;

    protected Activity activity;
    private GraphFullscreenDialog fullscreenDialog;
    private GraphView graphView = null;
    private GraphMovementController graphMovementController = null;
    private boolean isDynamic = false;
    
    public GraphController(Activity activity, 
                           boolean dynamic, 
                           GraphData.XType xAxisType,
                           GraphData.YType yAxisType,
                           boolean yAxisZeroBounded,
                           GraphData.YType secondaryXAxisType) {
        this.activity = activity;
        this.isDynamic = dynamic;
        this.xAxisType = xAxisType;
        this.yAxisType = yAxisType;
        this.yAxisZeroBounded = yAxisZeroBounded;
        this.secondaryXAxisType = secondaryXAxisType;
    }
    
    private void maybeCreateAndShowGraphDialog() {
        // An already showing dialog is reused, so repeated updates refresh the same graph instead
        // of opening another dialog.
        if (isGraphVisible()) {
            return;
        }
        
        fullscreenDialog = new GraphFullscreenDialog(activity, xAxisType, yAxisType, yAxisZeroBounded, secondaryXAxisType, this);
        graphView = fullscreenDialog.getGraphView();
        
        graphMovementController = new GraphMovementController(fullscreenDialog, graphView);
        if (isDynamic) {
            graphMovementController.disableMovement();
        }
        
        fullscreenDialog.show();
    }
    
    private void setGraphData(GraphData data, GraphData secondaryXAxisData) {
        graphView.setData(data);
        if(secondaryXAxisData != null) {
        	graphView.setSecondaryXAxisData(secondaryXAxisData);
        }
        
        // Fitting runs after the data is set, so the projection covers the new range.
        graphView.getGraphProjection().fitToView();
    	graphView.postInvalidate();
    }

    public boolean isDynamic() {
        return isDynamic;
    }
    
    public boolean isGraphVisible() {
        return (fullscreenDialog != null) && fullscreenDialog.isShowing();
    }

    // --------------------------------------------------------------------------------------------
    // Implement OnGraphDialogClosedListener.
    
    @Override
    public void onGraphDialogClosed() {
        // The null check makes a second call do nothing more. releaseResources calls this method
        // even when the dialog has already closed itself and triggered it.
        if (graphMovementController != null) {
            graphMovementController.stopScrolling();
            graphMovementController.releaseResources();
            graphMovementController = null;
            
            this.graphView.setData(null);
        }
        
        fullscreenDialog = null;
        
    }
    
    // --------------------------------------------------------------------------------------------
    // Public methods.
    
    public void releaseResources() {
        // dismiss does not go through the dialog's cancel or close path, so onGraphDialogClosed is
        // called explicitly next.
        if (isGraphVisible()) {
            fullscreenDialog.dismiss();
        }
        onGraphDialogClosed();
        activity = null;
        fullscreenDialog = null;
    }
    
    protected void showToast(int stringId) {
        Toast.makeText(activity, stringId, Toast.LENGTH_LONG).show();
    }
    
    /**
     * Synchronized on this controller, so two updates cannot create dialogs or set data at the
     * same time.
     */
    public synchronized void updateGraphData(boolean success, GraphData data, GraphData secondaryXAxisData, String errorText) {
        maybeCreateAndShowGraphDialog();
        
        if (success) {
            graphView.setErrorMessageText(null);
            setGraphData(data, secondaryXAxisData);
        } else {
            // On failure, zoom and touch are turned off and the error text is shown over whatever
            // data the view already holds.
            graphMovementController.disableMovement();
            graphView.setErrorMessageText(errorText);
        }
    }
    
}
