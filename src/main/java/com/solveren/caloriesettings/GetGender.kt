package com.solveren.caloriesettings

import com.solveren.Gender

interface GetGender {
    /**
     * Suspends, so it must be called from a coroutine; null is a permitted result.
     */
    suspend operator fun invoke(): Gender?
}
