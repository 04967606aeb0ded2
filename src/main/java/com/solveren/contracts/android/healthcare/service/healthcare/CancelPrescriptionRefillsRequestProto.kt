/*
 * Declares an immutable pbandk message carrying one string field, access_code, tagged 1 on the
 * wire and named accessCode in JSON. The companion supplies decoding and the shared descriptor
 * that pbandk consults to encode, size and convert the message, while plus hands merging to
 * protoMergeImpl.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CancelPrescriptionRefillsRequestProto(
    val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Computed once, when first needed, from the descriptor-driven default and then kept, since no
     * property can change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Merging is delegated to protoMergeImpl; the argument may be null.
     */
    override fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CancelPrescriptionRefillsRequestProto> get() = Companion.descriptor

    companion object : Message.Companion<CancelPrescriptionRefillsRequestProto> {
        /**
         * Created only on first use, then shared.
         */
        val defaultInstance by lazy { CancelPrescriptionRefillsRequestProto() }

        override fun decodeWith(u: MessageDecoder): CancelPrescriptionRefillsRequestProto = decodeWithImpl(u)

        /**
         * Assigned once when the companion initialises; all instances expose this same object.
         */
        override val descriptor: MessageDescriptor<CancelPrescriptionRefillsRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.healthcare.CancelPrescriptionRefillsRequestProto",
                messageClass = CancelPrescriptionRefillsRequestProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // The number must match the wire tag peers use, and the jsonName is the key
                    // used in JSON form.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "accessCode",
                            value = CancelPrescriptionRefillsRequestProto::accessCode
                        )
                    )
                }
            )
    }
}
