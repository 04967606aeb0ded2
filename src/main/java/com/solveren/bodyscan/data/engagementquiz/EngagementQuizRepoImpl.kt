/*
 * Backs the quiz-seen flag with one boolean entry in an injected SharedPreferences file.
 */
package com.solveren.bodyscan.data.engagementquiz

import android.content.SharedPreferences

import com.solveren.di.EngagementQuizPreferences

import javax.inject.Inject

class EngagementQuizRepoImpl @Inject constructor(
    @EngagementQuizPreferences private val sharedPreferences: SharedPreferences
) : EngagementQuizRepo {

    override fun hasSeenQuiz(): Boolean {
        // An unset key reads as false, so a fresh install counts as not seen.
        return sharedPreferences.getBoolean(KEY_HAS_SEEN_QUIZ_KEY, false)
    }

    override fun setHasSeenQuiz(hasSeenQuiz: Boolean) {
        // apply() updates memory at once and persists asynchronously, so later reads see the value
        // straight away.
        sharedPreferences.edit().putBoolean(KEY_HAS_SEEN_QUIZ_KEY, hasSeenQuiz).apply()
    }

    companion object {
        private const val KEY_HAS_SEEN_QUIZ_KEY = "has_seen_quiz"
    }
}
