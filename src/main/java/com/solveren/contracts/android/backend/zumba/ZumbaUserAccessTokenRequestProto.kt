/*
 * Defines an immutable protobuf request message that holds two strings, code and state, plus a
 * pbandk descriptor mapping each string to its field number and JSON name. Neither field tracks
 * presence, so an empty string and an absent field decode to the same value. Merging and decoding
 * hand off to helpers generated for this class, and the per-message descriptor getter returns the
 * companion's single descriptor.
 */
package com.solveren.contracts.android.backend.zumba

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ZumbaUserAccessTokenRequestProto(
    val code: String = "",
    val state: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Every instance returns the same companion descriptor, so the field metadata is built only
     * once.
     */
    override val descriptor: MessageDescriptor<ZumbaUserAccessTokenRequestProto> get() = Companion.descriptor
    /**
     * The size can be cached safely because both strings and the unknown-field map are vals fixed
     * at construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ZumbaUserAccessTokenRequestProto> {
        /**
         * Shared instance with both strings empty and no unknown fields.
         */
        val defaultInstance: ZumbaUserAccessTokenRequestProto by lazy { ZumbaUserAccessTokenRequestProto() }
        /**
         * Decoding is delegated to decodeWithImpl, which is generated for this message type.
         */
        override fun decodeWith(u: MessageDecoder): ZumbaUserAccessTokenRequestProto = ZumbaUserAccessTokenRequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ZumbaUserAccessTokenRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.zumba.ZumbaUserAccessTokenRequestProto",
                messageClass = ZumbaUserAccessTokenRequestProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<ZumbaUserAccessTokenRequestProto, *>>(2) {
                    // The descriptor is referenced rather than read here, because it is not yet
                    // assigned while its field list is being built.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = ZumbaUserAccessTokenRequestProto::code,
                            jsonName = "code"
                        )
                    )
                    // Field numbers 1 and 2 fix the wire identity, so properties can be renamed
                    // freely, but changing a number would break data that is already encoded.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "state",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = ZumbaUserAccessTokenRequestProto::state,
                            jsonName = "state"
                        )
                    )
                }
            )
    }
}
