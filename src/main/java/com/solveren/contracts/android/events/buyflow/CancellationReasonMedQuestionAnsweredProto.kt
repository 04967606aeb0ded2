/*
 * Defines an immutable protobuf message, via pbandk, for an answered cancellation-reason question:
 * two enum fields, a list of reason strings and optional free text. The companion's descriptor
 * maps each property to a wire number, type and JSON name. pbandk's generic encode, decode, merge
 * and size code reads that descriptor, so the descriptor and the constructor parameters must stay
 * in step.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CancellationReasonMedQuestionAnsweredProto(
    val flowType: CancellationOfferTypeEnumProto.CancellationOfferType = CancellationOfferTypeEnumProto.CancellationOfferType.fromValue(
        0
    ),
    val planType: MedTierTypeEnumProto.MedTierType = MedTierTypeEnumProto.MedTierType.fromValue(
        0
    ),
    val cancellationReason: List<String> = emptyList(),
    val other: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Follows protobuf merge rules: scalar fields set in the argument override this message's
     * values, and repeated reasons are appended.
     */
    override operator fun plus(other: Message?): CancellationReasonMedQuestionAnsweredProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<CancellationReasonMedQuestionAnsweredProto> get() = Companion.descriptor
    /**
     * Computed on first access and then cached, which works because every property is a val.
     */
    override val protoSize by lazy { super<Message>.protoSize }

    companion object: Message.Companion<CancellationReasonMedQuestionAnsweredProto> {
        /**
         * Built lazily once; it holds every default, so it encodes to zero bytes apart from any
         * unknown fields.
         */
        val defaultInstance: CancellationReasonMedQuestionAnsweredProto by lazy { CancellationReasonMedQuestionAnsweredProto() }
        /**
         * Reads tags from the decoder and matches them to the descriptor's field numbers;
         * unmatched tags land in unknownFields.
         */
        override fun decodeWith(u: MessageDecoder): CancellationReasonMedQuestionAnsweredProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<CancellationReasonMedQuestionAnsweredProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.CancellationReasonMedQuestionAnsweredProto",
                messageClass = CancellationReasonMedQuestionAnsweredProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<CancellationReasonMedQuestionAnsweredProto, *>>(4) {
                    // Field numbers, not names or order, identify values on the wire, so
                    // renumbering breaks data that is already encoded.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "flow_type",
                            number = 1,
                            type = FieldDescriptor.Type.Enum(enumCompanion = CancellationOfferTypeEnumProto.CancellationOfferType.Companion),
                            jsonName = "flowType",
                            value = CancellationReasonMedQuestionAnsweredProto::flowType
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "plan_type",
                            number = 2,
                            type = FieldDescriptor.Type.Enum(enumCompanion = MedTierTypeEnumProto.MedTierType.Companion),
                            jsonName = "planType",
                            value = CancellationReasonMedQuestionAnsweredProto::planType
                        )
                    )
                    // Repeated strings; an empty list writes nothing, and decoding an absent field
                    // yields emptyList.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "cancellation_reason",
                            number = 3,
                            type = FieldDescriptor.Type.Repeated<String>(valueType = FieldDescriptor.Type.Primitive.String()),
                            jsonName = "cancellationReason",
                            value = CancellationReasonMedQuestionAnsweredProto::cancellationReason
                        )
                    )
                    // jsonName sets the key used for JSON output, while name is the proto field
                    // name.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "other",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "other",
                            value = CancellationReasonMedQuestionAnsweredProto::other
                        )
                    )
                }
            )
    }
}
