/*
 * Reads and writes one stored flag saying whether the engagement quiz was seen.
 */
package com.solveren.bodyscan.data.engagementquiz

interface EngagementQuizRepo {

    fun hasSeenQuiz(): Boolean

    fun setHasSeenQuiz(hasSeenQuiz: Boolean)
}
