/*
 * Holds how often an interstitial was shown and its optional last date.
 */
package com.solveren.interstitials.fragment

import com.apollographql.apollo.api.Executable
import java.time.LocalDate

public data class InterstitialFragment(
    val shownCount: Int,
    val lastShownDate: LocalDate?
) : Executable.Data
