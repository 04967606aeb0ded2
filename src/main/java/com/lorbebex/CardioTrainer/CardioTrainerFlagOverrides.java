package com.lorbebex.CardioTrainer;

/**
 * Sets the flags that a build overrides locally, before anything reads them. This build stores no
 * local flag overrides (as the program configuration's loadFlagOverrides), so the flags keep their
 * defaults.
 */
public class CardioTrainerFlagOverrides {

    public static void loadFlagOverrides() {
        // no locally stored flag overrides
    }
}
