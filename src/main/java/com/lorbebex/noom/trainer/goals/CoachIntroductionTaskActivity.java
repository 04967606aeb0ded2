/*
 * An activity that shows a CoachIntroductionFragment as its single fragment with an empty title,
 * set up through ActivityDecorator.
 */
package com.lorbebex.noom.trainer.goals;

import android.os.Bundle;

import com.solveren.android.base.ActivityDecorator;
import com.solveren.android.base.BaseFragmentActivity;
import com.solveren.wlc.ui.coaching.messaging.CoachIntroductionFragment;

public class CoachIntroductionTaskActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before the fragment is attached.
        super.onCreate(savedInstanceState);
        new ActivityDecorator(this)
                .setTitle("")
                .setupWithSingleFragment(new CoachIntroductionFragment());
    }

}
