/*
 * Defines a protobuf message for the pbandk runtime that holds one optional FieldMask as field
 * number 1. The companion's descriptor links that field to the updateMask property and its JSON
 * name. Unknown fields are kept in a map keyed by field number.
 */
package com.solveren.contracts.android.example.conformation

import pbandk.Export
import pbandk.Message
import pbandk.UnknownField
import pbandk.wkt.FieldMask

// Proto message with a single FieldMask field, used by the conformation examples.
@Export
data class WithFieldMaskProto(
    val updateMask: FieldMask? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf(),
) : Message {
    /**
     * Merging another message into this one goes through protoMergeImpl.
     */
    override operator fun plus(other: Message?): WithFieldMaskProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.example.conformation.WithFieldMaskProto>
        get() = WithFieldMaskProto.descriptor

    /**
     * The size is computed on first access and then cached; since every property is a val, the
     * cached value stays correct.
     */
    override val protoSize: Int by lazy { super.protoSize }


    companion object : Message.Companion<com.solveren.contracts.android.example.conformation.WithFieldMaskProto> {
        /**
         * Built on first use, with updateMask null and no unknown fields.
         */
        val defaultInstance: com.solveren.contracts.android.example.conformation.WithFieldMaskProto by lazy { com.solveren.contracts.android.example.conformation.WithFieldMaskProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.example.conformation.WithFieldMaskProto = com.solveren.contracts.android.example.conformation.WithFieldMaskProto.decodeWithImpl(u)

        /**
         * Each field entry points back to this descriptor through a property reference, because
         * the descriptor is still being built when the field list is created.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.example.conformation.WithFieldMaskProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.example.conformation.WithFieldMaskProto",
                messageClass = com.solveren.contracts.android.example.conformation.WithFieldMaskProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "update_mask",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = pbandk.wkt.FieldMask
                        ),
                        jsonName = "updateMask",
                        value = com.solveren.contracts.android.example.conformation.WithFieldMaskProto::updateMask
                    )
                )
            )
    }
}
