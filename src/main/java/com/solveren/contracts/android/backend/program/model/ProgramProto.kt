/*
 * Defines a protobuf message, bound through the pbandk runtime, that records a program: its course
 * packs, start time, enrollment periods, switch history, identifiers, lifecycle state, business
 * type and winback status. Each message class keeps its data in immutable constructor properties
 * and publishes a companion descriptor that maps every property to a wire field number, protobuf
 * type and JSON name. Decoding goes through each companion's decodeWith, and merging goes through
 * plus; both hand off to the decodeWithImpl and protoMergeImpl helpers, which read the descriptor.
 * The nested State and ProgramSwitchReason messages have no fields of their own and serve only as
 * namespaces for their Value enums, which the outer message and ProgramSwitch use as field types.
 * Numbers the enum lists do not know are kept as UNRECOGNIZED values instead of being dropped.
 */
package com.solveren.contracts.android.backend.program.model

import com.solveren.contracts.android.backend.enrollment.deployments.BusinessTypeProto
import com.solveren.contracts.android.backend.enrollment.model.WinbackUserStatusEnumProto
import pbandk.Export
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

/**
 * Every property defaults to null or to an empty list, so a message built with no arguments equals
 * defaultInstance. The constructor order of the properties differs from their wire numbers; only
 * the descriptor decides numbering, so reordering parameters changes no encoding, but changing a
 * number in the descriptor does.
 */
@Export
data class ProgramProto(
    public val coursePacks: List<CoursePackProto> = emptyList(),
    public val timeStarted: Timestamp? = null,
    public val programEnrollments: List<Enrollment> = emptyList(),
    public val programSwitches: List<ProgramSwitch> = emptyList(),
    public val uuid: String? = null,
    public val programConfigurationSlug: String? = null,
    public val state: ProgramProto.State.Value? = null,
    public val businessType: BusinessTypeProto.Value? = null,
    public val winbackUserStatus: WinbackUserStatusEnumProto.Value? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Accepts a nullable message and returns a new ProgramProto instead of changing this one; the
     * merge rules live in protoMergeImpl, which reads the descriptor below.
     */
    override operator fun plus(other: pbandk.Message?): ProgramProto = protoMergeImpl(other)
    /**
     * The size is computed on first access and then cached for the life of this instance, which is
     * consistent only because every property is a val and a changed message is always a new
     * instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<ProgramProto> {
        /**
         * Built lazily on first use, so it always returns the same all-defaults instance.
         */
        public val defaultInstance: ProgramProto by lazy { ProgramProto() }
        /**
         * Decoding is delegated to decodeWithImpl, which uses the descriptor to match incoming
         * field numbers to properties.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): ProgramProto = ProgramProto.decodeWithImpl(u)

        /**
         * Fields are listed by wire number, 1 to 9, not in constructor order. Each entry refers to
         * its parent through the property reference this::descriptor rather than the value,
         * because the value is still being built while this list is evaluated. The three enum
         * fields set hasPresence, so a null property means the field was absent rather than set to
         * a default.
         */
        override val descriptor: pbandk.MessageDescriptor<ProgramProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.backend.program.model.ProgramProto",
            messageClass = ProgramProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "uuid",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "uuid",
                    value = ProgramProto::uuid,
                    options = FieldOptions(unknownFields = mapOf(20210608 to pbandk.UnknownField(20210608, listOf(pbandk.UnknownField.Value(2, byteArrayOf())))))
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "program_configuration_slug",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "programConfigurationSlug",
                    value = ProgramProto::programConfigurationSlug,
                    options = FieldOptions(unknownFields = mapOf(20210608 to pbandk.UnknownField(20210608, listOf(pbandk.UnknownField.Value(2, byteArrayOf())))))
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "state",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Enum(
                        enumCompanion = ProgramProto.State.Value,
                        hasPresence = true
                    ),
                    jsonName = "state",
                    value = ProgramProto::state,
                    options = FieldOptions(unknownFields = mapOf(20210608 to pbandk.UnknownField(20210608, listOf(pbandk.UnknownField.Value(2, byteArrayOf())))))
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "course_packs",
                    number = 4,
                    type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Message(CoursePackProto)),
                    jsonName = "coursePacks",
                    value = ProgramProto::coursePacks
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "business_type",
                    number = 5,
                    type = pbandk.FieldDescriptor.Type.Enum(
                        enumCompanion = BusinessTypeProto.Value,
                        hasPresence = true
                    ),
                    jsonName = "businessType",
                    value = ProgramProto::businessType,
                    options = FieldOptions(unknownFields = mapOf(20210608 to pbandk.UnknownField(20210608, listOf(pbandk.UnknownField.Value(2, byteArrayOf())))))
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "winback_user_status",
                    number = 6,
                    type = pbandk.FieldDescriptor.Type.Enum(
                        enumCompanion = WinbackUserStatusEnumProto.Value,
                        hasPresence = true
                    ),
                    jsonName = "winbackUserStatus",
                    value = ProgramProto::winbackUserStatus,
                    options = FieldOptions(unknownFields = mapOf(20210608 to pbandk.UnknownField(20210608, listOf(pbandk.UnknownField.Value(2, byteArrayOf())))))
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "time_started",
                    number = 7,
                    type = pbandk.FieldDescriptor.Type.Message(Timestamp),
                    jsonName = "timeStarted",
                    value = ProgramProto::timeStarted
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "program_enrollments",
                    number = 8,
                    type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Message(ProgramProto.Enrollment)),
                    jsonName = "programEnrollments",
                    value = ProgramProto::programEnrollments
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "program_switches",
                    number = 9,
                    type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Message(ProgramProto.ProgramSwitch)),
                    jsonName = "programSwitches",
                    value = ProgramProto::programSwitches
                )
            )
        )
    }

    /**
     * Carries no fields of its own; it wraps the Value enum so that the enum has its own protobuf
     * type name under ProgramProto.
     */
    data class State(
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * With no declared fields, a merge can only combine the unknownFields of the two messages.
         */
        override operator fun plus(other: pbandk.Message?): State = protoMergeImpl(other)
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * The name is null only for UNRECOGNIZED, which keeps a wire number that no listed
         * constant has.
         */
        sealed class Value(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
            /**
             * Equality looks only at the number, so UNRECOGNIZED(2) equals STARTED, and hashCode
             * below hashes the same number to stay consistent with it.
             */
            override fun equals(other: Any?): Boolean = other is ProgramProto.State.Value && other.value == value
            override fun hashCode(): Int = value.hashCode()
            /**
             * For example, STARTED prints as ProgramProto.State.Value.STARTED(value=2) and an
             * unlisted 7 prints as ProgramProto.State.Value.UNRECOGNIZED(value=7).
             */
            override fun toString(): String = "ProgramProto.State.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

            object UNKNOWN : Value(0, "UNKNOWN")
            object ENROLLED_NOT_STARTED : Value(1, "ENROLLED_NOT_STARTED")
            object STARTED : Value(2, "STARTED")
            object ENDED : Value(3, "ENDED")
            /**
             * A new instance is made for each unrecognized number, so these must be compared with
             * equals, not by identity.
             */
            class UNRECOGNIZED(value: Int) : Value(value)

            companion object : pbandk.Message.Enum.Companion<Value> {
                /**
                 * Holds only the four named constants, and the lookups below search only this
                 * list, so UNRECOGNIZED can never be found by name.
                 */
                val values: List<Value> by lazy { listOf(UNKNOWN, ENROLLED_NOT_STARTED, STARTED, ENDED) }
                /**
                 * A linear search over values: fromValue(3) returns ENDED, while fromValue(9)
                 * finds nothing and returns UNRECOGNIZED(9), which keeps 9 so that it can be
                 * written back out unchanged.
                 */
                override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
                /**
                 * Unlike fromValue, an unknown name has no fallback and raises
                 * IllegalArgumentException, so callers that parse names from input must handle
                 * that exception.
                 */
                override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
            }
        }

        companion object : pbandk.Message.Companion<State> {
            public val defaultInstance: State by lazy { State() }
            override fun decodeWith(u: pbandk.MessageDecoder): State = ProgramProto.State.decodeWithImpl(u)

            /**
             * An empty field list matches the empty constructor; only the full name matters,
             * because it gives the nested enum its qualified type name.
             */
            override val descriptor: pbandk.MessageDescriptor<State> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.program.model.ProgramProto.State",
                messageClass = ProgramProto.State::class,
                messageCompanion = this,
                fields = listOf()
            )
        }
    }

    /**
     * Like State, a message with no fields that exists to hold the Value enum used by
     * ProgramSwitch.switchReason.
     */
    data class ProgramSwitchReason(
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?): ProgramSwitchReason = protoMergeImpl(other)
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Works the same way as State.Value: equality and hashing use only the number, and the
         * name is null only for UNRECOGNIZED.
         */
        sealed class Value(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
            override fun equals(other: Any?): Boolean = other is ProgramProto.ProgramSwitchReason.Value && other.value == value
            override fun hashCode(): Int = value.hashCode()
            override fun toString(): String = "ProgramProto.ProgramSwitchReason.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

            /**
             * Zero is the number protobuf gives to an enum's first constant, so a field that is
             * present but decoded as 0 comes back as UNKNOWN, not null.
             */
            object UNKNOWN : Value(0, "UNKNOWN")
            object USER_SELF_SERVE : Value(1, "USER_SELF_SERVE")
            object CX_AGENT : Value(2, "CX_AGENT")
            object NX_MIGRATION : Value(3, "NX_MIGRATION")
            object RETRIAGE : Value(4, "RETRIAGE")
            object NWMM_BATCH_DEPRECATED : Value(5, "NWMM_BATCH_DEPRECATED")
            /**
             * Any number outside 0 to 5 lands here, for example fromValue(6) returns
             * UNRECOGNIZED(6).
             */
            class UNRECOGNIZED(value: Int) : Value(value)

            companion object : pbandk.Message.Enum.Companion<Value> {
                /**
                 * The order of this list is the order fromValue and fromName search, and every
                 * number in it is distinct, so each search has at most one match.
                 */
                val values: List<Value> by lazy { listOf(UNKNOWN, USER_SELF_SERVE, CX_AGENT, NX_MIGRATION, RETRIAGE, NWMM_BATCH_DEPRECATED) }
                override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
                /**
                 * Names must match the constant names exactly, with case counting:
                 * fromName("CX_AGENT") returns CX_AGENT, but "cx_agent" throws.
                 */
                override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
            }
        }

        companion object : pbandk.Message.Companion<ProgramSwitchReason> {
            public val defaultInstance: ProgramSwitchReason by lazy { ProgramSwitchReason() }
            override fun decodeWith(u: pbandk.MessageDecoder): ProgramSwitchReason = ProgramProto.ProgramSwitchReason.decodeWithImpl(u)

            /**
             * No fields are declared, the same as in State's descriptor.
             */
            override val descriptor: pbandk.MessageDescriptor<ProgramSwitchReason> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.program.model.ProgramProto.ProgramSwitchReason",
                messageClass = ProgramProto.ProgramSwitchReason::class,
                messageCompanion = this,
                fields = listOf()
            )
        }
    }

    /**
     * One entry in ProgramProto.programSwitches. It records the program before the switch, the
     * program after it and the first program as three separate UUID strings, along with a
     * subscription ID, a time and a reason. Every property is nullable, and nothing here checks
     * that the UUIDs differ from each other or that the time is set.
     */
    data class ProgramSwitch(
        public val timeProgramSwitched: Timestamp? = null,
        public val initialProgramUuid: String? = null,
        public val oldProgramUuid: String? = null,
        public val newProgramUuid: String? = null,
        public val activeSubscriptionIdAtTimeOfSwitch: String? = null,
        public val switchReason: ProgramProto.ProgramSwitchReason.Value? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * Returns a new ProgramSwitch built by protoMergeImpl; the receiver is left unchanged.
         */
        override operator fun plus(other: pbandk.Message?): ProgramSwitch = protoMergeImpl(other)
        /**
         * Cached on first access, like ProgramProto.protoSize, which depends on the properties
         * never changing.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<ProgramSwitch> {
            public val defaultInstance: ProgramSwitch by lazy { ProgramSwitch() }
            override fun decodeWith(u: pbandk.MessageDecoder): ProgramSwitch = ProgramProto.ProgramSwitch.decodeWithImpl(u)

            /**
             * The wire numbers run 1 to 6: the three UUIDs first, then the subscription ID, the
             * time and the reason, which differs again from the constructor order. Only the first
             * three entries carry an options map; active_subscription_id_at_time_of_switch,
             * time_program_switched and switch_reason carry none.
             */
            override val descriptor: pbandk.MessageDescriptor<ProgramSwitch> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.program.model.ProgramProto.ProgramSwitch",
                messageClass = ProgramProto.ProgramSwitch::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "initial_program_uuid",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "initialProgramUuid",
                        value = ProgramProto.ProgramSwitch::initialProgramUuid,
                        options = FieldOptions(unknownFields = mapOf(20210608 to pbandk.UnknownField(20210608, listOf(pbandk.UnknownField.Value(2, byteArrayOf())))))
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "old_program_uuid",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "oldProgramUuid",
                        value = ProgramProto.ProgramSwitch::oldProgramUuid,
                        options = FieldOptions(unknownFields = mapOf(20210608 to pbandk.UnknownField(20210608, listOf(pbandk.UnknownField.Value(2, byteArrayOf())))))
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "new_program_uuid",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "newProgramUuid",
                        value = ProgramProto.ProgramSwitch::newProgramUuid,
                        options = FieldOptions(unknownFields = mapOf(20210608 to pbandk.UnknownField(20210608, listOf(pbandk.UnknownField.Value(2, byteArrayOf())))))
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "active_subscription_id_at_time_of_switch",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "activeSubscriptionIdAtTimeOfSwitch",
                        value = ProgramProto.ProgramSwitch::activeSubscriptionIdAtTimeOfSwitch
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "time_program_switched",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Message(Timestamp),
                        jsonName = "timeProgramSwitched",
                        value = ProgramProto.ProgramSwitch::timeProgramSwitched
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "switch_reason",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Enum(
                            enumCompanion = ProgramProto.ProgramSwitchReason.Value,
                            hasPresence = true
                        ),
                        jsonName = "switchReason",
                        value = ProgramProto.ProgramSwitch::switchReason
                    )
                )
            )
        }
    }

    /**
     * One period in ProgramProto.programEnrollments, bounded by a start time and an end time that
     * are both nullable. Nothing here ties them to each other, and nothing checks that the end
     * comes after the start.
     */
    data class Enrollment(
        public val timeEnrollmentStarted: Timestamp? = null,
        public val timeEnrollmentEnded: Timestamp? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * Merging is delegated to protoMergeImpl and yields a new instance.
         */
        override operator fun plus(other: pbandk.Message?): Enrollment = protoMergeImpl(other)
        override val protoSize: Int by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<Enrollment> {
            public val defaultInstance: Enrollment by lazy { Enrollment() }
            override fun decodeWith(u: pbandk.MessageDecoder): Enrollment = ProgramProto.Enrollment.decodeWithImpl(u)

            /**
             * time_enrollment_started is number 1 and time_enrollment_ended is number 2. Both are
             * Timestamp messages, so a null property means that field is not present on the wire.
             */
            override val descriptor: pbandk.MessageDescriptor<Enrollment> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.program.model.ProgramProto.Enrollment",
                messageClass = ProgramProto.Enrollment::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "time_enrollment_started",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(Timestamp),
                        jsonName = "timeEnrollmentStarted",
                        value = ProgramProto.Enrollment::timeEnrollmentStarted,
                        options = FieldOptions(unknownFields = mapOf(20210608 to pbandk.UnknownField(20210608, listOf(pbandk.UnknownField.Value(2, byteArrayOf())))))
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "time_enrollment_ended",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(Timestamp),
                        jsonName = "timeEnrollmentEnded",
                        value = ProgramProto.Enrollment::timeEnrollmentEnded
                    )
                )
            )
        }
    }
}
