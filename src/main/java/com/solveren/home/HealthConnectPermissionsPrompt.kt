/*
 * Interstitial object that prompts for Health Connect permissions and carries no data.
 */
package com.solveren.home

import com.solveren.interstitials.Interstitial

data object HealthConnectPermissionsPrompt : Interstitial(7000)
