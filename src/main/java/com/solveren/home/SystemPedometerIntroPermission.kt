/*
 * Singleton Interstitial subclass that passes 2000 to the Interstitial constructor.
 */
package com.solveren.home

import com.solveren.interstitials.Interstitial

internal data object SystemPedometerIntroPermission : Interstitial(2000)
