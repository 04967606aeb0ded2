/*
 * Defines an immutable pbandk protobuf message holding a result string, two flags, a program enum,
 * a list of course packs and two optional strings. The companion's descriptor maps each Kotlin
 * property to its proto name, field number, type and JSON name. pbandk's generic encoding,
 * decoding, merging and sizing read that table, so the class itself only delegates to them.
 * Instances are either built directly or decoded through the companion, and can then be combined
 * with plus.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Wire field numbers come from the descriptor, not from constructor order, so upid is field 5 and
 * coursePacks is field 6. The nullable upid and leadSource use null to mean the field is absent.
 * The other properties default to proto3 zero values, such as false, the enum with value 0 or an
 * empty list.
 */
@Export
data class B2BEnrollmentIdentifiedSignupSubmittedProto(
    val b2bSignupResult: String = "",
    val b2cTransitionedAccount: Boolean = false,
    val freeAccountExists: Boolean = false,
    val b2bProgram: B2BEnrollmentEnumsProto.Program = B2BEnrollmentEnumsProto.Program.fromValue(0),
    val coursePacks: List<String> = emptyList(),
    val upid: String? = null,
    val leadSource: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and other may be null.
     */
    override operator fun plus(other: Message?): B2BEnrollmentIdentifiedSignupSubmittedProto = protoMergeImpl(other)
    /**
     * Each instance returns the one descriptor shared through the companion.
     */
    override val descriptor: MessageDescriptor<B2BEnrollmentIdentifiedSignupSubmittedProto> get() = Companion.descriptor
    /**
     * The size is computed once on first access and then cached, which relies on every property
     * being a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<B2BEnrollmentIdentifiedSignupSubmittedProto> {
        /**
         * An all-defaults instance, created on first access and reused afterwards.
         */
        val defaultInstance by lazy { B2BEnrollmentIdentifiedSignupSubmittedProto() }

        /**
         * Decoding is delegated to decodeWithImpl, which returns a new instance of this class.
         */
        override fun decodeWith(u: MessageDecoder): B2BEnrollmentIdentifiedSignupSubmittedProto = decodeWithImpl(u)

        /**
         * Each field takes Companion::descriptor as a property reference, so it can reach its
         * parent descriptor later without reading it while it is still being built. Only upid and
         * lead_source set hasPresence to true, matching their nullable properties. course_packs is
         * a repeated string field that is not packed, so each element is written as a separate
         * entry.
         */
        override val descriptor: MessageDescriptor<B2BEnrollmentIdentifiedSignupSubmittedProto> =
            MessageDescriptor<B2BEnrollmentIdentifiedSignupSubmittedProto>(
                fullName = "noom_contracts.events.web.b2b.B2BEnrollmentIdentifiedSignupSubmittedProto",
                messageClass = B2BEnrollmentIdentifiedSignupSubmittedProto::class,
                messageCompanion = this,
                fields = listOf(
				FieldDescriptor(
				    messageDescriptor = Companion::descriptor,
				    name = "b2b_signup_result",
				    number = 1,
				    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
				    jsonName = "b2bSignupResult",
				    value = B2BEnrollmentIdentifiedSignupSubmittedProto::b2bSignupResult
				),
				FieldDescriptor(
				    messageDescriptor = Companion::descriptor,
				    name = "b2c_transitioned_account",
				    number = 2,
				    type = FieldDescriptor.Type.Primitive.Bool(hasPresence = false),
				    jsonName = "b2cTransitionedAccount",
				    value = B2BEnrollmentIdentifiedSignupSubmittedProto::b2cTransitionedAccount
				),
				FieldDescriptor(
				    messageDescriptor = Companion::descriptor,
				    name = "free_account_exists",
				    number = 3,
				    type = FieldDescriptor.Type.Primitive.Bool(hasPresence = false),
				    jsonName = "freeAccountExists",
				    value = B2BEnrollmentIdentifiedSignupSubmittedProto::freeAccountExists
				),
				FieldDescriptor(
				    messageDescriptor = Companion::descriptor,
				    name = "b2b_program",
				    number = 4,
				    type = FieldDescriptor.Type.Enum(enumCompanion = B2BEnrollmentEnumsProto.Program, hasPresence = false),
				    jsonName = "b2bProgram",
				    value = B2BEnrollmentIdentifiedSignupSubmittedProto::b2bProgram
				),
				FieldDescriptor(
				    messageDescriptor = Companion::descriptor,
				    name = "upid",
				    number = 5,
				    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
				    jsonName = "upid",
				    value = B2BEnrollmentIdentifiedSignupSubmittedProto::upid
				),
				FieldDescriptor(
				    messageDescriptor = Companion::descriptor,
				    name = "course_packs",
				    number = 6,
				    type = FieldDescriptor.Type.Repeated(
				        valueType = FieldDescriptor.Type.Primitive.String(hasPresence = false),
				        packed = false
				    ),
				    jsonName = "coursePacks",
				    value = B2BEnrollmentIdentifiedSignupSubmittedProto::coursePacks
				),
				FieldDescriptor(
				    messageDescriptor = Companion::descriptor,
				    name = "lead_source",
				    number = 7,
				    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
				    jsonName = "leadSource",
				    value = B2BEnrollmentIdentifiedSignupSubmittedProto::leadSource
				)
			)
            )
    }
}
