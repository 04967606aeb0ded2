package com.lorbebex.CardioTrainer;

import android.app.ExpandableListActivity;

/**
 * Base all CardioTrainer *ExpandableListActivity from this class (and add other bookkeeping as needed). All this does now is
 * update the count of visible activities so that we know when the app has transitioned from/to background.
 */
public class CardioTrainerExpandableListActivity extends ExpandableListActivity {
    @Override
    protected void onStart() {
        super.onStart();
        // This must stay paired with the decrease in onStop, or the visible count never returns to
        // zero in the background.
        CardioTrainerApplication.getApplication(this).increaseVisibleActivities(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        CardioTrainerApplication.getApplication(this).decreaseVisibleActivities(this);
    }

}
