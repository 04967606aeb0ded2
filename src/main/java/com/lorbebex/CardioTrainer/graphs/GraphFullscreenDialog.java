/*
 * Shows a GraphView in a title-less dialog that switches the window to fullscreen when shown and
 * back when closed. The close button and cancelling (such as the back key) both go through
 * closeDialog, which leaves fullscreen, dismisses the dialog and then tells the optional listener.
 */
package com.lorbebex.CardioTrainer.graphs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;

import com.lorbebex.common.android.uiutils.WindowUtils;
import com.lorbebex.resources.R;

/**
 * Fullscreen dialog showing a graph, closed by its close button or by cancelling.
 */
public class GraphFullscreenDialog extends Dialog implements DialogInterface.OnCancelListener, View.OnClickListener {
	
	public interface OnGraphDialogClosedListener {
		void onGraphDialogClosed();
	}
	
	private View graphCloseButton;
	private GraphView graphView;
    private final OnGraphDialogClosedListener listener;
	
	public GraphFullscreenDialog(Context context, GraphData.XType xtype, GraphData.YType ytype, boolean isYZeroBounded, GraphData.YType secondaryXAxisYType, OnGraphDialogClosedListener listener) {
		super(context, R.style.Theme_Noom_WeightlossCoach_Card);
		getContext().getTheme().setTo(context.getTheme()); // copy the context's theme to our UI context, so all the styles match nicely, including the dialog
		// Window features must be requested before setContentView adds content.
		requestWindowFeature(Window.FEATURE_NO_TITLE); // make fullscreen dialog (w/o title)
		
		this.listener = listener;
		setContentView(R.layout.graph_view_layout);
		
        // The axes are set up here because GraphView uses its projection in onSizeChanged and its
        // painters in onDraw.
        graphView = (GraphView)findViewById(R.id.graph_view);
        graphView.initializeXYAxes(xtype, ytype, isYZeroBounded, secondaryXAxisYType);
        
        graphCloseButton = findViewById(R.id.close_wnd_btn);
        graphCloseButton.setOnClickListener(this);

        setOnCancelListener(this);
	}
	
	public GraphView getGraphView() {
		return graphView;
	}

	@Override
	public void onClick(View v) {
		closeDialog();
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		closeDialog();
    }
    
    @Override
	public void show() {
    	WindowUtils.changeFullScreenMode(getWindow(), true);
		super.show();
    }

	private void closeDialog() {
    	WindowUtils.changeFullScreenMode(getWindow(), false);
    	dismiss();
    	// The listener is optional and runs after the dialog has been dismissed.
    	if (listener != null) {
    		listener.onGraphDialogClosed();
    	}
    }    
}
