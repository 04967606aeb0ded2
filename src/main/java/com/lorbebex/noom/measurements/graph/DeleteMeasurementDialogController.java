/*
 * Shows a confirmation dialog for deleting the measurement selected on the graph and passes the
 * user's answer back to GraphController. Each showDialog call builds a new Dialog, sets the title
 * from the resource id given at construction, and sizes a dimming view so the dialog sits just
 * below the selected point. It also hides the bubble X while the dialog is open. A button click
 * either just dismisses or removes the measurement and then dismisses, and onDismiss restores the
 * bubble X.
 */
package com.lorbebex.noom.measurements.graph;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorbebex.common.android.uiutils.ViewUtils;
import com.lorbebex.noom.R;

public class DeleteMeasurementDialogController implements View.OnClickListener, DialogInterface.OnDismissListener{
    
    final private GraphController graphController;
    final private Context context;
    /**
     * Replaced on every showDialog call, so onClick always dismisses the most recently shown
     * dialog.
     */
    private Dialog confirmDeleteDialog;
    final private int deleteDialogTitleResId;
    
    public DeleteMeasurementDialogController(Context context, GraphController graphController, int deleteDialogTitleResId) {
        this.context = context;
        this.graphController = graphController;
        this.deleteDialogTitleResId = deleteDialogTitleResId;
    }
    
    public void showDialog() {
        confirmDeleteDialog = new Dialog(context, R.style.delete_measurement_dialog);
        Resources resources = context.getResources();
        confirmDeleteDialog.setContentView(R.layout.measurement_graph_delete_measurement_dialog);
        confirmDeleteDialog.getWindow().setWindowAnimations(android.R.style.Animation_Toast);
        
        TextView titleText = (TextView) confirmDeleteDialog.findViewById(R.id.delete_measurement_title);
        titleText.setText(deleteDialogTitleResId);

        View topDimmingView = confirmDeleteDialog.findViewById(R.id.top_dimming_view);
        ViewGroup.LayoutParams layoutParams = topDimmingView.getLayoutParams();
        // The dimming view's height pushes the dialog down to the selected point's Y less an
        // offset, but never above the top margin. With a top margin of 40 px and an offset of 60
        // px, a point at Y 300 gives 240, while a point at Y 80 gives max(40, 20) = 40.
        layoutParams.height = Math.max(resources.getDimensionPixelOffset(R.dimen.delete_measurement_dialog_top_margin), graphController.getYOfCurrentlySelected() - resources.getDimensionPixelOffset(R.dimen.delete_measurement_dialog_offset_from_measurement));
        topDimmingView.setLayoutParams(layoutParams);

        TextView cancelButton = (TextView) confirmDeleteDialog.findViewById(R.id.noom_measurement_graph_cancel_delete_button);
        cancelButton.setText(ViewUtils.underlineText(resources.getString(R.string.delete_measurement_cancel)));
        cancelButton.setOnClickListener(this);
        
        confirmDeleteDialog.findViewById(R.id.noom_measurement_graph_confirm_delete_button).setOnClickListener(this);

        // Hidden before show and cleared only in onDismiss, registered on the next line, so the X
        // stays hidden for the whole time the dialog is visible.
        graphController.setBubbleXHiddenBecauseOfDialog(true);
        confirmDeleteDialog.setOnDismissListener(this);
        confirmDeleteDialog.show();
    }

    @Override
    public void onClick(View view) {
        // The R ids are not constants, so they are compared one by one.
        int id = view.getId();
        if (id == R.id.noom_measurement_graph_cancel_delete_button) {
            confirmDeleteDialog.dismiss();
        } else if (id == R.id.noom_measurement_graph_confirm_delete_button) {
            // The removal runs before dismiss, so onDismiss, which shows the bubble X again, fires
            // after the measurement is gone.
            graphController.removeCurrentlySelectedMeasurement();
            confirmDeleteDialog.dismiss();
        }
    }
    
    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every kind of dismissal, including cancel, confirm and back, so the hidden flag
        // cannot stay set after the dialog closes.
        graphController.setBubbleXHiddenBecauseOfDialog(false);
    }
    
}
