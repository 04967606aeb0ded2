/*
 * Names the DataStore boolean keys that record whether the SuccessKit intro interstitial was shown
 * and whether SuccessKit was opened.
 */
package com.solveren.successkit

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanKey

internal object SuccessKitPreferenceKeys {
  val introInterstitialShown: Preferences.Key<Boolean> = booleanKey("IntroInterstitialShown")
  val successKitOpened: Preferences.Key<Boolean> = booleanKey("SuccessKitOpened")
}
