/*
 * Models a protobuf message for a scheduled event, built on the pbandk runtime: one optional block
 * of scheduling properties plus at most one payload from seven event kinds. The payload is held as
 * a single EventType wrapper, so only one kind can be set at a time, and a typed getter for each
 * kind unwraps it. Decoding goes through the companion's decodeWith, which hands the decoder to
 * decodeWithImpl. The companion descriptors list each field's proto name, tag number, JSON name
 * and the property that reads it, pairing each tag with its Kotlin property. The nested
 * SharedPropertiesProto carries the publish window, the actual publish time, a conflict-resolution
 * enum and a reschedule id.
 */
package com.solveren.contracts.android.events.scheduled

import com.solveren.contracts.android.events.backend.pubsub.legacy.UserReachedCertainDayInProgramEventProto
import com.solveren.contracts.android.events.scheduled.coaching.ScheduledEncounterTransferredToSupportFollowUpProto
import com.solveren.contracts.android.events.scheduled.enrollment.ScheduledEnrollmentFollowUpProto
import com.solveren.contracts.android.events.scheduled.marketing.ScheduledEltvGenerationProto
import com.solveren.contracts.android.events.scheduled.rewards.ScheduledExpireRewardsBalanceProto
import com.solveren.contracts.android.events.scheduled.telehealth.ScheduledPrescriptionRefillProto
import com.solveren.contracts.android.events.scheduled.test.ScheduledTestEventProto

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Every property is a val, so instances are immutable and changes are made with copy or by merging
 * with plus.
 */
@Export
data class ScheduledEventProto(
    val sharedProperties: SharedPropertiesProto? = null,
    val eventType: EventType<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, which is not declared in this class; the result is a
     * new ScheduledEventProto and this instance stays unchanged.
     */
    override operator fun plus(other: Message?): ScheduledEventProto = protoMergeImpl(other)
    /**
     * Returns the shared companion descriptor, so every instance reports the same field table.
     */
    override val descriptor: MessageDescriptor<ScheduledEventProto> get() = Companion.descriptor
    /**
     * The encoded size is computed the first time it is read and then reused for this instance,
     * which relies on the properties being vals.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Each typed getter casts eventType with as?, so it yields null when eventType is null or
     * holds another case. For example, if eventType is ScheduledPrescriptionRefill(x),
     * scheduledPrescriptionRefill returns x and this getter returns null. The descriptor reads the
     * oneof members through these getters.
     */
    val scheduledTestEvent: ScheduledTestEventProto? get() = (eventType as? EventType.ScheduledTestEvent)?.value
    /**
     * Returns the payload only when the active case is UserReachedCertainDayInProgramEvent. Its
     * payload type is imported from a different package than the other six.
     */
    val userReachedCertainDayInProgramEvent: UserReachedCertainDayInProgramEventProto? get() =
        (eventType as? EventType.UserReachedCertainDayInProgramEvent)?.value
    /**
     * Returns null unless the active case is ScheduledExpireRewardsBalance.
     */
    val scheduledExpireRewardsBalance: ScheduledExpireRewardsBalanceProto? get() =
        (eventType as? EventType.ScheduledExpireRewardsBalance)?.value
    /**
     * Returns null unless the active case is ScheduledPrescriptionRefill.
     */
    val scheduledPrescriptionRefill: ScheduledPrescriptionRefillProto? get() =
        (eventType as? EventType.ScheduledPrescriptionRefill)?.value

    /**
     * Returns null unless the active case is ScheduledEnrollmentFollowUp.
     */
    val scheduledEnrollmentFollowUp: ScheduledEnrollmentFollowUpProto? get() =
        (eventType as? EventType.ScheduledEnrollmentFollowUp)?.value

    /**
     * Returns null unless the active case is ScheduledEltvGeneration.
     */
    val scheduledEltvGeneration: ScheduledEltvGenerationProto? get() =
        (eventType as? EventType.ScheduledEltvGeneration)?.value

    /**
     * Returns null unless the active case is ScheduledEncounterTransferredToSupportFollowUp. This
     * is the last of the seven oneof getters, one for each EventType subclass.
     */
    val scheduledEncounterTransferredToSupportFollowUp: ScheduledEncounterTransferredToSupportFollowUpProto? get() =
        (eventType as? EventType.ScheduledEncounterTransferredToSupportFollowUp)?.value
    /**
     * Holds the scheduling metadata shared by every event kind. All three timestamps and
     * rescheduleId default to null. conflictResolution defaults to fromValue(0), which resolves to
     * UNSPECIFIED. The declaration order differs from the tag order, because tags 4 and 5 are
     * rescheduleId and conflictResolution.
     */
    data class SharedPropertiesProto(
        val desiredPublishWindowStartTime: Timestamp? = null,
        val desiredPublishWindowEndTime: Timestamp? = null,
        val actualPublishTime: Timestamp? = null,
        val conflictResolution: ConflictResolution = ConflictResolution.fromValue(0),
        val rescheduleId: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merges through protoMergeImpl in the same way as the outer message, producing a new
         * SharedPropertiesProto.
         */
        override operator fun plus(other: Message?): SharedPropertiesProto = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<SharedPropertiesProto> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }
        /**
         * Supplies decoding, the default instance and the field table for SharedPropertiesProto.
         */
        companion object : Message.Companion<SharedPropertiesProto> {
            /**
             * Built lazily on first access, with every field at its default value.
             */
            val defaultInstance: SharedPropertiesProto by lazy { SharedPropertiesProto() }
            /**
             * Hands the decoder to decodeWithImpl, which is not declared in this companion.
             */
            override fun decodeWith(u: MessageDecoder): SharedPropertiesProto = ScheduledEventProto.SharedPropertiesProto.decodeWithImpl(u)

            /**
             * The field table that links each tag number to its JSON name, its wire type and the
             * property that reads it.
             */
            override val descriptor: MessageDescriptor<SharedPropertiesProto> = MessageDescriptor(
                    fullName = "noom_contracts.events.scheduled.ScheduledEventProto.SharedPropertiesProto",
                    messageClass = SharedPropertiesProto::class,
                    messageCompanion = this,
                    fields = buildList(5) {
                        // messageDescriptor is passed as a property reference rather than a value,
                        // because the descriptor is still being built by this expression when the
                        // field list is created.
                        add(
                                FieldDescriptor(
                                        messageDescriptor = this@Companion::descriptor,
                                        name = "desired_publish_window_start_time",
                                        number = 1,
                                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                                        jsonName = "desiredPublishWindowStartTime",
                                        value = SharedPropertiesProto::desiredPublishWindowStartTime
                                )
                        )
                        add(
                                FieldDescriptor(
                                        messageDescriptor = this@Companion::descriptor,
                                        name = "desired_publish_window_end_time",
                                        number = 2,
                                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                                        jsonName = "desiredPublishWindowEndTime",
                                        value = SharedPropertiesProto::desiredPublishWindowEndTime
                                )
                        )
                        add(
                                FieldDescriptor(
                                        messageDescriptor = this@Companion::descriptor,
                                        name = "actual_publish_time",
                                        number = 3,
                                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                                        jsonName = "actualPublishTime",
                                        value = SharedPropertiesProto::actualPublishTime
                                )
                        )
                        // hasPresence = true matches the nullable String type: a null rescheduleId
                        // means the field is absent, and a non-null value counts as present.
                        add(
                                FieldDescriptor(
                                        messageDescriptor = this@Companion::descriptor,
                                        name = "reschedule_id",
                                        number = 4,
                                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                        jsonName = "rescheduleId",
                                        value = SharedPropertiesProto::rescheduleId
                                )
                        )
                        // Tag 5 is declared last here even though the property sits fourth in the
                        // constructor. The tag number decides the wire position, not the order in
                        // the list. The enum companion turns raw integers into ConflictResolution
                        // values.
                        add(
                                FieldDescriptor(
                                        messageDescriptor = this@Companion::descriptor,
                                        name = "conflict_resolution",
                                        number = 5,
                                        type = FieldDescriptor.Type.Enum(enumCompanion = ConflictResolution.Companion),
                                        jsonName = "conflictResolution",
                                        value = SharedPropertiesProto::conflictResolution
                                )
                        )
                    }
            )
        }
        /**
         * A protobuf enum modelled as a sealed class, so integers outside the known three are kept
         * in UNRECOGNIZED instead of being lost.
         */
        sealed class ConflictResolution(override val value: Int, override val name: String? = null) : Message.Enum {
            /**
             * Equality compares only the integer value. For example, UNRECOGNIZED(1) equals
             * REPLACE, and the hash is derived from the same value so the two stay consistent.
             */
            override fun equals(other: Any?): Boolean = other is ConflictResolution && other.value == value
            override fun hashCode(): Int = value.hashCode()
            /**
             * UNRECOGNIZED has a null name, so an unknown value of 7 prints as
             * ...ConflictResolution.UNRECOGNIZED(value=7).
             */
            override fun toString(): String =
                    "ScheduledEventProto.SharedPropertiesProto.ConflictResolution.${name ?: "UNRECOGNIZED"}(value=$value)"

            /**
             * The value 0 is what the conflictResolution default resolves to. Its proto name
             * carries the CONFLICT_RESOLUTION_ prefix.
             */
            object UNSPECIFIED :
                    ConflictResolution(value = 0, name = "CONFLICT_RESOLUTION_UNSPECIFIED")
            object REPLACE : ConflictResolution(value = 1, name = "REPLACE")
            object KEEP_EXISTING : ConflictResolution(value = 2, name = "KEEP_EXISTING")
            /**
             * Wraps any integer that matches none of the listed values. fromValue only creates one
             * when the lookup fails.
             */
            class UNRECOGNIZED(value: Int) : ConflictResolution(value)
            companion object : Message.Enum.Companion<ConflictResolution> {
                /**
                 * Lists only the named cases, so the lookups below never return UNRECOGNIZED from
                 * this list.
                 */
                val values: List<ConflictResolution> by lazy { listOf(
                        UNSPECIFIED,
                        REPLACE,
                        KEEP_EXISTING
                ) }
                /**
                 * Runs a linear search by value. For example, 2 returns KEEP_EXISTING and 9
                 * returns a new UNRECOGNIZED(9). It never throws, whatever the input.
                 */
                override fun fromValue(value: Int): ConflictResolution = values.firstOrNull { it.value == value } ?:
                        UNRECOGNIZED(value)
                /**
                 * Matches on the proto name, not the Kotlin object name. So
                 * "CONFLICT_RESOLUTION_UNSPECIFIED" resolves to UNSPECIFIED, while "UNSPECIFIED"
                 * or any unknown name throws IllegalArgumentException.
                 */
                override fun fromName(name: String): ConflictResolution = values.firstOrNull { it.name == name } ?:
                        throw IllegalArgumentException("No ConflictResolution with name: $name")
            }
        }
    }
    /**
     * Models the oneof. Each subclass wraps one payload type and passes it to Message.OneOf, which
     * holds it as value, the property the typed getters above read.
     */
    sealed class EventType<V>(value: V) : Message.OneOf<V>(value) {
        /**
         * There is one subclass per oneof member. Setting eventType to any of them replaces
         * whichever case was set before.
         */
        class ScheduledTestEvent(scheduledTestEvent: ScheduledTestEventProto) :
                EventType<ScheduledTestEventProto>(scheduledTestEvent)
        class UserReachedCertainDayInProgramEvent(
            userReachedCertainDayInProgramEvent: UserReachedCertainDayInProgramEventProto) :
                EventType<UserReachedCertainDayInProgramEventProto>(userReachedCertainDayInProgramEvent)
        class ScheduledExpireRewardsBalance(scheduledExpireRewardsBalance: ScheduledExpireRewardsBalanceProto) :
                EventType<ScheduledExpireRewardsBalanceProto>(scheduledExpireRewardsBalance)
        class ScheduledPrescriptionRefill(scheduledPrescriptionRefill: ScheduledPrescriptionRefillProto) : EventType<ScheduledPrescriptionRefillProto>(scheduledPrescriptionRefill)
        class ScheduledEnrollmentFollowUp(scheduledEnrollmentFollowUp: ScheduledEnrollmentFollowUpProto) : EventType<ScheduledEnrollmentFollowUpProto>(scheduledEnrollmentFollowUp)
        class ScheduledEltvGeneration(scheduledEltvGeneration: ScheduledEltvGenerationProto) : EventType<ScheduledEltvGenerationProto>(scheduledEltvGeneration)
        class ScheduledEncounterTransferredToSupportFollowUp(scheduledEncounterTransferredToSupportFollowUp: ScheduledEncounterTransferredToSupportFollowUpProto) : EventType<ScheduledEncounterTransferredToSupportFollowUpProto>(scheduledEncounterTransferredToSupportFollowUp)
    }
    /**
     * Supplies decoding, the default instance and the field table for the outer message.
     */
    companion object : Message.Companion<ScheduledEventProto> {
        /**
         * Built lazily on first access. Both sharedProperties and eventType are null in it.
         */
        val defaultInstance: ScheduledEventProto by lazy { ScheduledEventProto() }
        /**
         * Hands the decoder to decodeWithImpl, which is not declared in this companion.
         */
        override fun decodeWith(u: MessageDecoder): ScheduledEventProto = ScheduledEventProto.decodeWithImpl(u)

        /**
         * There are eight fields in total: tag 1 for the shared properties and tags 2 to 8 for the
         * oneof members. buildList(8) sizes the list to match.
         */
        override val descriptor: MessageDescriptor<ScheduledEventProto> = MessageDescriptor(
                fullName = "noom_contracts.events.scheduled.ScheduledEventProto",
                messageClass = ScheduledEventProto::class,
                messageCompanion = this,
                fields = buildList(8) {
                    // sharedProperties is a plain optional message field, not part of the oneof,
                    // so it can be set alongside any event type.
                    add(
                            FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "shared_properties",
                                    number = 1,
                                    type = FieldDescriptor.Type.Message(messageCompanion = SharedPropertiesProto.Companion),
                                    jsonName = "sharedProperties",
                                    value = ScheduledEventProto::sharedProperties
                            )
                    )
                    // oneofMember = true marks the tags from 2 to 8 as one group, of which at most
                    // one is set, as the single eventType property enforces.
                    add(
                            FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "scheduled_test_event",
                                    number = 2,
                                    type = FieldDescriptor.Type.Message(messageCompanion = ScheduledTestEventProto.Companion),
                                    oneofMember = true,
                                    jsonName = "scheduledTestEvent",
                                    value = ScheduledEventProto::scheduledTestEvent
                            )
                    )
                    add(
                            FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "user_reached_certain_day_in_program_event",
                                    number = 3,
                                    type = FieldDescriptor.Type.Message(messageCompanion = UserReachedCertainDayInProgramEventProto.Companion),
                                    oneofMember = true,
                                    jsonName = "userReachedCertainDayInProgramEvent",
                                    value = ScheduledEventProto::userReachedCertainDayInProgramEvent
                            )
                    )
                    add(
                            FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "scheduled_expire_rewards_balance",
                                    number = 4,
                                    type = FieldDescriptor.Type.Message(messageCompanion = ScheduledExpireRewardsBalanceProto.Companion),
                                    oneofMember = true,
                                    jsonName = "scheduledExpireRewardsBalance",
                                    value = ScheduledEventProto::scheduledExpireRewardsBalance
                            )
                    )
                    add(
                            FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "scheduled_prescription_refill",
                                    number = 5,
                                    type = FieldDescriptor.Type.Message(messageCompanion = ScheduledPrescriptionRefillProto.Companion),
                                    oneofMember = true,
                                    jsonName = "scheduledPrescriptionRefill",
                                    value = ScheduledEventProto::scheduledPrescriptionRefill
                            )
                    )
                    add(
                            FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "scheduled_enrollment_follow_up",
                                    number = 6,
                                    type = FieldDescriptor.Type.Message(messageCompanion = ScheduledEnrollmentFollowUpProto.Companion),
                                    oneofMember = true,
                                    jsonName = "scheduledEnrollmentFollowUp",
                                    value = ScheduledEventProto::scheduledEnrollmentFollowUp
                            )
                    )
                    add(
                            FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "scheduled_eltv_generation",
                                    number = 7,
                                    type = FieldDescriptor.Type.Message(messageCompanion = ScheduledEltvGenerationProto.Companion),
                                    oneofMember = true,
                                    jsonName = "scheduledEltvGeneration",
                                    value = ScheduledEventProto::scheduledEltvGeneration
                            )
                    )
                    // Tag 8 closes the oneof group. A new event kind would need a matching
                    // EventType subclass, a typed getter and a descriptor entry with an unused
                    // tag, and the buildList capacity would need to grow with it.
                    add(
                            FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "scheduled_encounter_transferred_to_support_follow_up",
                                    number = 8,
                                    type = FieldDescriptor.Type.Message(messageCompanion = ScheduledEncounterTransferredToSupportFollowUpProto.Companion),
                                    oneofMember = true,
                                    jsonName = "scheduledEncounterTransferredToSupportFollowUp",
                                    value = ScheduledEventProto::scheduledEncounterTransferredToSupportFollowUp
                            )
                    )
                }
        )
    }
}
