/*
 * Defines an immutable protobuf message for the pbandk runtime with a required-style boolean and
 * an optional reason string. The companion descriptor links each property to its wire number, JSON
 * name and presence rule. The runtime uses that descriptor for encoding, decoding and merging,
 * which are passed to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PhysicalAddressValidationFailedProto(
    val isAddressSuggested: Boolean = false,
    val reason: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging another message into this one is passed to protoMergeImpl.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<PhysicalAddressValidationFailedProto>
        get() = PhysicalAddressValidationFailedProto.descriptor
    /**
     * The size is cached on first access. This is valid because the constructor's vals fix the
     * contents.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<PhysicalAddressValidationFailedProto> {
        /**
         * An instance created lazily with isAddressSuggested false, reason null and no unknown
         * fields.
         */
        val defaultInstance by lazy { PhysicalAddressValidationFailedProto() }

        override val descriptor: MessageDescriptor<PhysicalAddressValidationFailedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.PhysicalAddressValidationFailedProto",
                messageClass = PhysicalAddressValidationFailedProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    // Descriptors are listed by field number, not by constructor order. reason is
                    // number 1 even though isAddressSuggested comes first in the constructor, and
                    // only the number decides the wire tag.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "reason",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "reason",
                            value = PhysicalAddressValidationFailedProto::reason
                        )
                    )
                    // hasPresence = false together with a non-null default means false is the
                    // default value and is not written. After decoding, an unset field and an
                    // explicit false look the same.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "is_address_suggested",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = false),
                            jsonName = "isAddressSuggested",
                            value = PhysicalAddressValidationFailedProto::isAddressSuggested
                        )
                    )
                }
            )
        /**
         * This is the decoding entry point the runtime calls, and decodeWithImpl builds the
         * instance.
         */
        override fun decodeWith(u: MessageDecoder): PhysicalAddressValidationFailedProto = decodeWithImpl(u)
    }
}
