package com.solveren.move.repo

import java.time.LocalDate

// Recommendations are shown only when enabled and the dismissal period ended before forDate
fun canShowRecommendationTransform(forDate: LocalDate): suspend (Boolean, LocalDate) -> Boolean =
    { canShow, dismissedThrough -> canShow && dismissedThrough.isBefore(forDate) }
