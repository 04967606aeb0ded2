/*
 * Defines a protobuf message on the pbandk runtime that pairs an optional block of shared
 * properties with at most one event payload, chosen from nineteen enrollment event message types.
 * The shared properties currently hold just an anonymous user id. The payload is held as a sealed
 * one-of, and per-case accessor properties unwrap it, returning null for every case that is not
 * the active one. The companion's descriptor lists field 1 for the shared properties and fields 2
 * to 20 for the payload cases, pointing each at its accessor; this is how pbandk reads values when
 * encoding, sizing or writing JSON. Decoding and merging delegate to decodeWithImpl and
 * protoMergeImpl.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Immutable envelope message: every property is a val with a default, so the no-argument
 * constructor yields an empty message and copy() is the way to derive a changed event. A null
 * sharedProperties means field 1 is absent, which differs from a present SharedPropertiesProto
 * that holds only defaults. A null eventType means no payload case is set. unknownFields keeps
 * fields, keyed by number, that the descriptor does not list, so a message decoded from a newer
 * schema can carry them along.
 */
@Export
data class NoomB2BEnrollmentAnonEventProto(
    val sharedProperties: NoomB2BEnrollmentAnonEventProto.SharedPropertiesProto? = null,
    val eventType: NoomB2BEnrollmentAnonEventProto.EventType<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merging another message into this one delegates to protoMergeImpl and returns a message of
     * this type; because every property is a val, neither operand is altered in place, and the
     * parameter type admits null.
     */
    override operator fun plus(other: Message?): NoomB2BEnrollmentAnonEventProto = protoMergeImpl(other)

    /**
     * The encoded size is computed once, on first read, by the Message default and is then cached
     * per instance. Caching is valid only because nothing in the instance can change after
     * construction; a copy() gets its own lazy and computes its size again.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Models the protobuf one-of: an instance wraps exactly one payload message as value, so
     * holding a single EventType makes it impossible to set two cases at once. Because the class
     * is sealed, a when over eventType can be exhaustive across the nineteen subclasses. Adding a
     * case means adding a subclass here, an accessor below and a descriptor entry with a new field
     * number.
     */
    sealed class EventType<V>(value: V) : Message.OneOf<V>(value) {
        /**
         * Each subclass only forwards its payload to the OneOf constructor. The field number a
         * case maps to is set solely by the descriptor entry whose accessor matches it, here field
         * 2, and not by where the class sits in this alphabetical list.
         */
        class B2bEnrollmentAnonAccountCreated(
            b2bEnrollmentAnonAccountCreated: B2BEnrollmentAnonAccountCreatedProto,
        ) : EventType<B2BEnrollmentAnonAccountCreatedProto>(b2bEnrollmentAnonAccountCreated)

        /**
         * This case is field 16 even though it appears second here. For example, eventType =
         * B2bEnrollmentAnonButtonClicked(p) makes b2bEnrollmentAnonButtonClicked return p, and the
         * descriptor writes it under number 16.
         */
        class B2bEnrollmentAnonButtonClicked(
            b2bEnrollmentAnonButtonClicked: B2BEnrollmentAnonButtonClickedProto,
        ) : EventType<B2BEnrollmentAnonButtonClickedProto>(b2bEnrollmentAnonButtonClicked)

        class B2bEnrollmentAnonCoursePacksRecommended(
            b2bEnrollmentAnonCoursePacksRecommended: B2BEnrollmentAnonCoursePacksRecommendedProto,
        ) : EventType<B2BEnrollmentAnonCoursePacksRecommendedProto>(b2bEnrollmentAnonCoursePacksRecommended)

        class B2bEnrollmentAnonCoursePacksSelected(
            b2bEnrollmentAnonCoursePacksSelected: B2BEnrollmentAnonCoursePacksSelectedProto,
        ) : EventType<B2BEnrollmentAnonCoursePacksSelectedProto>(b2bEnrollmentAnonCoursePacksSelected)

        class B2bEnrollmentAnonCurriculumAssigned(
            b2bEnrollmentAnonCurriculumAssigned: B2BEnrollmentAnonCurriculumAssignedProto,
        ) : EventType<B2BEnrollmentAnonCurriculumAssignedProto>(b2bEnrollmentAnonCurriculumAssigned)

        class B2bEnrollmentAnonEligibilityChecked(
            b2bEnrollmentAnonEligibilityChecked: B2BEnrollmentAnonEligibilityCheckedProto,
        ) : EventType<B2BEnrollmentAnonEligibilityCheckedProto>(b2bEnrollmentAnonEligibilityChecked)

        class B2bEnrollmentAnonErrorPageViewed(
            b2bEnrollmentAnonErrorPageViewed: B2BEnrollmentAnonErrorPageViewedProto,
        ) : EventType<B2BEnrollmentAnonErrorPageViewedProto>(b2bEnrollmentAnonErrorPageViewed)

        class B2bEnrollmentAnonExistingAccountPasswordChecked(
            b2bEnrollmentAnonExistingAccountPasswordChecked: B2BEnrollmentAnonExistingAccountPasswordCheckedProto,
        ) : EventType<B2BEnrollmentAnonExistingAccountPasswordCheckedProto>(b2bEnrollmentAnonExistingAccountPasswordChecked)

        class B2bEnrollmentAnonHealthDataConsentFormViewed(
            b2bEnrollmentAnonHealthDataConsentFormViewed: B2BEnrollmentAnonHealthDataConsentFormViewedProto,
        ) : EventType<B2BEnrollmentAnonHealthDataConsentFormViewedProto>(b2bEnrollmentAnonHealthDataConsentFormViewed)

        class B2bEnrollmentAnonPageViewed(
            b2bEnrollmentAnonPageViewed: B2BEnrollmentAnonPageViewedProto,
        ) : EventType<B2BEnrollmentAnonPageViewedProto>(b2bEnrollmentAnonPageViewed)

        class B2bEnrollmentAnonPasscodeChecked(
            b2bEnrollmentAnonPasscodeChecked: B2BEnrollmentAnonPasscodeCheckedProto,
        ) : EventType<B2BEnrollmentAnonPasscodeCheckedProto>(b2bEnrollmentAnonPasscodeChecked)

        class B2bEnrollmentAnonProgramAssigned(
            b2bEnrollmentAnonProgramAssigned: B2BEnrollmentAnonProgramAssignedProto,
        ) : EventType<B2BEnrollmentAnonProgramAssignedProto>(b2bEnrollmentAnonProgramAssigned)

        class B2bEnrollmentAnonProgramResultPageViewed(
            b2bEnrollmentAnonProgramResultPageViewed: B2BEnrollmentAnonProgramResultPageViewedProto,
        ) : EventType<B2BEnrollmentAnonProgramResultPageViewedProto>(b2bEnrollmentAnonProgramResultPageViewed)

        class B2bEnrollmentAnonQuestionAnswered(
            b2bEnrollmentAnonQuestionAnswered: B2BEnrollmentAnonQuestionAnsweredProto,
        ) : EventType<B2BEnrollmentAnonQuestionAnsweredProto>(b2bEnrollmentAnonQuestionAnswered)

        class B2bEnrollmentAnonRetriageNewProgramSelected(
            b2bEnrollmentAnonRetriageNewProgramSelected: B2BEnrollmentAnonRetriageNewProgramSelectedProto,
        ) : EventType<B2BEnrollmentAnonRetriageNewProgramSelectedProto>(b2bEnrollmentAnonRetriageNewProgramSelected)

        class B2bEnrollmentAnonRetriageResultPresented(
            b2bEnrollmentAnonRetriageResultPresented: B2BEnrollmentAnonRetriageResultPresentedProto,
        ) : EventType<B2BEnrollmentAnonRetriageResultPresentedProto>(b2bEnrollmentAnonRetriageResultPresented)

        class B2bEnrollmentAnonSignupSubmitted(
            b2bEnrollmentAnonSignupSubmitted: B2BEnrollmentAnonSignupSubmittedProto,
        ) : EventType<B2BEnrollmentAnonSignupSubmittedProto>(b2bEnrollmentAnonSignupSubmitted)

        class B2bEnrollmentAnonTriageFlowStarted(
            b2bEnrollmentAnonTriageFlowStarted: B2BEnrollmentAnonTriageFlowStartedProto,
        ) : EventType<B2BEnrollmentAnonTriageFlowStartedProto>(b2bEnrollmentAnonTriageFlowStarted)

        /**
         * Last case alphabetically but field 8; the order of this list and the field numbering are
         * independent of each other.
         */
        class B2bEnrollmentAnonUserExcluded(
            b2bEnrollmentAnonUserExcluded: B2BEnrollmentAnonUserExcludedProto,
        ) : EventType<B2BEnrollmentAnonUserExcludedProto>(b2bEnrollmentAnonUserExcluded)
    }

    /**
     * Nested message for the properties carried alongside every event case, encoded as field 1 of
     * the envelope. Its single field defaults to an empty string, and like the outer class it
     * keeps unrecognized fields in unknownFields.
     */
    data class SharedPropertiesProto(
        val anonymousUserId: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        /**
         * Same merge delegation as the envelope, typed to return this nested message.
         */
        override operator fun plus(other: Message?): NoomB2BEnrollmentAnonEventProto.SharedPropertiesProto = protoMergeImpl(other)

        /**
         * Cached encoded size, on the same grounds as the envelope: it can be computed once
         * because the instance never changes.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Instance access to the schema just returns the companion's descriptor, so every instance
         * shares one descriptor object.
         */
        override val descriptor: MessageDescriptor<NoomB2BEnrollmentAnonEventProto.SharedPropertiesProto>
            get() = Companion.descriptor

        /**
         * The companion serves as the Message.Companion that pbandk uses to decode this type. That
         * is why the envelope's descriptor passes it to FieldDescriptor.Type.Message when
         * describing field 1.
         */
        companion object : Message.Companion<NoomB2BEnrollmentAnonEventProto.SharedPropertiesProto> {
            /**
             * Decoding delegates to decodeWithImpl, which builds a new instance from the fields
             * read out of decoder u.
             */
            override fun decodeWith(u: MessageDecoder): NoomB2BEnrollmentAnonEventProto.SharedPropertiesProto = NoomB2BEnrollmentAnonEventProto.SharedPropertiesProto.decodeWithImpl(u)
        
            /**
             * Lazily created empty instance, built on first use and then reused; sharing a single
             * instance works because the message is immutable.
             */
            val defaultInstance by lazy { NoomB2BEnrollmentAnonEventProto.SharedPropertiesProto() }

            /**
             * Schema for the nested message: its fully qualified protobuf name, its Kotlin class,
             * this companion as decoder, and one field. That field is anonymous_user_id, string
             * field 1 with JSON name anonymousUserId, read through the property reference.
             * messageDescriptor is given as a property reference rather than a value because
             * descriptor is still being initialized while this list is built, so reading it
             * directly would not yet give a value.
             */
            override val descriptor: MessageDescriptor<NoomB2BEnrollmentAnonEventProto.SharedPropertiesProto> =
                MessageDescriptor(
                    "noom_contracts.events.web.b2b.NoomB2BEnrollmentAnonEventProto.SharedPropertiesProto",
                    NoomB2BEnrollmentAnonEventProto.SharedPropertiesProto::class,
                     Companion,
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "anonymous_user_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "anonymousUserId",
                            value = NoomB2BEnrollmentAnonEventProto.SharedPropertiesProto::anonymousUserId
                        )
                    )
                )
        }
    }

    /**
     * The instance-level descriptor forwards to the companion, so pbandk can reach the schema from
     * any message without knowing its concrete class.
     */
    override val descriptor: MessageDescriptor<NoomB2BEnrollmentAnonEventProto>
        get() = Companion.descriptor

    /**
     * Each accessor unwraps eventType only when it is that exact case: as? yields null for any
     * other case or for a null eventType, and ?.value then stays null. The descriptor reads fields
     * through these accessors. So when the case is AccountCreated, only field 2 returns a value
     * and the other eighteen one-of fields read as null.
     */
    val b2bEnrollmentAnonAccountCreated get() = (eventType as? EventType.B2bEnrollmentAnonAccountCreated)?.value
    /**
     * Returns the ButtonClicked payload, which the descriptor maps to field 16. No setter exists,
     * so switching cases means building a new instance with a different eventType.
     */
    val b2bEnrollmentAnonButtonClicked get() = (eventType as? EventType.B2bEnrollmentAnonButtonClicked)?.value
    val b2bEnrollmentAnonCoursePacksRecommended get() = (eventType as? EventType.B2bEnrollmentAnonCoursePacksRecommended)?.value
    val b2bEnrollmentAnonCoursePacksSelected get() = (eventType as? EventType.B2bEnrollmentAnonCoursePacksSelected)?.value
    val b2bEnrollmentAnonCurriculumAssigned get() = (eventType as? EventType.B2bEnrollmentAnonCurriculumAssigned)?.value
    val b2bEnrollmentAnonEligibilityChecked get() = (eventType as? EventType.B2bEnrollmentAnonEligibilityChecked)?.value
    val b2bEnrollmentAnonErrorPageViewed get() = (eventType as? EventType.B2bEnrollmentAnonErrorPageViewed)?.value
    val b2bEnrollmentAnonExistingAccountPasswordChecked get() = (eventType as? EventType.B2bEnrollmentAnonExistingAccountPasswordChecked)?.value
    val b2bEnrollmentAnonHealthDataConsentFormViewed get() = (eventType as? EventType.B2bEnrollmentAnonHealthDataConsentFormViewed)?.value
    val b2bEnrollmentAnonPageViewed get() = (eventType as? EventType.B2bEnrollmentAnonPageViewed)?.value
    val b2bEnrollmentAnonPasscodeChecked get() = (eventType as? EventType.B2bEnrollmentAnonPasscodeChecked)?.value
    val b2bEnrollmentAnonProgramAssigned get() = (eventType as? EventType.B2bEnrollmentAnonProgramAssigned)?.value
    val b2bEnrollmentAnonProgramResultPageViewed get() = (eventType as? EventType.B2bEnrollmentAnonProgramResultPageViewed)?.value
    val b2bEnrollmentAnonQuestionAnswered get() = (eventType as? EventType.B2bEnrollmentAnonQuestionAnswered)?.value
    val b2bEnrollmentAnonRetriageNewProgramSelected get() = (eventType as? EventType.B2bEnrollmentAnonRetriageNewProgramSelected)?.value
    val b2bEnrollmentAnonRetriageResultPresented get() = (eventType as? EventType.B2bEnrollmentAnonRetriageResultPresented)?.value
    val b2bEnrollmentAnonSignupSubmitted get() = (eventType as? EventType.B2bEnrollmentAnonSignupSubmitted)?.value
    val b2bEnrollmentAnonTriageFlowStarted get() = (eventType as? EventType.B2bEnrollmentAnonTriageFlowStarted)?.value
    /**
     * Last accessor. Its type is inferred from the case's value as
     * B2BEnrollmentAnonUserExcludedProto?, and the descriptor maps it to field 8.
     */
    val b2bEnrollmentAnonUserExcluded get() = (eventType as? EventType.B2bEnrollmentAnonUserExcluded)?.value

    /**
     * Companion that pbandk uses both for decoding and for the schema; parsing this envelope goes
     * through it.
     */
    companion object : Message.Companion<NoomB2BEnrollmentAnonEventProto> {
        /**
         * Decoding delegates to decodeWithImpl, which builds an envelope from the fields read out
         * of decoder u.
         */
        override fun decodeWith(u: MessageDecoder): NoomB2BEnrollmentAnonEventProto = NoomB2BEnrollmentAnonEventProto.decodeWithImpl(u)
    
        /**
         * Shared empty envelope created on first use: sharedProperties and eventType are null and
         * there are no unknown fields.
         */
        val defaultInstance by lazy { NoomB2BEnrollmentAnonEventProto() }

        /**
         * Schema for the envelope: field 1 is the shared properties message, and fields 2 to 20
         * are the nineteen payload cases, each flagged oneofMember = true and read through its
         * accessor above. Entries are ordered by field number, not by name; for example,
         * curriculum assigned is 3 and program result page viewed is 20. Each case's type entry
         * names the payload's companion, so that companion must be a Message.Companion. Changing
         * an existing number or name would break compatibility with data or JSON that was already
         * encoded.
         */
        override val descriptor: MessageDescriptor<NoomB2BEnrollmentAnonEventProto> =
            MessageDescriptor(
                "noom_contracts.events.web.b2b.NoomB2BEnrollmentAnonEventProto",
                NoomB2BEnrollmentAnonEventProto::class,
                 Companion,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "shared_properties",
                        number = 1,
                        type = FieldDescriptor.Type.Message(NoomB2BEnrollmentAnonEventProto.SharedPropertiesProto),
                        jsonName = "sharedProperties",
                        value = NoomB2BEnrollmentAnonEventProto::sharedProperties
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "b2b_enrollment_anon_account_created",
                        number = 2,
                        type = FieldDescriptor.Type.Message(B2BEnrollmentAnonAccountCreatedProto),
                        jsonName = "b2bEnrollmentAnonAccountCreated",
                        value = NoomB2BEnrollmentAnonEventProto::b2bEnrollmentAnonAccountCreated,
                        oneofMember = true
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "b2b_enrollment_anon_curriculum_assigned",
                        number = 3,
                        type = FieldDescriptor.Type.Message(B2BEnrollmentAnonCurriculumAssignedProto),
                        jsonName = "b2bEnrollmentAnonCurriculumAssigned",
                        value = NoomB2BEnrollmentAnonEventProto::b2bEnrollmentAnonCurriculumAssigned,
                        oneofMember = true
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "b2b_enrollment_anon_eligibility_checked",
                        number = 4,
                        type = FieldDescriptor.Type.Message(B2BEnrollmentAnonEligibilityCheckedProto),
                        jsonName = "b2bEnrollmentAnonEligibilityChecked",
                        value = NoomB2BEnrollmentAnonEventProto::b2bEnrollmentAnonEligibilityChecked,
                        oneofMember = true
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "b2b_enrollment_anon_page_viewed",
                        number = 5,
                        type = FieldDescriptor.Type.Message(B2BEnrollmentAnonPageViewedProto),
                        jsonName = "b2bEnrollmentAnonPageViewed",
                        value = NoomB2BEnrollmentAnonEventProto::b2bEnrollmentAnonPageViewed,
                        oneofMember = true
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "b2b_enrollment_anon_passcode_checked",
                        number = 6,
                        type = FieldDescriptor.Type.Message(B2BEnrollmentAnonPasscodeCheckedProto),
                        jsonName = "b2bEnrollmentAnonPasscodeChecked",
                        value = NoomB2BEnrollmentAnonEventProto::b2bEnrollmentAnonPasscodeChecked,
                        oneofMember = true
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "b2b_enrollment_anon_question_answered",
                        number = 7,
                        type = FieldDescriptor.Type.Message(B2BEnrollmentAnonQuestionAnsweredProto),
                        jsonName = "b2bEnrollmentAnonQuestionAnswered",
                        value = NoomB2BEnrollmentAnonEventProto::b2bEnrollmentAnonQuestionAnswered,
                        oneofMember = true
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "b2b_enrollment_anon_user_excluded",
                        number = 8,
                        type = FieldDescriptor.Type.Message(B2BEnrollmentAnonUserExcludedProto),
                        jsonName = "b2bEnrollmentAnonUserExcluded",
                        value = NoomB2BEnrollmentAnonEventProto::b2bEnrollmentAnonUserExcluded,
                        oneofMember = true
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "b2b_enrollment_anon_error_page_viewed",
                        number = 9,
                        type = FieldDescriptor.Type.Message(B2BEnrollmentAnonErrorPageViewedProto),
                        jsonName = "b2bEnrollmentAnonErrorPageViewed",
                        value = NoomB2BEnrollmentAnonEventProto::b2bEnrollmentAnonErrorPageViewed,
                        oneofMember = true
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "b2b_enrollment_anon_signup_submitted",
                        number = 10,
                        type = FieldDescriptor.Type.Message(B2BEnrollmentAnonSignupSubmittedProto),
                        jsonName = "b2bEnrollmentAnonSignupSubmitted",
                        value = NoomB2BEnrollmentAnonEventProto::b2bEnrollmentAnonSignupSubmitted,
                        oneofMember = true
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "b2b_enrollment_anon_triage_flow_started",
                        number = 11,
                        type = FieldDescriptor.Type.Message(B2BEnrollmentAnonTriageFlowStartedProto),
                        jsonName = "b2bEnrollmentAnonTriageFlowStarted",
                        value = NoomB2BEnrollmentAnonEventProto::b2bEnrollmentAnonTriageFlowStarted,
                        oneofMember = true
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "b2b_enrollment_anon_program_assigned",
                        number = 12,
                        type = FieldDescriptor.Type.Message(B2BEnrollmentAnonProgramAssignedProto),
                        jsonName = "b2bEnrollmentAnonProgramAssigned",
                        value = NoomB2BEnrollmentAnonEventProto::b2bEnrollmentAnonProgramAssigned,
                        oneofMember = true
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "b2b_enrollment_anon_retriage_result_presented",
                        number = 13,
                        type = FieldDescriptor.Type.Message(B2BEnrollmentAnonRetriageResultPresentedProto),
                        jsonName = "b2bEnrollmentAnonRetriageResultPresented",
                        value = NoomB2BEnrollmentAnonEventProto::b2bEnrollmentAnonRetriageResultPresented,
                        oneofMember = true
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "b2b_enrollment_anon_retriage_new_program_selected",
                        number = 14,
                        type = FieldDescriptor.Type.Message(B2BEnrollmentAnonRetriageNewProgramSelectedProto),
                        jsonName = "b2bEnrollmentAnonRetriageNewProgramSelected",
                        value = NoomB2BEnrollmentAnonEventProto::b2bEnrollmentAnonRetriageNewProgramSelected,
                        oneofMember = true
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "b2b_enrollment_anon_health_data_consent_form_viewed",
                        number = 15,
                        type = FieldDescriptor.Type.Message(B2BEnrollmentAnonHealthDataConsentFormViewedProto),
                        jsonName = "b2bEnrollmentAnonHealthDataConsentFormViewed",
                        value = NoomB2BEnrollmentAnonEventProto::b2bEnrollmentAnonHealthDataConsentFormViewed,
                        oneofMember = true
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "b2b_enrollment_anon_button_clicked",
                        number = 16,
                        type = FieldDescriptor.Type.Message(B2BEnrollmentAnonButtonClickedProto),
                        jsonName = "b2bEnrollmentAnonButtonClicked",
                        value = NoomB2BEnrollmentAnonEventProto::b2bEnrollmentAnonButtonClicked,
                        oneofMember = true
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "b2b_enrollment_anon_existing_account_password_checked",
                        number = 17,
                        type = FieldDescriptor.Type.Message(B2BEnrollmentAnonExistingAccountPasswordCheckedProto),
                        jsonName = "b2bEnrollmentAnonExistingAccountPasswordChecked",
                        value = NoomB2BEnrollmentAnonEventProto::b2bEnrollmentAnonExistingAccountPasswordChecked,
                        oneofMember = true
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "b2b_enrollment_anon_course_packs_recommended",
                        number = 18,
                        type = FieldDescriptor.Type.Message(B2BEnrollmentAnonCoursePacksRecommendedProto),
                        jsonName = "b2bEnrollmentAnonCoursePacksRecommended",
                        value = NoomB2BEnrollmentAnonEventProto::b2bEnrollmentAnonCoursePacksRecommended,
                        oneofMember = true
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "b2b_enrollment_anon_course_packs_selected",
                        number = 19,
                        type = FieldDescriptor.Type.Message(B2BEnrollmentAnonCoursePacksSelectedProto),
                        jsonName = "b2bEnrollmentAnonCoursePacksSelected",
                        value = NoomB2BEnrollmentAnonEventProto::b2bEnrollmentAnonCoursePacksSelected,
                        oneofMember = true
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "b2b_enrollment_anon_program_result_page_viewed",
                        number = 20,
                        type = FieldDescriptor.Type.Message(B2BEnrollmentAnonProgramResultPageViewedProto),
                        jsonName = "b2bEnrollmentAnonProgramResultPageViewed",
                        value = NoomB2BEnrollmentAnonEventProto::b2bEnrollmentAnonProgramResultPageViewed,
                        oneofMember = true
                    )
                )
            )
    }
}
