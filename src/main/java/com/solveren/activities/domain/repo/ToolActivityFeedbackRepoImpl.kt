/*
 * Saves one like or dislike for each tool activity as an integer code in a preferences DataStore,
 * under the key that FeedbackKeys builds for that activity. Saved values are read back as a Flow
 * and can be cleared. Reads and writes both use getPreferencesId, so their codes always match.
 */
package com.solveren.activities.domain.repo

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.solveren.activities.di.ActivitiesComponent
import com.solveren.activities.domain.ToolActivityDefinition
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ToolActivityFeedbackRepoImpl @Inject constructor(
    @ActivitiesComponent.ToolActivityFeedbackPreferences private val preferences: DataStore<Preferences>,
) : ToolActivityFeedbackRepo {

    override fun feedback(activity: ToolActivityDefinition): Flow<Feedback?> {
        return preferences.data.map {
            // A missing key emits null. A stored code that is neither the Like id nor the Dislike
            // id makes the flow throw.
            when (val value = it[FeedbackKeys.feedbackKey(activity)]) {
                null -> null
                getPreferencesId(Feedback.Like) -> Feedback.Like
                getPreferencesId(Feedback.Dislike) -> Feedback.Dislike
                else -> error("$value is not valid value for storing tool feedback")
            }
        }
    }

    override suspend fun giveFeedback(
        feedback: Feedback,
        activity: ToolActivityDefinition
    ) {
        preferences.edit { it[FeedbackKeys.feedbackKey(activity)] = getPreferencesId(feedback) }
    }

    override suspend fun removeFeedback(activity: ToolActivityDefinition) {
        // Removing the key makes feedback() emit null for this activity.
        preferences.edit { it.remove(FeedbackKeys.feedbackKey(activity)) }
    }
}
