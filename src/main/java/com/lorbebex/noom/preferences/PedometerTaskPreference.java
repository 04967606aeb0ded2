/*
 * A settings row with a custom step-goal layout. Each time the row's view is bound, a new slider
 * controller is attached to that view.
 */
package com.lorbebex.noom.preferences;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;

import com.lorbebex.noom.R;

public class PedometerTaskPreference extends Preference {
    /**
     * Kept because the controller built in onBindView needs the context given at construction.
     */
    private final Context context;

    @SuppressWarnings("unused")
    public PedometerTaskPreference(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        setLayoutResource(R.layout.steps_goal_layout);
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);
        new PedometerOptionsSliderController(context, view);
    }
}
