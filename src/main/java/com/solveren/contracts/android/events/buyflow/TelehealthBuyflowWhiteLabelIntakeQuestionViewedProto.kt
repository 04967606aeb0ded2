/*
 * Models a white-label intake question view in the telehealth buyflow as an immutable pbandk
 * protobuf message with an optional Double order and an optional String questionViewed;
 * unrecognized wire fields are kept in unknownFields. The companion's descriptor binds field 1 to
 * order and field 2 to questionViewed through property references, so any rename or type change
 * must be made in both places. Merging with plus and decoding delegate to protoMergeImpl and
 * decodeWithImpl, which work against this class.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export

@Export
public data class TelehealthBuyflowWhiteLabelIntakeQuestionViewedProto(
    public val `order`: Double? = null,
    public val `questionViewed`: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): TelehealthBuyflowWhiteLabelIntakeQuestionViewedProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<TelehealthBuyflowWhiteLabelIntakeQuestionViewedProto> get() = Companion.descriptor
    /**
     * Cached on first access; since every property is val, the size of an instance never changes
     * afterward.
     */
    override val protoSize: Int by lazy { super.protoSize }
    public companion object : pbandk.Message.Companion<TelehealthBuyflowWhiteLabelIntakeQuestionViewedProto> {
        public val defaultInstance: TelehealthBuyflowWhiteLabelIntakeQuestionViewedProto by lazy { TelehealthBuyflowWhiteLabelIntakeQuestionViewedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): TelehealthBuyflowWhiteLabelIntakeQuestionViewedProto = TelehealthBuyflowWhiteLabelIntakeQuestionViewedProto.decodeWithImpl(u)

        /**
         * Both fields have presence, so a null order or questionViewed means absent, which keeps
         * an order of 0.0 distinguishable from an unset one.
         */
        override val descriptor: pbandk.MessageDescriptor<TelehealthBuyflowWhiteLabelIntakeQuestionViewedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.TelehealthBuyflowWhiteLabelIntakeQuestionViewedProto",
                messageClass = TelehealthBuyflowWhiteLabelIntakeQuestionViewedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "order",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                        jsonName = "order",
                        value = TelehealthBuyflowWhiteLabelIntakeQuestionViewedProto::`order`
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "question_viewed",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "questionViewed",
                        value = TelehealthBuyflowWhiteLabelIntakeQuestionViewedProto::`questionViewed`
                    )
                )
            )
    }
}
