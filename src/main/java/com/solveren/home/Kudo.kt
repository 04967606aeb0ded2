/*
 * Wraps one received kudo as an interstitial with priority 3700.
 */
package com.solveren.home

import com.solveren.interstitials.Interstitial
import com.solveren.kudos.domain.ReceivedKudo

data class Kudo(val receivedKudo: ReceivedKudo) : Interstitial(priority = 3700)
