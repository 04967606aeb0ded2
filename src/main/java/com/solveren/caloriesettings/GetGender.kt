package com.solveren.caloriesettings

import com.solveren.buyflow.Gender

interface GetGender {
    /**
     * Suspends, so it must be called from a coroutine. Always answers a gender (the profile's
     * default when none is stored), because the minimum budget and the loaded state need one.
     */
    suspend operator fun invoke(): Gender
}
