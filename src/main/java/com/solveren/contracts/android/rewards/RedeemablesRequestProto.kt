/*
 * Defines the request message for fetching redeemables. It holds a single string access code as
 * protobuf field 1, plus any unrecognized fields. Its decodeWith and plus overrides hand off to
 * the shared extension functions. The companion's descriptor gives the field the wire name
 * access_code and the JSON name accessCode, which lets pbandk encode and size it.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class RedeemablesRequestProto(
    public val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging keeps the other request's accessCode and combines both sets of unknown fields.
     */
    override operator fun plus(other: Message?): RedeemablesRequestProto = protoMergeImpl(other)

    /**
     * Cached on first access because the message's fields do not change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<RedeemablesRequestProto>
        get() = Companion.descriptor

    public companion object : Message.Companion<RedeemablesRequestProto> {
        /**
         * The request with an empty access code, returned by orDefault for a null request.
         */
        public val defaultInstance: RedeemablesRequestProto by lazy { RedeemablesRequestProto() }

        override fun decodeWith(u: MessageDecoder): RedeemablesRequestProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<RedeemablesRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.rewards.RedeemablesRequestProto",
                messageClass = RedeemablesRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = RedeemablesRequestProto::accessCode
                    )
                )
            )
    }
}
