/*
 * Interstitial with no payload, built with the fixed value 6900.
 */
package com.solveren.home

import com.solveren.interstitials.Interstitial

data object NotificationPermissionPrompt : Interstitial(6900)
