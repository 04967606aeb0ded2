/*
 * Defines an immutable protobuf message holding one optional string reason, with encoding,
 * decoding and merging driven by the field list in the companion's descriptor.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class TelehealthBuyflowSurveyErrorProto(
    val reason: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): TelehealthBuyflowSurveyErrorProto = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once on first read, which holds because every property is a val; for reason "abc"
     * it is 5 bytes: one tag byte, one length byte and three content bytes.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<TelehealthBuyflowSurveyErrorProto> {
        /**
         * Field 1 is a string with presence, so a null reason is not written; when it is set, its
         * tag byte is (1 << 3) | 2 = 10.
         */
        override val descriptor: MessageDescriptor<TelehealthBuyflowSurveyErrorProto> = MessageDescriptor(
            fullName = "noom_contracts.events.buyflow.TelehealthBuyflowSurveyErrorProto",
            messageClass = TelehealthBuyflowSurveyErrorProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "reason",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "reason",
                    value = TelehealthBuyflowSurveyErrorProto::reason
                )
            )
        )

        val defaultInstance by lazy { TelehealthBuyflowSurveyErrorProto() }

        override fun decodeWith(u: MessageDecoder): TelehealthBuyflowSurveyErrorProto = decodeWithImpl(u)
    }
}
