/*
 * Defines a protobuf message holding a user id string, a token string and an optional expiration
 * Timestamp, encoded and decoded through pbandk. The companion's descriptor lists the three fields
 * with their wire numbers, JSON names and property getters. pbandk's decode, merge and size
 * helpers read that descriptor to map wire data onto the constructor properties. Fields with
 * numbers not listed in the descriptor are kept in unknownFields.
 */
package com.solveren.contracts.android.backend.messaging.authentication.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
public data class UfcTokenResponseProto(
    val sendbirdUserId: String = "",
    val sendbirdToken: String = "",
    val sendbirdTokenExpirationTime: Timestamp? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging delegates to pbandk's merge helper, which uses this message's descriptor to combine
     * it with other.
     */
    override operator fun plus(other: Message?): UfcTokenResponseProto = protoMergeImpl(other)
    /**
     * The size is computed once on first access and then reused, which is correct only because
     * every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<UfcTokenResponseProto>
        get() = Companion.descriptor

    public companion object : Message.Companion<UfcTokenResponseProto> {
        /**
         * Uses every constructor default: empty strings, a null timestamp and no unknown fields.
         */
        public val defaultInstance: UfcTokenResponseProto by lazy { UfcTokenResponseProto() }
        override fun decodeWith(u: MessageDecoder): UfcTokenResponseProto = decodeWithImpl(u)

        /**
         * The numbers 1 to 3 in this list fix the wire format, so changing a number stops this
         * class from reading data encoded with the old number.
         */
        override val descriptor: MessageDescriptor<UfcTokenResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.messaging.authentication.service.UfcTokenResponseProto",
                messageClass = UfcTokenResponseProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<UfcTokenResponseProto, *>>(3) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "sendbird_user_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "sendbirdUserId",
                            value = UfcTokenResponseProto::sendbirdUserId
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "sendbird_token",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "sendbirdToken",
                            value = UfcTokenResponseProto::sendbirdToken
                        )
                    )
                    // This field is message-typed, so when it is absent from the wire the property
                    // stays null instead of holding a default Timestamp.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "sendbird_token_expiration_time",
                            number = 3,
                            type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                            jsonName = "sendbirdTokenExpirationTime",
                            value = UfcTokenResponseProto::sendbirdTokenExpirationTime
                        )
                    )
                }
            )
    }
}
