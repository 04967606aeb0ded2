/*
 * Defines an immutable protobuf message with four optional fields and plugs it into pbandk through
 * its companion. All fields are nullable, so a field that was never set stays distinct from an
 * empty string or false. The companion's descriptor maps each property to its wire number and JSON
 * name. decodeWith hands decoding to decodeWithImpl, and plus merges two instances through
 * protoMergeImpl, where set fields of the right-hand message override the left.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class BuyflowSurveyStartedProto(
    val surveyName: String? = null,
    val isVibeInstalled: Boolean? = null,
    val campaignName: String? = null,
    val campaignId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): BuyflowSurveyStartedProto = protoMergeImpl(other)
    /**
     * Computed once on first access and then cached; the cached size stays valid because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<BuyflowSurveyStartedProto> {
        /**
         * Has all four fields null and no unknown fields; it is built lazily once and then shared.
         */
        public val defaultInstance: BuyflowSurveyStartedProto by lazy { BuyflowSurveyStartedProto() }

        override fun decodeWith(u: MessageDecoder): BuyflowSurveyStartedProto = decodeWithImpl(u)

        /**
         * Field numbers 1 to 4 with hasPresence = true match the nullable properties, so an absent
         * field decodes as null. messageDescriptor is given as a property reference, so the
         * descriptor is not read while it is still being built.
         */
        override val descriptor: MessageDescriptor<BuyflowSurveyStartedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.BuyflowSurveyStartedProto",
                messageClass = BuyflowSurveyStartedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "survey_name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "surveyName",
                        value = BuyflowSurveyStartedProto::surveyName
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_vibe_installed",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "isVibeInstalled",
                        value = BuyflowSurveyStartedProto::isVibeInstalled
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "campaign_name",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "campaignName",
                        value = BuyflowSurveyStartedProto::campaignName
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "campaign_id",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "campaignId",
                        value = BuyflowSurveyStartedProto::campaignId
                    )
                )
            )
    }
}

/**
 * Returns this unchanged when plus is null or another message type. Otherwise each field takes
 * plus's value unless that value is null: this.surveyName = "a" merged with plus.surveyName = null
 * keeps "a", while plus.campaignId = "x" replaces the existing id. In the combined unknownFields
 * map, entries from plus win on duplicate field numbers.
 */
internal fun BuyflowSurveyStartedProto.protoMergeImpl(plus: pbandk.Message?): BuyflowSurveyStartedProto = (plus as? BuyflowSurveyStartedProto)?.let {
    it.copy(
        surveyName = it.surveyName ?: surveyName,
        isVibeInstalled = it.isVibeInstalled ?: isVibeInstalled,
        campaignName = it.campaignName ?: campaignName,
        campaignId = it.campaignId ?: campaignId,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
