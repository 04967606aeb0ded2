/*
 * Holds a list of permission type messages as a pbandk protobuf message. The companion object
 * supplies decoding and one shared descriptor, which maps field number 1 onto the types property,
 * and sizing and merging also run through that descriptor.
 */
package com.solveren.contracts.android.permissions

import pbandk.Export

/**
 * A list of permission types.
 */
@Export
data class PermissionsProto(
    val types: kotlin.collections.List<com.solveren.contracts.android.permissions.PermissionsTypeProto> = emptyList(),
    /** Unknown fields. Returns `emptyMap` if it wasn't decoded, it will also be `emptyMap` if there are no unknowns. Access to unknowns is subject to change. */
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {

    /**
     * Delegates to protoMergeImpl and returns a new PermissionsProto, and the argument may be
     * null.
     */
    override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.permissions.PermissionsProto = protoMergeImpl(other)

    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.permissions.PermissionsProto>
        get() = Companion.descriptor

    /**
     * The encoded size is computed on first read and then reused by this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<com.solveren.contracts.android.permissions.PermissionsProto> {
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.permissions.PermissionsProto = com.solveren.contracts.android.permissions.PermissionsProto.decodeWithImpl(u)

        /**
         * messageDescriptor is a property reference, so the field can point back at this
         * descriptor while it is still being built.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.permissions.PermissionsProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.permissions.PermissionsProto",
                messageClass = com.solveren.contracts.android.permissions.PermissionsProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "types",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.permissions.PermissionsTypeProto)),
                        jsonName = "types",
                        value = com.solveren.contracts.android.permissions.PermissionsProto::types
                    )
                )
            )
        /**
         * Built on first access, with an empty types list.
         */
        val defaultInstance by lazy { com.solveren.contracts.android.permissions.PermissionsProto() }
    }
}
