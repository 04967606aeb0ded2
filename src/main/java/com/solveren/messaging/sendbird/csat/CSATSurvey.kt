/*
 * Holds one satisfaction survey response: its rating, comment, optional profile and channel URL.
 */
package com.solveren.messaging.sendbird.csat

import com.solveren.contracts.android.backend.user.model.NoomProfileProto

data class CSATSurvey(
    val id: String,
    val rating: Int,
    val comment: String,
    val noomProfile: NoomProfileProto?,
    val channelUrl: String,
)
