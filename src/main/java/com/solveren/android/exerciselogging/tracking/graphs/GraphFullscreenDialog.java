/*
 * Full-screen, untitled dialog that hosts a graph view with a close button. The constructor copies
 * the caller's theme, inflates the graph layout and sets up the graph axes. It also routes both
 * the close button and cancellation to one close path. That path leaves full-screen mode,
 * dismisses the dialog and tells the listener; show enters full-screen mode before displaying.
 */
package com.solveren.android.exerciselogging.tracking.graphs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;

import com.lorbebex.common.android.uiutils.WindowUtils;
import com.lorbebex.resources.R;

public class GraphFullscreenDialog extends Dialog implements
        View.OnClickListener, DialogInterface.OnCancelListener {
    
    /** Interface for notifying about the dialog being closed. */
    public interface OnGraphDialogClosedListener {
        void onGraphDialogClosed();
    }
    
    // -------------------------------------------------------------------------
    private final GraphView graphView;
    private final OnGraphDialogClosedListener listener;
    private View graphCloseButton;

    public GraphFullscreenDialog( Context context,
                                  GraphData.XType xAxisType,
                                  GraphData.YType yAxisType,
                                  boolean yAxisZeroBounded,
                                  GraphData.YType secondaryXAxisType,
                                  OnGraphDialogClosedListener listener ) {
        super(context, R.style.Theme_Noom_WeightlossCoach_Card);
        
        // Copies the passed context's theme into the dialog's own context, so the views inflated
        // below resolve attributes as the caller's screen does.
        getContext().getTheme().setTo(context.getTheme());
                
        // Must come before setContentView, since Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        this.listener = listener;
                
        setContentView( R.layout.graph_view_layout );
        
        graphView = (GraphView) findViewById(R.id.graph_view);
        graphView.initializeXYAxes(xAxisType, yAxisType, yAxisZeroBounded, secondaryXAxisType);
                
        graphCloseButton = findViewById(R.id.close_wnd_btn);
        graphCloseButton.setOnClickListener( this );
        
        setOnCancelListener(this);
    }

    private void closeDialog() {
    	WindowUtils.changeFullScreenMode(getWindow(), false);
        dismiss();
        
        // The listener is optional and is called only after dismissal.
        if (listener != null) {
            listener.onGraphDialogClosed();
        }
    }
    
    public GraphView getGraphView() {
        return graphView;
    }

    // -------------------------------------------------------------------------
    // Implement OnCancelListener

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancellation, such as a back press, takes the same close path as the close button.
        closeDialog();
    }
    
    // -------------------------------------------------------------------------
    // Implement OnClickListener

    @Override
    public void onClick(View v) {
        closeDialog();
    }

    @Override
    public void show() {
    	// Full-screen mode is applied to the window before it is shown.
    	WindowUtils.changeFullScreenMode(getWindow(), true);
        super.show();
    }
    
}
