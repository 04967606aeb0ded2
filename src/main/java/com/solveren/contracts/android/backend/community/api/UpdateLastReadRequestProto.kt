/*
 * Defines a one-field request message that carries an access code string as proto field 1 and
 * plugs into pbandk for encoding, decoding and merging. The companion supplies the shared
 * descriptor, the default instance and decodeWith, and each instance forwards its descriptor
 * lookup to the companion.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class UpdateLastReadRequestProto(
    public val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): UpdateLastReadRequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<UpdateLastReadRequestProto>
        get() = Companion.descriptor

    /**
     * Cached per instance on first access; the constructor-only vals keep the cached size correct.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<UpdateLastReadRequestProto> {
        /**
         * Created on first access and then reused by every later caller.
         */
        public val defaultInstance: UpdateLastReadRequestProto by lazy { UpdateLastReadRequestProto() }

        override val descriptor: MessageDescriptor<UpdateLastReadRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.community.api.UpdateLastReadRequestProto",
                messageClass = UpdateLastReadRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = UpdateLastReadRequestProto::accessCode,
                        jsonName = "accessCode"
                    )
                )
            )

        /**
         * Delegates the field-by-field reading to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): UpdateLastReadRequestProto = decodeWithImpl(u)
    }
}
