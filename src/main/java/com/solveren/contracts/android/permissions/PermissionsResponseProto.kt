/*
 * Carries a list of permission results as pbandk protobuf messages, where each result pairs a
 * permission type enum with a status enum. The outer message stores results as repeated field 1,
 * and the nested PermissionsResultProto stores type as field 1 and status as field 2. Each message
 * has a companion object that owns its decode entry point and a single descriptor. Instances read
 * that descriptor to size and merge themselves, so every constructor property needs a matching
 * FieldDescriptor entry.
 */
package com.solveren.contracts.android.permissions

import pbandk.Export

/**
 * A list of permission results, each pairing a permission type with its status.
 */
@Export
data class PermissionsResponseProto(
    val results: kotlin.collections.List<com.solveren.contracts.android.permissions.PermissionsResponseProto.PermissionsResultProto> = emptyList(),
    /** Unknown fields. Returns `emptyMap` if it wasn't decoded, it will also be `emptyMap` if there are no unknowns. Access to unknowns is subject to change. */
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {

    /**
     * Delegates to protoMergeImpl and returns a new outer message, and the argument may be null.
     */
    override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.permissions.PermissionsResponseProto = protoMergeImpl(other)

    /**
     * Each instance returns the companion's descriptor, so all outer messages share one field
     * table.
     */
    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.permissions.PermissionsResponseProto>
        get() = Companion.descriptor

    /**
     * The size is worked out once, on first read, and then kept for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<com.solveren.contracts.android.permissions.PermissionsResponseProto> {
        /**
         * Decoding is handed to decodeWithImpl, which reads from decoder u.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.permissions.PermissionsResponseProto =
            com.solveren.contracts.android.permissions.PermissionsResponseProto.decodeWithImpl(u)

        /**
         * results is field 1, a repeated field of nested result messages decoded through
         * PermissionsResultProto's companion. Its jsonName matches the property name.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.permissions.PermissionsResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.permissions.PermissionsResponseProto",
                messageClass = com.solveren.contracts.android.permissions.PermissionsResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "results",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.permissions.PermissionsResponseProto.PermissionsResultProto)),
                        jsonName = "results",
                        value = com.solveren.contracts.android.permissions.PermissionsResponseProto::results
                    )
                )
            )
        /**
         * Created only when first read, and it holds an empty results list.
         */
        val defaultInstance by lazy { com.solveren.contracts.android.permissions.PermissionsResponseProto() }
    }

    /**
     * The type/status mapping for a specific permission.
     */
    data class PermissionsResultProto(
        val type: com.solveren.contracts.android.permissions.PermissionsTypeProto.Value = com.solveren.contracts.android.permissions.PermissionsTypeProto.Value.fromValue(0),
        val status: com.solveren.contracts.android.permissions.PermissionsStatusProto.Value = com.solveren.contracts.android.permissions.PermissionsStatusProto.Value.fromValue(0),
        /** Unknown fields. Returns `emptyMap` if it wasn't decoded, it will also be `emptyMap` if there are no unknowns. Access to unknowns is subject to change. */
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {

        /**
         * Merging goes through protoMergeImpl with a possibly null other message, and the call
         * gives back a PermissionsResultProto.
         */
        override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.permissions.PermissionsResponseProto.PermissionsResultProto =
            protoMergeImpl(other)

        /**
         * Returns the nested companion's descriptor, which is separate from the outer message's
         * descriptor.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.permissions.PermissionsResponseProto.PermissionsResultProto>
            get() = Companion.descriptor

        /**
         * Cached on first access, like the outer message's size.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<com.solveren.contracts.android.permissions.PermissionsResponseProto.PermissionsResultProto> {
            /**
             * Reads a single result from decoder u through decodeWithImpl.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.permissions.PermissionsResponseProto.PermissionsResultProto =
                com.solveren.contracts.android.permissions.PermissionsResponseProto.PermissionsResultProto.decodeWithImpl(u)

            /**
             * Both fields are enums, and each is resolved through its own Value companion. type
             * uses field number 1 and status uses field number 2, and these numbers are what
             * identify them when encoded.
             */
            override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.permissions.PermissionsResponseProto.PermissionsResultProto> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.permissions.PermissionsResponseProto.PermissionsResultProto",
                    messageClass = com.solveren.contracts.android.permissions.PermissionsResponseProto.PermissionsResultProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "type",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.permissions.PermissionsTypeProto.Value),
                            jsonName = "type",
                            value = com.solveren.contracts.android.permissions.PermissionsResponseProto.PermissionsResultProto::type
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "status",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.permissions.PermissionsStatusProto.Value),
                            jsonName = "status",
                            value = com.solveren.contracts.android.permissions.PermissionsResponseProto.PermissionsResultProto::status
                        )
                    )
                )
            /**
             * Built lazily, and both type and status take the enum entry that fromValue(0)
             * returns, which is also the constructor default.
             */
            val defaultInstance by lazy { com.solveren.contracts.android.permissions.PermissionsResponseProto.PermissionsResultProto() }
        }
    }
}
