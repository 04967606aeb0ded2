/*
 * Defines a pbandk protobuf message with two fields: a boolean eligibleForEnrollment and a string
 * eligibilityStatus. The data class holds the values and any unrecognised wire fields in
 * unknownFields. Its companion exposes the descriptor that pbandk reads to encode and decode each
 * field, and decodeWith, which builds instances from a MessageDecoder.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class B2BEnrollmentIdentifiedEligibilityCheckedProto(
    val eligibleForEnrollment: Boolean = false,
    val eligibilityStatus: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Combining with another message is delegated to protoMergeImpl, which receives other even
     * when it is null.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<B2BEnrollmentIdentifiedEligibilityCheckedProto> get() = Companion.descriptor
    /**
     * Computed lazily, once per instance, from the Message default.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<B2BEnrollmentIdentifiedEligibilityCheckedProto> {
        /**
         * Reused empty message with eligibleForEnrollment false and eligibilityStatus at its
         * default value.
         */
        val defaultInstance: B2BEnrollmentIdentifiedEligibilityCheckedProto by lazy { B2BEnrollmentIdentifiedEligibilityCheckedProto() }

        /**
         * Decoding delegates to decodeWithImpl, which matches incoming field numbers against the
         * descriptor below.
         */
        override fun decodeWith(u: MessageDecoder): B2BEnrollmentIdentifiedEligibilityCheckedProto =
            B2BEnrollmentIdentifiedEligibilityCheckedProto.decodeWithImpl(u)

        /**
         * The protobuf field names are snake_case, and jsonName holds the camelCase key used in
         * JSON. Numbers 1 and 2 must stay fixed for compatibility with data already encoded.
         */
        override val descriptor:
            MessageDescriptor<B2BEnrollmentIdentifiedEligibilityCheckedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.web.b2b.B2BEnrollmentIdentifiedEligibilityCheckedProto",
                messageClass = B2BEnrollmentIdentifiedEligibilityCheckedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "eligible_for_enrollment",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "eligibleForEnrollment",
                        value = B2BEnrollmentIdentifiedEligibilityCheckedProto::eligibleForEnrollment
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "eligibility_status",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "eligibilityStatus",
                        value = B2BEnrollmentIdentifiedEligibilityCheckedProto::eligibilityStatus
                    )
                )
            )
    }
}
