/*
 * Shows the height setup screen on the shared setup layout and hands its logic to a controller.
 * The unit radio group is found in the hosting activity, not in this fragment's view. Each resume
 * refreshes the controller's UI, shows the group, and makes the controller its change listener.
 */
package com.solveren.wlc.ui.tasklist.taskviews.fourdayramp;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.solveren.wlc.ui.R;

public class HeightFragment extends Fragment {
    
    private View containerView;
    private RadioGroup radioButtonView;
    private HeightFragmentController controller;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedState) {
        containerView = inflater.inflate(R.layout.setup_screen, parent, false);
        return containerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstancesState) {
        super.onViewCreated(view, savedInstancesState);
        // Created in onViewCreated, so onResume, which always comes after it, can use the
        // controller.
        controller = new HeightFragmentController(getActivity(), containerView);
        
        ((TextView) containerView.findViewById(R.id.noom_setup_info_text)).setText(R.string.height_info_text);
        // Looked up through the activity, so the group must exist in the activity's view hierarchy
        // when this runs.
        radioButtonView = (RadioGroup) getActivity().findViewById(R.id.noom_setup_radio_converter);
    }

    @Override
    public void onResume() {
        super.onResume();
        controller.updateUI();
        // Shown and rewired on every resume, so unit changes reach this page's controller whenever
        // the page is active.
        radioButtonView.setVisibility(View.VISIBLE);
        radioButtonView.setOnCheckedChangeListener(controller);
    }
}
