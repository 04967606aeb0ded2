package com.lorbebex.CardioTrainer;

import android.app.ListActivity;

import com.lorbebex.common.android.utils.FlurryEvent;

/**
 * Base all CardioTrainer *ListActivity from this class (and add other bookkeeping as needed). It tracks a Flurry event
 * while the activity is resumed and updates the count of visible activities so that we know when the app has
 * transitioned from/to background.
 */
public class CardioTrainerListActivity extends ListActivity {

    /**
     * This is set in onResume, which always precedes onPause, so it is non-null there.
     */
    FlurryEvent flurryEvent = null;
    @Override
    protected void onResume() {
        super.onResume();
        // The event is named after the concrete subclass, so each list screen is tracked
        // separately.
        flurryEvent = new FlurryEvent(this.getClass().getName());
        flurryEvent.startEventTrack();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Ends the event started in onResume.
        flurryEvent.stopEventTrack();
    }

    @Override
    protected void onStart() {
        super.onStart();
        CardioTrainerApplication.getApplication(this).increaseVisibleActivities(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        CardioTrainerApplication.getApplication(this).decreaseVisibleActivities(this);
    }

}
