/*
 * Picks one weigh-in feedback message by testing an ordered list of rules and taking the first one
 * whose criteria all hold. It then writes the show date to SharedPreferences, both globally and
 * under that rule's own key, and advances the rule's rotating message index there.
 * canShowFeedbackForDate reads the global date, so feedback is shown at most once per day. All
 * state lives in the injected preferences.
 */
package com.solveren.weightgraph.feedback

import android.content.SharedPreferences
import com.solveren.di.WeightPreferences
import com.solveren.system.Clock
import java.time.LocalDate
import javax.inject.Inject

private const val LAST_FEEDBACK_DATE_SHOWN_KEY = "WeightFeedbackShownDate"

class WeighInFeedbackEngine @Inject constructor(
        @WeightPreferences
        private val sharedPrefs: SharedPreferences,
        private val clock: Clock,
) {

    /**
     * List order is priority: firstOrNull stops at the first match, so the nth-weigh-in and
     * milestone rules (100 down to 10) win over the general gained, lost or maintained rules.
     */
    private val rules =
            listOf(
                    NthWeighInRule.first(),
                    NthWeighInRule.second(),
                    NthWeighInRule.third(),
                    NthWeighInRule.fourth(),
                    MilestoneRule.milestone100Rule(sharedPrefs),
                    MilestoneRule.milestone90Rule(sharedPrefs),
                    MilestoneRule.milestone80Rule(sharedPrefs),
                    MilestoneRule.milestone70Rule(sharedPrefs),
                    MilestoneRule.milestone60Rule(sharedPrefs),
                    MilestoneRule.milestone50Rule(sharedPrefs),
                    MilestoneRule.milestone40Rule(sharedPrefs),
                    MilestoneRule.milestone30Rule(sharedPrefs),
                    MilestoneRule.milestone20Rule(sharedPrefs),
                    MilestoneRule.milestone10Rule(sharedPrefs),
                    AllTimeLowRule(),
                    MealInsightRule(sharedPrefs),
                    MaintainedWeightRule(),
                    GainedWeightRule(),
                    LostWeightRule()
            )

    /**
     * Logic that handles rotating messages to show which updates the last used index key
     * with the one returned
     */
    private fun WeighInFeedbackRule.getMessage(): FeedbackMessage {
        // The modulo keeps a stale stored index in range. For example, with 3 messages and a
        // stored 4, currentIndex is 1 and nextIndex is 2.
        val currentIndex = sharedPrefs.getInt(lastUsedIndexKey, 0) % messages.size
        val nextIndex = (currentIndex + 1) % messages.size

        // The next index is stored, not the current one, so the following call for this rule shows
        // the next message and wraps back to the first one.
        sharedPrefs.edit().putInt(lastUsedIndexKey, nextIndex).apply()
        return messages[currentIndex]
    }

    private fun WeighInFeedbackRule.updateLastDateSeen() {
        val editor = sharedPrefs.edit()
        val now = clock.date.toString()
        editor.putString(LAST_FEEDBACK_DATE_SHOWN_KEY, now)
        editor.putString(lastDateSeenKey, now)
        editor.apply()
    }

    fun canShowFeedbackForDate(date: LocalDate): Boolean {
        val lastShownString = sharedPrefs.getString(LAST_FEEDBACK_DATE_SHOWN_KEY, "")
        val lastShown = parseDateSafe(lastShownString ?: "")
        // A missing or unparsable stored date allows feedback. Otherwise feedback is allowed only
        // for a different date.
        return if (lastShown !== null) {
            return date != lastShown
        } else true
    }

    fun feedbackData(forDate: LocalDate, inputs: Inputs): WeighInFeedbackData? {
        // If no rule matches, null is returned and preferences are left unchanged.
        val rule = rules.firstOrNull { rule -> rule.isSatisfied(forDate, inputs) }
        if (rule !== null) {
            rule.updateLastDateSeen()
            return WeighInFeedbackData(rule.getMessage(), rule.feedbackType)
        }
        return null
    }
}
