/*
 * Models a user's state for this feature as immutable pbandk protobuf messages. A top-level
 * message holds two optional sub-messages. One records qualification, as a choice between
 * qualified and disqualified, each with a timestamp. The other records app lifecycle, as a choice
 * between inactive, active and offboarded. Each message pairs a data class with a companion that
 * supplies a field descriptor, a decoder and a lazily built default instance; the library's
 * encode, decode, merge and size routines walk those descriptors. Choices are sealed OneOf
 * wrappers unwrapped by getters, and enums are sealed classes that keep unknown numbers as
 * UNRECOGNIZED.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Root message. Both fields are nullable, and null means the field was not present on the wire,
 * which is distinct from a present but empty sub-message. Fields the descriptor does not list are
 * kept in unknownFields, so decoding and then re-encoding preserves them.
 */
@Export
data class KickstartProto(
    val qualificationState: QualificationState? = null,
    val appState: AppState? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Wraps the qualified/disqualified choice. A null qualificationState means neither case was
     * set.
     */
    data class QualificationState(
        val qualificationState: QualificationState<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {

        /**
         * The OneOf shares its name with the enclosing message, so inside this scope
         * QualificationState means this sealed class. That is why the case classes reach the
         * message types through the full KickstartProto.QualificationState path.
         */
        sealed class QualificationState<V>(value: V) : Message.OneOf<V>(value) {
            /**
             * Full path needed: a bare Qualified here would resolve to this wrapper class itself,
             * not to the message.
             */
            class Qualified(qualified: KickstartProto.QualificationState.Qualified) : QualificationState<KickstartProto.QualificationState.Qualified>(qualified)
            class Disqualified(disqualified: KickstartProto.QualificationState.Disqualified) : QualificationState<KickstartProto.QualificationState.Disqualified>(disqualified)
        }

        /**
         * Qualified case, carrying only an optional pbandk well-known Timestamp.
         */
        data class Qualified(
            val qualifiedAt: Timestamp? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * The companion is what decoding and descriptors refer to, for example
             * Qualified.Companion in the parent's field list.
             */
            companion object : Message.Companion<Qualified> {

                /**
                 * Every field is null and unknownFields is empty. It is built once on first access
                 * and then shared.
                 */
                val defaultInstance: Qualified by lazy { Qualified() }

                /**
                 * Reads tagged fields from the decoder into a new instance, matching wire numbers
                 * against the descriptor below.
                 */
                override fun decodeWith(u: MessageDecoder): Qualified = decodeWithImpl(u)

                /**
                 * fullName is the protobuf type name. The field number is the wire tag, and
                 * changing it breaks compatibility with already encoded data. jsonName is the
                 * camelCase key used for JSON. The field points back through this::descriptor, a
                 * property reference, because the descriptor value is still being built when the
                 * list is created.
                 */
                override val descriptor: MessageDescriptor<Qualified> =
                    MessageDescriptor(
                        fullName = "noom_contracts.usermodel.baselined.features.KickstartProto.QualificationState.Qualified",
                        messageClass = Qualified::class,
                        messageCompanion = this,
                        fields = listOf(
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "qualified_at",
                                number = 1,
                                type = FieldDescriptor.Type.Message(
                                        messageCompanion = Timestamp.Companion
                                    ),
                                jsonName = "qualifiedAt",
                                value = Qualified::qualifiedAt
                            ),
                        )
                    )
            }

            /**
             * Returns a new merged instance following protobuf merge rules, where fields set in
             * other take precedence. This instance is never modified.
             */
            override fun plus(other: Message?): Qualified = protoMergeImpl(other)

            /**
             * Every instance returns the companion's single descriptor.
             */
            override val descriptor: MessageDescriptor<Qualified>
            get() = Companion.descriptor

            /**
             * Computed on first access and then cached per instance. This holds because every
             * property of the data class is a val.
             */
            override val protoSize: Int by lazy { super.protoSize }
        }

        /**
         * Disqualified case. Both the timestamp and the reason are optional and independent, so
         * either one may be null while the other is set.
         */
        data class Disqualified(
            val disqualifiedAt: Timestamp? = null,
            val disqualificationReason: Reason? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {

            /**
             * Enum as a sealed class. value is the wire number, and name is null only for
             * UNRECOGNIZED.
             */
            sealed class Reason(override val value: Int, override val name: String? = null) : Message.Enum {
                /**
                 * Equality compares only the number. Two UNRECOGNIZED(7) instances are equal, and
                 * an UNRECOGNIZED(1) built by hand would equal OPT_OUT.
                 */
                override fun equals(other: Any?): Boolean = other is Reason && other.value == value
                override fun hashCode(): Int = value.hashCode()
                /**
                 * Example: UNRECOGNIZED(7) prints as ...Disqualified.Reason.UNRECOGNIZED(value=7),
                 * because its name is null.
                 */
                override fun toString(): String = "KickstartProto.QualificationState.Disqualified.Reason.${name ?: "UNRECOGNIZED"}(value=$value)"

                /**
                 * Number 0 is the value a proto3 enum takes when no number is written.
                 */
                object UNKNOWN : Reason(0, "UNKNOWN")
                object OPT_OUT : Reason(1, "OPT_OUT")
                object NOOM_MED_USER : Reason(2, "NOOM_MED_USER")
                object UNSUPPORTED_COUNTRY : Reason(3, "UNSUPPORTED_COUNTRY")
                object UNSUPPORTED_TRAFFIC : Reason(4, "UNSUPPORTED_TRAFFIC")
                /**
                 * Holds a number this code has no constant for, so a value decoded from newer data
                 * is kept instead of being rejected.
                 */
                class UNRECOGNIZED(value: Int) : Reason(value)

                /**
                 * Lookup used by the library when it decodes and parses this enum.
                 */
                companion object : Message.Enum.Companion<Reason> {
                    /**
                     * Both lookups below search only this list, so a new constant must be added
                     * here as well. UNRECOGNIZED is deliberately absent.
                     */
                    val values: List<Reason> by lazy { listOf(
                           UNKNOWN,
                           OPT_OUT,
                           NOOM_MED_USER,
                           UNSUPPORTED_COUNTRY,
                           UNSUPPORTED_TRAFFIC,
                    ) }
                    /**
                     * Linear search by number. For example, fromValue(3) returns
                     * UNSUPPORTED_COUNTRY, while fromValue(9) returns a new UNRECOGNIZED(9)
                     * instead of failing.
                     */
                    override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
                    /**
                     * Name lookup is stricter than number lookup: fromName("OPT_OUT") returns
                     * OPT_OUT, but any unlisted name, including "UNRECOGNIZED", throws
                     * IllegalArgumentException.
                     */
                    override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Reason with name: $name")
                }
            }

            /**
             * Companion for the disqualified case. It has the same shape as the Qualified
             * companion, with one extra enum field.
             */
            companion object : Message.Companion<Disqualified> {

                /**
                 * Default with no timestamp and no reason.
                 */
                val defaultInstance: Disqualified by lazy { Disqualified() }

                /**
                 * Decodes both fields. An unknown reason number becomes Reason.UNRECOGNIZED
                 * through fromValue.
                 */
                override fun decodeWith(u: MessageDecoder): Disqualified = decodeWithImpl(u)

                /**
                 * The reason field is marked hasPresence, so a null reason (absent) stays distinct
                 * from an explicit UNKNOWN with number 0.
                 */
                override val descriptor: MessageDescriptor<Disqualified> =
                    MessageDescriptor(
                        fullName = "noom_contracts.usermodel.baselined.features.KickstartProto.QualificationState.Disqualified",
                        messageClass = Disqualified::class,
                        messageCompanion = this,
                        fields = listOf(
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "disqualified_at",
                                number = 1,
                                type = FieldDescriptor.Type.Message(
                                        messageCompanion = Timestamp.Companion
                                    ),
                                jsonName = "disqualifiedAt",
                                value = Disqualified::disqualifiedAt
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "disqualification_reason",
                                number = 2,
                                type = FieldDescriptor.Type.Enum(
                                        enumCompanion = Reason.Companion,
                                        hasPresence = true
                                    ),
                                jsonName = "disqualificationReason",
                                value = Disqualified::disqualificationReason
                            ),
                        )
                    )
            }

            /**
             * Merging follows protobuf rules, so a reason set in other replaces this one, and a
             * null reason in other leaves this one unchanged.
             */
            override fun plus(other: Message?): Disqualified = protoMergeImpl(other)

            override val descriptor: MessageDescriptor<Disqualified>
            get() = Companion.descriptor

            /**
             * Cached size, valid for the same reason as in Qualified.
             */
            override val protoSize: Int by lazy { super.protoSize }
        }

        /**
         * Merges another QualificationState into a new instance, with the oneof handled by the
         * library's merge.
         */
        override fun plus(other: Message?): KickstartProto.QualificationState = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<KickstartProto.QualificationState>
        get() = Companion.descriptor

        /**
         * The encoded size is computed once per instance.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Returns the message only when the qualified case is chosen. It returns null for the
         * disqualified case and for an unset choice. The descriptor uses this getter to encode
         * field 1.
         */
        val qualified: Qualified? get() = (qualificationState as? QualificationState.Qualified)?.value
        /**
         * Mirror of qualified for field 2. At most one of the two getters is non-null at a time.
         */
        val disqualified: Disqualified? get() = (qualificationState as? QualificationState.Disqualified)?.value

        /**
         * Companion for the qualification wrapper.
         */
        companion object : Message.Companion<KickstartProto.QualificationState> {

            /**
             * Default with no case chosen.
             */
            val defaultInstance: KickstartProto.QualificationState by lazy { KickstartProto.QualificationState() }

            /**
             * Decodes either field into the matching OneOf case. By protobuf rules, if both
             * numbers appear on the wire, the one read last decides the case.
             */
            override fun decodeWith(u: MessageDecoder): KickstartProto.QualificationState = decodeWithImpl(u)

            /**
             * Both entries are oneofMember, so the library treats numbers 1 and 2 as one choice.
             * On encoding it writes whichever getter returns non-null.
             */
            override val descriptor: MessageDescriptor<KickstartProto.QualificationState> =
                MessageDescriptor(
                    fullName = "noom_contracts.usermodel.baselined.features.KickstartProto.QualificationState",
                    messageClass = KickstartProto.QualificationState::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "qualified",
                            number = 1,
                            type = FieldDescriptor.Type.Message(
                                    messageCompanion = Qualified.Companion
                                ),
                            oneofMember = true,
                            jsonName = "qualified",
                            value = KickstartProto.QualificationState::qualified
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "disqualified",
                            number = 2,
                            type = FieldDescriptor.Type.Message(
                                    messageCompanion = Disqualified.Companion
                                ),
                            oneofMember = true,
                            jsonName = "disqualified",
                            value = KickstartProto.QualificationState::disqualified
                        ),
                    )
                )
        }
    }

    /**
     * Wraps the lifecycle choice: inactive, active or offboarded. A null appState means no case
     * was set.
     */
    data class AppState(
        val appState: AppState<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {

        /**
         * Same name shadowing as QualificationState, which is why the case classes use full
         * KickstartProto.AppState paths.
         */
        sealed class AppState<V>(value: V) : Message.OneOf<V>(value) {
            class Inactive(inactive: KickstartProto.AppState.Inactive) : AppState<KickstartProto.AppState.Inactive>(inactive)
            class Active(active: KickstartProto.AppState.Active) : AppState<KickstartProto.AppState.Active>(active)
            /**
             * Wraps the Offboarded message defined just below.
             */
            class Offboarded(offboarded: KickstartProto.AppState.Offboarded) : AppState<KickstartProto.AppState.Offboarded>(offboarded)
        }

        /**
         * Offboarded case. It records when offboarding happened, as a Timestamp and as a
         * CivilDateProto, why it happened, and a calorie configuration choice. All four are
         * optional on their own.
         */
        data class Offboarded(
            val offboardedAt: Timestamp? = null,
            val offboardingCivilDate: CivilDateProto? = null,
            val offboardReason: Reason? = null,
            val calorieConfigUserChoice: CalorieConfigUserChoice? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {

            /**
             * Offboarding reason. It follows the same number-based equality and UNRECOGNIZED rules
             * as the disqualification Reason, but it is a separate type with its own numbers.
             */
            sealed class Reason(override val value: Int, override val name: String? = null) : Message.Enum {
                override fun equals(other: Any?): Boolean = other is Reason && other.value == value
                override fun hashCode(): Int = value.hashCode()
                /**
                 * Example: END_OF_PROGRAM prints as ...Offboarded.Reason.END_OF_PROGRAM(value=2).
                 */
                override fun toString(): String = "KickstartProto.AppState.Offboarded.Reason.${name ?: "UNRECOGNIZED"}(value=$value)"

                /**
                 * The zero number, which is what proto3 gives an enum when no number was written.
                 */
                object UNKNOWN_REASON : Reason(0, "UNKNOWN_REASON")
                object EARLY_OFFBOARDING : Reason(1, "EARLY_OFFBOARDING")
                object END_OF_PROGRAM : Reason(2, "END_OF_PROGRAM")
                /**
                 * Keeps unknown numbers, such as 5, instead of failing.
                 */
                class UNRECOGNIZED(value: Int) : Reason(value)

                /**
                 * Lookup for the offboarding reason.
                 */
                companion object : Message.Enum.Companion<Reason> {
                    /**
                     * Lists the three named constants, which are the only ones the lookups below
                     * can return by name.
                     */
                    val values: List<Reason> by lazy { listOf(
                           UNKNOWN_REASON,
                           EARLY_OFFBOARDING,
                           END_OF_PROGRAM,
                    ) }
                    /**
                     * fromValue(1) returns EARLY_OFFBOARDING, and fromValue(42) returns
                     * UNRECOGNIZED(42).
                     */
                    override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
                    /**
                     * Throws for any name outside the three listed.
                     */
                    override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Reason with name: $name")
                }
            }

            /**
             * A second enum in the same message, with its own number space. Its number 1 has
             * nothing to do with Reason number 1, since equality also checks the type.
             */
            sealed class CalorieConfigUserChoice(override val value: Int, override val name: String? = null) : Message.Enum {
                /**
                 * The is-check keeps a CalorieConfigUserChoice from ever equalling a Reason that
                 * has the same number.
                 */
                override fun equals(other: Any?): Boolean = other is CalorieConfigUserChoice && other.value == value
                override fun hashCode(): Int = value.hashCode()
                override fun toString(): String = "KickstartProto.AppState.Offboarded.CalorieConfigUserChoice.${name ?: "UNRECOGNIZED"}(value=$value)"

                /**
                 * Zero number, meaning no choice was recorded.
                 */
                object UNKNOWN_USER_CHOICE : CalorieConfigUserChoice(0, "UNKNOWN_USER_CHOICE")
                object OPTION_1 : CalorieConfigUserChoice(1, "OPTION_1")
                object OPTION_2 : CalorieConfigUserChoice(2, "OPTION_2")
                /**
                 * Catch-all for numbers with no constant.
                 */
                class UNRECOGNIZED(value: Int) : CalorieConfigUserChoice(value)

                /**
                 * Lookup for the calorie choice.
                 */
                companion object : Message.Enum.Companion<CalorieConfigUserChoice> {
                    /**
                     * Only these three are searched, so any new option must be listed here.
                     */
                    val values: List<CalorieConfigUserChoice> by lazy { listOf(
                           UNKNOWN_USER_CHOICE,
                           OPTION_1,
                           OPTION_2,
                    ) }
                    /**
                     * fromValue(2) returns OPTION_2, and fromValue(3) returns UNRECOGNIZED(3).
                     */
                    override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
                    /**
                     * Throws IllegalArgumentException for a name not in the list.
                     */
                    override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No CalorieConfigUserChoice with name: $name")
                }
            }

            /**
             * Companion for the offboarded case.
             */
            companion object : Message.Companion<Offboarded> {

                /**
                 * Default with all four fields null.
                 */
                val defaultInstance: Offboarded by lazy { Offboarded() }

                /**
                 * Decodes up to four fields. Both enum fields map unknown numbers to their
                 * UNRECOGNIZED class.
                 */
                override fun decodeWith(u: MessageDecoder): Offboarded = decodeWithImpl(u)

                /**
                 * Fields 1 and 2 are nested messages, and fields 3 and 4 are enums with presence.
                 * A null enum is therefore omitted on the wire, while an explicit zero-numbered
                 * constant is written.
                 */
                override val descriptor: MessageDescriptor<Offboarded> =
                    MessageDescriptor(
                        fullName = "noom_contracts.usermodel.baselined.features.KickstartProto.AppState.Offboarded",
                        messageClass = Offboarded::class,
                        messageCompanion = this,
                        fields = listOf(
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "offboarded_at",
                                number = 1,
                                type = FieldDescriptor.Type.Message(
                                        messageCompanion = Timestamp.Companion
                                    ),
                                jsonName = "offboardedAt",
                                value = Offboarded::offboardedAt
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "offboarding_civil_date",
                                number = 2,
                                type = FieldDescriptor.Type.Message(
                                        messageCompanion = CivilDateProto.Companion
                                    ),
                                jsonName = "offboardingCivilDate",
                                value = Offboarded::offboardingCivilDate
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "offboard_reason",
                                number = 3,
                                type = FieldDescriptor.Type.Enum(
                                        enumCompanion = Reason.Companion,
                                        hasPresence = true
                                    ),
                                jsonName = "offboardReason",
                                value = Offboarded::offboardReason
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "calorie_config_user_choice",
                                number = 4,
                                type = FieldDescriptor.Type.Enum(
                                        enumCompanion = CalorieConfigUserChoice.Companion,
                                        hasPresence = true
                                    ),
                                jsonName = "calorieConfigUserChoice",
                                value = Offboarded::calorieConfigUserChoice
                            ),
                        )
                    )
            }

            /**
             * Merges field by field into a new instance, so offboarding data can be layered from
             * several partial messages.
             */
            override fun plus(other: Message?): Offboarded = protoMergeImpl(other)

            override val descriptor: MessageDescriptor<Offboarded>
            get() = Companion.descriptor

            /**
             * Cached per instance.
             */
            override val protoSize: Int by lazy { super.protoSize }
        }

        /**
         * Inactive case with no fields. Choosing it still sets the oneof, which makes it
         * distinguishable from appState being null.
         */
        data class Inactive(
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Companion for the empty inactive case.
             */
            companion object : Message.Companion<Inactive> {

                /**
                 * Because the message has no fields, every default and decoded Inactive equals
                 * this one, unless unknownFields differ.
                 */
                val defaultInstance: Inactive by lazy { Inactive() }

                /**
                 * Decoding only collects unknown fields, because the descriptor lists none.
                 */
                override fun decodeWith(u: MessageDecoder): Inactive = decodeWithImpl(u)

                /**
                 * The empty field list means every tag read inside this message goes to
                 * unknownFields.
                 */
                override val descriptor: MessageDescriptor<Inactive> =
                    MessageDescriptor(
                        fullName = "noom_contracts.usermodel.baselined.features.KickstartProto.AppState.Inactive",
                        messageClass = Inactive::class,
                        messageCompanion = this,
                        fields = listOf(
                        )
                    )
            }

            /**
             * Merging affects only unknownFields, since there are no declared fields.
             */
            override fun plus(other: Message?): Inactive = protoMergeImpl(other)

            override val descriptor: MessageDescriptor<Inactive>
            get() = Companion.descriptor

            /**
             * Cached per instance, and zero unless unknown fields are present.
             */
            override val protoSize: Int by lazy { super.protoSize }
        }

        /**
         * Active case. It records when activation happened, as a Timestamp and as a
         * CivilDateProto, both optional.
         */
        data class Active(
            val activatedAt: Timestamp? = null,
            val activationCivilDate: CivilDateProto? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Companion for the active case.
             */
            companion object : Message.Companion<Active> {

                /**
                 * Default with neither activation value set.
                 */
                val defaultInstance: Active by lazy { Active() }

                /**
                 * Decodes fields 1 and 2 into a new instance.
                 */
                override fun decodeWith(u: MessageDecoder): Active = decodeWithImpl(u)

                /**
                 * Two message fields, numbered 1 and 2, with no enums.
                 */
                override val descriptor: MessageDescriptor<Active> =
                    MessageDescriptor(
                        fullName = "noom_contracts.usermodel.baselined.features.KickstartProto.AppState.Active",
                        messageClass = Active::class,
                        messageCompanion = this,
                        fields = listOf(
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "activated_at",
                                number = 1,
                                type = FieldDescriptor.Type.Message(
                                        messageCompanion = Timestamp.Companion
                                    ),
                                jsonName = "activatedAt",
                                value = Active::activatedAt
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "activation_civil_date",
                                number = 2,
                                type = FieldDescriptor.Type.Message(
                                        messageCompanion = CivilDateProto.Companion
                                    ),
                                jsonName = "activationCivilDate",
                                value = Active::activationCivilDate
                            ),
                        )
                    )
            }

            /**
             * Merges into a new instance, keeping values from other where they are set.
             */
            override fun plus(other: Message?): Active = protoMergeImpl(other)

            override val descriptor: MessageDescriptor<Active>
            get() = Companion.descriptor

            /**
             * Cached per instance.
             */
            override val protoSize: Int by lazy { super.protoSize }
        }

        /**
         * Merges another AppState into a new instance, with the three-way oneof handled by the
         * library's merge.
         */
        override fun plus(other: Message?): KickstartProto.AppState = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<KickstartProto.AppState>
        get() = Companion.descriptor

        /**
         * Computed once per instance.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Non-null only when the offboarded case is chosen. This getter backs field 3 in the
         * descriptor.
         */
        val offboarded: Offboarded? get() = (appState as? AppState.Offboarded)?.value
        /**
         * Non-null only for the inactive case. It returns an empty Inactive instead of null when
         * that case is chosen.
         */
        val inactive: Inactive? get() = (appState as? AppState.Inactive)?.value
        /**
         * Non-null only for the active case. At most one of these three getters returns a value.
         */
        val active: Active? get() = (appState as? AppState.Active)?.value

        /**
         * Companion for the lifecycle wrapper.
         */
        companion object : Message.Companion<KickstartProto.AppState> {

            /**
             * Default with no lifecycle case chosen.
             */
            val defaultInstance: KickstartProto.AppState by lazy { KickstartProto.AppState() }

            /**
             * Decodes fields 1 to 3 into the matching AppState case.
             */
            override fun decodeWith(u: MessageDecoder): KickstartProto.AppState = decodeWithImpl(u)

            /**
             * All three entries are oneofMember, so numbers 1 to 3 form one choice, and encoding
             * writes only the case whose getter returns non-null.
             */
            override val descriptor: MessageDescriptor<KickstartProto.AppState> =
                MessageDescriptor(
                    fullName = "noom_contracts.usermodel.baselined.features.KickstartProto.AppState",
                    messageClass = KickstartProto.AppState::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "inactive",
                            number = 1,
                            type = FieldDescriptor.Type.Message(
                                    messageCompanion = Inactive.Companion
                                ),
                            oneofMember = true,
                            jsonName = "inactive",
                            value = KickstartProto.AppState::inactive
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "active",
                            number = 2,
                            type = FieldDescriptor.Type.Message(
                                    messageCompanion = Active.Companion
                                ),
                            oneofMember = true,
                            jsonName = "active",
                            value = KickstartProto.AppState::active
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "offboarded",
                            number = 3,
                            type = FieldDescriptor.Type.Message(
                                    messageCompanion = Offboarded.Companion
                                ),
                            oneofMember = true,
                            jsonName = "offboarded",
                            value = KickstartProto.AppState::offboarded
                        ),
                    )
                )
        }
    }

    /**
     * Merges another root message into a new instance, combining the qualification and app state
     * sub-messages by protobuf merge rules.
     */
    override fun plus(other: Message?): KickstartProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<KickstartProto>
    get() = Companion.descriptor

    /**
     * The size of the whole tree is computed once per root instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Entry point for decoding the full state. Nested messages are reached through the companions
     * that its descriptor references.
     */
    companion object : Message.Companion<KickstartProto> {

        /**
         * Default root with both sub-messages null.
         */
        val defaultInstance: KickstartProto by lazy { KickstartProto() }

        /**
         * Decodes fields 1 and 2, delegating to the QualificationState and AppState companions.
         */
        override fun decodeWith(u: MessageDecoder): KickstartProto = decodeWithImpl(u)

        /**
         * Two nested message fields. Their descriptors link to the companions above, and from
         * there down to every case and enum in the tree.
         */
        override val descriptor: MessageDescriptor<KickstartProto> =
            MessageDescriptor(
                fullName = "noom_contracts.usermodel.baselined.features.KickstartProto",
                messageClass = KickstartProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "qualification_state",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                                messageCompanion = QualificationState.Companion
                            ),
                        jsonName = "qualificationState",
                        value = KickstartProto::qualificationState
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "app_state",
                        number = 2,
                        type = FieldDescriptor.Type.Message(
                                messageCompanion = AppState.Companion
                            ),
                        jsonName = "appState",
                        value = KickstartProto::appState
                    ),
                )
            )
    }
}
