/*
 * Defines the request message for refreshing a payment as an immutable pbandk message whose wire
 * layout is held in its companion descriptor. Encoding, decoding, merging and sizing all read that
 * one shared descriptor, which maps field numbers 1 and 2 to paymentId and testCurrentTime through
 * property references. Fields the decoder does not recognise are kept in unknownFields.
 */
package com.solveren.contracts.android.billing.bms.payments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

@Export
public data class RefreshPaymentRequestProto(
    val paymentId: String = "",
    val testCurrentTime: Timestamp? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and the narrowed return type keeps a + b a
     * RefreshPaymentRequestProto.
     */
    override operator fun plus(other: Message?): RefreshPaymentRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<RefreshPaymentRequestProto> get() = Companion.descriptor
    /**
     * Lazy caching works here because every property is a val, so the size computed on first
     * access stays valid for the life of the instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<RefreshPaymentRequestProto> {
        /**
         * Built once on first use, with an empty paymentId, a null testCurrentTime and no unknown
         * fields.
         */
        public val defaultInstance: RefreshPaymentRequestProto by lazy { RefreshPaymentRequestProto() }
        override fun decodeWith(u: MessageDecoder): RefreshPaymentRequestProto = RefreshPaymentRequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<RefreshPaymentRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.billing.bms.payments.RefreshPaymentRequestProto",
            messageClass = RefreshPaymentRequestProto::class,
            messageCompanion = this,
            fields = buildList(2) {
                // With hasPresence = false, an empty paymentId cannot be told apart from an absent
                // one. The property reference to the descriptor lets each field point back at it
                // without reading it while it is still being initialized.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "payment_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "paymentId",
                        value = RefreshPaymentRequestProto::paymentId,
                        // Custom field option 1052, stored as a varint
                        options = FieldOptions(unknownFields = mapOf(
                            1052 to UnknownField(
                                1052,
                                listOf(UnknownField.Value(0, byteArrayOf(2)))
                            )
                        ))
                    )
                )
                // As a message-typed field, a missing timestamp decodes to null rather than a
                // default value. It carries option 1052 as well, with a different byte value from
                // field 1.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "test_current_time",
                        number = 2,
                        type = FieldDescriptor.Type.Message(Timestamp.Companion),
                        jsonName = "testCurrentTime",
                        value = RefreshPaymentRequestProto::testCurrentTime,
                        options = FieldOptions(unknownFields = mapOf(
                            1052 to UnknownField(
                                1052,
                                listOf(UnknownField.Value(0, byteArrayOf(1)))
                            )
                        ))
                    )
                )
            }
        )
    }
}
