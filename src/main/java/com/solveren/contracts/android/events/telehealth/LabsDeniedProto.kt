/*
 * Defines a pbandk protobuf message holding just an access code and an optional partner id. It has
 * the same decode, merge and cached-size wiring as the other message. Its descriptor gives
 * b2bPartnerId field number 2, whereas the other message uses 4, so the two messages are not
 * wire-compatible field for field. Fields arriving with other numbers are kept in unknownFields
 * instead of being dropped.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class LabsDeniedProto(
    val accessCode: String = "",
    val b2bPartnerId: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl and keeps the LabsDeniedProto return type for callers.
     */
    override operator fun plus(other: Message?): LabsDeniedProto = protoMergeImpl(other)

    /**
     * Caching is valid because the data class is immutable, so the size computed on first access
     * never goes stale.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<LabsDeniedProto> {
        override fun decodeWith(u: MessageDecoder): LabsDeniedProto = LabsDeniedProto.decodeWithImpl(u)

        val defaultInstance: LabsDeniedProto by lazy { LabsDeniedProto() }

        /**
         * The capacity of 2 in buildList below matches the two fields added, and each field's
         * value getter reads the property when the message is encoded.
         */
        override val descriptor: MessageDescriptor<LabsDeniedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.telehealth.LabsDeniedProto",
                messageClass = LabsDeniedProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "accessCode",
                            value = LabsDeniedProto::accessCode
                        )
                    )
                    // Passing true gives this Int32 presence tracking, so a null b2bPartnerId is
                    // left off the wire and 0 is still encoded.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "b2b_partner_id",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Int32(
                                true
                            ),
                            jsonName = "b2bPartnerId",
                            value = LabsDeniedProto::b2bPartnerId
                        )
                    )
                }
            )
    }
}
