/*
 * Hosts the manual workout entry screen: after base setup it sets the activity title from the
 * manual input string and fills the activity with a single ManualInputFragment through the
 * decorator.
 */
package com.lorbebex.CardioTrainer.manualinput;

import android.os.Bundle;

import com.solveren.wlc.manualinput.ManualInputFragment;
import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.lorbebex.resources.R;

public class ManualInputActivity extends BaseFragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDecorator decorator = new ActivityDecorator(this).setTitle(R.string.manual_input_title);
        decorator.setupWithSingleFragment(new ManualInputFragment());
    }
}
