/*
 * Holds the result of an anonymous enrollment eligibility check as an immutable pbandk protobuf
 * message: a yes/no flag, a status string and an optional program enum. The companion's descriptor
 * ties each property to its field number, wire type and JSON name. Decoding goes through
 * decodeWith and merging through plus, which hand off to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * currentProgram is nullable, so a missing enum can be told apart from any set value, which
 * matches hasPresence = true in its descriptor; the Boolean and String instead fall back to false
 * and empty when absent.
 */
@Export
data class B2BEnrollmentAnonEligibilityCheckedProto(
    val eligibleForEnrollment: Boolean = false,
    val eligibilityStatus: String = "",
    val currentProgram: B2BEnrollmentEnumsProto.Program? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(), 
) : Message {
    override operator fun plus(other: Message?): B2BEnrollmentAnonEligibilityCheckedProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<B2BEnrollmentAnonEligibilityCheckedProto> get() = Companion.descriptor

    /**
     * Caching the size lazily holds up because every property is a val, so the encoded size
     * computed once stays valid.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<B2BEnrollmentAnonEligibilityCheckedProto> {
        val defaultInstance: B2BEnrollmentAnonEligibilityCheckedProto by lazy { B2BEnrollmentAnonEligibilityCheckedProto() }

        override fun decodeWith(u: MessageDecoder): B2BEnrollmentAnonEligibilityCheckedProto = B2BEnrollmentAnonEligibilityCheckedProto.decodeWithImpl(u)

        /**
         * Each entry points back through a reference to descriptor instead of reading its value,
         * since descriptor is still being built while this list is evaluated.
         */
        override val descriptor: MessageDescriptor<B2BEnrollmentAnonEligibilityCheckedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.web.b2b.B2BEnrollmentAnonEligibilityCheckedProto",
            messageClass = B2BEnrollmentAnonEligibilityCheckedProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "eligible_for_enrollment",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.Bool(hasPresence = false),
                    jsonName = "eligibleForEnrollment",
                    value = B2BEnrollmentAnonEligibilityCheckedProto::eligibleForEnrollment
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "eligibility_status",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "eligibilityStatus",
                    value = B2BEnrollmentAnonEligibilityCheckedProto::eligibilityStatus
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "current_program",
                    number = 3,
                    type = FieldDescriptor.Type.Enum(enumCompanion = B2BEnrollmentEnumsProto.Program, hasPresence = true),
                    jsonName = "currentProgram",
                    value = B2BEnrollmentAnonEligibilityCheckedProto::currentProgram
                )
            )
        )
    }
}
