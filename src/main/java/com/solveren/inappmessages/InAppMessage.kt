/*
 * Models in-app messages as immutable data: a sealed interface with two concrete forms, Modal and
 * Card. Each form carries an id, campaign details, targeting Filters and display content. Most
 * filter dimensions are sealed choices between Any and one specific restriction. Because these
 * types are sealed, a `when` over them can be exhaustive.
 */
package com.solveren.inappmessages

import arrow.core.NonEmptyList
import com.solveren.RgbHexColor
import com.solveren.parameters.BooleanParameterKey
import com.solveren.program.ProgramDay
import com.solveren.program.experiment.ExperimentName
import com.solveren.program.experiment.ExperimentVariation
import java.net.URI

/**
 * Properties declared here are shared by every message; a subtype may override a nullable one with
 * a non-null type.
 */
sealed interface InAppMessage {
    data class Filters(
        val forUserType: UserTypeFilter,
        val fromProgramDay: ProgramDay,
        val forExperiments: ExperimentFilter,
        val forFeatureFlag: ExperimentFeatureFlagsFilter,
        val forCurriculumCode: CurriculumCodeFilter,
        val forNoomFeatureFlag: NoomFeatureFlagFilter,
        val gatekeeperFilter: GatekeeperFilter,
    ) {
        enum class UserTypeFilter { Paid, Free, Any }

        sealed interface CurriculumCodeFilter {
            data object Any : CurriculumCodeFilter
            /**
             * NonEmptyList means AnyOf always holds at least one code, so an empty code list
             * cannot be built; Any covers the unrestricted case.
             */
            data class AnyOf(val curriculumCodes: NonEmptyList<String>) : CurriculumCodeFilter
        }

        sealed interface GatekeeperFilter {
            data object Any : GatekeeperFilter
            data class Gatekeeper(val booleanParameterKey: BooleanParameterKey) : GatekeeperFilter
        }

        sealed interface ExperimentFeatureFlagsFilter {
            data object Any : ExperimentFeatureFlagsFilter
            /**
             * Unlike CurriculumCodeFilter.AnyOf, this takes a plain List, so an AnyOf with zero
             * flags can be constructed.
             */
            data class AnyOf(val flags: List<String>) : ExperimentFeatureFlagsFilter
        }

        sealed interface ExperimentFilter {
            object Any : ExperimentFilter
            /**
             * `variations` is either null or a non-empty list; an empty list of variations cannot
             * be represented.
             */
            data class ExperimentInfo(
                val name: ExperimentName,
                val variations: NonEmptyList<ExperimentVariation>?,
            ) : ExperimentFilter
        }

        sealed interface NoomFeatureFlagFilter {
            data object Any : NoomFeatureFlagFilter
            data class NoomFeatureFlag(val key: BooleanParameterKey) : NoomFeatureFlagFilter
        }
    }

    data class CampaignInfo(val id: String, val name: String)

    val messageId: InAppMessageId
    val campaignInfo: CampaignInfo
    val filters: Filters
    val title: Title
    val body: Body?
    val primaryImageUrl: URI?
    val background: Background
    val primaryButton: Button?

    data class Title(val text: String, val color: RgbHexColor)
    data class Body(val text: String, val color: RgbHexColor)
    data class ImageWithOpacity(val imageUrl: URI, val opacity: Float)
    /**
     * The colours and the action are each optional. `dismissesMessage` is set independently of
     * whether an action exists.
     */
    data class Button(
        val text: String,
        val textColor: RgbHexColor?,
        val backgroundColor: RgbHexColor?,
        val action: Deeplink?,
        val dismissesMessage: Boolean,
    ) {
        // Wraps a URI so a deeplink has its own type in signatures, while usually compiling to the
        // bare URI on the JVM.
        @JvmInline
        value class Deeplink(val value: URI)
    }

    sealed interface Background {
        data class Image(val url: URI) : Background
        data class Color(val value: RgbHexColor) : Background
    }

    data class Modal(
        override val messageId: InAppMessageId,
        override val campaignInfo: CampaignInfo,
        override val filters: Filters,
        override val title: Title,
        override val body: Body?,
        override val primaryImageUrl: URI?,
        override val background: Background,
        override val primaryButton: Button?,
    ) : InAppMessage

    /**
     * Narrows `primaryImageUrl` and `primaryButton` to non-null, so every card has both. Its
     * constructor order differs from Modal's (`filters` comes after `body`), so positional
     * arguments are not interchangeable between the two.
     */
    data class Card(
        override val messageId: InAppMessageId,
        override val campaignInfo: CampaignInfo,
        override val title: Title,
        override val body: Body?,
        override val filters: Filters,
        override val primaryImageUrl: URI,
        override val background: Background,
        override val primaryButton: Button,
        val secondaryButton: Button?,
        val secondaryImage: ImageWithOpacity?,
    ) : InAppMessage
}
