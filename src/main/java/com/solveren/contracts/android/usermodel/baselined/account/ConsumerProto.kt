/*
 * Holds a protobuf message with one optional 32-bit partner id plus any fields the decoder did not
 * recognise, and describes it to pbandk through its companion descriptor. Decoding enters through
 * the companion's decodeWith and merging through plus; both hand off to decodeWithImpl and
 * protoMergeImpl, while the instance descriptor always points back at the companion's single
 * descriptor.
 */
package com.solveren.contracts.android.usermodel.baselined.account

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
public data class ConsumerProto(
    public val partnerId: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Computed once on first access, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?): ConsumerProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ConsumerProto>
        get() = Companion.descriptor

    public companion object : Message.Companion<ConsumerProto> {
        public val defaultInstance: ConsumerProto by lazy { ConsumerProto() }

        override val descriptor: MessageDescriptor<ConsumerProto> =
            MessageDescriptor(
                fullName = "noom_contracts.usermodel.baselined.account.ConsumerProto",
                messageClass = ConsumerProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "partner_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "partnerId",
                        value = ConsumerProto::partnerId,
                        options = FieldOptions(unknownFields = mapOf(1052 to
                            UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(3)))))
                        )
                    )
                )
            )

        override fun decodeWith(u: MessageDecoder): ConsumerProto = this.decodeWithImpl(u)
    }
}
