/*
 * Implements the commitments Analytics interface by forwarding each call to
 * InternalAnalyticsClient. Most events go through the private Events-based helpers at the end of
 * the file. Those helpers send either the event name alone or a property map whose null values are
 * dropped and whose other values become strings. Share events instead use the social-sharing
 * builders for the WeeklyPromise surface.
 */
package com.solveren.commitments.analytics

import com.solveren.analytics.helpers.sharing.SharingSurface
import com.solveren.analytics.helpers.sharing.SocialShareButtonTappedBuilder
import com.solveren.analytics.helpers.sharing.SocialShareOptionTappedBuilder
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.commitments.domain.CommitmentImage
import com.solveren.util.collections.filterNotNullValues
import javax.inject.Inject

class AnalyticsImpl @Inject constructor(
    private val client: InternalAnalyticsClient,
) : Analytics {
    override fun trackCommitSilently() =
        client.track(Events.CommittedInSilence)

    override fun trackCommitmentCompleted() =
        client.track(Events.CommitmentCompleted)

    override fun trackCommitmentDismissed() =
        client.track(Events.DismissedCommitment)

    /**
     * A null templateName is sent as name "custom", so template picks and free text share one
     * property.
     */
    override fun trackCommitmentInput(text: String, templateName: String?) =
        client.track(Events.SelectedCommitment, "name" to (templateName ?: "custom"))

    override fun trackCommitmentReshareTapped() =
        client.track(Events.MyCommitmentsReshare)

    override fun trackCommitmentSetModalShown() =
        client.track(Events.CommitmentSetModalShown)

    override fun trackCommitmentSkipped() =
        client.track(Events.SkippedCommitment)

    override fun trackHomeCardShown() =
        client.track(Events.HomeCardShown)

    override fun trackHomeCardTapped() =
        client.track(Events.HomeCardTapped)

    override fun trackImageSelected(
        index: Int,
        image: CommitmentImage,
        previous: CommitmentImage?,
    ) {
        // Only tracked once an image had already been selected.
        previous ?: return
        // The builder path ends in the stringifying overload, so an index of 3 is sent as "3".
        client.track(Events.BackgroundImageSelected) {
            put("index", index)
            put("name", image.name)
        }
    }

    override fun trackMyCommitmentsOpened() =
        client.track(Events.MyCommitmentsOpened)

    override fun trackShareTapped() =
        client.track(SocialShareButtonTappedBuilder(SharingSurface.WeeklyPromise).build())

    /**
     * Sends the same option-tapped event as a completed share, with success fixed to false.
     */
    override fun trackShareFailed(target: String?) =
        client.track(
            SocialShareOptionTappedBuilder(
                SharingSurface.WeeklyPromise,
                target,
                false,
            ).build(),
        )

    override fun trackShareComplete(success: Boolean, target: String?) =
        client.track(
            SocialShareOptionTappedBuilder(
                SharingSurface.WeeklyPromise,
                target,
                success,
            ).build(),
        )
}

/**
 * With no builder, only the event name is sent and no property map is passed; otherwise the built
 * map goes through the stringifying overload.
 */
private fun InternalAnalyticsClient.track(
    event: Events,
    builder: (MutableMap<String, Any>.() -> Unit)? = null,
) {
    if (builder == null) {
        trackExperimental(event.eventName)
        return
    }
    track(event.eventName, buildMap(builder))
}

/**
 * Values may be null here, and for a duplicate key toMap keeps the last pair.
 */
private fun InternalAnalyticsClient.track(
    event: Events,
    vararg properties: Pair<String, Any?>,
) = track(event.eventName, properties.toMap())

/** Drops null values and stringifies the rest. */
private fun InternalAnalyticsClient.track(
    eventName: String,
    properties: Map<String, Any?>,
) {
    // Nulls are filtered before mapping because toString on a null would otherwise send the text
    // "null".
    trackExperimental(
        eventName,
        properties
            .filterNotNullValues()
            .mapValues { (_, value) -> value.toString() },
    )
}
