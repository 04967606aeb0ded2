/*
 * Models a protobuf message with two optional strings, completed_section and next_section, and an
 * optional FlowTypeEnumProto.FlowType, as fields 1 to 3. It is an immutable pbandk data class. Its
 * companion descriptor drives encoding, decoding, merging and JSON mapping, while the class only
 * holds values and any unrecognized fields.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * unknownFields holds decoded fields whose numbers are absent from the descriptor, keyed by
 * number, so they survive a decode and re-encode.
 */
@Export
data class OnMedBuyflowAnimationProto(
    val completedSection: String? = null,
    val nextSection: String? = null,
    val flowType: FlowTypeEnumProto.FlowType? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging with another message, or with null, is delegated to protoMergeImpl.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<OnMedBuyflowAnimationProto>
        get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<OnMedBuyflowAnimationProto> {
        /**
         * The instance with every field null is built only on first access.
         */
        val defaultInstance by lazy { OnMedBuyflowAnimationProto() }
        override fun decodeWith(u: MessageDecoder): OnMedBuyflowAnimationProto = OnMedBuyflowAnimationProto.decodeWithImpl(u)

        /**
         * The enum field's type takes the FlowType companion so a number read from the wire can be
         * mapped to an enum value. All three fields have presence, so null means not sent.
         * this::descriptor is a property reference, letting each field point back at a descriptor
         * still being built.
         */
        override val descriptor: MessageDescriptor<OnMedBuyflowAnimationProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.OnMedBuyflowAnimationProto",
                messageClass = OnMedBuyflowAnimationProto::class,
                messageCompanion = this,
                fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "completed_section",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            value = OnMedBuyflowAnimationProto::completedSection,
                            jsonName = "completedSection"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "next_section",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            value = OnMedBuyflowAnimationProto::nextSection,
                            jsonName = "nextSection"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "flow_type",
                            number = 3,
                            type = FieldDescriptor.Type.Enum(FlowTypeEnumProto.FlowType.Companion, hasPresence = true),
                            value = OnMedBuyflowAnimationProto::flowType,
                            jsonName = "flowType"
                        )
                    )
            )
    }
}
