/*
 * Defines the protobuf messages for a goal's configuration as immutable Kotlin data classes that
 * pbandk encodes, decodes and merges through the MessageDescriptor each companion builds. The top
 * message ties together evaluation criteria, a default target, a default schedule, an enabled flag
 * and a goal id. The criteria hold a Formula whose two Side operands can each be another Formula,
 * a measurement reference, an integer constant or a target string, so formulas nest into a tree. A
 * Schedule pairs a Cadence of weekdays with a one-of interval that is either a Duration or a
 * PeriodProto. No class here evaluates a formula or applies a schedule; they only carry and
 * serialize the data.
 */
package com.solveren.contracts.android.tools.goals

import com.solveren.contracts.android.lib.time.CivilDayOfWeekProto
import com.solveren.contracts.android.lib.time.PeriodProto
import com.solveren.contracts.android.tools.measurements.DatapointAggregationProto
import com.solveren.contracts.android.tools.measurements.MeasurementTypeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every field falls back to its proto3 zero value or null, so GoalConfigurationProto() is the
 * all-defaults message. unknownFields keeps entries whose field numbers are not in the descriptor,
 * so they survive a decode and re-encode.
 */
@Export
data class GoalConfigurationProto(
    val evaluationCriteria: EvaluationCriteria? = null,
    val enabledByDefault: Boolean = false,
    val targetByDefault: GoalTargetProto? = null,
    val scheduleByDefault: Schedule? = null,
    val goalId: GoalIdEnumProto.Value = GoalIdEnumProto.Value.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * The + operator is pbandk's merge: the result is this message with other merged into it. The
     * return type is narrowed to this class so a chain like a + b + c keeps the concrete type.
     */
    override operator fun plus(other: Message?): GoalConfigurationProto = protoMergeImpl(other)
    /**
     * Instances return the companion's descriptor, so all messages of this type share one field
     * list instead of building their own.
     */
    override val descriptor: MessageDescriptor<GoalConfigurationProto> get() = Companion.descriptor
    /**
     * The encoded size is computed on first read and then reused. This is sound only because every
     * constructor field is a val. copy() yields a new instance with its own uncomputed cache.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The companion is the Message.Companion the library uses to decode this type; other messages
     * reference this type through it, as the Type.Message entries below reference nested
     * companions.
     */
    companion object : Message.Companion<GoalConfigurationProto> {
        /**
         * fullName is the proto-level type name, independent of the Kotlin package or class name,
         * so renaming the Kotlin class does not change it. buildList(5) only presizes the list for
         * the five fields added below.
         */
        override val descriptor: MessageDescriptor<GoalConfigurationProto> =
            MessageDescriptor(
                fullName = "noom_contracts.tools.goals.GoalConfigurationProto",
                messageClass = GoalConfigurationProto::class,
                messageCompanion = this,
                fields = buildList(5) {
                    // Each FieldDescriptor passes descriptor as a property reference rather than
                    // its value, because descriptor is still being initialized while this list is
                    // built and reading it here would see it unassigned. number is the wire tag:
                    // changing or reusing one breaks reading of bytes written earlier. name and
                    // jsonName govern the text and JSON forms.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "evaluation_criteria",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = GoalConfigurationProto.EvaluationCriteria.Companion),
                            jsonName = "evaluationCriteria",
                            value = GoalConfigurationProto::evaluationCriteria
                        )
                    )
                    // A plain Bool has no presence, so false is never written and an absent field
                    // decodes as false; the two cannot be told apart.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "enabled_by_default",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Bool(),
                            jsonName = "enabledByDefault",
                            value = GoalConfigurationProto::enabledByDefault
                        )
                    )
                    // Message-typed fields are nullable, so null marks absence, unlike the scalar
                    // fields beside them, which fall back to zero values.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "target_by_default",
                            number = 3,
                            type = FieldDescriptor.Type.Message(messageCompanion = GoalTargetProto.Companion),
                            jsonName = "targetByDefault",
                            value = GoalConfigurationProto::targetByDefault
                        )
                    )
                    // Points at the nested Schedule message, whose cadence and interval are each
                    // optional.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "schedule_by_default",
                            number = 4,
                            type = FieldDescriptor.Type.Message(messageCompanion = GoalConfigurationProto.Schedule.Companion),
                            jsonName = "scheduleByDefault",
                            value = GoalConfigurationProto::scheduleByDefault
                        )
                    )
                    // The enum is stored through the GoalIdEnumProto.Value companion, so that
                    // companion's fromValue decides how numbers missing from its list are
                    // represented.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "goal_id",
                            number = 5,
                            type = FieldDescriptor.Type.Enum(enumCompanion = GoalIdEnumProto.Value.Companion),
                            jsonName = "goalId",
                            value = GoalConfigurationProto::goalId
                        )
                    )
                }
            )
        /**
         * Built on first access and then shared, giving an all-defaults instance without
         * allocating a new one each time.
         */
        val defaultInstance: GoalConfigurationProto by lazy { GoalConfigurationProto() }

        /**
         * Entry point the library calls to decode this type from a MessageDecoder; decodeWithImpl
         * does the reading.
         */
        override fun decodeWith(u: MessageDecoder): GoalConfigurationProto = GoalConfigurationProto.decodeWithImpl(u)
    }

    /**
     * Pairs a Formula with a Frequency. Both are optional messages, so either may be null after
     * decoding.
     */
    data class EvaluationCriteria(
        val formula: Formula? = null,
        val frequency: Frequency? = null,
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        /**
         * Same merge, shared-descriptor and cached-size pattern as the enclosing message.
         */
        override operator fun plus(other: Message?): EvaluationCriteria = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<EvaluationCriteria> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<EvaluationCriteria> {
            /**
             * Field numbers are scoped to their own message, so formula here and
             * evaluation_criteria in the parent can both use 1.
             */
            override val descriptor: MessageDescriptor<EvaluationCriteria> =
                MessageDescriptor(
                    fullName = "noom_contracts.tools.goals.GoalConfigurationProto.EvaluationCriteria",
                    messageClass = EvaluationCriteria::class,
                    messageCompanion = this,
                    fields = buildList(2) {
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "formula",
                                number = 1,
                                type = FieldDescriptor.Type.Message(messageCompanion = GoalConfigurationProto.EvaluationCriteria.Formula.Companion),
                                jsonName = "formula",
                                value = GoalConfigurationProto.EvaluationCriteria::formula
                            )
                        )
                        // frequency is tag 2 in this message; its contents are described by the
                        // Frequency companion.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "frequency",
                                number = 2,
                                type = FieldDescriptor.Type.Message(messageCompanion = GoalConfigurationProto.EvaluationCriteria.Frequency.Companion),
                                jsonName = "frequency",
                                value = GoalConfigurationProto.EvaluationCriteria::frequency
                            )
                        )
                    }
                )
            /**
             * Shared all-defaults EvaluationCriteria, with both formula and frequency null.
             */
            val defaultInstance: EvaluationCriteria by lazy { EvaluationCriteria() }

            /**
             * Decoding delegates to decodeWithImpl, just as it does for the enclosing message.
             */
            override fun decodeWith(u: MessageDecoder): EvaluationCriteria = EvaluationCriteria.decodeWithImpl(u)
        }

        /**
         * Two int32 counts and an aggregation grouping. The class enforces no relation between the
         * counts, so a decoded message may hold negatives or a requireAtLeast larger than
         * outOfLast. Callers that need a valid window must check it themselves.
         */
        data class Frequency(
            val outOfLast: Int = 0,
            val requireAtLeast: Int = 0,
            val aggregatedBy: DatapointAggregationProto.Grouping = DatapointAggregationProto.Grouping.fromValue(0),
            override val unknownFields: Map<Int, UnknownField> = mapOf()
        ) : Message {
            /**
             * Merge, descriptor and cached size work as in the other messages of this file.
             */
            override operator fun plus(other: Message?): Frequency = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<Frequency> get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<Frequency> {
                override val descriptor: MessageDescriptor<Frequency> =
                    MessageDescriptor(
                        fullName = "noom_contracts.tools.goals.GoalConfigurationProto.EvaluationCriteria.Frequency",
                        messageClass = Frequency::class,
                        messageCompanion = this,
                        fields = buildList(3) {
                            // Int32 without presence: 0 is not written and decodes back as 0, so a
                            // count of zero and a missing count look the same.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "out_of_last",
                                    number = 1,
                                    type = FieldDescriptor.Type.Primitive.Int32(),
                                    jsonName = "outOfLast",
                                    value = GoalConfigurationProto.EvaluationCriteria.Frequency::outOfLast
                                )
                            )
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "require_at_least",
                                    number = 2,
                                    type = FieldDescriptor.Type.Primitive.Int32(),
                                    jsonName = "requireAtLeast",
                                    value = GoalConfigurationProto.EvaluationCriteria.Frequency::requireAtLeast
                                )
                            )
                            // aggregatedBy defaults to Grouping.fromValue(0), which is also what
                            // an absent field decodes to.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "aggregated_by",
                                    number = 3,
                                    type = FieldDescriptor.Type.Enum(enumCompanion = DatapointAggregationProto.Grouping.Companion),
                                    jsonName = "aggregatedBy",
                                    value = GoalConfigurationProto.EvaluationCriteria.Frequency::aggregatedBy
                                )
                            )
                        }
                    )
                /**
                 * Shared all-defaults Frequency, with both counts 0.
                 */
                val defaultInstance: Frequency by lazy { Frequency() }

                override fun decodeWith(u: MessageDecoder): Frequency = Frequency.decodeWithImpl(u)
            }
        }

        /**
         * A node of an expression tree: an operator applied to a left and a right Side, each of
         * which may itself hold a Formula. For example, Formula(operator = GREATER_THAN, leftSide
         * = Side(Side.Side.Measurement(m)), rightSide = Side(Side.Side.ConstantValue(3))) compares
         * a measurement with 3. Either side may be null.
         */
        data class Formula(
            val operator: Operator.Value = Operator.Value.fromValue(0),
            val leftSide: Side? = null,
            val rightSide: Side? = null,
            override val unknownFields: Map<Int, UnknownField> = mapOf()
        ) : Message {
            /**
             * Same merge, shared-descriptor and cached-size pattern as the other messages.
             */
            override operator fun plus(other: Message?): Formula = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<Formula> get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<Formula> {
                override val descriptor: MessageDescriptor<Formula> =
                    MessageDescriptor(
                        fullName = "noom_contracts.tools.goals.GoalConfigurationProto.EvaluationCriteria.Formula",
                        messageClass = Formula::class,
                        messageCompanion = this,
                        fields = buildList(3) {
                            // The operator defaults to Value.fromValue(0), which is UNKNOWN, so a
                            // Formula with no operator set reads as UNKNOWN.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "operator",
                                    number = 1,
                                    type = FieldDescriptor.Type.Enum(enumCompanion = GoalConfigurationProto.EvaluationCriteria.Operator.Value.Companion),
                                    jsonName = "operator",
                                    value = GoalConfigurationProto.EvaluationCriteria.Formula::operator
                                )
                            )
                            // Both operands use the same Side message; the left side is tag 2 and
                            // the right side is tag 3.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "left_side",
                                    number = 2,
                                    type = FieldDescriptor.Type.Message(messageCompanion = GoalConfigurationProto.EvaluationCriteria.Side.Companion),
                                    jsonName = "leftSide",
                                    value = GoalConfigurationProto.EvaluationCriteria.Formula::leftSide
                                )
                            )
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "right_side",
                                    number = 3,
                                    type = FieldDescriptor.Type.Message(messageCompanion = GoalConfigurationProto.EvaluationCriteria.Side.Companion),
                                    jsonName = "rightSide",
                                    value = GoalConfigurationProto.EvaluationCriteria.Formula::rightSide
                                )
                            )
                        }
                    )
                /**
                 * Shared all-defaults Formula: operator UNKNOWN and both sides null.
                 */
                val defaultInstance: Formula by lazy { Formula() }

                override fun decodeWith(u: MessageDecoder): Formula = Formula.decodeWithImpl(u)
            }
        }

        /**
         * Has no fields of its own and exists to scope the Value enum. Operator messages met on
         * the wire keep any content only in unknownFields.
         */
        data class Operator(
            override val unknownFields: Map<Int, UnknownField> = mapOf()
        ) : Message {
            override operator fun plus(other: Message?): Operator = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<Operator> get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<Operator> {
                /**
                 * An empty field list, so every tag read for this message lands in unknownFields.
                 */
                override val descriptor: MessageDescriptor<Operator> =
                    MessageDescriptor(
                        fullName = "noom_contracts.tools.goals.GoalConfigurationProto.EvaluationCriteria.Operator",
                        messageClass = Operator::class,
                        messageCompanion = this,
                        fields = buildList(0) {
                        }
                    )
                val defaultInstance: Operator by lazy { Operator() }

                override fun decodeWith(u: MessageDecoder): Operator = Operator.decodeWithImpl(u)
            }

            /**
             * Enum constants are objects keyed by their int value. Equality and hashing use only
             * that number, so UNRECOGNIZED(3) equals LESS_THAN even though they are different
             * classes.
             */
            sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
                override fun equals(other: kotlin.Any?): Boolean = other is Value && other.value == value
                override fun hashCode(): Int = value.hashCode()
                /**
                 * UNRECOGNIZED has no name, so fromValue(42).toString() gives
                 * GoalConfigurationProto.EvaluationCriteria.Operator.Value.UNRECOGNIZED(value=42).
                 */
                override fun toString(): String = "GoalConfigurationProto.EvaluationCriteria.Operator.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

                /**
                 * 0 is the proto3 default, so this is the value when the operator is absent.
                 */
                object UNKNOWN : Value(0, "UNKNOWN")
                object AND : Value(1, "AND")
                object OR : Value(2, "OR")
                object LESS_THAN : Value(3, "LESS_THAN")
                object LESS_OR_EQUAL_TO : Value(4, "LESS_OR_EQUAL_TO")
                object GREATER_THAN : Value(5, "GREATER_THAN")
                object GREATER_OR_EQUAL_TO : Value(6, "GREATER_OR_EQUAL_TO")
                object EQUALS : Value(7, "EQUALS")
                object PLUS : Value(8, "PLUS")
                object MINUS : Value(9, "MINUS")
                object MULTIPLIED_BY : Value(10, "MULTIPLIED_BY")
                object DIVIDED_BY : Value(11, "DIVIDED_BY")
                /**
                 * Carries numbers outside 0..11, so a message holding an operator not listed here
                 * still decodes instead of failing. Each call makes a new instance, and equality
                 * still holds because it compares value.
                 */
                class UNRECOGNIZED(value: Int) : Value(value)

                companion object : Message.Enum.Companion<Value> {
                    /**
                     * values leaves out UNRECOGNIZED and is built on first use. A new constant
                     * must be added here as well as declared, or fromValue and fromName will not
                     * find it.
                     */
                    val values: List<Value> by lazy { listOf(UNKNOWN, AND, OR, LESS_THAN, LESS_OR_EQUAL_TO, GREATER_THAN, GREATER_OR_EQUAL_TO, EQUALS, PLUS, MINUS, MULTIPLIED_BY, DIVIDED_BY) }
                    /**
                     * Linear search over values: fromValue(5) returns GREATER_THAN and
                     * fromValue(-1) returns UNRECOGNIZED(-1). It never throws.
                     */
                    override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
                    /**
                     * Matches the exact, case-sensitive constant name. Unlike fromValue, it throws
                     * IllegalArgumentException for a name not in values, such as "GT", and no name
                     * maps to UNRECOGNIZED.
                     */
                    override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
                }
            }
        }

        /**
         * Holds one operand as a one-of: side holds at most one case, and null means none. The
         * four getters below are views of side, each null unless side holds its case. For example,
         * with side = Side.Side.ConstantValue(0), constantValue is 0 and formula, measurement and
         * target are null.
         */
        data class Side(
            val side: GoalConfigurationProto.EvaluationCriteria.Side.Side<*>? = null,
            override val unknownFields: Map<Int, UnknownField> = mapOf()
        ) : Message {
            /**
             * Types are written fully qualified because the nested one-of class is also named
             * Side; the full path keeps the message and the one-of apart.
             */
            override operator fun plus(other: Message?): GoalConfigurationProto.EvaluationCriteria.Side = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<GoalConfigurationProto.EvaluationCriteria.Side> get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }
            /**
             * These getters are what the descriptor's value references read, so encoding sees null
             * for every case but the one set. They are recomputed on each read, not stored.
             */
            val constantValue: Int? get() = (side as? GoalConfigurationProto.EvaluationCriteria.Side.Side.ConstantValue)?.value
            val formula: GoalConfigurationProto.EvaluationCriteria.Formula? get() = (side as? GoalConfigurationProto.EvaluationCriteria.Side.Side.Formula)?.value
            val measurement: GoalConfigurationProto.EvaluationCriteria.Side.MeasurementValue? get() = (side as? GoalConfigurationProto.EvaluationCriteria.Side.Side.Measurement)?.value
            val target: String? get() = (side as? GoalConfigurationProto.EvaluationCriteria.Side.Side.Target)?.value

            companion object : Message.Companion<GoalConfigurationProto.EvaluationCriteria.Side> {
                override val descriptor: MessageDescriptor<GoalConfigurationProto.EvaluationCriteria.Side> =
                    MessageDescriptor(
                        fullName = "noom_contracts.tools.goals.GoalConfigurationProto.EvaluationCriteria.Side",
                        messageClass = GoalConfigurationProto.EvaluationCriteria.Side::class,
                        messageCompanion = this,
                        fields = buildList(4) {
                            // oneofMember marks these four fields as one group. Under protobuf
                            // rules, when bytes carry more than one of them, only the last one
                            // read is kept.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "formula",
                                    number = 1,
                                    type = FieldDescriptor.Type.Message(messageCompanion = GoalConfigurationProto.EvaluationCriteria.Formula.Companion),
                                    oneofMember = true,
                                    jsonName = "formula",
                                    value = GoalConfigurationProto.EvaluationCriteria.Side::formula
                                )
                            )
                            // measurement refers to a MeasurementValue message rather than holding
                            // a number itself.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "measurement",
                                    number = 2,
                                    type = FieldDescriptor.Type.Message(messageCompanion = GoalConfigurationProto.EvaluationCriteria.Side.MeasurementValue.Companion),
                                    oneofMember = true,
                                    jsonName = "measurement",
                                    value = GoalConfigurationProto.EvaluationCriteria.Side::measurement
                                )
                            )
                            // hasPresence = true lets a set constant of 0 be written and told
                            // apart from having no operand, which a plain Int32 field could not
                            // do.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "constant_value",
                                    number = 3,
                                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                                    oneofMember = true,
                                    jsonName = "constantValue",
                                    value = GoalConfigurationProto.EvaluationCriteria.Side::constantValue
                                )
                            )
                            // target also has presence, so a set value is encoded even when it
                            // equals the string default.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "target",
                                    number = 4,
                                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                    oneofMember = true,
                                    jsonName = "target",
                                    value = GoalConfigurationProto.EvaluationCriteria.Side::target
                                )
                            )
                        }
                    )
                /**
                 * Shared all-defaults Side, with side null.
                 */
                val defaultInstance: GoalConfigurationProto.EvaluationCriteria.Side by lazy { GoalConfigurationProto.EvaluationCriteria.Side() }

                override fun decodeWith(u: MessageDecoder): GoalConfigurationProto.EvaluationCriteria.Side = GoalConfigurationProto.EvaluationCriteria.Side.decodeWithImpl(u)
            }

            /**
             * Refers to a measurement by a type id plus an attribute string. Both fall back to
             * proto3 zero values when absent, and the type id comes from
             * MeasurementTypeProto.Id.fromValue(0).
             */
            data class MeasurementValue(
                val `type`: MeasurementTypeProto.Id = MeasurementTypeProto.Id.fromValue(0),
                val attribute: String = "",
                override val unknownFields: Map<Int, UnknownField> = mapOf()
            ) : Message {
                override operator fun plus(other: Message?): MeasurementValue = protoMergeImpl(other)
                override val descriptor: MessageDescriptor<MeasurementValue> get() = Companion.descriptor
                override val protoSize: Int by lazy { super.protoSize }

                companion object : Message.Companion<MeasurementValue> {
                    override val descriptor: MessageDescriptor<MeasurementValue> =
                        MessageDescriptor(
                            fullName = "noom_contracts.tools.goals.GoalConfigurationProto.EvaluationCriteria.Side.MeasurementValue",
                            messageClass = MeasurementValue::class,
                            messageCompanion = this,
                            fields = buildList(2) {
                                // The proto field is named type, which is why the Kotlin property
                                // needs backticks.
                                add(
                                    FieldDescriptor(
                                        messageDescriptor = this@Companion::descriptor,
                                        name = "type",
                                        number = 1,
                                        type = FieldDescriptor.Type.Enum(enumCompanion = MeasurementTypeProto.Id.Companion),
                                        jsonName = "type",
                                        value = GoalConfigurationProto.EvaluationCriteria.Side.MeasurementValue::type
                                    )
                                )
                                add(
                                    FieldDescriptor(
                                        messageDescriptor = this@Companion::descriptor,
                                        name = "attribute",
                                        number = 2,
                                        type = FieldDescriptor.Type.Primitive.String(),
                                        jsonName = "attribute",
                                        value = GoalConfigurationProto.EvaluationCriteria.Side.MeasurementValue::attribute
                                    )
                                )
                            }
                        )
                    /**
                     * Shared all-defaults MeasurementValue.
                     */
                    val defaultInstance: MeasurementValue by lazy { MeasurementValue() }

                    override fun decodeWith(u: MessageDecoder): MeasurementValue = MeasurementValue.decodeWithImpl(u)
                }
            }

            /**
             * The one-of cases; each wraps its value, and the getters above match on these
             * classes. ConstantValue and Target have default arguments, while Formula and
             * Measurement require a value.
             */
            sealed class Side<V>(value: V) : Message.OneOf<V>(value) {
                class ConstantValue(constantValue: Int = 0) : GoalConfigurationProto.EvaluationCriteria.Side.Side<Int>(constantValue)
                class Formula(formula: GoalConfigurationProto.EvaluationCriteria.Formula) : GoalConfigurationProto.EvaluationCriteria.Side.Side<GoalConfigurationProto.EvaluationCriteria.Formula>(formula)
                class Measurement(measurement: GoalConfigurationProto.EvaluationCriteria.Side.MeasurementValue) : GoalConfigurationProto.EvaluationCriteria.Side.Side<GoalConfigurationProto.EvaluationCriteria.Side.MeasurementValue>(measurement)
                class Target(target: String = "") : GoalConfigurationProto.EvaluationCriteria.Side.Side<String>(target)
            }
        }
    }

    /**
     * A cadence message plus a one-of interval. The two are independent, so either, both or
     * neither may be set.
     */
    data class Schedule(
        val cadence: Cadence? = null,
        val interval: Interval<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        /**
         * Same merge, shared-descriptor and cached-size pattern as the other messages.
         */
        override operator fun plus(other: Message?): Schedule = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<Schedule> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }
        /**
         * duration and period are views over interval, and at most one is non-null. For example,
         * interval = Interval.Period(p) gives period == p and duration == null.
         */
        val duration: pbandk.wkt.Duration? get() = (interval as? Schedule.Interval.Duration)?.value
        val period: PeriodProto? get() = (interval as? Schedule.Interval.Period)?.value

        companion object : Message.Companion<Schedule> {
            override val descriptor: MessageDescriptor<Schedule> =
                MessageDescriptor(
                    fullName = "noom_contracts.tools.goals.GoalConfigurationProto.Schedule",
                    messageClass = Schedule::class,
                    messageCompanion = this,
                    fields = buildList(3) {
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "cadence",
                                number = 1,
                                type = FieldDescriptor.Type.Message(messageCompanion = GoalConfigurationProto.Schedule.Cadence.Companion),
                                jsonName = "cadence",
                                value = GoalConfigurationProto.Schedule::cadence
                            )
                        )
                        // Tags 2 and 3 form the interval group, while cadence at tag 1 stands
                        // outside any one-of.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "duration",
                                number = 2,
                                type = FieldDescriptor.Type.Message(messageCompanion = pbandk.wkt.Duration.Companion),
                                oneofMember = true,
                                jsonName = "duration",
                                value = GoalConfigurationProto.Schedule::duration
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "period",
                                number = 3,
                                type = FieldDescriptor.Type.Message(messageCompanion = PeriodProto.Companion),
                                oneofMember = true,
                                jsonName = "period",
                                value = GoalConfigurationProto.Schedule::period
                            )
                        )
                    }
                )
            /**
             * Shared all-defaults Schedule, with no cadence and no interval.
             */
            val defaultInstance: Schedule by lazy { Schedule() }

            override fun decodeWith(u: MessageDecoder): Schedule = Schedule.decodeWithImpl(u)
        }

        /**
         * The one-of holder is named Interval, while its fields are duration and period. Duration
         * wraps pbandk's well-known Duration message, not kotlin.time.Duration.
         */
        sealed class Interval<T>(value: T) : Message.OneOf<T>(value) {
            class Duration(duration: pbandk.wkt.Duration) : Interval<pbandk.wkt.Duration>(duration)
            class Period(period: PeriodProto) : Interval<PeriodProto>(period)
        }

        /**
         * Wraps a one-of that has a single case, OnDaysOfWeek. A null cadence means no case was
         * chosen, which is distinct from choosing OnDaysOfWeek with an empty day list.
         */
        data class Cadence(
            val cadence: GoalConfigurationProto.Schedule.Cadence.Cadence<*>? = null,
            override val unknownFields: Map<Int, UnknownField> = mapOf()
        ) : Message {
            override operator fun plus(other: Message?): GoalConfigurationProto.Schedule.Cadence = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<GoalConfigurationProto.Schedule.Cadence> get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }
            /**
             * Non-null only when cadence holds the OnDaysOfWeek case; the descriptor reads this
             * getter to encode the field.
             */
            val onDaysOfWeek: GoalConfigurationProto.Schedule.Cadence.OnDaysOfWeek? get() = (cadence as? GoalConfigurationProto.Schedule.Cadence.Cadence.OnDaysOfWeek)?.value

            companion object : Message.Companion<GoalConfigurationProto.Schedule.Cadence> {
                override val descriptor: MessageDescriptor<GoalConfigurationProto.Schedule.Cadence> =
                    MessageDescriptor(
                        fullName = "noom_contracts.tools.goals.GoalConfigurationProto.Schedule.Cadence",
                        messageClass = GoalConfigurationProto.Schedule.Cadence::class,
                        messageCompanion = this,
                        fields = buildList(1) {
                            // The sole field is still flagged as a one-of member, so it follows
                            // one-of presence: once chosen, it is encoded even when its message is
                            // empty.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "on_days_of_week",
                                    number = 1,
                                    type = FieldDescriptor.Type.Message(messageCompanion = GoalConfigurationProto.Schedule.Cadence.OnDaysOfWeek.Companion),
                                    oneofMember = true,
                                    jsonName = "onDaysOfWeek",
                                    value = GoalConfigurationProto.Schedule.Cadence::onDaysOfWeek
                                )
                            )
                        }
                    )
                /**
                 * Shared all-defaults Cadence, with cadence null.
                 */
                val defaultInstance: GoalConfigurationProto.Schedule.Cadence by lazy { GoalConfigurationProto.Schedule.Cadence() }

                override fun decodeWith(u: MessageDecoder): GoalConfigurationProto.Schedule.Cadence = GoalConfigurationProto.Schedule.Cadence.decodeWithImpl(u)
            }

            /**
             * A same-named nested one-of. Its OnDaysOfWeek case wraps the OnDaysOfWeek message
             * declared below, which is why both names are written in full.
             */
            sealed class Cadence<V>(value: V) : Message.OneOf<V>(value) {
                class OnDaysOfWeek(onDaysOfWeek: GoalConfigurationProto.Schedule.Cadence.OnDaysOfWeek) : GoalConfigurationProto.Schedule.Cadence.Cadence<GoalConfigurationProto.Schedule.Cadence.OnDaysOfWeek>(onDaysOfWeek)
            }

            /**
             * daysOfWeek is repeated. The list keeps order and allows duplicates, and an absent
             * field decodes as an empty list.
             */
            data class OnDaysOfWeek(
                val daysOfWeek: List<CivilDayOfWeekProto> = emptyList(),
                override val unknownFields: Map<Int, UnknownField> = mapOf()
            ) : Message {
                override operator fun plus(other: Message?): OnDaysOfWeek = protoMergeImpl(other)
                override val descriptor: MessageDescriptor<OnDaysOfWeek> get() = Companion.descriptor
                override val protoSize: Int by lazy { super.protoSize }

                companion object : Message.Companion<OnDaysOfWeek> {
                    override val descriptor: MessageDescriptor<OnDaysOfWeek> =
                        MessageDescriptor(
                            fullName = "noom_contracts.tools.goals.GoalConfigurationProto.Schedule.Cadence.OnDaysOfWeek",
                            messageClass = OnDaysOfWeek::class,
                            messageCompanion = this,
                            fields = buildList(1) {
                                // Each element is a full CivilDayOfWeekProto message rather than
                                // an enum number, so each day is encoded as its own
                                // length-delimited entry under tag 1.
                                add(
                                    FieldDescriptor(
                                        messageDescriptor = this@Companion::descriptor,
                                        name = "days_of_week",
                                        number = 1,
                                        type = FieldDescriptor.Type.Repeated<CivilDayOfWeekProto>(valueType = FieldDescriptor.Type.Message(messageCompanion = CivilDayOfWeekProto.Companion)),
                                        jsonName = "daysOfWeek",
                                        value = GoalConfigurationProto.Schedule.Cadence.OnDaysOfWeek::daysOfWeek
                                    )
                                )
                            }
                        )
                    /**
                     * Shared instance with an empty day list.
                     */
                    val defaultInstance: OnDaysOfWeek by lazy { OnDaysOfWeek() }

                    /**
                     * Decoding delegates to decodeWithImpl, just as it does for the other
                     * messages.
                     */
                    override fun decodeWith(u: MessageDecoder): OnDaysOfWeek = OnDaysOfWeek.decodeWithImpl(u)
                }
            }
        }
    }
}
