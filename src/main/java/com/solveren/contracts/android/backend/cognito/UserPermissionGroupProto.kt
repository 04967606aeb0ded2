/*
 * Defines an immutable message that holds one group name string. Its descriptor maps field 1
 * (proto name group_name, JSON name groupName) to the groupName property for the pbandk runtime.
 * The + operator delegates merging to protoMergeImpl, and decodeWith delegates decoding to
 * decodeWithImpl. The encoded size is worked out once per instance, on first access.
 */
package com.solveren.contracts.android.backend.cognito

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * groupName defaults to the empty string, and the descriptor types it as a string without presence
 * (String(false)), so an unset group name and an empty one look the same.
 */
@Export
data class UserPermissionGroupProto(
    val groupName: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed on first read and reused for this instance afterwards.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<UserPermissionGroupProto> {
        /**
         * A single shared default instance with an empty group name, built on first use.
         */
        val defaultInstance by lazy { UserPermissionGroupProto() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * The field descriptor points back through the property reference this::descriptor, so it
         * can be built while descriptor is still being initialised. The field also carries one raw
         * option entry, stored as an unknown field under its own number.
         */
        override val descriptor: MessageDescriptor<UserPermissionGroupProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.cognito.UserPermissionGroupProto",
                messageClass = UserPermissionGroupProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "group_name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(false),
                        jsonName = "groupName",
                        value = UserPermissionGroupProto::groupName,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(
                                    1052,
                                    listOf(
                                        UnknownField.Value(
                                            0,
                                            byteArrayOf(
                                                0x2
                                            )
                                        )
                                    )
                                )
                            )
                        )
                    )
                )
            )
    }
}
