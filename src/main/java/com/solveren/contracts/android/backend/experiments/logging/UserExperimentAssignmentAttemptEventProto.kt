/*
 * Defines, on the pbandk protocol-buffer runtime, one event message that records an attempt to
 * assign a user to an experiment. The event holds the user's enrollment data, the outcome, the
 * event time, the experiment name and the trigger type. The outer message nests
 * EnrollmentUserData, which in turn nests UserProgram, and also nests
 * UserExperimentAssignmentResult, whose oneof holds at most one of three outcome messages. Each
 * class pairs immutable properties with a companion descriptor listing wire names, numbers, types
 * and JSON names, and hands merging, decoding and size computation to pbandk helpers that read
 * that descriptor. Wire and JSON layout therefore follows the descriptor entries, not the
 * constructor parameter order.
 */
package com.solveren.contracts.android.backend.experiments.logging

import com.solveren.contracts.android.backend.common.LocaleProto
import com.solveren.contracts.android.backend.enrollment.deployments.BusinessTypeProto
import com.solveren.contracts.android.backend.enrollment.model.WinbackUserStatusEnumProto
import com.solveren.contracts.android.backend.experiments.common.ExperimentTargetingProto
import com.solveren.contracts.android.backend.experiments.common.TriggerTypeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

/**
 * Top-level event message. Every field is nullable and defaults to null, and null means the field
 * is not set and is not written when encoding. unknownFields holds any field numbers read from
 * input that the descriptor does not list, so they are carried along with the instance instead of
 * being dropped.
 */
@Export
data class UserExperimentAssignmentAttemptEventProto(
    val userData: EnrollmentUserData? = null,
    val result: UserExperimentAssignmentResult? = null,
    val eventTime: Timestamp? = null,
    val experimentName: String? = null,
    val experimentTriggerType: TriggerTypeProto.Value? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges another message into this one through protoMergeImpl and returns a new instance; this
     * object is not changed. Under protobuf merge rules, fields set in the other message take
     * precedence, and nested messages such as userData or result are merged field by field rather
     * than replaced whole.
     */
    override operator fun plus(other: Message?): UserExperimentAssignmentAttemptEventProto = protoMergeImpl(other)

    /**
     * Computed from the descriptor on first access and then cached for the life of the instance.
     * The cache stays valid because every property is a val, so the encoded size cannot change
     * after construction.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Every instance returns the same companion descriptor, so field metadata is built once per
     * type rather than once per object.
     */
    override val descriptor: MessageDescriptor<UserExperimentAssignmentAttemptEventProto> get() = Companion.descriptor

    /**
     * The companion is the Message.Companion that pbandk uses to decode this type and that other
     * descriptors name as a messageCompanion when they embed it.
     */
    companion object : Message.Companion<UserExperimentAssignmentAttemptEventProto> {
        /**
         * Decoding is driven by the descriptor: each field number read from the input is matched
         * to an entry below, and numbers with no entry end up in unknownFields.
         */
        override fun decodeWith(u: MessageDecoder): UserExperimentAssignmentAttemptEventProto = decodeWithImpl(u)

        /**
         * The first argument is the fully qualified protobuf type name. Field numbers run 1 to 5
         * in this list, and they do not follow constructor order: for example, experimentName is
         * the fourth constructor parameter but field 2, and result is the second parameter but
         * field 4. Changing a number or a name here changes the wire or JSON format. Each entry
         * points back through the property reference Companion::descriptor rather than the value,
         * because this descriptor is still being built while the list is created.
         */
        @Suppress("UNCHECKED_CAST")
        override val descriptor: MessageDescriptor<UserExperimentAssignmentAttemptEventProto> =
            MessageDescriptor(
                "noom_contracts.backend.experiments.logging.UserExperimentAssignmentAttemptEventProto",
                UserExperimentAssignmentAttemptEventProto::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "user_data",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = EnrollmentUserData
                        ),
                        value = UserExperimentAssignmentAttemptEventProto::userData,
                        oneofMember = false,
                        jsonName = "userData",
                        options = FieldOptions(
                            unknownFields = mapOf(
                                20210608 to UnknownField(
                                    20210608,
                                    listOf(UnknownField.Value(2, byteArrayOf()))
                                )
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "experiment_name",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        value = UserExperimentAssignmentAttemptEventProto::experimentName,
                        oneofMember = false,
                        jsonName = "experimentName",
                        options = FieldOptions(
                            unknownFields = mapOf(
                                20210608 to UnknownField(
                                    20210608,
                                    listOf(UnknownField.Value(2, byteArrayOf()))
                                )
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "experiment_trigger_type",
                        number = 3,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = TriggerTypeProto.Value,
                            hasPresence = true
                        ),
                        value = UserExperimentAssignmentAttemptEventProto::experimentTriggerType,
                        oneofMember = false,
                        jsonName = "experimentTriggerType",
                        options = FieldOptions(
                            unknownFields = mapOf(
                                20210608 to UnknownField(
                                    20210608,
                                    listOf(UnknownField.Value(2, byteArrayOf()))
                                )
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "result",
                        number = 4,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = UserExperimentAssignmentResult
                        ),
                        value = UserExperimentAssignmentAttemptEventProto::result,
                        oneofMember = false,
                        jsonName = "result",
                        options = FieldOptions(
                            unknownFields = mapOf(
                                20210608 to UnknownField(
                                    20210608,
                                    listOf(UnknownField.Value(2, byteArrayOf()))
                                )
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "event_time",
                        number = 5,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Timestamp
                        ),
                        value = UserExperimentAssignmentAttemptEventProto::eventTime,
                        oneofMember = false,
                        jsonName = "eventTime"
                    )
                )
            )

        /**
         * Instance with every field null and no unknown fields, created on first access and shared
         * after that.
         */
        val defaultInstance: UserExperimentAssignmentAttemptEventProto by lazy { UserExperimentAssignmentAttemptEventProto() }
    }

    /**
     * Identifies the user for the event through an access code and the active program. On the wire
     * access_code is field 1 and active_program is field 2, the reverse of the constructor order.
     * Both are nullable, so either can be absent on its own.
     */
    data class EnrollmentUserData(
        val activeProgram: UserProgram? = null,
        val accessCode: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Returns a merged copy. A set accessCode in other replaces this one, and activeProgram is
         * merged into the existing UserProgram field by field rather than being overwritten whole.
         */
        override operator fun plus(other: Message?): EnrollmentUserData = protoMergeImpl(other)

        /**
         * Cached after the first computation; safe to reuse because the two properties and
         * unknownFields are fixed at construction.
         */
        override val protoSize by lazy { super.protoSize }

        override val descriptor: MessageDescriptor<EnrollmentUserData> get() = Companion.descriptor

        companion object : Message.Companion<EnrollmentUserData> {
            /**
             * Reads fields 1 and 2 according to the descriptor below; any other field number is
             * kept in unknownFields.
             */
            override fun decodeWith(u: MessageDecoder): EnrollmentUserData = decodeWithImpl(u)

            /**
             * access_code is a string with presence, so a null value and an empty string stay
             * distinct: null is omitted from the output, while an empty string is still written.
             * active_program embeds UserProgram through its companion.
             */
            @Suppress("UNCHECKED_CAST")
            override val descriptor: MessageDescriptor<EnrollmentUserData> =
                MessageDescriptor(
                    "noom_contracts.backend.experiments.logging.UserExperimentAssignmentAttemptEventProto.EnrollmentUserData",
                    EnrollmentUserData::class,
                    Companion,
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            value = EnrollmentUserData::accessCode,
                            oneofMember = false,
                            jsonName = "accessCode",
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    20210608 to UnknownField(
                                        20210608,
                                        listOf(UnknownField.Value(2, byteArrayOf()))
                                    )
                                )
                            )
                        ),
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "active_program",
                            number = 2,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = UserProgram
                            ),
                            value = EnrollmentUserData::activeProgram,
                            oneofMember = false,
                            jsonName = "activeProgram",
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    20210608 to UnknownField(
                                        20210608,
                                        listOf(UnknownField.Value(2, byteArrayOf()))
                                    )
                                )
                            )
                        )
                    )
                )

            /**
             * Default with both fields null, created lazily and shared.
             */
            val defaultInstance: EnrollmentUserData by lazy { EnrollmentUserData() }
        }
    }

    /**
     * Describes the user's active program: locale, configuration slug, business type, program name
     * and winback status. The wire numbers follow the descriptor, not this parameter list: locale
     * is listed first here but is field 4, and configurationSlug is second but field 1.
     */
    data class UserProgram(
        val locale: LocaleProto? = null,
        val configurationSlug: String? = null,
        val businessType: BusinessTypeProto.Value? = null,
        val programName: String? = null,
        val winbackStatus: WinbackUserStatusEnumProto.Value? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merge follows the same pattern as the other messages. Scalar and enum fields set in
         * other replace the ones here, and locale is merged as a nested message.
         */
        override operator fun plus(other: Message?): UserProgram = protoMergeImpl(other)

        override val protoSize by lazy { super.protoSize }

        /**
         * Shared companion descriptor, which is also the one EnrollmentUserData names for its
         * active_program field.
         */
        override val descriptor: MessageDescriptor<UserProgram> get() = Companion.descriptor

        companion object : Message.Companion<UserProgram> {
            override fun decodeWith(u: MessageDecoder): UserProgram = decodeWithImpl(u)

            /**
             * The two enum fields use hasPresence = true. A null businessType or winbackStatus
             * therefore means not set, which is kept distinct from any enum value, including the
             * enum's first value. The string fields configuration_slug and program_name also carry
             * presence, so an empty string differs from an absent one.
             */
            @Suppress("UNCHECKED_CAST")
            override val descriptor: MessageDescriptor<UserProgram> =
                MessageDescriptor(
                    "noom_contracts.backend.experiments.logging.UserExperimentAssignmentAttemptEventProto.UserProgram",
                    UserProgram::class,
                    Companion,
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "configuration_slug",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            value = UserProgram::configurationSlug,
                            oneofMember = false,
                            jsonName = "configurationSlug",
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    20210608 to UnknownField(
                                        20210608,
                                        listOf(UnknownField.Value(2, byteArrayOf()))
                                    )
                                )
                            )
                        ),
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "business_type",
                            number = 2,
                            type = FieldDescriptor.Type.Enum(
                                enumCompanion = BusinessTypeProto.Value,
                                hasPresence = true
                            ),
                            value = UserProgram::businessType,
                            oneofMember = false,
                            jsonName = "businessType",
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    20210608 to UnknownField(
                                        20210608,
                                        listOf(UnknownField.Value(2, byteArrayOf()))
                                    )
                                )
                            )
                        ),
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "program_name",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            value = UserProgram::programName,
                            oneofMember = false,
                            jsonName = "programName",
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    20210608 to UnknownField(
                                        20210608,
                                        listOf(UnknownField.Value(2, byteArrayOf()))
                                    )
                                )
                            )
                        ),
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "locale",
                            number = 4,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = LocaleProto
                            ),
                            value = UserProgram::locale,
                            oneofMember = false,
                            jsonName = "locale",
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    20210608 to UnknownField(
                                        20210608,
                                        listOf(UnknownField.Value(2, byteArrayOf()))
                                    )
                                )
                            )
                        ),
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "winback_status",
                            number = 5,
                            type = FieldDescriptor.Type.Enum(
                                enumCompanion = WinbackUserStatusEnumProto.Value,
                                hasPresence = true
                            ),
                            value = UserProgram::winbackStatus,
                            oneofMember = false,
                            jsonName = "winbackStatus",
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    20210608 to UnknownField(
                                        20210608,
                                        listOf(UnknownField.Value(2, byteArrayOf()))
                                    )
                                )
                            )
                        )
                    )
                )

            /**
             * Default program with all five fields null and no unknown fields.
             */
            val defaultInstance: UserProgram by lazy { UserProgram() }
        }
    }

    /**
     * Wraps the outcome of one assignment attempt in a single oneof property. A null result means
     * no outcome was recorded. Otherwise result holds exactly one of the three variants defined in
     * Result.
     */
    data class UserExperimentAssignmentResult(
        val result: Result<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Sealed set of oneof cases. Each subclass wraps one outcome message and exposes it as
         * value through Message.OneOf. Because result can hold only one Result at a time, at most
         * one outcome can be set.
         */
        sealed class Result<V>(value: V) : Message.OneOf<V>(value) {
            class TargetingMismatchResult(targetingMismatchResult: UserExperimentAssignmentResult.TargetingMismatchResult) :
                    Result<UserExperimentAssignmentResult.TargetingMismatchResult>(targetingMismatchResult)

            class UnsuccessfulUserExperimentAssignmentResult(unsuccessfulUserExperimentAssignmentResult: UserExperimentAssignmentResult.UnsuccessfulUserExperimentAssignmentResult) :
                    Result<UserExperimentAssignmentResult.UnsuccessfulUserExperimentAssignmentResult>(unsuccessfulUserExperimentAssignmentResult)

            class SuccessfulUserExperimentAssignmentResult(successfulUserExperimentAssignmentResult: UserExperimentAssignmentResult.SuccessfulUserExperimentAssignmentResult) :
                    Result<UserExperimentAssignmentResult.SuccessfulUserExperimentAssignmentResult>(successfulUserExperimentAssignmentResult)
        }

        // Typed views of the oneof [result]; null when another member is set
        val targetingMismatchResult: TargetingMismatchResult?
            get() = (result as? Result.TargetingMismatchResult)?.value

        /**
         * For example, with result = Result.SuccessfulUserExperimentAssignmentResult(x), this
         * property and targetingMismatchResult return null, while
         * successfulUserExperimentAssignmentResult returns x.
         */
        val unsuccessfulUserExperimentAssignmentResult: UnsuccessfulUserExperimentAssignmentResult?
            get() = (result as? Result.UnsuccessfulUserExperimentAssignmentResult)?.value

        val successfulUserExperimentAssignmentResult: SuccessfulUserExperimentAssignmentResult?
            get() = (result as? Result.SuccessfulUserExperimentAssignmentResult)?.value

        /**
         * Merges through protoMergeImpl. Under protobuf oneof rules, a set case in other replaces
         * the case held here, except when both hold the same case, where the two messages are
         * merged.
         */
        override operator fun plus(other: Message?): UserExperimentAssignmentResult = protoMergeImpl(other)

        /**
         * Cached size; the oneof value and unknownFields are fixed when the instance is built.
         */
        override val protoSize by lazy { super.protoSize }

        override val descriptor: MessageDescriptor<UserExperimentAssignmentResult> get() = Companion.descriptor

        companion object : Message.Companion<UserExperimentAssignmentResult> {
            /**
             * During decoding, each oneof field read from the input fills result with the matching
             * Result subclass. If more than one of fields 1 to 3 appears, the usual protobuf rule
             * is that the last one read wins.
             */
            override fun decodeWith(u: MessageDecoder): UserExperimentAssignmentResult = decodeWithImpl(u)

            /**
             * The three entries are marked oneofMember = true, and each reads its value through
             * the matching typed view. Since only the view for the held case is non-null and null
             * fields are not written, encoding emits at most one of fields 1, 2 and 3. Unlike most
             * fields in this message family, these entries carry no options map.
             */
            @Suppress("UNCHECKED_CAST")
            override val descriptor: MessageDescriptor<UserExperimentAssignmentResult> =
                MessageDescriptor(
                    "noom_contracts.backend.experiments.logging.UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult",
                    UserExperimentAssignmentResult::class,
                    Companion,
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "targeting_mismatch_result",
                            number = 1,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = TargetingMismatchResult
                            ),
                            value = UserExperimentAssignmentResult::targetingMismatchResult,
                            oneofMember = true,
                            jsonName = "targetingMismatchResult"
                        ),
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "unsuccessful_user_experiment_assignment_result",
                            number = 2,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = UnsuccessfulUserExperimentAssignmentResult
                            ),
                            value = UserExperimentAssignmentResult::unsuccessfulUserExperimentAssignmentResult,
                            oneofMember = true,
                            jsonName = "unsuccessfulUserExperimentAssignmentResult"
                        ),
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "successful_user_experiment_assignment_result",
                            number = 3,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = SuccessfulUserExperimentAssignmentResult
                            ),
                            value = UserExperimentAssignmentResult::successfulUserExperimentAssignmentResult,
                            oneofMember = true,
                            jsonName = "successfulUserExperimentAssignmentResult"
                        )
                    )
                )

            /**
             * Default with result null, meaning no outcome set.
             */
            val defaultInstance: UserExperimentAssignmentResult by lazy { UserExperimentAssignmentResult() }
        }

        /**
         * Outcome case for field 1. It carries the experiment's targeting as an
         * ExperimentTargetingProto, which may be null. Its single descriptor entry has no options
         * map.
         */
        data class TargetingMismatchResult(
            val experimentTargeting: ExperimentTargetingProto? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Returns a merged copy; a set experimentTargeting in other is merged into this one as
             * a nested message.
             */
            override operator fun plus(other: Message?): TargetingMismatchResult = protoMergeImpl(other)

            override val protoSize by lazy { super.protoSize }

            override val descriptor: MessageDescriptor<TargetingMismatchResult> get() = Companion.descriptor

            companion object : Message.Companion<TargetingMismatchResult> {
                /**
                 * Decodes field 1 into experimentTargeting through the ExperimentTargetingProto
                 * companion; other numbers go to unknownFields.
                 */
                override fun decodeWith(u: MessageDecoder): TargetingMismatchResult = decodeWithImpl(u)

                @Suppress("UNCHECKED_CAST")
                override val descriptor: MessageDescriptor<TargetingMismatchResult> =
                    MessageDescriptor(
                        "noom_contracts.backend.experiments.logging.UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult.TargetingMismatchResult",
                        TargetingMismatchResult::class,
                        Companion,
                        listOf(
                            FieldDescriptor(
                                messageDescriptor = Companion::descriptor,
                                name = "experiment_targeting",
                                number = 1,
                                type = FieldDescriptor.Type.Message(
                                    messageCompanion = ExperimentTargetingProto
                                ),
                                value = TargetingMismatchResult::experimentTargeting,
                                oneofMember = false,
                                jsonName = "experimentTargeting"
                            )
                        )
                    )

                /**
                 * Default with experimentTargeting null.
                 */
                val defaultInstance: TargetingMismatchResult by lazy { TargetingMismatchResult() }
            }
        }

        /**
         * Outcome case for field 2. reasonCode is a string with presence, so a null value is
         * omitted from the output while an empty string is written.
         */
        data class UnsuccessfulUserExperimentAssignmentResult(
            val reasonCode: String? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * A non-null reasonCode in other replaces the one here in the returned copy.
             */
            override operator fun plus(other: Message?): UnsuccessfulUserExperimentAssignmentResult =
                protoMergeImpl(other)

            override val protoSize by lazy { super.protoSize }

            override val descriptor: MessageDescriptor<UnsuccessfulUserExperimentAssignmentResult>
                get() = Companion.descriptor

            companion object : Message.Companion<UnsuccessfulUserExperimentAssignmentResult> {
                /**
                 * Reads field 1 as reasonCode; any other field number is kept in unknownFields.
                 */
                override fun decodeWith(u: MessageDecoder): UnsuccessfulUserExperimentAssignmentResult =
                    decodeWithImpl(u)

                /**
                 * A single string field, reason_code, numbered 1, with JSON name reasonCode.
                 */
                @Suppress("UNCHECKED_CAST")
                override val descriptor: MessageDescriptor<UnsuccessfulUserExperimentAssignmentResult> =
                    MessageDescriptor(
                        "noom_contracts.backend.experiments.logging.UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult.UnsuccessfulUserExperimentAssignmentResult",
                        UnsuccessfulUserExperimentAssignmentResult::class,
                        Companion,
                        listOf(
                            FieldDescriptor(
                                messageDescriptor = Companion::descriptor,
                                name = "reason_code",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                value = UnsuccessfulUserExperimentAssignmentResult::reasonCode,
                                oneofMember = false,
                                jsonName = "reasonCode",
                                options = FieldOptions(
                                    unknownFields = mapOf(
                                        20210608 to UnknownField(
                                            20210608,
                                            listOf(UnknownField.Value(2, byteArrayOf()))
                                        )
                                    )
                                )
                            )
                        )
                    )

                /**
                 * Default with reasonCode null, created on first access.
                 */
                val defaultInstance: UnsuccessfulUserExperimentAssignmentResult by lazy { UnsuccessfulUserExperimentAssignmentResult() }
            }
        }

        /**
         * Outcome case for field 3. assignedVariation holds the variation string for a successful
         * attempt and may be null or empty; the two are kept distinct.
         */
        data class SuccessfulUserExperimentAssignmentResult(
            val assignedVariation: String? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * A non-null assignedVariation in other replaces the one here in the returned copy.
             */
            override operator fun plus(other: Message?): SuccessfulUserExperimentAssignmentResult =
                protoMergeImpl(other)

            override val protoSize by lazy { super.protoSize }

            override val descriptor: MessageDescriptor<SuccessfulUserExperimentAssignmentResult>
                get() = Companion.descriptor

            companion object : Message.Companion<SuccessfulUserExperimentAssignmentResult> {
                /**
                 * Reads field 1 as assignedVariation; unlisted field numbers go to unknownFields.
                 */
                override fun decodeWith(u: MessageDecoder): SuccessfulUserExperimentAssignmentResult =
                    decodeWithImpl(u)

                /**
                 * A single string field with presence, assigned_variation, numbered 1, with JSON
                 * name assignedVariation.
                 */
                @Suppress("UNCHECKED_CAST")
                override val descriptor: MessageDescriptor<SuccessfulUserExperimentAssignmentResult> =
                    MessageDescriptor(
                        "noom_contracts.backend.experiments.logging.UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult.SuccessfulUserExperimentAssignmentResult",
                        SuccessfulUserExperimentAssignmentResult::class,
                        Companion,
                        listOf(
                            FieldDescriptor(
                                messageDescriptor = Companion::descriptor,
                                name = "assigned_variation",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                value = SuccessfulUserExperimentAssignmentResult::assignedVariation,
                                oneofMember = false,
                                jsonName = "assignedVariation",
                                options = FieldOptions(
                                    unknownFields = mapOf(
                                        20210608 to UnknownField(
                                            20210608,
                                            listOf(UnknownField.Value(2, byteArrayOf()))
                                        )
                                    )
                                )
                            )
                        )
                    )

                /**
                 * Default with assignedVariation null, created lazily and shared like the other
                 * defaults.
                 */
                val defaultInstance: SuccessfulUserExperimentAssignmentResult by lazy { SuccessfulUserExperimentAssignmentResult() }
            }
        }
    }
}
