/*
 * Closed set of channel profile kinds, so a when over them can be exhaustive.
 */
package com.solveren.messaging.sendbird

import com.solveren.contracts.android.backend.user.model.NoomProfileProto

/**
 * Profile metadata of a chat channel.
 */
sealed interface ChatProfileMetadata {
    /**
     * A coach channel, carrying an optional backend profile and a list of specialties.
     */
    data class CoachProfileMetadata(
        val subtitle: String?,
        val noomProfile: NoomProfileProto?,
        val specialties: List<String>,
    ) : ChatProfileMetadata
    /**
     * A group channel. Its name is required and its display fields are optional.
     */
    data class GroupProfileMetadata(
        val name: String,
        val subtitle: String?,
        val description: String?,
        val profilePictureUrl: String?,
    ) : ChatProfileMetadata
    /**
     * Carries no data, so one shared instance is used.
     */
    data object YourTeamProfileMetadata : ChatProfileMetadata
}
