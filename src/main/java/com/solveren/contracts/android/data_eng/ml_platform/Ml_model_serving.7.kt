package com.solveren.contracts.android.data_eng.ml_platform

import com.solveren.contracts.android.data_eng.ml_platform.chat.EscalationTypeV1Proto
import com.solveren.contracts.android.data_eng.ml_platform.chat.StingSeverityV1Proto
import com.solveren.contracts.android.data_eng.ml_platform.chat.UserContextProto
import com.solveren.contracts.android.healthcare.model.PrescriptionOrderStatusEnumProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import com.solveren.contracts.android.tools.measurements.MealDataProto
import com.solveren.contracts.android.tools.measurements.MedicationDataProto
import com.solveren.contracts.android.usermodel.UserModelProto
import com.solveren.contracts.android.usermodel.baselined.goals.WeightLossGoalProto
import kotlin.jvm.internal.Ref
import kotlin.sequences.Sequence
import pbandk.ListWithSize

// This part holds the private callbacks that store each decoded field value
// into its holder, appending to list builders where the field is repeated.
private val decodeWithImpl48: (
  field1: Ref.ObjectRef<kotlin.Any?>,
  field2: Ref.DoubleRef,
  field3: Ref.ObjectRef<kotlin.Any?>,
  field4: Ref.ObjectRef<kotlin.Any?>,
  field5: Ref.ObjectRef<kotlin.Any?>,
  fieldNumber: Int,
  fieldValue: kotlin.Any
) -> Unit = { field1: Ref.ObjectRef<kotlin.Any?>, field2: Ref.DoubleRef, field3: Ref.ObjectRef<kotlin.Any?>, field4: Ref.ObjectRef<kotlin.Any?>, field5: Ref.ObjectRef<kotlin.Any?>, fieldNumber: Int, fieldValue: kotlin.Any ->
  when (fieldNumber) {
    // A singular field is simply overwritten, so if the same number arrives twice the last value
    // wins.
    1 -> field1.element = fieldValue as String
    // field2 is a DoubleRef rather than an ObjectRef, so the value is unboxed into a primitive
    // slot. A value that is not a Double throws ClassCastException instead of being stored.
    2 -> field2.element = fieldValue as Double
    3 -> field3.element = fieldValue as MedicationDataProto.DoseUnits
    4 -> field4.element = fieldValue as CivilDateTimeProto
    // A repeated field can arrive in several chunks. A builder is created only when the holder is
    // still null, and later chunks are appended with addAll. For example, chunks of 2 and then 3
    // items leave one builder of 5 items, in arrival order. The holder must hold null or a builder
    // at this point, or the cast throws.
    5 -> field5.element = ((field5.element as ListWithSize.Builder<kotlin.Any?>?) ?: ListWithSize.Builder<kotlin.Any?>()).apply { addAll(fieldValue as Sequence<kotlin.Any?>) }
    else -> {}
  }
}

/**
 * Holders are passed by position and each branch writes only the holder sharing its number, so
 * callers must supply field1 to field8 in that order. Numbers 1 and 5 collect into list builders;
 * the others are single values.
 */
private val decodeWithImpl5: (
  field1: Ref.ObjectRef<kotlin.Any?>,
  field2: Ref.ObjectRef<kotlin.Any?>,
  field3: Ref.ObjectRef<kotlin.Any?>,
  field4: Ref.ObjectRef<kotlin.Any?>,
  field5: Ref.ObjectRef<kotlin.Any?>,
  field6: Ref.ObjectRef<kotlin.Any?>,
  field7: Ref.ObjectRef<kotlin.Any?>,
  field8: Ref.ObjectRef<kotlin.Any?>,
  fieldNumber: Int,
  fieldValue: kotlin.Any
) -> Unit = { field1: Ref.ObjectRef<kotlin.Any?>, field2: Ref.ObjectRef<kotlin.Any?>, field3: Ref.ObjectRef<kotlin.Any?>, field4: Ref.ObjectRef<kotlin.Any?>, field5: Ref.ObjectRef<kotlin.Any?>, field6: Ref.ObjectRef<kotlin.Any?>, field7: Ref.ObjectRef<kotlin.Any?>, field8: Ref.ObjectRef<kotlin.Any?>, fieldNumber: Int, fieldValue: kotlin.Any ->
  when (fieldNumber) {
    // The first chunk for number 1 starts a fresh builder. If number 1 never arrives, the holder
    // keeps whatever the caller put in it.
    1 -> field1.element = ((field1.element as ListWithSize.Builder<kotlin.Any?>?) ?: ListWithSize.Builder<kotlin.Any?>()).apply { addAll(fieldValue as Sequence<kotlin.Any?>) }
    2 -> field2.element = fieldValue as UserContextProto
    3 -> field3.element = fieldValue as String
    4 -> field4.element = fieldValue as UserModelProto
    5 -> field5.element = ((field5.element as ListWithSize.Builder<kotlin.Any?>?) ?: ListWithSize.Builder<kotlin.Any?>()).apply { addAll(fieldValue as Sequence<kotlin.Any?>) }
    6 -> field6.element = fieldValue as WeightLossGoalProto
    7 -> field7.element = fieldValue as CivilDateTimeProto
    8 -> field8.element = fieldValue as CivilDateProto
    else -> {}
  }
}

/**
 * This handles two singular fields. Any other number, including one added to the message later,
 * leaves both holders untouched.
 */
private val decodeWithImpl50: (
  field1: Ref.ObjectRef<kotlin.Any?>,
  field2: Ref.ObjectRef<kotlin.Any?>,
  fieldNumber: Int,
  fieldValue: kotlin.Any
) -> Unit = { field1: Ref.ObjectRef<kotlin.Any?>, field2: Ref.ObjectRef<kotlin.Any?>, fieldNumber: Int, fieldValue: kotlin.Any ->
  when (fieldNumber) {
    1 -> field1.element = fieldValue as String
    2 -> field2.element = fieldValue as CivilDateProto
    else -> {}
  }
}

/**
 * A second Body for number 2 replaces the first rather than merging with it.
 */
private val decodeWithImpl52: (
  field1: Ref.ObjectRef<kotlin.Any?>,
  field2: Ref.ObjectRef<kotlin.Any?>,
  fieldNumber: Int,
  fieldValue: kotlin.Any
) -> Unit = { field1: Ref.ObjectRef<kotlin.Any?>, field2: Ref.ObjectRef<kotlin.Any?>, fieldNumber: Int, fieldValue: kotlin.Any ->
  when (fieldNumber) {
    1 -> field1.element = fieldValue as String
    2 -> field2.element = fieldValue as WriteAwayCheckInV1RequestProto.Body
    else -> {}
  }
}

/**
 * This callback takes nineteen holders covering numbers 1 to 20 except 7. Numbers 3, 8, 17 and 19
 * accumulate into list builders, and every other number overwrites its holder.
 */
private val decodeWithImpl58: (
  field1: Ref.ObjectRef<kotlin.Any?>,
  field2: Ref.ObjectRef<kotlin.Any?>,
  field3: Ref.ObjectRef<kotlin.Any?>,
  field4: Ref.ObjectRef<kotlin.Any?>,
  field5: Ref.ObjectRef<kotlin.Any?>,
  field6: Ref.ObjectRef<kotlin.Any?>,
  field8: Ref.ObjectRef<kotlin.Any?>,
  field9: Ref.ObjectRef<kotlin.Any?>,
  field10: Ref.ObjectRef<kotlin.Any?>,
  field11: Ref.ObjectRef<kotlin.Any?>,
  field12: Ref.ObjectRef<kotlin.Any?>,
  field13: Ref.ObjectRef<kotlin.Any?>,
  field14: Ref.ObjectRef<kotlin.Any?>,
  field15: Ref.ObjectRef<kotlin.Any?>,
  field16: Ref.ObjectRef<kotlin.Any?>,
  field17: Ref.ObjectRef<kotlin.Any?>,
  field18: Ref.ObjectRef<kotlin.Any?>,
  field19: Ref.ObjectRef<kotlin.Any?>,
  field20: Ref.ObjectRef<kotlin.Any?>,
  fieldNumber: Int,
  fieldValue: kotlin.Any
) -> Unit = { field1: Ref.ObjectRef<kotlin.Any?>, field2: Ref.ObjectRef<kotlin.Any?>, field3: Ref.ObjectRef<kotlin.Any?>, field4: Ref.ObjectRef<kotlin.Any?>, field5: Ref.ObjectRef<kotlin.Any?>, field6: Ref.ObjectRef<kotlin.Any?>, field8: Ref.ObjectRef<kotlin.Any?>, field9: Ref.ObjectRef<kotlin.Any?>, field10: Ref.ObjectRef<kotlin.Any?>, field11: Ref.ObjectRef<kotlin.Any?>, field12: Ref.ObjectRef<kotlin.Any?>, field13: Ref.ObjectRef<kotlin.Any?>, field14: Ref.ObjectRef<kotlin.Any?>, field15: Ref.ObjectRef<kotlin.Any?>, field16: Ref.ObjectRef<kotlin.Any?>, field17: Ref.ObjectRef<kotlin.Any?>, field18: Ref.ObjectRef<kotlin.Any?>, field19: Ref.ObjectRef<kotlin.Any?>, field20: Ref.ObjectRef<kotlin.Any?>, fieldNumber: Int, fieldValue: kotlin.Any ->
  when (fieldNumber) {
    // Each cast fixes the type a known number must carry. A value of the wrong type for a known
    // number fails with ClassCastException rather than being skipped like an unknown number.
    1 -> field1.element = fieldValue as UserContextProto
    2 -> field2.element = fieldValue as UserModelProto
    3 -> field3.element = ((field3.element as ListWithSize.Builder<kotlin.Any?>?) ?: ListWithSize.Builder<kotlin.Any?>()).apply { addAll(fieldValue as Sequence<kotlin.Any?>) }
    4 -> field4.element = fieldValue as CivilDateTimeProto
    5 -> field5.element = fieldValue as CheckInTypeEnumProto.Value
    6 -> field6.element = fieldValue as WeightLossGoalProto
    // This callback has no holder for number 7. A value tagged 7 falls to the else branch and is
    // dropped. It does not shift into field8, which still takes only number 8.
    8 -> field8.element = ((field8.element as ListWithSize.Builder<kotlin.Any?>?) ?: ListWithSize.Builder<kotlin.Any?>()).apply { addAll(fieldValue as Sequence<kotlin.Any?>) }
    9 -> field9.element = fieldValue as String
    10 -> field10.element = fieldValue as String
    11 -> field11.element = fieldValue as String
    12 -> field12.element = fieldValue as String
    13 -> field13.element = fieldValue as String
    14 -> field14.element = fieldValue as String
    15 -> field15.element = fieldValue as String
    16 -> field16.element = fieldValue as String
    17 -> field17.element = ((field17.element as ListWithSize.Builder<kotlin.Any?>?) ?: ListWithSize.Builder<kotlin.Any?>()).apply { addAll(fieldValue as Sequence<kotlin.Any?>) }
    // An enum value is stored as it arrives, with no check against the known entries.
    18 -> field18.element = fieldValue as PrescriptionOrderStatusEnumProto.Status
    19 -> field19.element = ((field19.element as ListWithSize.Builder<kotlin.Any?>?) ?: ListWithSize.Builder<kotlin.Any?>()).apply { addAll(fieldValue as Sequence<kotlin.Any?>) }
    20 -> field20.element = fieldValue as NextMedicationDoseProto
    else -> {}
  }
}

/**
 * Both fields are strings. A repeated number overwrites its holder, and unknown numbers are
 * ignored.
 */
private val decodeWithImpl60: (
  field1: Ref.ObjectRef<kotlin.Any?>,
  field2: Ref.ObjectRef<kotlin.Any?>,
  fieldNumber: Int,
  fieldValue: kotlin.Any
) -> Unit = { field1: Ref.ObjectRef<kotlin.Any?>, field2: Ref.ObjectRef<kotlin.Any?>, fieldNumber: Int, fieldValue: kotlin.Any ->
  when (fieldNumber) {
    1 -> field1.element = fieldValue as String
    2 -> field2.element = fieldValue as String
    else -> {}
  }
}

// Message without fields: every decoded value is ignored.
private val decodeWithImpl62: (fieldNumber: Int, fieldValue: kotlin.Any) -> Unit =
    { _: Int, _: kotlin.Any ->
}

/**
 * As with the other request wrappers, only the last Body for number 2 is kept.
 */
private val decodeWithImpl64: (
  field1: Ref.ObjectRef<kotlin.Any?>,
  field2: Ref.ObjectRef<kotlin.Any?>,
  fieldNumber: Int,
  fieldValue: kotlin.Any
) -> Unit = { field1: Ref.ObjectRef<kotlin.Any?>, field2: Ref.ObjectRef<kotlin.Any?>, fieldNumber: Int, fieldValue: kotlin.Any ->
  when (fieldNumber) {
    1 -> field1.element = fieldValue as String
    2 -> field2.element = fieldValue as WriteAwayUserMessageV1RequestProto.Body
    else -> {}
  }
}

/**
 * Numbers 1 and 4 are repeated and build lists, while numbers 2, 3, 5, 6 and 7 are single values
 * overwritten on repeat.
 */
private val decodeWithImpl68: (
  field1: Ref.ObjectRef<kotlin.Any?>,
  field2: Ref.ObjectRef<kotlin.Any?>,
  field3: Ref.ObjectRef<kotlin.Any?>,
  field4: Ref.ObjectRef<kotlin.Any?>,
  field5: Ref.ObjectRef<kotlin.Any?>,
  field6: Ref.ObjectRef<kotlin.Any?>,
  field7: Ref.ObjectRef<kotlin.Any?>,
  fieldNumber: Int,
  fieldValue: kotlin.Any
) -> Unit = { field1: Ref.ObjectRef<kotlin.Any?>, field2: Ref.ObjectRef<kotlin.Any?>, field3: Ref.ObjectRef<kotlin.Any?>, field4: Ref.ObjectRef<kotlin.Any?>, field5: Ref.ObjectRef<kotlin.Any?>, field6: Ref.ObjectRef<kotlin.Any?>, field7: Ref.ObjectRef<kotlin.Any?>, fieldNumber: Int, fieldValue: kotlin.Any ->
  when (fieldNumber) {
    1 -> field1.element = ((field1.element as ListWithSize.Builder<kotlin.Any?>?) ?: ListWithSize.Builder<kotlin.Any?>()).apply { addAll(fieldValue as Sequence<kotlin.Any?>) }
    2 -> field2.element = fieldValue as UserContextProto
    3 -> field3.element = fieldValue as UserModelProto
    4 -> field4.element = ((field4.element as ListWithSize.Builder<kotlin.Any?>?) ?: ListWithSize.Builder<kotlin.Any?>()).apply { addAll(fieldValue as Sequence<kotlin.Any?>) }
    5 -> field5.element = fieldValue as WeightLossGoalProto
    6 -> field6.element = fieldValue as CivilDateTimeProto
    7 -> field7.element = fieldValue as WriteAwayConversationTypeProto.Value
    else -> {}
  }
}

/**
 * Only the middle number, 2, is repeated. Numbers 1 and 3 are plain strings where the last value
 * wins.
 */
private val decodeWithImpl71: (
  field1: Ref.ObjectRef<kotlin.Any?>,
  field2: Ref.ObjectRef<kotlin.Any?>,
  field3: Ref.ObjectRef<kotlin.Any?>,
  fieldNumber: Int,
  fieldValue: kotlin.Any
) -> Unit = { field1: Ref.ObjectRef<kotlin.Any?>, field2: Ref.ObjectRef<kotlin.Any?>, field3: Ref.ObjectRef<kotlin.Any?>, fieldNumber: Int, fieldValue: kotlin.Any ->
  when (fieldNumber) {
    1 -> field1.element = fieldValue as String
    2 -> field2.element = ((field2.element as ListWithSize.Builder<kotlin.Any?>?) ?: ListWithSize.Builder<kotlin.Any?>()).apply { addAll(fieldValue as Sequence<kotlin.Any?>) }
    3 -> field3.element = fieldValue as String
    else -> {}
  }
}

private val decodeWithImpl73: (
  field1: Ref.ObjectRef<kotlin.Any?>,
  field2: Ref.ObjectRef<kotlin.Any?>,
  fieldNumber: Int,
  fieldValue: kotlin.Any
) -> Unit = { field1: Ref.ObjectRef<kotlin.Any?>, field2: Ref.ObjectRef<kotlin.Any?>, fieldNumber: Int, fieldValue: kotlin.Any ->
  when (fieldNumber) {
    1 -> field1.element = fieldValue as String
    2 -> field2.element = fieldValue as String
    else -> {}
  }
}

private val decodeWithImpl75: (
  field1: Ref.ObjectRef<kotlin.Any?>,
  field2: Ref.ObjectRef<kotlin.Any?>,
  fieldNumber: Int,
  fieldValue: kotlin.Any
) -> Unit = { field1: Ref.ObjectRef<kotlin.Any?>, field2: Ref.ObjectRef<kotlin.Any?>, fieldNumber: Int, fieldValue: kotlin.Any ->
  when (fieldNumber) {
    1 -> field1.element = fieldValue as String
    2 -> field2.element = fieldValue as String
    else -> {}
  }
}

/**
 * A repeated number 2 keeps only the final Body.
 */
private val decodeWithImpl77: (
  field1: Ref.ObjectRef<kotlin.Any?>,
  field2: Ref.ObjectRef<kotlin.Any?>,
  fieldNumber: Int,
  fieldValue: kotlin.Any
) -> Unit = { field1: Ref.ObjectRef<kotlin.Any?>, field2: Ref.ObjectRef<kotlin.Any?>, fieldNumber: Int, fieldValue: kotlin.Any ->
  when (fieldNumber) {
    1 -> field1.element = fieldValue as String
    2 -> field2.element = fieldValue as WriteAwayWelcomeMessageV1RequestProto.Body
    else -> {}
  }
}

/**
 * Numbers 2 and 4 carry enum values cast to their Value types, and number 5 is the only repeated
 * field.
 */
private val decodeWithImpl8: (
  field1: Ref.ObjectRef<kotlin.Any?>,
  field2: Ref.ObjectRef<kotlin.Any?>,
  field3: Ref.ObjectRef<kotlin.Any?>,
  field4: Ref.ObjectRef<kotlin.Any?>,
  field5: Ref.ObjectRef<kotlin.Any?>,
  fieldNumber: Int,
  fieldValue: kotlin.Any
) -> Unit = { field1: Ref.ObjectRef<kotlin.Any?>, field2: Ref.ObjectRef<kotlin.Any?>, field3: Ref.ObjectRef<kotlin.Any?>, field4: Ref.ObjectRef<kotlin.Any?>, field5: Ref.ObjectRef<kotlin.Any?>, fieldNumber: Int, fieldValue: kotlin.Any ->
  when (fieldNumber) {
    1 -> field1.element = fieldValue as String
    2 -> field2.element = fieldValue as EscalationTypeV1Proto.Value
    3 -> field3.element = fieldValue as String
    4 -> field4.element = fieldValue as StingSeverityV1Proto.Value
    5 -> field5.element = ((field5.element as ListWithSize.Builder<kotlin.Any?>?) ?: ListWithSize.Builder<kotlin.Any?>()).apply { addAll(fieldValue as Sequence<kotlin.Any?>) }
    else -> {}
  }
}

/**
 * Numbers 2 and 11 collect into list builders. Numbers 3 to 10 are strings, each overwritten if it
 * repeats.
 */
private val decodeWithImpl81: (
  field1: Ref.ObjectRef<kotlin.Any?>,
  field2: Ref.ObjectRef<kotlin.Any?>,
  field3: Ref.ObjectRef<kotlin.Any?>,
  field4: Ref.ObjectRef<kotlin.Any?>,
  field5: Ref.ObjectRef<kotlin.Any?>,
  field6: Ref.ObjectRef<kotlin.Any?>,
  field7: Ref.ObjectRef<kotlin.Any?>,
  field8: Ref.ObjectRef<kotlin.Any?>,
  field9: Ref.ObjectRef<kotlin.Any?>,
  field10: Ref.ObjectRef<kotlin.Any?>,
  field11: Ref.ObjectRef<kotlin.Any?>,
  fieldNumber: Int,
  fieldValue: kotlin.Any
) -> Unit = { field1: Ref.ObjectRef<kotlin.Any?>, field2: Ref.ObjectRef<kotlin.Any?>, field3: Ref.ObjectRef<kotlin.Any?>, field4: Ref.ObjectRef<kotlin.Any?>, field5: Ref.ObjectRef<kotlin.Any?>, field6: Ref.ObjectRef<kotlin.Any?>, field7: Ref.ObjectRef<kotlin.Any?>, field8: Ref.ObjectRef<kotlin.Any?>, field9: Ref.ObjectRef<kotlin.Any?>, field10: Ref.ObjectRef<kotlin.Any?>, field11: Ref.ObjectRef<kotlin.Any?>, fieldNumber: Int, fieldValue: kotlin.Any ->
  when (fieldNumber) {
    1 -> field1.element = fieldValue as UserContextProto
    2 -> field2.element = ((field2.element as ListWithSize.Builder<kotlin.Any?>?) ?: ListWithSize.Builder<kotlin.Any?>()).apply { addAll(fieldValue as Sequence<kotlin.Any?>) }
    3 -> field3.element = fieldValue as String
    4 -> field4.element = fieldValue as String
    5 -> field5.element = fieldValue as String
    6 -> field6.element = fieldValue as String
    7 -> field7.element = fieldValue as String
    8 -> field8.element = fieldValue as String
    9 -> field9.element = fieldValue as String
    10 -> field10.element = fieldValue as String
    11 -> field11.element = ((field11.element as ListWithSize.Builder<kotlin.Any?>?) ?: ListWithSize.Builder<kotlin.Any?>()).apply { addAll(fieldValue as Sequence<kotlin.Any?>) }
    else -> {}
  }
}

private val decodeWithImpl83: (
  field1: Ref.ObjectRef<kotlin.Any?>,
  field2: Ref.ObjectRef<kotlin.Any?>,
  fieldNumber: Int,
  fieldValue: kotlin.Any
) -> Unit = { field1: Ref.ObjectRef<kotlin.Any?>, field2: Ref.ObjectRef<kotlin.Any?>, fieldNumber: Int, fieldValue: kotlin.Any ->
  when (fieldNumber) {
    1 -> field1.element = fieldValue as String
    2 -> field2.element = fieldValue as String
    else -> {}
  }
}

private val decodeWithImpl85: (
  field1: Ref.ObjectRef<kotlin.Any?>,
  field2: Ref.ObjectRef<kotlin.Any?>,
  fieldNumber: Int,
  fieldValue: kotlin.Any
) -> Unit = { field1: Ref.ObjectRef<kotlin.Any?>, field2: Ref.ObjectRef<kotlin.Any?>, fieldNumber: Int, fieldValue: kotlin.Any ->
  when (fieldNumber) {
    1 -> field1.element = fieldValue as String
    2 -> field2.element = fieldValue as String
    else -> {}
  }
}

/**
 * Number 2 is singular, so the last Body wins.
 */
private val decodeWithImpl87: (
  field1: Ref.ObjectRef<kotlin.Any?>,
  field2: Ref.ObjectRef<kotlin.Any?>,
  fieldNumber: Int,
  fieldValue: kotlin.Any
) -> Unit = { field1: Ref.ObjectRef<kotlin.Any?>, field2: Ref.ObjectRef<kotlin.Any?>, fieldNumber: Int, fieldValue: kotlin.Any ->
  when (fieldNumber) {
    1 -> field1.element = fieldValue as String
    2 -> field2.element = fieldValue as WinYourWeekV1RequestProto.Body
    else -> {}
  }
}

/**
 * Numbers 3 and 8 are repeated. The holder list skips 7, so callers pass seven holders, not eight.
 */
private val decodeWithImpl91: (
  field1: Ref.ObjectRef<kotlin.Any?>,
  field2: Ref.ObjectRef<kotlin.Any?>,
  field3: Ref.ObjectRef<kotlin.Any?>,
  field4: Ref.ObjectRef<kotlin.Any?>,
  field5: Ref.ObjectRef<kotlin.Any?>,
  field6: Ref.ObjectRef<kotlin.Any?>,
  field8: Ref.ObjectRef<kotlin.Any?>,
  fieldNumber: Int,
  fieldValue: kotlin.Any
) -> Unit = { field1: Ref.ObjectRef<kotlin.Any?>, field2: Ref.ObjectRef<kotlin.Any?>, field3: Ref.ObjectRef<kotlin.Any?>, field4: Ref.ObjectRef<kotlin.Any?>, field5: Ref.ObjectRef<kotlin.Any?>, field6: Ref.ObjectRef<kotlin.Any?>, field8: Ref.ObjectRef<kotlin.Any?>, fieldNumber: Int, fieldValue: kotlin.Any ->
  when (fieldNumber) {
    1 -> field1.element = fieldValue as UserContextProto
    2 -> field2.element = fieldValue as UserModelProto
    3 -> field3.element = ((field3.element as ListWithSize.Builder<kotlin.Any?>?) ?: ListWithSize.Builder<kotlin.Any?>()).apply { addAll(fieldValue as Sequence<kotlin.Any?>) }
    4 -> field4.element = fieldValue as CivilDateProto
    5 -> field5.element = fieldValue as WYWReportTypeEnumProto.Value
    6 -> field6.element = fieldValue as WeightLossGoalProto
    // There is no holder for number 7 here either. Such a value is discarded by the else branch,
    // and field8 keeps receiving only number 8.
    8 -> field8.element = ((field8.element as ListWithSize.Builder<kotlin.Any?>?) ?: ListWithSize.Builder<kotlin.Any?>()).apply { addAll(fieldValue as Sequence<kotlin.Any?>) }
    else -> {}
  }
}

/**
 * Numbers 1 to 4 are strings and number 5 is the only list, built lazily on its first chunk.
 */
private val decodeWithImpl94: (
  field1: Ref.ObjectRef<kotlin.Any?>,
  field2: Ref.ObjectRef<kotlin.Any?>,
  field3: Ref.ObjectRef<kotlin.Any?>,
  field4: Ref.ObjectRef<kotlin.Any?>,
  field5: Ref.ObjectRef<kotlin.Any?>,
  fieldNumber: Int,
  fieldValue: kotlin.Any
) -> Unit = { field1: Ref.ObjectRef<kotlin.Any?>, field2: Ref.ObjectRef<kotlin.Any?>, field3: Ref.ObjectRef<kotlin.Any?>, field4: Ref.ObjectRef<kotlin.Any?>, field5: Ref.ObjectRef<kotlin.Any?>, fieldNumber: Int, fieldValue: kotlin.Any ->
  when (fieldNumber) {
    1 -> field1.element = fieldValue as String
    2 -> field2.element = fieldValue as String
    3 -> field3.element = fieldValue as String
    4 -> field4.element = fieldValue as String
    5 -> field5.element = ((field5.element as ListWithSize.Builder<kotlin.Any?>?) ?: ListWithSize.Builder<kotlin.Any?>()).apply { addAll(fieldValue as Sequence<kotlin.Any?>) }
    else -> {}
  }
}

/**
 * The Body value for number 2 is stored whole; nothing here merges it with an earlier Body.
 */
private val decodeWithImpl96: (
  field1: Ref.ObjectRef<kotlin.Any?>,
  field2: Ref.ObjectRef<kotlin.Any?>,
  fieldNumber: Int,
  fieldValue: kotlin.Any
) -> Unit = { field1: Ref.ObjectRef<kotlin.Any?>, field2: Ref.ObjectRef<kotlin.Any?>, fieldNumber: Int, fieldValue: kotlin.Any ->
  when (fieldNumber) {
    1 -> field1.element = fieldValue as String
    2 -> field2.element = fieldValue as MealLogContextualInsightV1RequestProto.Body
    else -> {}
  }
}

/**
 * Only number 4 is repeated. An empty message leaves all five holders as the caller set them.
 */
private val decodeWithImpl99: (
  field1: Ref.ObjectRef<kotlin.Any?>,
  field2: Ref.ObjectRef<kotlin.Any?>,
  field3: Ref.ObjectRef<kotlin.Any?>,
  field4: Ref.ObjectRef<kotlin.Any?>,
  field5: Ref.ObjectRef<kotlin.Any?>,
  fieldNumber: Int,
  fieldValue: kotlin.Any
) -> Unit = { field1: Ref.ObjectRef<kotlin.Any?>, field2: Ref.ObjectRef<kotlin.Any?>, field3: Ref.ObjectRef<kotlin.Any?>, field4: Ref.ObjectRef<kotlin.Any?>, field5: Ref.ObjectRef<kotlin.Any?>, fieldNumber: Int, fieldValue: kotlin.Any ->
  when (fieldNumber) {
    1 -> field1.element = fieldValue as UserContextProto
    2 -> field2.element = fieldValue as MealDataProto
    3 -> field3.element = fieldValue as UserModelProto
    4 -> field4.element = ((field4.element as ListWithSize.Builder<kotlin.Any?>?) ?: ListWithSize.Builder<kotlin.Any?>()).apply { addAll(fieldValue as Sequence<kotlin.Any?>) }
    5 -> field5.element = fieldValue as CivilDateTimeProto
    else -> {}
  }
}
