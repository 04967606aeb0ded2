package com.solveren.inappmessages.data

import com.solveren.RgbHexColor
import com.solveren.inappmessages.InAppMessage
import com.solveren.inappmessages.InAppMessageId
import com.solveren.network.json.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson
import dev.zacsweers.moshix.sealed.annotations.TypeLabel
import java.net.URI

/**
 * DTO used for serialization. Uses strings for colors, which need to be validated.
 */
@JsonClass(generateAdapter = true)
sealed class InAppMessageJson {

    /**
     * The raw id string is wrapped in `InAppMessageId` on read and unwrapped through `.value` on
     * write.
     */
    abstract val messageId: String
    abstract val campaignInfo: CampaignInfoJson
    abstract val title: TitleJson
    /**
     * Null in both variants; a null body stays null in both directions through `?.`.
     */
    abstract val body: BodyJson?
    abstract val primaryImageUrl: URI?
    abstract val filters: FiltersJson
    /**
     * Required in both variants. A `ColorJson` that fails the hex check throws while the whole
     * message is converted, so the message is rejected rather than kept without a background.
     */
    abstract val background: BackgroundJson
    /**
     * Declared nullable here, but `CardJson` narrows it to non-null. The generated adapter
     * therefore rejects a `CARD` that has no primary button, while a `MODAL` accepts one.
     */
    abstract val primaryActionButton: ButtonJson?

    @JsonClass(generateAdapter = true)
    @TypeLabel(label = "MODAL")
    data class ModalJson(
        override val messageId: String,
        override val campaignInfo: CampaignInfoJson,
        override val filters: FiltersJson,
        override val title: TitleJson,
        override val body: BodyJson?,
        override val primaryImageUrl: URI?,
        override val background: BackgroundJson,
        override val primaryActionButton: ButtonJson?,
    ) : InAppMessageJson()

    /**
     * Unlike `ModalJson`, this variant requires `primaryImageUrl` and `primaryActionButton` and
     * adds a secondary button and image. Constructor order differs from `ModalJson`, but the
     * generated adapter matches JSON properties by name, so order does not matter.
     */
    @JsonClass(generateAdapter = true)
    @TypeLabel(label = "CARD")
    data class CardJson(
        override val messageId: String,
        override val campaignInfo: CampaignInfoJson,
        override val title: TitleJson,
        override val body: BodyJson?,
        override val filters: FiltersJson,
        override val primaryImageUrl: URI,
        override val background: BackgroundJson,
        override val primaryActionButton: ButtonJson,
        val secondaryActionButton: ButtonJson?,
        val secondaryImage: ImageWithOpacityJson?,
    ) : InAppMessageJson()

    /**
     * Copied field for field into `InAppMessage.CampaignInfo`, with no checks in either direction.
     */
    @JsonClass(generateAdapter = true)
    data class CampaignInfoJson(
        val id: String,
        val name: String,
    )

    @JsonClass(generateAdapter = true)
    data class TitleJson(
        val text: String,
        val color: String,
    )

    @JsonClass(generateAdapter = true)
    data class BodyJson(
        val text: String,
        val color: String,
    )

    /**
     * Both colors are optional strings. A null `action` means the button carries no deeplink,
     * while `dismissesMessage` must be present.
     */
    @JsonClass(generateAdapter = true)
    data class ButtonJson(
        val text: String,
        val textColor: String?,
        val backgroundColor: String?,
        val action: DeeplinkJson?,
        val dismissesMessage: Boolean,
    ) {
        // Nests the URI one level down, so the JSON shape is `"action": {"deeplink": "..."}` and
        // not a bare string.
        @JsonClass(generateAdapter = true)
        data class DeeplinkJson(
            val deeplink: URI,
        )
    }

    /**
     * `opacity` is read as any float; nothing here limits its range.
     */
    @JsonClass(generateAdapter = true)
    data class ImageWithOpacityJson(
        val url: URI,
        val opacity: Float,
    )

    /**
     * `forUserType` uses the domain type directly rather than a string, and `fromProgramDay` is
     * required. Each of the other filter objects may be absent. The JSON key for the last one is
     * literally `gatekeeperJson`, since no name override is given.
     */
    @JsonClass(generateAdapter = true)
    data class FiltersJson(
        val forUserType: InAppMessage.Filters.UserTypeFilter,
        val fromProgramDay: Int,
        val forExperiments: ExperimentInfoJson?,
        val forFeatureFlag: ExperimentFeatureFlagsJson?,
        val forCurriculumCode: CurriculumCodeJson?,
        val forNoomFeatureFlag: NoomFeatureFlagJson?,
        val gatekeeperJson: GatekeeperJson?,
    ) {
        /**
         * `variations` may be null as well as empty, and the two cases are kept apart.
         */
        @JsonClass(generateAdapter = true)
        data class ExperimentInfoJson(
            val name: String,
            val variations: List<String>?,
        )

        @JsonClass(generateAdapter = true)
        data class ExperimentFeatureFlagsJson(
            val flags: List<String>?,
        )

        @JsonClass(generateAdapter = true)
        data class CurriculumCodeJson(
            val curriculumCodes: List<String>?,
        )

        @JsonClass(generateAdapter = true)
        data class NoomFeatureFlagJson(
            val name: String?,
        )

        @JsonClass(generateAdapter = true)
        data class GatekeeperJson(
            val name: String?,
        )
    }

    /**
     * Chosen by its `IMAGE` or `COLOR` label; only the color form needs checking on read.
     */
    @JsonClass(generateAdapter = true)
    sealed class BackgroundJson {
        @JsonClass(generateAdapter = true)
        @TypeLabel(label = "IMAGE")
        data class ImageJson(val url: URI) : BackgroundJson()

        @JsonClass(generateAdapter = true)
        @TypeLabel(label = "COLOR")
        data class ColorJson(val value: String) : BackgroundJson()

        /**
         * Lives on the companion so that the message adapter can bring these member extensions
         * into scope with `with(BackgroundJson)`.
         */
        companion object : JsonAdapter<BackgroundJson, InAppMessage.Background> {
            /**
             * `RgbHexColor.fromString` returns null for a string it cannot parse, and that null
             * becomes a `JsonDataException`, which aborts parsing of the enclosing message. Image
             * URLs pass through unchanged.
             */
            @FromJson
            override fun BackgroundJson.fromJson(): InAppMessage.Background = when (val value = this) {
                is ColorJson -> RgbHexColor.fromString(value.value)
                    ?.let(InAppMessage.Background::Color)
                    ?: throw JsonDataException("Background color is not in #rrggbb format")

                is ImageJson -> InAppMessage.Background.Image(value.url)
            }

            /**
             * Colors are written back as their #rrggbb string.
             */
            @ToJson
            override fun InAppMessage.Background.toJson(): BackgroundJson = when (val value = this) {
                is InAppMessage.Background.Color -> ColorJson(value.value.value)
                is InAppMessage.Background.Image -> ImageJson(value.url)
            }
        }
    }

    /**
     * Only the two message variants are handled, and each `when` must cover both of them.
     */
    companion object : JsonAdapter<InAppMessageJson, InAppMessage> {
        /**
         * Each branch runs with the DTO as receiver, so bare names such as `title` refer to the
         * DTO's own properties.
         */
        @FromJson
        override fun InAppMessageJson.fromJson(): InAppMessage = when (val value = this) {
            is CardJson -> value.run {
                // `background.fromJson()` needs the `with(BackgroundJson)` scope, because that
                // function is a member extension of the nested companion and cannot be reached
                // from here otherwise.
                InAppMessage.Card(
                    messageId = InAppMessageId(messageId),
                    campaignInfo = InAppMessage.CampaignInfo(campaignInfo.id, campaignInfo.name),
                    title = title.toDomain(),
                    body = body?.toDomain(),
                    filters = filters.toDomain(),
                    primaryImageUrl = primaryImageUrl,
                    background =
                        with(BackgroundJson) { background.fromJson() },
                    primaryButton = primaryActionButton.toDomain(),
                    secondaryButton = secondaryActionButton?.toDomain(),
                    secondaryImage = secondaryImage?.toDomain(),
                )
            }

            is ModalJson -> value.run {
                // Modal has no secondary button or image, and its primary button may be null, so
                // it is mapped through `?.`.
                InAppMessage.Modal(
                    messageId = InAppMessageId(messageId),
                    campaignInfo = InAppMessage.CampaignInfo(campaignInfo.id, campaignInfo.name),
                    title = title.toDomain(),
                    body = body?.toDomain(),
                    filters = filters.toDomain(),
                    primaryImageUrl = primaryImageUrl,
                    primaryButton = primaryActionButton?.toDomain(),
                    background =
                        with(BackgroundJson) { background.fromJson() },
                )
            }
        }

        /**
         * The inverse of `fromJson`: domain values go back to strings and raw values, and the
         * background is written through `BackgroundJson`'s `toJson`.
         */
        @ToJson
        override fun InAppMessage.toJson(): InAppMessageJson = when (val value = this) {
            is InAppMessage.Card -> value.run {
                // `messageId.value` unwraps the id string, and the campaign info is rebuilt field
                // by field.
                CardJson(
                    messageId = messageId.value,
                    campaignInfo = CampaignInfoJson(
                        id = campaignInfo.id,
                        name = campaignInfo.name,
                    ),
                    title = title.toJson(),
                    body = body?.toJson(),
                    filters = filters.toJson(),
                    primaryImageUrl = primaryImageUrl,
                    background = with(BackgroundJson) { background.toJson() },
                    primaryActionButton = primaryButton.toJson(),
                    secondaryActionButton = secondaryButton?.toJson(),
                    secondaryImage = secondaryImage?.toJson(),
                )
            }

            is InAppMessage.Modal -> value.run {
                // Mirrors the Card branch, but with no secondary fields and a primary button that
                // may be null.
                ModalJson(
                    messageId = messageId.value,
                    campaignInfo = CampaignInfoJson(
                        id = campaignInfo.id,
                        name = campaignInfo.name,
                    ),
                    title = title.toJson(),
                    body = body?.toJson(),
                    filters = filters.toJson(),
                    primaryImageUrl = primaryImageUrl,
                    background = with(BackgroundJson) { background.toJson() },
                    primaryActionButton = primaryButton?.toJson(),
                )
            }
        }
    }
}
