/*
 * Models one protobuf message with two optional fields: a plan id string and a 64-bit day count. A
 * null field means the field was not set. Decoding and merging go through decodeWithImpl and
 * protoMergeImpl in Enrollment_events.kt. The companion's descriptor gives the wire field numbers
 * that decoding matches on.
 */
package com.solveren.contracts.android.mixpanel.backend

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class EnrollmentSuccessfulEventProto(
    val planId: String? = null,
    val numberOfDaysAfterPurchase: Long? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Fields that are set in other win, and unset ones keep this message's values; a null or
     * differently typed other returns this unchanged.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed once on first read and reused for this instance after that.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<EnrollmentSuccessfulEventProto>
        get() = Companion.descriptor

    companion object : Message.Companion<EnrollmentSuccessfulEventProto> {
        /**
         * Has every field null and no unknown fields; orDefault returns it when its receiver is
         * null.
         */
        val defaultInstance by lazy { EnrollmentSuccessfulEventProto() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 must match the branches in decodeWithImpl. hasPresence = true lets
         * null stand for an absent field, apart from an empty string or zero.
         */
        override val descriptor: MessageDescriptor<EnrollmentSuccessfulEventProto> =
            MessageDescriptor(
                fullName = "noom_contracts.mixpanel.backend.EnrollmentSuccessfulEventProto",
                messageClass = EnrollmentSuccessfulEventProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "plan_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "planId",
                        value = EnrollmentSuccessfulEventProto::planId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "number_of_days_after_purchase",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Int64(hasPresence = true),
                        jsonName = "numberOfDaysAfterPurchase",
                        value = EnrollmentSuccessfulEventProto::numberOfDaysAfterPurchase
                    )
                )
            )
    }
}
