/*
 * Defines the contract for chat satisfaction surveys. It has a repository that loads a channel's
 * survey and reports a dismissal or submission, a feature-flag parameter, and a mapper that turns
 * a survey fragment into a CSATSurvey.
 */
package com.solveren.messaging.sendbird.csat

import com.solveren.messaging.sendbird.ChannelMetadata
import com.solveren.contracts.android.backend.user.model.NoomProfileProto
import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.messaging.fragment.CsatSurveyFragment
import com.solveren.parameters.Parameters
import com.solveren.parameters.featureFlag

interface CSATRepo {
    var csatSurveyAvailable: CSATSurvey?

    suspend fun getCSATSurveys(channelMetadata: ChannelMetadata)

    suspend fun dismissCSATScore(surveyId: String)

    /**
     * The comment is nullable here, though CSATReducer always passes a string.
     */
    suspend fun submitCSATScore(surveyId: String, rating: Int, comment: String?)
}

val Parameters.hasChatCsat: Boolean by featureFlag(
    FeatureFlagKeyProto.Value.HAS_CHAT_CSAT,
)

/**
 * A missing rating becomes 0 and missing text feedback becomes an empty string; the profile is
 * passed through even when null.
 */
internal fun CsatSurveyFragment.toCSATSurvey(
    profile: NoomProfileProto?,
    channelUrl: String,
): CSATSurvey {
    return CSATSurvey(
        id = id,
        rating = rating ?: 0,
        comment = textFeedback ?: "",
        noomProfile = profile,
        channelUrl = channelUrl,
    )
}
