/*
 * Defines the request message for a scheduled prescription refill as a pbandk protobuf message
 * with one string field, the access code. Decoding goes through the companion's decodeWith.
 * Merging, sizing and field lookup all read the one field list held in the companion's descriptor,
 * which every instance shares.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ScheduledPrescriptionRefillRequestProto(
    val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merges another message into this one through pbandk's generated merge helper and returns the
     * result typed as this class; the data class's vals are never reassigned.
     */
    public override operator fun plus(other: Message?): ScheduledPrescriptionRefillRequestProto = protoMergeImpl(other)

    /**
     * Every instance returns the same companion descriptor, so there is one field table per class.
     */
    override val descriptor: MessageDescriptor<ScheduledPrescriptionRefillRequestProto> get() = Companion.descriptor

    /**
     * The encoded size is computed once per instance and then cached, which holds only because
     * every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ScheduledPrescriptionRefillRequestProto> {
        public val defaultInstance: ScheduledPrescriptionRefillRequestProto by lazy { ScheduledPrescriptionRefillRequestProto() }

        /**
         * Builds an instance from a decoder through pbandk's generated helper, which fills fields
         * by the numbers listed in the descriptor below.
         */
        public override fun decodeWith(u: MessageDecoder): ScheduledPrescriptionRefillRequestProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ScheduledPrescriptionRefillRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.healthcare.ScheduledPrescriptionRefillRequestProto",
                messageClass = ScheduledPrescriptionRefillRequestProto::class,
                messageCompanion =
                    this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = ScheduledPrescriptionRefillRequestProto::accessCode,
                    ),
                ),
            )
    }
}
