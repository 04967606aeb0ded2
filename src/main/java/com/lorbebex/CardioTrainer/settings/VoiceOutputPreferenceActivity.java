/*
 * Hosts the exercise-logging VoiceOutputPreferenceFragment (the single-type import takes
 * precedence over this package's class of the same name) as the activity's only fragment, titled
 * through ActivityDecorator after the base onCreate runs.
 */
package com.lorbebex.CardioTrainer.settings;

import android.os.Bundle;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.lorbebex.resources.R;
import com.solveren.android.exerciselogging.settings.VoiceOutputPreferenceFragment;

public class VoiceOutputPreferenceActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        new ActivityDecorator(this)
                .setTitle(R.string.preferences_title_voice_out)
                .setupWithSingleFragment(new VoiceOutputPreferenceFragment());
    }

}
