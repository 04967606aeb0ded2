/*
 * Defines a request message that carries one access code string. Its layout matches
 * SearchResponseProto field for field, but it has its own full name and class, so the two are
 * separate message types.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor

@Export
public data class SyncProfileRequestProto(
    val accessCode: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * Merging delegates to protoMergeImpl, which combines this message with other into a new
     * instance, since both are immutable.
     */
    override operator fun plus(other: Message?): SyncProfileRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<SyncProfileRequestProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<SyncProfileRequestProto> {
        /**
         * A shared empty instance, created once on first use, with an empty accessCode and no
         * unknown fields.
         */
        public val defaultInstance: SyncProfileRequestProto by lazy { SyncProfileRequestProto() }

        override fun decodeWith(u: MessageDecoder): SyncProfileRequestProto = SyncProfileRequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<SyncProfileRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.healthcare.SyncProfileRequestProto",
                messageClass = SyncProfileRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = SyncProfileRequestProto::accessCode
                    )
                )
            )
    }
}
