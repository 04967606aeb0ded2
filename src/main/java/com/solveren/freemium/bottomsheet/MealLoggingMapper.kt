/*
 * Converts the method-selector query result in two stages. First it copies the query rows and
 * cards into state objects. Then it turns that state into the UI config, with the helper supplying
 * each card's label and icon. Each stage uses map, so rows and cards keep their order and nesting:
 * card j of row i stays there. An empty rows list gives a config with no rows.
 */
package com.solveren.freemium.bottomsheet

import com.solveren.contracts.graphql.android.schema.type.MealLoggingOption
import com.solveren.contracts.graphql.android.schema.type.MealLoggingOptionAvailability
import com.solveren.contracts.graphql.android.schema.type.MealLoggingOptionCardSize
import com.solveren.contracts.graphql.android.schema.type.MealLoggingOptionCardTag
import com.solveren.foodlogging.MealLoggingMethodSelectorFeatureStateQuery

/**
 * Only the rows are read from the query state, and each is converted by Row.toState.
 */
internal fun MealLoggingMethodSelectorFeatureStateQuery.MealLoggingMethodSelectorFeatureState.toState() =
    MealLoggingMethodSelectorState(
        rows = rows.map { row ->
            row.toState()
        }
    )

/**
 * The helper is passed down through the row and card conversions, because only the card step needs
 * it.
 */
internal fun MealLoggingMethodSelectorState.toUiConfig(cardConfigHelper: LoggingOptionCardConfigHelper) =
    MealLoggingSelectorConfig(
        rows = rows.map { row ->
            row.toUiConfig(cardConfigHelper)
        }
    )

internal fun MealLoggingMethodSelectorFeatureStateQuery.Row.toState() =
    MealLoggingSelectorRowState(
        cards = cards.map { card ->
            card.toState()
        }
    )

private fun MealLoggingSelectorRowState.toUiConfig(cardConfigHelper: LoggingOptionCardConfigHelper) =
    MealLoggingSelectorRow(
        cards = cards.map { card ->
            card.toUiConfig(cardConfigHelper)
        }
    )

/**
 * Copies the fields unchanged. Option, size and availability stay schema types until toUiConfig.
 */
internal fun MealLoggingMethodSelectorFeatureStateQuery.Card.toState() =
    MealLoggingOptionCardState(
        option = this.option,
        size = this.size,
        tags = this.tags,
        availability = this.availability,
    )

private fun MealLoggingOptionCardState.toUiConfig(cardConfigHelper: LoggingOptionCardConfigHelper): MealLoggingOptionCardConfig {
    // The option is converted first because the helper takes the UI enum. This local shadows the
    // card's schema option.
    val option = option.toUiOption()
    return MealLoggingOptionCardConfig(
        loggingOption = option,
        cardSize = size.toUiSize(),
        isLocked = availability == MealLoggingOptionAvailability.LOCKED,
        hasTag = tags.contains(MealLoggingOptionCardTag.TRY_ME),
        isDisabled = availability == MealLoggingOptionAvailability.DISABLED,
        nameRes = cardConfigHelper.nameRes(option),
        iconRes = cardConfigHelper.iconRes(option),
    )
}

/**
 * Because of the fallback, an unknown option is also labelled and drawn as photo by the helper.
 */
private fun MealLoggingOption.toUiOption() =
    when (this) {
        MealLoggingOption.PHOTO -> MealLoggingOptionCardConfig.LoggingOption.PHOTO
        MealLoggingOption.VOICE -> MealLoggingOptionCardConfig.LoggingOption.VOICE
        MealLoggingOption.HISTORY -> MealLoggingOptionCardConfig.LoggingOption.HISTORY
        MealLoggingOption.BARCODE -> MealLoggingOptionCardConfig.LoggingOption.BARCODE
        MealLoggingOption.SEARCH -> MealLoggingOptionCardConfig.LoggingOption.SEARCH
        // Unrecognized options fall back to photo logging
        else -> MealLoggingOptionCardConfig.LoggingOption.PHOTO
    }

private fun MealLoggingOptionCardSize.toUiSize() =
    when (this) {
        // The schema's LARGE is called BIG in the UI enum.
        MealLoggingOptionCardSize.LARGE -> MealLoggingOptionCardConfig.OptionCardSize.BIG
        MealLoggingOptionCardSize.MEDIUM -> MealLoggingOptionCardConfig.OptionCardSize.MEDIUM
        MealLoggingOptionCardSize.SMALL -> MealLoggingOptionCardConfig.OptionCardSize.SMALL
        // Unrecognized sizes fall back to the big card
        else -> MealLoggingOptionCardConfig.OptionCardSize.BIG
    }
