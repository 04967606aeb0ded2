/*
 * Shows the setup weight screen as one page of a multi-page flow. The view is inflated first; once
 * it exists, a weight controller is built around it, and the info text is replaced with the
 * current-weight message.
 */
package com.solveren.wlc.ui.tasklist.taskviews.fourdayramp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.base.MultiPageActivity;
import com.lorbebex.noom.R;
import com.lorbebex.noom.setup.WeightActivityController;

public class CurrentWeightFragment extends BaseFragment {
    private View containerView;
    private WeightActivityController weightActivityController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        containerView = inflater.inflate(R.layout.setup_screen, container, false);
        return containerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The hosting activity must be a MultiPageActivity, otherwise this cast throws.
        weightActivityController = new WeightActivityController((MultiPageActivity) getActivity(), containerView);
        ((TextView)containerView.findViewById(R.id.noom_setup_info_text)).setText(R.string.current_weight_info_text);
    }

    /**
     * Does nothing until onViewCreated has built the controller, so callers can invoke it before
     * the page's view exists without failing.
     */
    public void updateProfile(){
        if(weightActivityController != null){
            weightActivityController.updateProfile();
        }
    }
}
