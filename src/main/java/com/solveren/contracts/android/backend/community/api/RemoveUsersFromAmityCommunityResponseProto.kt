/*
 * Models a protobuf response message that holds a list of access-code strings and connects it to
 * the pbandk runtime. Merging and decoding are handed to the protoMergeImpl and decodeWithImpl
 * extension functions. The companion's descriptor maps field number 1 to accessCodes, and every
 * instance returns this one descriptor.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Both properties default to empty, so a message with no fields set is equal to defaultInstance.
 */
@Export
data class RemoveUsersFromAmityCommunityResponseProto(
    val accessCodes: List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached; every property is val, so the cached
     * value does not go stale.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<RemoveUsersFromAmityCommunityResponseProto> {
        /**
         * Created on first use, and the same instance is returned on every later call.
         */
        val defaultInstance by lazy { RemoveUsersFromAmityCommunityResponseProto() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * Companion::descriptor is passed as a reference because this descriptor is still being
         * built at this point. Field 1 is repeated and has no presence, so an absent field decodes
         * as an empty list.
         */
        override val descriptor: MessageDescriptor<RemoveUsersFromAmityCommunityResponseProto> =
            MessageDescriptor(
                "noom_contracts.backend.community.api.RemoveUsersFromAmityCommunityResponseProto",
                RemoveUsersFromAmityCommunityResponseProto::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        Companion::descriptor,
                        "access_codes",
                        1,
                        FieldDescriptor.Type.Repeated(
                            FieldDescriptor.Type.Primitive.String(
                                hasPresence = false
                            )
                        ),
                        RemoveUsersFromAmityCommunityResponseProto::accessCodes,
                        jsonName = "accessCodes"
                    )
                )
            )
    }
}
