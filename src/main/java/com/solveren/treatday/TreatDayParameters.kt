/*
 * Holds the two parameter keys that TreatDayRepoImpl.featureUnlocked reads; both must be true for
 * the feature to unlock.
 */
package com.solveren.treatday

import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.FeatureParameterKey

object TreatDayParameters {
       val isTreatDayEnabled = BooleanParameterKey("androidNoomcoinTreatDay")

       val shouldShowTreatDay = FeatureParameterKey("showTreatDayAndroid")
}
