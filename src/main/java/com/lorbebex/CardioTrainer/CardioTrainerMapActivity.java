package com.lorbebex.CardioTrainer;

import com.google.android.maps.MapActivity;

import com.lorbebex.common.android.utils.FlurryEvent;

/**
 * Base all CardioTrainer map activities from this class. Like CardioTrainerActivity, it tracks a
 * Flurry event while the activity is resumed and updates the count of visible activities so that
 * we know when the app has transitioned from/to background.
 */
public abstract class CardioTrainerMapActivity extends MapActivity {

    /**
     * This is set in onResume, which always precedes onPause, so it is non-null there.
     */
    FlurryEvent flurryEvent = null;

    @Override
    protected void onResume() {
        super.onResume();
        flurryEvent = new FlurryEvent(this.getClass().getName());
        flurryEvent.startEventTrack();
    }

    @Override
    protected void onPause() {
        super.onPause();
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
