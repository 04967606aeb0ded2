/*
 * Holds the graph's edit-mode flag and broadcasts each change, first to the GraphController and
 * then to the mediator passed in. It registers itself as the graph's delete-request listener, so a
 * delete request from the graph opens the confirmation dialog owned by this controller.
 * toggleEditMode refuses to enter edit mode while the graph has no points.
 */
package com.lorbebex.noom.measurements.graph;

import android.content.Context;
import android.widget.Toast;

import com.lorbebex.common.android.uiutils.ToastUtils;
import com.lorbebex.noom.R;

import java.util.ArrayList;
import java.util.List;

public class GraphEditingController implements GraphController.OnDeleteMeasurementRequestedListener {

    private boolean isInEditMode;
    private GraphController graphController;
    private Context appContext;
    private DeleteMeasurementDialogController dialogController;
    private List<EditModeChangedListener> editModeChangedListeners;
    
    public interface EditModeChangedListener {
        void onGraphEditingModeChanged(boolean isInEditMode);
    }

    public GraphEditingController(Context context, GraphController graphController, EditModeChangedListener editModeChangedListenerMediator, int deleteDialogTitleResId) {
        appContext = context;
        dialogController = new DeleteMeasurementDialogController(context, graphController, deleteDialogTitleResId);
        this.graphController = graphController;
        graphController.setOnDeleteMeasurementRequestedListener(this);
        isInEditMode = false;
        editModeChangedListeners = new ArrayList<EditModeChangedListener>();
        // The listener order is fixed here: the graph is told about each mode change before the
        // mediator.
        editModeChangedListeners.add(graphController);
        editModeChangedListeners.add(editModeChangedListenerMediator);
    }

    public void toggleEditMode() {
        // With no points, a request to enter edit mode shows a toast and leaves the flag off. If
        // the controller is already in edit mode when the points run out, it leaves quietly
        // without a toast.
        if (!graphController.hasAnyPoints()) {
            if (!isInEditMode) {
                ToastUtils.showCenteredToast(appContext, R.string.measurement_graph_no_points_toast, Toast.LENGTH_SHORT);
            }
            leaveEditingMode();
        } else if (isInEditMode) {
            leaveEditingMode();
        } else {
            isInEditMode = true;
            notifyEditModeListeners(isInEditMode);
        }
    }

    private void notifyEditModeListeners(boolean isEditMode) {
        for (EditModeChangedListener listener : editModeChangedListeners) {
            listener.onGraphEditingModeChanged(isEditMode);
        }
    }

    /**
     * Notifies listeners even when the flag was already false, so callers can use it to force
     * every listener into the non-editing state.
     */
    public void leaveEditingMode() {
        isInEditMode = false;
        notifyEditModeListeners(isInEditMode);
    }
    
    @Override
    public void onRemoveMeasurementRequested() {
        dialogController.showDialog();
    }
}
