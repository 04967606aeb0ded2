/*
 * Shows four RangeProgressBar views filled with fixed sample values and changes several of their
 * settings when an update button is tapped, so the bar's setters can be exercised by hand.
 * onCreateView inflates the layout. onViewCreated looks up the bars, gives each its starting
 * values and registers the fragment as the button's click listener. onClick then applies a second
 * set of values, and the four bar fields are the state shared between those two steps.
 */
package com.solveren.wlc.ui.debug;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solveren.android.base.BaseFragment;
import com.solveren.ui.progressbar.RangeProgressBar;
import com.lorbebex.noom.R;

public class DebugRangeProgressBarFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Assigned only in onViewCreated; onClick relies on them being set, which holds because the
     * click listener is attached only after all four are assigned.
     */
    private RangeProgressBar caloriesBar;
    private RangeProgressBar sodiumBar;
    private RangeProgressBar stepsBar;
    private RangeProgressBar carbohydratesBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        return inflater.inflate(R.layout.debug_range_progress_bar_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        caloriesBar = (RangeProgressBar) view.findViewById(R.id.calorie_bar);
        caloriesBar.setValues(R.string.debug_range_progress_bar_test_subtitle_1,0, 1000,200, 0,1000);

        sodiumBar = (RangeProgressBar) view.findViewById(R.id.sodium_bar);
        sodiumBar.setValues(R.string.debug_range_progress_bar_test_subtitle_2,0, 1000,10, 200,600);

        carbohydratesBar = (RangeProgressBar) view.findViewById(R.id.carbohydrates_bar);
        carbohydratesBar.setValues(R.string.debug_range_progress_bar_test_subtitle_3,0, 1000,0, 200, 250);

        stepsBar = (RangeProgressBar) view.findViewById(R.id.steps_bar);
        stepsBar.setValues(R.string.debug_range_progress_bar_test_subtitle_4,0, 5500,3254, 4500, 5500);

        View updateButton = view.findViewById(R.id.update_button);
        updateButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        caloriesBar.setSubTitle(R.string.debug_range_progress_bar_test_subtitle_1a);
        caloriesBar.setProgress(800);

        sodiumBar.setSubTitle(R.string.debug_range_progress_bar_test_subtitle_2a);
        sodiumBar.setProgress(700);
        sodiumBar.setRangeLabel("good");
        sodiumBar.setMinValue(200);

        carbohydratesBar.setRange(150, 550);

        carbohydratesBar.setCompactMode(true);
        stepsBar.setCompactMode(false);
    }
}
