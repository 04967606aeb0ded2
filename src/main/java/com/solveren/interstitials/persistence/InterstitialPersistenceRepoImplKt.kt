package com.solveren.interstitials.persistence

import com.apollographql.apollo.api.Optional
import java.time.LocalDate

// Present only for the interstitial type that is being marked, absent for the others
internal fun LocalDate.takeForType(expected: InterstitialState.Type, actual: InterstitialState.Type): Optional<LocalDate> {
    // Marking CommunityHint gives Present(today) for CommunityHint and Absent for the others.
    return Optional.presentIfNotNull(this.takeIf { expected == actual })
}
