/*
 * Models a protobuf request that holds a partner id and an access code, as a pbandk message. The
 * data class carries the values and any unrecognised wire fields. The companion's descriptor ties
 * each property to its field number, wire type and JSON name. pbandk uses that descriptor to
 * encode, decode and size the message, so constructor properties and descriptor entries must stay
 * in step.
 */
package com.solveren.contracts.android.backend.partner.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class CheckRetriageEligibilityForAccessCodeRequestProto(
    val partnerId: Int = 0,
    val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merges another message into this one through protoMergeImpl and returns a new instance; the
     * receiver keeps its own values.
     */
    override operator fun plus(other: Message?): CheckRetriageEligibilityForAccessCodeRequestProto = protoMergeImpl(other)
    public override val descriptor: MessageDescriptor<CheckRetriageEligibilityForAccessCodeRequestProto>
        get() = Companion.descriptor
    /**
     * Computed once on first read and then cached; the message is immutable, so the cached size
     * cannot go stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<CheckRetriageEligibilityForAccessCodeRequestProto> {
        public val defaultInstance: CheckRetriageEligibilityForAccessCodeRequestProto by lazy { CheckRetriageEligibilityForAccessCodeRequestProto() }

        public override fun decodeWith(u: MessageDecoder): CheckRetriageEligibilityForAccessCodeRequestProto = decodeWithImpl(u)
        /**
         * Field numbers 1 and 2 identify the values on the wire; renumbering either one breaks
         * reading of data encoded with the old numbers.
         */
        override val descriptor: MessageDescriptor<CheckRetriageEligibilityForAccessCodeRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.partner.service.CheckRetriageEligibilityForAccessCodeRequestProto",
                messageClass = CheckRetriageEligibilityForAccessCodeRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "partner_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "partnerId",
                        value = CheckRetriageEligibilityForAccessCodeRequestProto::partnerId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = CheckRetriageEligibilityForAccessCodeRequestProto::accessCode
                    )
                )
            )
    }
}
