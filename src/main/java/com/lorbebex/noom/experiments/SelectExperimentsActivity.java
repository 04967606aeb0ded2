/*
 * Hosts the manual experiment picker for debug users only; for anyone else the activity finishes
 * at once without showing anything.
 */
package com.lorbebex.noom.experiments;

import android.os.Bundle;

import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.lorbebex.CardioTrainer.DefaultConfigurationFlags;

public class SelectExperimentsActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!DefaultConfigurationFlags.DEBUG_USER) {
            this.finish();
        } else {
            ManualExperimentSelector experimentSelector = new ManualExperimentSelector(this);
            // Cancelling the picker then also closes this activity.
            experimentSelector.setFinishActivityCancel();
            experimentSelector.showDialogAndSelectExperiments();
        }
    }
}
