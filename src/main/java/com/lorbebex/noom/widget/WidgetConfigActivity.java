package com.lorbebex.noom.widget;

import android.os.Bundle;

import com.lorbebex.CardioTrainer.CardioTrainerActivity;
import com.lorbebex.noom.trainer.NoomTrainerSettings;

public class WidgetConfigActivity extends CardioTrainerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This activity is started when the user adds a new widget, so remember that a widget was installed.
        NoomTrainerSettings trainerSettings = new NoomTrainerSettings(getApplicationContext());
        trainerSettings.setUserInstalledWidgetFlag();

        // This method must be called when the user is done configuring things. In the case of widget configuration, this is called immediately
        // after the user creates a widget.
        setResult(RESULT_OK, getIntent());

        // setResult() must come before finish(). Returning the incoming intent hands back its
        // widget id, and any result other than RESULT_OK makes the host discard the new widget.
        finish();
    }
}
