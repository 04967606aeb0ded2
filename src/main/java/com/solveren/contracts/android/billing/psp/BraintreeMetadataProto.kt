/*
 * Defines an immutable message holding one string, paypal_capture_id, plus any unread wire fields,
 * with a descriptor mapping it to field number 1. Decoding and merging are handed to separate
 * implementation functions.
 */
package com.solveren.contracts.android.billing.psp

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class BraintreeMetadataProto(
    val paypalCaptureId: kotlin.String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): BraintreeMetadataProto = protoMergeImpl(this, other)
    override val descriptor: MessageDescriptor<BraintreeMetadataProto> get() = Companion.descriptor

    /**
     * Computed on first access and then reused for this instance, whose properties are all vals.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object Companion : Message.Companion<BraintreeMetadataProto> {
        /**
         * Created on first use, with an empty string field and no unknown fields.
         */
        val defaultInstance: BraintreeMetadataProto by lazy { BraintreeMetadataProto() }

        /**
         * The field refers back through this::descriptor, a property reference, because the
         * descriptor is still being constructed here.
         */
        override val descriptor: MessageDescriptor<BraintreeMetadataProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.psp.BraintreeMetadataProto",
                messageClass = BraintreeMetadataProto::class,
                messageCompanion = Companion,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "paypal_capture_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "paypalCaptureId",
                        value = BraintreeMetadataProto::paypalCaptureId
                    )
                )
            )

        override fun decodeWith(u: MessageDecoder): BraintreeMetadataProto = decodeWithImpl(this, u)
    }
}
