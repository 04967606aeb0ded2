/*
 * Shows the music preferences screen: after the base activity setup, an ActivityDecorator sets the
 * music title and hosts a single MusicPreferenceFragment.
 */
package com.lorbebex.CardioTrainer.music;

import android.os.Bundle;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.lorbebex.resources.R;

public class MusicPreferenceActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new ActivityDecorator(this)
            .setTitle(R.string.preferences_title_music)
            .setupWithSingleFragment(new MusicPreferenceFragment());
    }
}
