/*
 * Stateless Interstitial singleton passing 1400 to the Interstitial constructor.
 */
package com.solveren.home

import com.solveren.interstitials.Interstitial

data object WeighInReminderOptIn : Interstitial(1400)
