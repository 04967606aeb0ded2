/*
 * Defines an immutable pbandk protobuf message for one enrollment event. It carries optional
 * shared properties plus at most one of nine event payloads, held in the EventType oneof. Callers
 * set an event by wrapping a payload in an EventType case, and the typed accessors unwrap
 * whichever case is set, returning null for the others. The companion descriptor ties each
 * property to its protobuf field number and JSON name, and uses those accessors as field values.
 * decodeWith hands parsing to decodeWithImpl. SharedPropertiesProto repeats the same pattern one
 * level down, with a two-case user id oneof.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * All event payloads share the single nullable eventType property, so at most one payload can be
 * set at a time, and null means no case is chosen. unknownFields keeps fields whose numbers this
 * class does not declare, keyed by field number, and it takes part in equality and hashing.
 */
@Export
data class NoomB2BEnrollmentIdentifiedEventProto(
    val sharedProperties: SharedPropertiesProto? = null,
    val eventType: EventType<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * The + operator delegates to protoMergeImpl, so a + b yields whatever that merge builds;
     * other may be null.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    /**
     * Computed on first read and then reused. This caching holds only because every property is a
     * read-only val, so the encoded size cannot change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Every instance returns the one descriptor built in the companion object rather than building
     * its own.
     */
    override val descriptor get() = Companion.descriptor

    /**
     * Identity short-circuits first, then the three properties are compared in declaration order.
     * Because unknownFields counts, two messages with equal known fields but different preserved
     * unknown fields are not equal.
     */
    override fun equals(other: Any?) = this === other || other is NoomB2BEnrollmentIdentifiedEventProto &&
            sharedProperties == other.sharedProperties &&
            eventType == other.eventType &&
            unknownFields == other.unknownFields

    /**
     * Folds the same three properties that equals compares, using the multiplier 31, which keeps
     * equals and hashCode consistent. With every property at its default the result is
     * (0*31+0)*31+0 = 0, since an empty map hashes to 0.
     */
    override fun hashCode() = (((sharedProperties?.hashCode() ?: 0) * 31 +
            (eventType?.hashCode() ?: 0)) * 31 +
            unknownFields.hashCode())

    /**
     * Prints the oneof wrapper as a whole, so the active case shows through the wrapper's own
     * string form.
     */
    override fun toString() = "NoomB2BEnrollmentIdentifiedEventProto(sharedProperties=$sharedProperties, eventType=$eventType, unknownFields=$unknownFields)"

    /**
     * Each of the nine accessors unwraps eventType only when it holds the matching case, and the
     * safe cast yields null for any other case or for a null eventType. For example, with
     * eventType = EventType.B2bEnrollmentIdentifiedPageViewed(p),
     * b2bEnrollmentIdentifiedPageViewed returns p and the other eight return null.
     */
    val b2bEnrollmentIdentifiedConsentSet get() = (eventType as? EventType.B2bEnrollmentIdentifiedConsentSet)?.value

    val b2bEnrollmentIdentifiedEligibilityChecked get() = (eventType as? EventType.B2bEnrollmentIdentifiedEligibilityChecked)?.value

    val b2bEnrollmentIdentifiedEnrollmentFlowStarted get() = (eventType as? EventType.B2bEnrollmentIdentifiedEnrollmentFlowStarted)?.value

    val b2bEnrollmentIdentifiedErrorPageViewed get() = (eventType as? EventType.B2bEnrollmentIdentifiedErrorPageViewed)?.value

    /**
     * The descriptor below reads field 2 through this accessor, so it sees null here whenever
     * another case is active.
     */
    val b2bEnrollmentIdentifiedPageViewed get() = (eventType as? EventType.B2bEnrollmentIdentifiedPageViewed)?.value

    val b2bEnrollmentIdentifiedPasscodeChecked get() = (eventType as? EventType.B2bEnrollmentIdentifiedPasscodeChecked)?.value

    val b2bEnrollmentIdentifiedSignupSubmitted get() = (eventType as? EventType.B2bEnrollmentIdentifiedSignupSubmitted)?.value

    val b2bEnrollmentIdentifiedSuccessPageViewed get() = (eventType as? EventType.B2bEnrollmentIdentifiedSuccessPageViewed)?.value

    /**
     * When eventType is null, this accessor and every other event accessor return null.
     */
    val b2bEnrollmentIdentifiedUserExcluded get() = (eventType as? EventType.B2bEnrollmentIdentifiedUserExcluded)?.value

    /**
     * The closed set of payload cases for the oneof. Each case hands its payload to Message.OneOf
     * as value, and the accessors above read that value back. Adding a case also needs a matching
     * accessor and a FieldDescriptor with an unused field number in the companion descriptor.
     */
    sealed class EventType<V>(value: V) : Message.OneOf<V>(value) {
        /**
         * The case classes are not data classes, so their equality is whatever Message.OneOf
         * provides.
         */
        class B2bEnrollmentIdentifiedConsentSet(b2bEnrollmentIdentifiedConsentSet: B2BEnrollmentIdentifiedConsentSetProto) : EventType<B2BEnrollmentIdentifiedConsentSetProto>(b2bEnrollmentIdentifiedConsentSet)

        class B2bEnrollmentIdentifiedEligibilityChecked(b2bEnrollmentIdentifiedEligibilityChecked: B2BEnrollmentIdentifiedEligibilityCheckedProto) : EventType<B2BEnrollmentIdentifiedEligibilityCheckedProto>(b2bEnrollmentIdentifiedEligibilityChecked)

        class B2bEnrollmentIdentifiedEnrollmentFlowStarted(b2bEnrollmentIdentifiedEnrollmentFlowStarted: B2BEnrollmentIdentifiedEnrollmentFlowStartedProto) : EventType<B2BEnrollmentIdentifiedEnrollmentFlowStartedProto>(b2bEnrollmentIdentifiedEnrollmentFlowStarted)

        class B2bEnrollmentIdentifiedErrorPageViewed(b2bEnrollmentIdentifiedErrorPageViewed: B2BEnrollmentIdentifiedErrorPageViewedProto) : EventType<B2BEnrollmentIdentifiedErrorPageViewedProto>(b2bEnrollmentIdentifiedErrorPageViewed)

        class B2bEnrollmentIdentifiedPageViewed(b2bEnrollmentIdentifiedPageViewed: B2BEnrollmentIdentifiedPageViewedProto) : EventType<B2BEnrollmentIdentifiedPageViewedProto>(b2bEnrollmentIdentifiedPageViewed)

        class B2bEnrollmentIdentifiedPasscodeChecked(b2bEnrollmentIdentifiedPasscodeChecked: B2BEnrollmentIdentifiedPasscodeCheckedProto) : EventType<B2BEnrollmentIdentifiedPasscodeCheckedProto>(b2bEnrollmentIdentifiedPasscodeChecked)

        class B2bEnrollmentIdentifiedSignupSubmitted(b2bEnrollmentIdentifiedSignupSubmitted: B2BEnrollmentIdentifiedSignupSubmittedProto) : EventType<B2BEnrollmentIdentifiedSignupSubmittedProto>(b2bEnrollmentIdentifiedSignupSubmitted)

        class B2bEnrollmentIdentifiedSuccessPageViewed(b2bEnrollmentIdentifiedSuccessPageViewed: B2BEnrollmentIdentifiedSuccessPageViewedProto) : EventType<B2BEnrollmentIdentifiedSuccessPageViewedProto>(b2bEnrollmentIdentifiedSuccessPageViewed)

        class B2bEnrollmentIdentifiedUserExcluded(b2bEnrollmentIdentifiedUserExcluded: B2BEnrollmentIdentifiedUserExcludedProto) : EventType<B2BEnrollmentIdentifiedUserExcludedProto>(b2bEnrollmentIdentifiedUserExcluded)

    }

    /**
     * A nested message whose only field is the userId oneof, so a B2B user id and a growth user id
     * can never both be set.
     */
    data class SharedPropertiesProto(
        val userId: UserId<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        /**
         * Delegates to protoMergeImpl in the same way as the outer message's + operator.
         */
        override operator fun plus(other: Message?) = protoMergeImpl(other)

        /**
         * Cached once per instance, relying on the same immutability as the outer message's size.
         */
        override val protoSize by lazy { super.protoSize }

        override val descriptor get() = Companion.descriptor

        /**
         * Follows the same rule as the outer equals, so both userId and unknownFields must match.
         */
        override fun equals(other: Any?) = this === other || other is SharedPropertiesProto &&
                userId == other.userId &&
                unknownFields == other.unknownFields

        /**
         * With no userId and no unknown fields, this gives 0*31+0 = 0.
         */
        override fun hashCode() = (userId?.hashCode() ?: 0) * 31 +
                unknownFields.hashCode()

        override fun toString() = "SharedPropertiesProto(userId=$userId, unknownFields=$unknownFields)"

        /**
         * A B2bUserId case holding an empty string still returns "", not null, because the case
         * object itself is non-null. Null means only that the other case, or no case, is set.
         */
        val b2bUserId get() = (userId as? UserId.B2bUserId)?.value

        val growthUserId get() = (userId as? UserId.GrowthUserId)?.value

        companion object : Message.Companion<SharedPropertiesProto> {
            /**
             * Built with all defaults on first access, after which every read returns that same
             * instance.
             */
            val defaultInstance by lazy { SharedPropertiesProto() }

            /**
             * Both string fields are oneof members with hasPresence = true. This keeps track of
             * which case was chosen even when its string is empty. Numbers 1 and 2 match the order
             * of the UserId cases.
             */
            @Suppress("RemoveExplicitTypeArguments", "UNCHECKED_CAST")
            override val descriptor: MessageDescriptor<SharedPropertiesProto> =
                MessageDescriptor<SharedPropertiesProto>(
                    fullName = "noom_contracts.events.web.b2b.NoomB2BEnrollmentIdentifiedEventProto.SharedPropertiesProto",
                    messageClass = SharedPropertiesProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "b2b_user_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "b2bUserId",
                            oneofMember = true,
                            value = SharedPropertiesProto::b2bUserId
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "growth_user_id",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "growthUserId",
                            oneofMember = true,
                            value = SharedPropertiesProto::growthUserId
                        )
                    )
                )

            /**
             * This is the decoding entry point for the nested message. The outer shared_properties
             * field reaches it through SharedPropertiesProto.Companion, and decodeWithImpl does
             * the actual parsing.
             */
            override fun decodeWith(u: MessageDecoder) = SharedPropertiesProto.decodeWithImpl(u)
        }

        /**
         * Both cases carry a String, and each constructor defaults it to an empty string.
         */
        sealed class UserId<V>(value: V) : Message.OneOf<V>(value) {
            class B2bUserId(b2bUserId: String = "") : UserId<String>(b2bUserId)

            class GrowthUserId(growthUserId: String = "") : UserId<String>(growthUserId)

        }
    }

    /**
     * The suppressions silence the explicit type-argument and unchecked-cast warnings raised by
     * the descriptor below.
     */
    @Suppress("RemoveExplicitTypeArguments", "UNCHECKED_CAST")
    companion object : Message.Companion<NoomB2BEnrollmentIdentifiedEventProto> {
        /**
         * Built lazily with no shared properties, no event and no unknown fields, after which the
         * same instance is returned.
         */
        val defaultInstance by lazy { NoomB2BEnrollmentIdentifiedEventProto() }

        /**
         * Lists ten fields in field-number order: shared_properties is number 1 and is not a oneof
         * member, while numbers 2 to 10 are the oneof cases. These numbers do not follow the
         * alphabetical order of the accessors above (page_viewed is 2 and consent_set is 3), so
         * match cases by name, not by position. Each messageDescriptor is a property reference
         * rather than a value, because descriptor is still being initialized while this list is
         * built. Changing any number or jsonName changes the wire or JSON form of existing events.
         */
        override val descriptor: MessageDescriptor<NoomB2BEnrollmentIdentifiedEventProto> =
            MessageDescriptor<NoomB2BEnrollmentIdentifiedEventProto>(
                fullName = "noom_contracts.events.web.b2b.NoomB2BEnrollmentIdentifiedEventProto",
                messageClass = NoomB2BEnrollmentIdentifiedEventProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "shared_properties",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = SharedPropertiesProto.Companion
                        ),
                        jsonName = "sharedProperties",
                        oneofMember = false,
                        value = NoomB2BEnrollmentIdentifiedEventProto::sharedProperties
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "b2b_enrollment_identified_page_viewed",
                        number = 2,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = B2BEnrollmentIdentifiedPageViewedProto.Companion
                        ),
                        jsonName = "b2bEnrollmentIdentifiedPageViewed",
                        oneofMember = true,
                        value = NoomB2BEnrollmentIdentifiedEventProto::b2bEnrollmentIdentifiedPageViewed
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "b2b_enrollment_identified_consent_set",
                        number = 3,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = B2BEnrollmentIdentifiedConsentSetProto.Companion
                        ),
                        jsonName = "b2bEnrollmentIdentifiedConsentSet",
                        oneofMember = true,
                        value = NoomB2BEnrollmentIdentifiedEventProto::b2bEnrollmentIdentifiedConsentSet
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "b2b_enrollment_identified_eligibility_checked",
                        number = 4,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = B2BEnrollmentIdentifiedEligibilityCheckedProto.Companion
                        ),
                        jsonName = "b2bEnrollmentIdentifiedEligibilityChecked",
                        oneofMember = true,
                        value = NoomB2BEnrollmentIdentifiedEventProto::b2bEnrollmentIdentifiedEligibilityChecked
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "b2b_enrollment_identified_enrollment_flow_started",
                        number = 5,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = B2BEnrollmentIdentifiedEnrollmentFlowStartedProto.Companion
                        ),
                        jsonName = "b2bEnrollmentIdentifiedEnrollmentFlowStarted",
                        oneofMember = true,
                        value = NoomB2BEnrollmentIdentifiedEventProto::b2bEnrollmentIdentifiedEnrollmentFlowStarted
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "b2b_enrollment_identified_error_page_viewed",
                        number = 6,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = B2BEnrollmentIdentifiedErrorPageViewedProto.Companion
                        ),
                        jsonName = "b2bEnrollmentIdentifiedErrorPageViewed",
                        oneofMember = true,
                        value = NoomB2BEnrollmentIdentifiedEventProto::b2bEnrollmentIdentifiedErrorPageViewed
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "b2b_enrollment_identified_passcode_checked",
                        number = 7,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = B2BEnrollmentIdentifiedPasscodeCheckedProto.Companion
                        ),
                        jsonName = "b2bEnrollmentIdentifiedPasscodeChecked",
                        oneofMember = true,
                        value = NoomB2BEnrollmentIdentifiedEventProto::b2bEnrollmentIdentifiedPasscodeChecked
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "b2b_enrollment_identified_signup_submitted",
                        number = 8,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = B2BEnrollmentIdentifiedSignupSubmittedProto.Companion
                        ),
                        jsonName = "b2bEnrollmentIdentifiedSignupSubmitted",
                        oneofMember = true,
                        value = NoomB2BEnrollmentIdentifiedEventProto::b2bEnrollmentIdentifiedSignupSubmitted
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "b2b_enrollment_identified_success_page_viewed",
                        number = 9,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = B2BEnrollmentIdentifiedSuccessPageViewedProto.Companion
                        ),
                        jsonName = "b2bEnrollmentIdentifiedSuccessPageViewed",
                        oneofMember = true,
                        value = NoomB2BEnrollmentIdentifiedEventProto::b2bEnrollmentIdentifiedSuccessPageViewed
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "b2b_enrollment_identified_user_excluded",
                        number = 10,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = B2BEnrollmentIdentifiedUserExcludedProto.Companion
                        ),
                        jsonName = "b2bEnrollmentIdentifiedUserExcluded",
                        oneofMember = true,
                        value = NoomB2BEnrollmentIdentifiedEventProto::b2bEnrollmentIdentifiedUserExcluded
                    )
                )
            )

        /**
         * The outer decoding entry point, which passes the MessageDecoder straight to
         * decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder) = NoomB2BEnrollmentIdentifiedEventProto.decodeWithImpl(u)
    }
}
