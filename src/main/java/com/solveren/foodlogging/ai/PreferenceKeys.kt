/*
 * Names the stored flags that record whether each onboarding was shown. The strings are the keys
 * on disk, so renaming one loses the values saved under the old name.
 */
package com.solveren.foodlogging.ai

import androidx.datastore.preferences.core.booleanKey

internal object PreferenceKeys {
    val photoLoggingOnboardingShown = booleanKey("PhotoLoggingOnboardingShown")
    val voiceLoggingOnboardingShown = booleanKey("VoiceLoggingOnboardingShown")
}
