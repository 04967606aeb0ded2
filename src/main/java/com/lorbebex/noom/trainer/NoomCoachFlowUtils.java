/*
 * Sets, reads and removes a boolean extra marking an intent whose screen should return to the
 * trainer; a missing bundle or key reads as false.
 */
package com.lorbebex.noom.trainer;

import android.content.Intent;
import android.os.Bundle;

public class NoomCoachFlowUtils {
    private static final String RETURN_TO_TRAINER_KEY = "RETURN_DIRECTLY";

    public static void clearReturnToTrainerFlag(Intent intent) {
        // Skips removal when there is no intent or no extras bundle.
        if (intent != null && intent.getExtras() != null) {
            intent.removeExtra(RETURN_TO_TRAINER_KEY);
        }
    }

    public static void markIntentShouldReturnToTrainer(Intent intent) {
        intent.putExtra(RETURN_TO_TRAINER_KEY, true);
    }

    public static boolean shouldReturnToTrainer(Bundle startingArguments) {
        if (startingArguments == null) {
            return false;
        }

        return startingArguments.getBoolean(RETURN_TO_TRAINER_KEY, false);
    }
}
