/*
 * Declares an immutable protobuf message for a page-view event, carrying two enum fields and an
 * optional boolean, built on the pbandk runtime. The companion's descriptor lists each field's
 * number, JSON name and type, and it drives encoding, decoding and merging. Instances share that
 * descriptor, and decoding and merging are handed to generated helper functions.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The proto contract for the event raised when a user views the Medication Plan page.
 */
@Export
data class MedPlanPageViewedProto(
    val treatment: FlowTypeEnumProto.FlowType = FlowTypeEnumProto.FlowType.fromValue(0),
    val product: MedTierTypeEnumProto.MedTierType = MedTierTypeEnumProto.MedTierType.fromValue(0),
    val wasRecommendation: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merging with another message is delegated to protoMergeImpl.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    /**
     * Every instance returns the one companion descriptor, so field metadata is built once per
     * class rather than per message.
     */
    override val descriptor get() = Companion.descriptor

    // Computed once on first access.
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<MedPlanPageViewedProto> {
        /**
         * Built on first use: both enums come from value 0, wasRecommendation is null and there
         * are no unknown fields.
         */
        val defaultInstance by lazy { MedPlanPageViewedProto() }

        /**
         * Reads fields from the decoder through decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder) = MedPlanPageViewedProto.decodeWithImpl(u)

        /**
         * Numbers 1 to 3 are the wire tags, so changing one breaks reading of already-encoded
         * data. Each field refers back through a property reference because the descriptor is
         * still being built here. was_recommendation has presence, matching the nullable Boolean,
         * so null means absent and is kept apart from false.
         */
        override val descriptor: MessageDescriptor<MedPlanPageViewedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.MedPlanPageViewedProto",
                messageClass = MedPlanPageViewedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "treatment",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = FlowTypeEnumProto.FlowType.Companion
                        ),
                        jsonName = "treatment",
                        value = MedPlanPageViewedProto::treatment
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "product",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = MedTierTypeEnumProto.MedTierType.Companion
                        ),
                        jsonName = "product",
                        value = MedPlanPageViewedProto::product
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "was_recommendation",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "wasRecommendation",
                        value = MedPlanPageViewedProto::wasRecommendation
                    )
                )
            )
    }
}
