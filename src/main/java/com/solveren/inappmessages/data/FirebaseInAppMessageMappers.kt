/*
 * Converts Firebase In-App Messaging card and modal messages into the app's InAppMessage model.
 * Layout extras and targeting filters are read from the campaign's custom key-value data. A
 * converter returns null when a required field is missing or when any present value fails to parse
 * (colour, URL, number or list), so one malformed entry discards the whole message. The `return
 * null` calls inside `let` lambdas are non-local and exit the enclosing converter, not just the
 * lambda. Cards and modals share the same filter, background and button parsers, and absent filter
 * keys yield the permissive Any variants.
 */
package com.solveren.inappmessages.data

import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.CampaignMetadata as FirebaseCampaignMetadata
import com.google.firebase.inappmessaging.model.CardMessage as FirebaseCardMessage
import com.google.firebase.inappmessaging.model.InAppMessage as FirebaseInAppMessage
import com.google.firebase.inappmessaging.model.ModalMessage as FirebaseModalMessage
import com.solveren.RgbHexColor
import com.solveren.inappmessages.InAppMessage
import com.solveren.inappmessages.InAppMessageId
import com.solveren.parameters.BooleanParameterKey
import com.solveren.program.ProgramDay
import com.solveren.program.experiment.ExperimentName
import com.solveren.program.experiment.ExperimentVariation
import com.solveren.util.collections.nonEmptyOrNull

/**
 * Only card and modal layouts map; every other Firebase message type yields null.
 */
internal fun FirebaseInAppMessage.toDomain(): InAppMessage? {
    return when (this) {
        is FirebaseCardMessage -> this.toDomain()
        is FirebaseModalMessage -> this.toDomain()
        else -> null
    }
}

private fun FirebaseCardMessage.toDomain(): InAppMessage.Card? {
    // The campaign id doubles as the message id, so the id is stable per campaign.
    val campaign = campaignMetadata?.toDomain() ?: return null
    // Missing custom data is read as an empty map, so every filter falls back to its default.
    val parameters = data.orEmpty()
    // Dismiss-on-tap flags parse as integers: absent gives true, "0" gives false, any other
    // integer gives true, and non-numeric text drops the card. An invalid secondary button becomes
    // null rather than dropping the card.
    return InAppMessage.Card(
        messageId = InAppMessageId(campaign.id),
        campaignInfo = campaign,
        filters = parameters.toFilters() ?: return null,
        title = InAppMessage.Title(
            text = title.text ?: return null,
            color = RgbHexColor.fromString(title.hexColor) ?: return null
        ),
        body = body?.let {
            // The body is optional, but when present, both its text and its colour must be valid
            // or the whole card is dropped.
            InAppMessage.Body(text = it.text ?: return null, color = RgbHexColor.fromString(it.hexColor) ?: return null)
        },
        primaryImageUrl = portraitImageData?.let {
            // A portrait image is mandatory for cards. Missing image data, a missing URL or an
            // unparsable URL each drop the card.
            Uris.parseOrNull(it.imageUrl ?: return null) ?: return null
        } ?: return null,
        secondaryImage = landscapeImageData?.imageUrl?.let {
            // The landscape image is optional, but when it is present, a bad URL or a bad opacity
            // drops the card.
            parseImageWithOpacity(it, parameters["LandscapeImageOpacity"]) ?: return null
        },
        background = parameters.toBackground(backgroundHexColor) ?: return null,
        primaryButton = primaryAction.toDomain(parameters[PRIMARY_BUTTON_BACKGROUND_KEY], parameters["PrimaryButtonDismissCardOnTap"]?.let { (it.toIntOrNull() ?: return null) != 0 }
            ?: true) ?: return null,
        secondaryButton = secondaryAction?.toDomain(
            parameters["SecondaryButtonBackgroundColor"],
            parameters["SecondaryButtonDismissCardOnTap"]?.let { (it.toIntOrNull() ?: return null) != 0 } ?: true
        )
    )
}

/**
 * Shared by card and modal primary buttons; the secondary button's colour uses its own key.
 */
private val PRIMARY_BUTTON_BACKGROUND_KEY = "PrimaryButtonBackgroundColor"

/**
 * Unlike cards, a modal's image is optional, and its primary button always dismisses. A missing
 * action, or one whose colours or URL fail to parse, leaves the modal without a button instead of
 * dropping it.
 */
private fun FirebaseModalMessage.toDomain(): InAppMessage.Modal? {
    val campaign = campaignMetadata?.toDomain() ?: return null
    val parameters = data.orEmpty()
    return InAppMessage.Modal(
        messageId = InAppMessageId(campaign.id),
        campaignInfo = campaign,
        filters = parameters.toFilters() ?: return null,
        title = InAppMessage.Title(
            text = title.text ?: return null,
            color = RgbHexColor.fromString(title.hexColor) ?: return null
        ),
        body = body?.let {
            InAppMessage.Body(text = it.text ?: return null, color = RgbHexColor.fromString(it.hexColor) ?: return null)
        },
        primaryImageUrl = imageData?.imageUrl?.let { Uris.parseOrNull(it) ?: return null },
        background = parameters.toBackground(backgroundHexColor) ?: return null,
        primaryButton = action?.toDomain(parameters[PRIMARY_BUTTON_BACKGROUND_KEY], dismissesMessage = true)
    )
}

/**
 * A background colour from custom data takes precedence over the Firebase button colour. For
 * example, when both are set, only the custom value is used, and if it fails to parse, the button
 * is null.
 */
private fun Action.toDomain(background: String? = null, dismissesMessage: Boolean): InAppMessage.Button? {
    // Missing button text becomes an empty string, and an unparsable text colour becomes null
    // without rejecting the button. An action URL that fails to parse does reject it.
    return InAppMessage.Button(
        text = button?.text?.text.orEmpty(),
        textColor = button?.text?.hexColor?.let { RgbHexColor.fromString(it) },
        backgroundColor = if (background != null) {
            RgbHexColor.fromString(background) ?: return null
        } else {
            button?.buttonHexColor?.let { RgbHexColor.fromString(it) ?: return null }
        },
        action = actionUrl?.let { InAppMessage.Button.Deeplink(Uris.parseOrNull(it) ?: return null) },
        dismissesMessage = dismissesMessage
    )
}

/**
 * Copies the campaign id and name as they are.
 */
private fun FirebaseCampaignMetadata.toDomain(): InAppMessage.CampaignInfo =
    InAppMessage.CampaignInfo(id = campaignId, name = campaignName)

private fun parseImageWithOpacity(
    imageUrlString: String,
    opacityString: String?,
): InAppMessage.ImageWithOpacity? {
    val imageUrl = Uris.parseOrNull(imageUrlString) ?: return null
    // Opacity defaults to 1.0f when the key is absent. Otherwise it is parsed as a float with no
    // clamping, so "0.5" gives 0.5f and "1.5" gives 1.5f.
    val opacity = if (opacityString != null) {
        opacityString.toFloatOrNull() ?: return null
    } else {
        1.0f
    }
    return InAppMessage.ImageWithOpacity(imageUrl = imageUrl, opacity = opacity)
}

/**
 * An image URL wins over the colour. If "BackgroundImageURL" is present but unparsable, the result
 * is null and there is no fallback to the Firebase background colour.
 */
private fun Map<String, String>.toBackground(fallbackBackgroundColor: String): InAppMessage.Background? {
    return this["BackgroundImageURL"]
        ?.let { InAppMessage.Background.Image(Uris.parseOrNull(it) ?: return null) }
        ?: InAppMessage.Background.Color(RgbHexColor.fromString(fallbackBackgroundColor) ?: return null)
}

private fun Map<String, String>.toCurriculumCodeFilter(): InAppMessage.Filters.CurriculumCodeFilter? {
    // Splits on commas without trimming, so "a, b" yields "a" and " b". The key being absent means
    // any curriculum code.
    return this["AnyCurriculumCode"]
        ?.let { InAppMessage.Filters.CurriculumCodeFilter.AnyOf(it.split(",").nonEmptyOrNull() ?: return null) }
        ?: InAppMessage.Filters.CurriculumCodeFilter.Any
}

private fun Map<String, String>.toExperimentFilter(): InAppMessage.Filters.ExperimentFilter? {
    // Without "ExperimentName" the filter is Any, and "ExperimentArms" is ignored.
    return this["ExperimentName"]
        ?.let{ experimentName ->
            ExperimentName(experimentName)
        }
        ?.let { experimentName ->
            val armsString = this["ExperimentArms"]
            // Arms are only restricted when "ExperimentArms" is given; otherwise the filter
            // carries the experiment with null arms.
            val arms = if (armsString != null) {
                armsString.split(",").map { ExperimentVariation(it) }.nonEmptyOrNull()
                    ?: return null
            } else {
                null
            }
            InAppMessage.Filters.ExperimentFilter.ExperimentInfo(experimentName, arms)
        }
        ?: InAppMessage.Filters.ExperimentFilter.Any
}

private fun Map<String, String>.toFeatureFlagsFilter(): InAppMessage.Filters.ExperimentFeatureFlagsFilter? {
    // Same comma-splitting rules as the curriculum filter: an absent key gives Any.
    return this["AnyExperimentFeatureFlags"]
        ?.let { InAppMessage.Filters.ExperimentFeatureFlagsFilter.AnyOf(it.split(",").nonEmptyOrNull() ?: return null) }
        ?: InAppMessage.Filters.ExperimentFeatureFlagsFilter.Any
}

private fun Map<String, String>.toFilters(): InAppMessage.Filters? {
    // Filters are built in order, and the first one that fails makes the whole message null. The
    // last two cannot fail.
    return InAppMessage.Filters(
        forUserType = toUserTypeFilter() ?: return null,
        fromProgramDay = toProgramDayFilter() ?: return null,
        forExperiments = toExperimentFilter() ?: return null,
        forFeatureFlag = toFeatureFlagsFilter() ?: return null,
        forCurriculumCode = toCurriculumCodeFilter() ?: return null,
        forNoomFeatureFlag = toNoomFeatureFlagsFilter(),
        gatekeeperFilter = toGatekeeperFilter()
    )
}

private fun Map<String, String>.toGatekeeperFilter(): InAppMessage.Filters.GatekeeperFilter {
    // The value names a boolean parameter key to consult; it is not itself the boolean.
    return this["Gatekeeper"]
        ?.let{ gatekeeperParameter ->
            InAppMessage.Filters.GatekeeperFilter.Gatekeeper(BooleanParameterKey(gatekeeperParameter))
        }
        ?: InAppMessage.Filters.GatekeeperFilter.Any
}

private fun Map<String, String>.toNoomFeatureFlagsFilter(): InAppMessage.Filters.NoomFeatureFlagFilter {
    // Like the gatekeeper filter, this stores a parameter key name, and an absent entry gives Any.
    return this["NoomFeatureFlag"]
        ?.let{ featureFlagParameter ->
            InAppMessage.Filters.NoomFeatureFlagFilter.NoomFeatureFlag(BooleanParameterKey(featureFlagParameter))
        }
        ?: InAppMessage.Filters.NoomFeatureFlagFilter.Any
}

private fun Map<String, String>.toProgramDayFilter(): ProgramDay? {
    // Shifts the configured day by one, so "0" maps to ProgramDay(1) and "6" to ProgramDay(7). An
    // absent key also gives ProgramDay(1), and non-numeric text drops the message.
    return this["DayOfProgram"]
        ?.let { it.toIntOrNull() ?: return null }
        ?.let { ProgramDay(it + 1) }
        ?: ProgramDay(1)
}

private fun Map<String, String>.toUserTypeFilter(): InAppMessage.Filters.UserTypeFilter? {
    // "0" means free users and any other integer, such as "1" or "2", means paid. Non-numeric text
    // drops the message, and an absent key means any user.
    return this["IsPaidUser"]
        ?.let { it.toIntOrNull()?.let { it == 0 } ?: return null }
        ?.let { isFreeUser ->
            when (isFreeUser) {
                true -> InAppMessage.Filters.UserTypeFilter.Free
                false -> InAppMessage.Filters.UserTypeFilter.Paid
            }
        }
        ?: InAppMessage.Filters.UserTypeFilter.Any
}
