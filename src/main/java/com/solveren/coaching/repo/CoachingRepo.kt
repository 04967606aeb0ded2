/*
 * Suspending lookups of the coach list and the premium coach; either may return null.
 */
package com.solveren.coaching.repo

public interface CoachingRepo {
    public suspend fun coaches(): List<Coach>?

    public suspend fun premiumCoach(): Coach?
}
