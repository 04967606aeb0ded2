/*
 * Decodes, merges and null-defaults a goal configuration message and its nested schedule, cadence
 * and evaluation-criteria messages, using the pbandk protobuf runtime. Each decodeWithImpl gathers
 * field values from MessageDecoder.readMessage into local variables. Fields that never appear keep
 * their zero, false or null starting values. The function then builds the immutable message
 * together with the unknown fields the reader returns. Each protoMergeImpl copies the incoming
 * message, so fields it does not list take the incoming values, while listed nested messages are
 * merged recursively and oneof cases are combined only when both sides hold the same message case.
 */
package com.solveren.contracts.android.tools.goals

import com.solveren.contracts.android.lib.time.CivilDayOfWeekProto
import com.solveren.contracts.android.lib.time.PeriodProto
import com.solveren.contracts.android.tools.measurements.DatapointAggregationProto
import com.solveren.contracts.android.tools.measurements.MeasurementTypeProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Duration

/**
 * Returns the receiver, or the shared default instance when it is null. The JsName gives each
 * orDefault overload in this file its own exported name, since they all share one Kotlin name.
 */
@Export
@JsName("orDefaultForGoalConfigurationProto")
public fun GoalConfigurationProto?.orDefault(): GoalConfigurationProto = this ?: GoalConfigurationProto.defaultInstance

/**
 * Returns this unchanged when plus is null or not a GoalConfigurationProto. Because copy is called
 * on the incoming message, flag and goalId always come from plus. Each of the three message fields
 * takes plus's value when this side is null, and otherwise this side's value combined with plus's
 * through its plus operator. Unknown fields from both sides are joined.
 */
internal fun GoalConfigurationProto.protoMergeImpl(plus: Message?): GoalConfigurationProto = (plus as? GoalConfigurationProto)?.let {
    it.copy(
        evaluationCriteria = evaluationCriteria?.plus(plus.evaluationCriteria) ?: plus.evaluationCriteria,
        targetByDefault = targetByDefault?.plus(plus.targetByDefault) ?: plus.targetByDefault,
        scheduleByDefault = scheduleByDefault?.plus(plus.scheduleByDefault) ?: plus.scheduleByDefault,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * readMessage calls the lambda once for each field read from the stream. Plain assignment means a
 * field number that appears twice keeps its last value. Field numbers not matched by the when are
 * left for the unknown-field map that readMessage returns.
 */
internal fun GoalConfigurationProto.Companion.decodeWithImpl(u: MessageDecoder): GoalConfigurationProto {
    var evaluationCriteria: GoalConfigurationProto.EvaluationCriteria? = null
    // Starts at false, so a message without field 2 decodes with flag false.
    var flag = false
    var targetByDefault: GoalTargetProto? = null
    var scheduleByDefault: GoalConfigurationProto.Schedule? = null
    // Starts at the enum entry for 0, which is what an absent field 5 decodes to.
    var goalId: GoalIdEnumProto.Value = GoalIdEnumProto.Value.fromValue(0)

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> evaluationCriteria = _fieldValue as GoalConfigurationProto.EvaluationCriteria
            2 -> flag = _fieldValue as Boolean
            3 -> targetByDefault = _fieldValue as GoalTargetProto
            4 -> scheduleByDefault = _fieldValue as GoalConfigurationProto.Schedule
            5 -> goalId = _fieldValue as GoalIdEnumProto.Value
        }
    }

    // Positional arguments follow the constructor's parameter order, so reordering the locals here
    // changes which field receives which value.
    return GoalConfigurationProto(evaluationCriteria, flag, targetByDefault, scheduleByDefault, goalId, unknownFields)
}

@Export
@JsName("orDefaultForGoalConfigurationProtoSchedule")
public fun GoalConfigurationProto.Schedule?.orDefault(): GoalConfigurationProto.Schedule =
    this ?: GoalConfigurationProto.Schedule.defaultInstance

/**
 * Arguments are positional: cadence, interval, unknown fields. The cadence is merged like a nested
 * message field. The interval is a oneof, and the when below decides its merged case.
 */
internal fun GoalConfigurationProto.Schedule.protoMergeImpl(plus: Message?): GoalConfigurationProto.Schedule =
    (plus as? GoalConfigurationProto.Schedule)?.let {
        it.copy(
            cadence?.plus(plus.cadence) ?: plus.cadence,
            when {
                // Both sides hold a Duration, so the two values are combined with Duration's plus
                // rather than one replacing the other.
                interval is GoalConfigurationProto.Schedule.Interval.Duration && plus.interval is GoalConfigurationProto.Schedule.Interval.Duration ->
                    GoalConfigurationProto.Schedule.Interval.Duration(
                        (interval as GoalConfigurationProto.Schedule.Interval.Duration).value +
                            (plus.interval as GoalConfigurationProto.Schedule.Interval.Duration).value
                    )
                // Both sides hold a Period, so the two PeriodProto values are combined. Mixed
                // cases fall to the else branch: a Duration on this side and a Period on plus
                // yields plus's Period. A null plus.interval keeps this side's interval.
                interval is GoalConfigurationProto.Schedule.Interval.Period && plus.interval is GoalConfigurationProto.Schedule.Interval.Period ->
                    GoalConfigurationProto.Schedule.Interval.Period(
                        (interval as GoalConfigurationProto.Schedule.Interval.Period).value +
                            (plus.interval as GoalConfigurationProto.Schedule.Interval.Period).value
                    )
                else -> plus.interval ?: interval
            },
            unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Fields 2 and 3 both write the single interval variable, so whichever appears later in the stream
 * decides the case. For example, field 2 followed by field 3 decodes as a Period.
 */
internal fun GoalConfigurationProto.Schedule.Companion.decodeWithImpl(u: MessageDecoder): GoalConfigurationProto.Schedule {
    var cadence: GoalConfigurationProto.Schedule.Cadence? = null
    var interval: GoalConfigurationProto.Schedule.Interval<*>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> cadence = _fieldValue as GoalConfigurationProto.Schedule.Cadence
            // The raw Duration value is wrapped in the oneof case class before it is stored.
            2 -> interval = GoalConfigurationProto.Schedule.Interval.Duration(_fieldValue as Duration)
            3 -> interval = GoalConfigurationProto.Schedule.Interval.Period(_fieldValue as PeriodProto)
        }
    }

    return GoalConfigurationProto.Schedule(cadence, interval, unknownFields)
}

@Export
@JsName("orDefaultForGoalConfigurationProtoScheduleCadence")
public fun GoalConfigurationProto.Schedule.Cadence?.orDefault(): GoalConfigurationProto.Schedule.Cadence =
    this ?: GoalConfigurationProto.Schedule.Cadence.defaultInstance

/**
 * The cadence oneof has only the OnDaysOfWeek case. When both sides hold it, their values are
 * merged. Otherwise plus's cadence wins unless it is null, in which case this side's cadence is
 * kept.
 */
internal fun GoalConfigurationProto.Schedule.Cadence.protoMergeImpl(plus: Message?): GoalConfigurationProto.Schedule.Cadence =
    (plus as? GoalConfigurationProto.Schedule.Cadence)?.let {
        it.copy(
            when {
                cadence is GoalConfigurationProto.Schedule.Cadence.Cadence.OnDaysOfWeek && plus.cadence is GoalConfigurationProto.Schedule.Cadence.Cadence.OnDaysOfWeek ->
                    GoalConfigurationProto.Schedule.Cadence.Cadence.OnDaysOfWeek(
                        (cadence as GoalConfigurationProto.Schedule.Cadence.Cadence.OnDaysOfWeek).value +
                            (plus.cadence as GoalConfigurationProto.Schedule.Cadence.Cadence.OnDaysOfWeek).value
                    )
                else -> plus.cadence ?: cadence
            },
            unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Field 1 is the only cadence case. Its decoded message is wrapped in the OnDaysOfWeek oneof
 * class, and all other fields end up in the unknown fields.
 */
internal fun GoalConfigurationProto.Schedule.Cadence.Companion.decodeWithImpl(u: MessageDecoder): GoalConfigurationProto.Schedule.Cadence {
    var cadence: GoalConfigurationProto.Schedule.Cadence.Cadence<*>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> cadence = GoalConfigurationProto.Schedule.Cadence.Cadence.OnDaysOfWeek(
                _fieldValue as GoalConfigurationProto.Schedule.Cadence.OnDaysOfWeek
            )
        }
    }

    return GoalConfigurationProto.Schedule.Cadence(cadence, unknownFields)
}

@Export
@JsName("orDefaultForGoalConfigurationProtoScheduleCadenceOnDaysOfWeek")
public fun GoalConfigurationProto.Schedule.Cadence.OnDaysOfWeek?.orDefault(): GoalConfigurationProto.Schedule.Cadence.OnDaysOfWeek =
    this ?: GoalConfigurationProto.Schedule.Cadence.OnDaysOfWeek.defaultInstance

/**
 * Repeated days are concatenated, with this side's days first and no duplicate removal. For
 * example, [MONDAY] merged with [MONDAY, FRIDAY] gives three entries.
 */
internal fun GoalConfigurationProto.Schedule.Cadence.OnDaysOfWeek.protoMergeImpl(plus: Message?): GoalConfigurationProto.Schedule.Cadence.OnDaysOfWeek =
    (plus as? GoalConfigurationProto.Schedule.Cadence.OnDaysOfWeek)?.let {
        it.copy(
            daysOfWeek + plus.daysOfWeek,
            unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * The cast of the decoded value to Sequence<CivilDayOfWeekProto> cannot be checked at runtime
 * because of type erasure, so the warning is suppressed.
 */
@Suppress("UNCHECKED_CAST")
internal fun GoalConfigurationProto.Schedule.Cadence.OnDaysOfWeek.Companion.decodeWithImpl(u: MessageDecoder): GoalConfigurationProto.Schedule.Cadence.OnDaysOfWeek {
    // Stays null until the first field 1 chunk arrives. Later chunks append to the same builder.
    var daysOfWeek: ListWithSize.Builder<CivilDayOfWeekProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Repeated values may arrive in several chunks; keep appending to the same builder.
            1 -> daysOfWeek = (daysOfWeek ?: ListWithSize.Builder()).also {
                it.addAll(_fieldValue as Sequence<CivilDayOfWeekProto>)
            }
        }
    }

    // Turns the accumulated builder into the list the constructor takes. The builder is still null
    // here when field 1 never appeared.
    return GoalConfigurationProto.Schedule.Cadence.OnDaysOfWeek(ListWithSize.Builder.fixed(daysOfWeek), unknownFields)
}

@Export
@JsName("orDefaultForGoalConfigurationProtoEvaluationCriteria")
public fun GoalConfigurationProto.EvaluationCriteria?.orDefault(): GoalConfigurationProto.EvaluationCriteria =
    this ?: GoalConfigurationProto.EvaluationCriteria.defaultInstance

/**
 * Arguments are positional: formula, frequency, unknown fields. Each nested message takes plus's
 * value when this side is null, and is otherwise combined with plus's value.
 */
internal fun GoalConfigurationProto.EvaluationCriteria.protoMergeImpl(plus: Message?): GoalConfigurationProto.EvaluationCriteria =
    (plus as? GoalConfigurationProto.EvaluationCriteria)?.let {
        it.copy(
            formula?.plus(plus.formula) ?: plus.formula,
            frequency?.plus(plus.frequency) ?: plus.frequency,
            unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Each field reads one nested message. A repeated field number keeps the last message read.
 */
internal fun GoalConfigurationProto.EvaluationCriteria.Companion.decodeWithImpl(u: MessageDecoder): GoalConfigurationProto.EvaluationCriteria {
    var formula: GoalConfigurationProto.EvaluationCriteria.Formula? = null
    var frequency: GoalConfigurationProto.EvaluationCriteria.Frequency? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> formula = _fieldValue as GoalConfigurationProto.EvaluationCriteria.Formula
            2 -> frequency = _fieldValue as GoalConfigurationProto.EvaluationCriteria.Frequency
        }
    }

    return GoalConfigurationProto.EvaluationCriteria(formula, frequency, unknownFields)
}

@Export
@JsName("orDefaultForGoalConfigurationProtoEvaluationCriteriaFormula")
public fun GoalConfigurationProto.EvaluationCriteria.Formula?.orDefault(): GoalConfigurationProto.EvaluationCriteria.Formula =
    this ?: GoalConfigurationProto.EvaluationCriteria.Formula.defaultInstance

/**
 * Only the two sides are merged. The operator is not listed, so it comes from plus through copy;
 * for example, a formula merged with one holding a different operator ends up with plus's
 * operator.
 */
internal fun GoalConfigurationProto.EvaluationCriteria.Formula.protoMergeImpl(plus: Message?): GoalConfigurationProto.EvaluationCriteria.Formula =
    (plus as? GoalConfigurationProto.EvaluationCriteria.Formula)?.let {
        it.copy(
            leftSide = leftSide?.plus(plus.leftSide) ?: plus.leftSide,
            rightSide = rightSide?.plus(plus.rightSide) ?: plus.rightSide,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun GoalConfigurationProto.EvaluationCriteria.Formula.Companion.decodeWithImpl(u: MessageDecoder): GoalConfigurationProto.EvaluationCriteria.Formula {
    // Starts at the enum entry for 0, which is what a formula without field 1 decodes to.
    var operator: GoalConfigurationProto.EvaluationCriteria.Operator.Value =
        GoalConfigurationProto.EvaluationCriteria.Operator.Value.fromValue(0)
    // leftSide and rightSide stay null when fields 2 and 3 are absent. The merge above treats null
    // as "take the other side".
    var leftSide: GoalConfigurationProto.EvaluationCriteria.Side? = null
    var rightSide: GoalConfigurationProto.EvaluationCriteria.Side? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> operator = _fieldValue as GoalConfigurationProto.EvaluationCriteria.Operator.Value
            2 -> leftSide = _fieldValue as GoalConfigurationProto.EvaluationCriteria.Side
            3 -> rightSide = _fieldValue as GoalConfigurationProto.EvaluationCriteria.Side
        }
    }

    return GoalConfigurationProto.EvaluationCriteria.Formula(operator, leftSide, rightSide, unknownFields)
}

@Export
@JsName("orDefaultForGoalConfigurationProtoEvaluationCriteriaOperator")
public fun GoalConfigurationProto.EvaluationCriteria.Operator?.orDefault(): GoalConfigurationProto.EvaluationCriteria.Operator =
    this ?: GoalConfigurationProto.EvaluationCriteria.Operator.defaultInstance

/**
 * The Operator message carries no fields of its own here, so merging only joins the unknown
 * fields.
 */
internal fun GoalConfigurationProto.EvaluationCriteria.Operator.protoMergeImpl(plus: Message?): GoalConfigurationProto.EvaluationCriteria.Operator =
    (plus as? GoalConfigurationProto.EvaluationCriteria.Operator)?.let {
        it.copy(
            unknownFields + plus.unknownFields
        )
    } ?: this

internal fun GoalConfigurationProto.EvaluationCriteria.Operator.Companion.decodeWithImpl(u: MessageDecoder): GoalConfigurationProto.EvaluationCriteria.Operator {
    // The callback ignores every field number and value, so the message is built from the returned
    // unknown fields alone.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return GoalConfigurationProto.EvaluationCriteria.Operator(unknownFields)
}

@Export
@JsName("orDefaultForGoalConfigurationProtoEvaluationCriteriaSide")
public fun GoalConfigurationProto.EvaluationCriteria.Side?.orDefault(): GoalConfigurationProto.EvaluationCriteria.Side =
    this ?: GoalConfigurationProto.EvaluationCriteria.Side.defaultInstance

/**
 * Only the Formula and Measurement cases hold messages that can be merged. ConstantValue and
 * Target are scalars and fall to the else branch. For example, ConstantValue(5) merged with
 * ConstantValue(7) gives 7, and a null plus.side keeps this side's case.
 */
internal fun GoalConfigurationProto.EvaluationCriteria.Side.protoMergeImpl(plus: Message?): GoalConfigurationProto.EvaluationCriteria.Side =
    (plus as? GoalConfigurationProto.EvaluationCriteria.Side)?.let {
        it.copy(
            when {
                side is GoalConfigurationProto.EvaluationCriteria.Side.Side.Formula && plus.side is GoalConfigurationProto.EvaluationCriteria.Side.Side.Formula ->
                    GoalConfigurationProto.EvaluationCriteria.Side.Side.Formula(
                        (side as GoalConfigurationProto.EvaluationCriteria.Side.Side.Formula).value +
                            (plus.side as GoalConfigurationProto.EvaluationCriteria.Side.Side.Formula).value
                    )
                side is GoalConfigurationProto.EvaluationCriteria.Side.Side.Measurement && plus.side is GoalConfigurationProto.EvaluationCriteria.Side.Side.Measurement ->
                    GoalConfigurationProto.EvaluationCriteria.Side.Side.Measurement(
                        (side as GoalConfigurationProto.EvaluationCriteria.Side.Side.Measurement).value +
                            (plus.side as GoalConfigurationProto.EvaluationCriteria.Side.Side.Measurement).value
                    )
                else -> plus.side ?: side
            },
            unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * All four fields write the single side variable, so the last of fields 1 to 4 in the stream
 * decides the case. Field 1 holds a whole Formula, which lets one side nest another formula.
 */
internal fun GoalConfigurationProto.EvaluationCriteria.Side.Companion.decodeWithImpl(u: MessageDecoder): GoalConfigurationProto.EvaluationCriteria.Side {
    var side: GoalConfigurationProto.EvaluationCriteria.Side.Side<*>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> side = GoalConfigurationProto.EvaluationCriteria.Side.Side.Formula(
                _fieldValue as GoalConfigurationProto.EvaluationCriteria.Formula
            )
            2 -> side = GoalConfigurationProto.EvaluationCriteria.Side.Side.Measurement(
                _fieldValue as GoalConfigurationProto.EvaluationCriteria.Side.MeasurementValue
            )
            // The Int value becomes the ConstantValue case directly, with no nested message to
            // decode.
            3 -> side = GoalConfigurationProto.EvaluationCriteria.Side.Side.ConstantValue(_fieldValue as Int)
            4 -> side = GoalConfigurationProto.EvaluationCriteria.Side.Side.Target(_fieldValue as String)
        }
    }

    return GoalConfigurationProto.EvaluationCriteria.Side(side, unknownFields)
}

@Export
@JsName("orDefaultForGoalConfigurationProtoEvaluationCriteriaSideMeasurementValue")
public fun GoalConfigurationProto.EvaluationCriteria.Side.MeasurementValue?.orDefault(): GoalConfigurationProto.EvaluationCriteria.Side.MeasurementValue =
    this ?: GoalConfigurationProto.EvaluationCriteria.Side.MeasurementValue.defaultInstance

/**
 * Only unknown fields are joined. id and name are not listed, so they come from plus through copy
 * and replace this side's values.
 */
internal fun GoalConfigurationProto.EvaluationCriteria.Side.MeasurementValue.protoMergeImpl(plus: Message?): GoalConfigurationProto.EvaluationCriteria.Side.MeasurementValue =
    (plus as? GoalConfigurationProto.EvaluationCriteria.Side.MeasurementValue)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun GoalConfigurationProto.EvaluationCriteria.Side.MeasurementValue.Companion.decodeWithImpl(u: MessageDecoder): GoalConfigurationProto.EvaluationCriteria.Side.MeasurementValue {
    // id starts at the enum entry for 0 and name at an empty string. Both stay that way when
    // fields 1 and 2 are absent.
    var id: MeasurementTypeProto.Id = MeasurementTypeProto.Id.fromValue(0)
    var name = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> id = _fieldValue as MeasurementTypeProto.Id
            2 -> name = _fieldValue as String
        }
    }

    return GoalConfigurationProto.EvaluationCriteria.Side.MeasurementValue(id, name, unknownFields)
}

@Export
@JsName("orDefaultForGoalConfigurationProtoEvaluationCriteriaFrequency")
public fun GoalConfigurationProto.EvaluationCriteria.Frequency?.orDefault(): GoalConfigurationProto.EvaluationCriteria.Frequency =
    this ?: GoalConfigurationProto.EvaluationCriteria.Frequency.defaultInstance

/**
 * limit, period and aggregation are not listed, so all three come from plus. Only the unknown
 * fields of both sides are kept together.
 */
internal fun GoalConfigurationProto.EvaluationCriteria.Frequency.protoMergeImpl(plus: Message?): GoalConfigurationProto.EvaluationCriteria.Frequency =
    (plus as? GoalConfigurationProto.EvaluationCriteria.Frequency)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun GoalConfigurationProto.EvaluationCriteria.Frequency.Companion.decodeWithImpl(u: MessageDecoder): GoalConfigurationProto.EvaluationCriteria.Frequency {
    // limit and period start at zero and aggregation at the enum entry for 0. Each stays there
    // when its field is missing from the stream.
    var limit = 0
    var period = 0
    var aggregation: DatapointAggregationProto.Grouping = DatapointAggregationProto.Grouping.fromValue(0)

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> limit = _fieldValue as Int
            2 -> period = _fieldValue as Int
            3 -> aggregation = _fieldValue as DatapointAggregationProto.Grouping
        }
    }

    // Positional order is limit, period, aggregation, unknown fields. limit and period are both
    // Int, so swapping them here would still compile.
    return GoalConfigurationProto.EvaluationCriteria.Frequency(limit, period, aggregation, unknownFields)
}
