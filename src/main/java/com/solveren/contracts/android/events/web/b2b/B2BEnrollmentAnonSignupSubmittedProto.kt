/*
 * Declares one immutable event message for the pbandk protobuf runtime, plus the schema that
 * runtime reads to encode, decode, merge and size it. Each constructor property maps to one
 * numbered wire field in the companion's descriptor, and every instance shares that single
 * descriptor. Decoding and merging are handed to the generated decodeWithImpl and protoMergeImpl
 * helpers.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Only b2bCurriculum and leadSource are nullable, matching the two fields marked hasPresence, so
 * null means the field is absent. An empty string for leadSource is a distinct, set value. The
 * other fields fall back to defaults: "", false, an empty list, or Program.fromValue(0).
 * Constructor order does not follow wire order: b2bProgram is field 5 but comes before
 * b2bCurriculum, which is field 4.
 */
@Export
data class B2BEnrollmentAnonSignupSubmittedProto(
    val b2bSignupResult: String = "",
    val b2cTransitionedAccount: Boolean = false,
    val freeAccountExists: Boolean = false,
    val b2bProgram: B2BEnrollmentEnumsProto.Program = B2BEnrollmentEnumsProto.Program.fromValue(0),
    val coursePacks: List<String> = emptyList(),
    val b2bCurriculum: B2BCurriculumEnumProto.Value? = null,
    val leadSource: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, which takes a nullable Message.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is computed from the descriptor the first time it is read and then cached on this
     * instance. Every property is a val, so later reads reuse the same number.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * Returns the companion's descriptor rather than building a new one, so all instances share
     * it.
     */
    override val descriptor get() = B2BEnrollmentAnonSignupSubmittedProto.descriptor

    companion object : Message.Companion<B2BEnrollmentAnonSignupSubmittedProto> {
        /**
         * This instance is built lazily from the constructor defaults, so every field holds its
         * default or is null.
         */
        val defaultInstance by lazy { B2BEnrollmentAnonSignupSubmittedProto() }
        override fun decodeWith(u: MessageDecoder) = B2BEnrollmentAnonSignupSubmittedProto.decodeWithImpl(u)
        /**
         * Each FieldDescriptor takes this::descriptor as a property reference rather than a value,
         * so fields can point back to this descriptor while it is still being built. The list runs
         * in field-number order, 1 through 7, even where the constructor does not.
         */
        override val descriptor: MessageDescriptor<B2BEnrollmentAnonSignupSubmittedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.web.b2b.B2BEnrollmentAnonSignupSubmittedProto",
                messageClass = B2BEnrollmentAnonSignupSubmittedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "b2b_signup_result",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "b2bSignupResult",
                        value = B2BEnrollmentAnonSignupSubmittedProto::b2bSignupResult
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "b2c_transitioned_account",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "b2cTransitionedAccount",
                        value = B2BEnrollmentAnonSignupSubmittedProto::b2cTransitionedAccount
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "free_account_exists",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "freeAccountExists",
                        value = B2BEnrollmentAnonSignupSubmittedProto::freeAccountExists
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "b2b_curriculum",
                        number = 4,
                        type = FieldDescriptor.Type.Enum(B2BCurriculumEnumProto.Value, hasPresence = true),
                        jsonName = "b2bCurriculum",
                        value = B2BEnrollmentAnonSignupSubmittedProto::b2bCurriculum
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "b2b_program",
                        number = 5,
                        type = FieldDescriptor.Type.Enum(B2BEnrollmentEnumsProto.Program),
                        jsonName = "b2bProgram",
                        value = B2BEnrollmentAnonSignupSubmittedProto::b2bProgram
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "course_packs",
                        number = 6,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String()),
                        jsonName = "coursePacks",
                        value = B2BEnrollmentAnonSignupSubmittedProto::coursePacks
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "lead_source",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "leadSource",
                        value = B2BEnrollmentAnonSignupSubmittedProto::leadSource
                    )
                )
            )
    }
}
