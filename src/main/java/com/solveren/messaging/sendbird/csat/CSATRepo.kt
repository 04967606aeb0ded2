package com.solveren.messaging.sendbird.csat

import com.solveren.messaging.sendbird.ChannelMetadata

interface CSATRepo {
    var csatSurveyAvailable: CSATSurvey?

    suspend fun getCSATSurveys(channelMetadata: ChannelMetadata)

    /**
     * CSATReducer passes State.Content.id here on Close, and to submit on Sumbit.
     */
    suspend fun dismissCSATScore(surveyId: String)

    suspend fun submitCSATScore(surveyId: String, rating: Int, comment: String?)
}
