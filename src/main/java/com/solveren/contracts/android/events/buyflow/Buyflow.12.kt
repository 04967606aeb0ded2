package com.solveren.contracts.android.events.buyflow

import com.solveren.contracts.android.billing.BillingIntervalProto
import kotlin.jvm.internal.Ref
import pbandk.ListWithSize
import pbandk.MessageMap

// Field callbacks for decodeWithImpl: each stores a decoded field value in the holder for its field number.

private fun decodeFieldSetter143(
  field1: Ref.ObjectRef<Boolean?>,
  field2: Ref.ObjectRef<MessageMap.Builder<Any, Any>?>,
  field3: Ref.ObjectRef<String?>,
  field4: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as Boolean? }
  2 -> {
    field2.element = ((field2.element ?: MessageMap.Builder<Any,
        Any>())).also { it.entries.addAll(fieldValue as kotlin.sequences.Sequence<MessageMap.Entry<Any, Any>>) }
  }
  3 -> { field3.element = fieldValue as String? }
  4 -> { field4.element = fieldValue as String? }
  else -> {}
}

private fun decodeFieldSetter145(
  field1: Ref.ObjectRef<String?>,
  field2: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as String? }
  2 -> { field2.element = fieldValue as String? }
  else -> {}
}

private fun decodeFieldSetter147(
  field1: Ref.ObjectRef<String?>,
  field2: Ref.ObjectRef<String?>,
  field3: Ref.ObjectRef<ReferralEntryPointEnumProto.ReferralEntryPoint?>,
  field4: Ref.ObjectRef<ReferralMethodEnumProto.ReferralMethod?>,
  field5: Ref.ObjectRef<String?>,
  field6: Ref.ObjectRef<String?>,
  field7: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as String? }
  2 -> { field2.element = fieldValue as String? }
  3 -> { field3.element = fieldValue as
          ReferralEntryPointEnumProto.ReferralEntryPoint? }
  4 -> { field4.element = fieldValue as ReferralMethodEnumProto.ReferralMethod? }
  5 -> { field5.element = fieldValue as String? }
  6 -> { field6.element = fieldValue as String? }
  7 -> { field7.element = fieldValue as String? }
  else -> {}
}

private fun decodeFieldSetter15(fieldNumber: Int, fieldValue: Any): Unit = Unit

private fun decodeFieldSetter150(
  field1: Ref.ObjectRef<MessageMap.Builder<Any, Any>?>,
  field2: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> {
    field1.element = ((field1.element ?: MessageMap.Builder<Any,
        Any>())).also { it.entries.addAll(fieldValue as kotlin.sequences.Sequence<MessageMap.Entry<Any, Any>>) }
  }
  2 -> { field2.element = fieldValue as String? }
  else -> {}
}

private fun decodeFieldSetter152(
  field1: Ref.ObjectRef<String?>,
  field2: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as String? }
  2 -> { field2.element = fieldValue as String? }
  else -> {}
}

private fun decodeFieldSetter154(
  field1: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as String? }
  else -> {}
}

private fun decodeFieldSetter156(
  field1: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as String? }
  else -> {}
}

private fun decodeFieldSetter158(
  field1: Ref.ObjectRef<String?>,
  field2: Ref.ObjectRef<String?>,
  field3: Ref.ObjectRef<String?>,
  field4: Ref.ObjectRef<String?>,
  field5: Ref.ObjectRef<String?>,
  field6: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as String? }
  2 -> { field2.element = fieldValue as String? }
  3 -> { field3.element = fieldValue as String? }
  4 -> { field4.element = fieldValue as String? }
  5 -> { field5.element = fieldValue as String? }
  6 -> { field6.element = fieldValue as String? }
  else -> {}
}

private fun decodeFieldSetter160(
  field1: Ref.ObjectRef<String?>,
  field2: Ref.ObjectRef<String?>,
  field3: Ref.ObjectRef<String?>,
  field4: Ref.ObjectRef<String?>,
  field5: Ref.ObjectRef<String?>,
  field6: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as String? }
  2 -> { field2.element = fieldValue as String? }
  3 -> { field3.element = fieldValue as String? }
  4 -> { field4.element = fieldValue as String? }
  5 -> { field5.element = fieldValue as String? }
  6 -> { field6.element = fieldValue as String? }
  else -> {}
}

private fun decodeFieldSetter162(
  field1: Ref.ObjectRef<Boolean?>,
  field2: Ref.ObjectRef<String?>,
  field3: Ref.ObjectRef<String?>,
  field4: Ref.ObjectRef<Double?>,
  field5: Ref.ObjectRef<String?>,
  field6: Ref.ObjectRef<Double?>,
  field7: Ref.ObjectRef<Double?>,
  field8: Ref.ObjectRef<String?>,
  field9: Ref.ObjectRef<String?>,
  field10: Ref.ObjectRef<String?>,
  field11: Ref.ObjectRef<Double?>,
  field12: Ref.ObjectRef<TierTypeEnumProto.TierType?>,
  field13: Ref.ObjectRef<Int?>,
  field14: Ref.ObjectRef<BillingIntervalProto.Unit?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as Boolean? }
  2 -> { field2.element = fieldValue as String? }
  3 -> { field3.element = fieldValue as String? }
  4 -> { field4.element = fieldValue as Double? }
  5 -> { field5.element = fieldValue as String? }
  6 -> { field6.element = fieldValue as Double? }
  7 -> { field7.element = fieldValue as Double? }
  8 -> { field8.element = fieldValue as String? }
  9 -> { field9.element = fieldValue as String? }
  10 -> { field10.element = fieldValue as String? }
  11 -> { field11.element = fieldValue as Double? }
  12 -> { field12.element = fieldValue as TierTypeEnumProto.TierType? }
  13 -> { field13.element = fieldValue as Int? }
  14 -> { field14.element = fieldValue as BillingIntervalProto.Unit? }
  else -> {}
}

private fun decodeFieldSetter164(
  field1: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as String? }
  else -> {}
}

private fun decodeFieldSetter166(
  field1: Ref.ObjectRef<Boolean?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as Boolean? }
  else -> {}
}

private fun decodeFieldSetter168(
  field1: Ref.ObjectRef<String?>,
  field2: Ref.ObjectRef<String?>,
  field3: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as String? }
  2 -> { field2.element = fieldValue as String? }
  3 -> { field3.element = fieldValue as String? }
  else -> {}
}

private fun decodeFieldSetter17(
  field1: Ref.ObjectRef<String?>,
  field2: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as String? }
  2 -> { field2.element = fieldValue as String? }
  else -> {}
}

private fun decodeFieldSetter170(
  field1: Ref.ObjectRef<String?>,
  field2: Ref.ObjectRef<Boolean?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as String? }
  2 -> { field2.element = fieldValue as Boolean? }
  else -> {}
}

private fun decodeFieldSetter172(
  field1: Ref.ObjectRef<Boolean?>,
  field2: Ref.ObjectRef<Boolean?>,
  field3: Ref.ObjectRef<Boolean?>,
  field4: Ref.ObjectRef<Boolean?>,
  field5: Ref.ObjectRef<Boolean?>,
  field6: Ref.ObjectRef<Boolean?>,
  field7: Ref.ObjectRef<Boolean?>,
  field8: Ref.ObjectRef<Boolean?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as Boolean? }
  2 -> { field2.element = fieldValue as Boolean? }
  3 -> { field3.element = fieldValue as Boolean? }
  4 -> { field4.element = fieldValue as Boolean? }
  5 -> { field5.element = fieldValue as Boolean? }
  6 -> { field6.element = fieldValue as Boolean? }
  7 -> { field7.element = fieldValue as Boolean? }
  8 -> { field8.element = fieldValue as Boolean? }
  else -> {}
}

private fun decodeFieldSetter174(
  field1: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as String? }
  else -> {}
}

private fun decodeFieldSetter176(
  field1: Ref.ObjectRef<String?>,
  field2: Ref.ObjectRef<String?>,
  field3: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as String? }
  2 -> { field2.element = fieldValue as String? }
  3 -> { field3.element = fieldValue as String? }
  else -> {}
}

private fun decodeFieldSetter178(
  field1: Ref.ObjectRef<Boolean?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as Boolean? }
  else -> {}
}

private fun decodeFieldSetter180(
  field1: Ref.ObjectRef<Boolean?>,
  field2: Ref.ObjectRef<Boolean?>,
  field3: Ref.ObjectRef<Boolean?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as Boolean? }
  2 -> { field2.element = fieldValue as Boolean? }
  3 -> { field3.element = fieldValue as Boolean? }
  else -> {}
}

private fun decodeFieldSetter182(
  field1: Ref.ObjectRef<String?>,
  field2: Ref.ObjectRef<String?>,
  field3: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as String? }
  2 -> { field2.element = fieldValue as String? }
  3 -> { field3.element = fieldValue as String? }
  else -> {}
}

private fun decodeFieldSetter184(
  field1: Ref.ObjectRef<Boolean?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as Boolean? }
  else -> {}
}

private fun decodeFieldSetter186(
  field1: Ref.ObjectRef<String?>,
  field2: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as String? }
  2 -> { field2.element = fieldValue as String? }
  else -> {}
}

private fun decodeFieldSetter188(
  field1: Ref.ObjectRef<Boolean?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as Boolean? }
  else -> {}
}

private fun decodeFieldSetter19(
  field1: Ref.ObjectRef<String?>,
  field2: Ref.ObjectRef<String?>,
  field3: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as String? }
  2 -> { field2.element = fieldValue as String? }
  3 -> { field3.element = fieldValue as String? }
  else -> {}
}

private fun decodeFieldSetter192(
  field1: Ref.ObjectRef<MessageMap.Builder<Any, Any>?>,
  field2: Ref.ObjectRef<ListWithSize.Builder<Any>?>,
  field3: Ref.ObjectRef<String?>,
  field4: Ref.ObjectRef<String?>,
  field5: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> {
    field1.element = ((field1.element ?: MessageMap.Builder<Any,
        Any>())).also { it.entries.addAll(fieldValue as kotlin.sequences.Sequence<MessageMap.Entry<Any, Any>>) }
  }
  2 -> {
    field2.element = ((field2.element ?: ListWithSize.Builder<Any>())).also { it.addAll(fieldValue as kotlin.sequences.Sequence<Any>) }
  }
  3 -> { field3.element = fieldValue as String? }
  4 -> { field4.element = fieldValue as String? }
  5 -> { field5.element = fieldValue as String? }
  else -> {}
}

private fun decodeFieldSetter194(
  field1: Ref.ObjectRef<String?>,
  field2: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as String? }
  2 -> { field2.element = fieldValue as String? }
  else -> {}
}

private fun decodeFieldSetter196(
  field1: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as String? }
  else -> {}
}

private fun decodeFieldSetter198(
  field1: Ref.ObjectRef<String?>,
  field2: Ref.ObjectRef<String?>,
  field3: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as String? }
  2 -> { field2.element = fieldValue as String? }
  3 -> { field3.element = fieldValue as String? }
  else -> {}
}

private fun decodeFieldSetter200(
  field1: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as String? }
  else -> {}
}

private fun decodeFieldSetter202(
  field1: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as String? }
  else -> {}
}

private fun decodeFieldSetter204(
  field1: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as String? }
  else -> {}
}

private fun decodeFieldSetter206(
  field1: Ref.ObjectRef<Double?>,
  field2: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as Double? }
  2 -> { field2.element = fieldValue as String? }
  else -> {}
}

private fun decodeFieldSetter208(
  field1: Ref.ObjectRef<TierTypeEnumProto.TierType?>,
  field2: Ref.ObjectRef<TierTypeEnumProto.TierType?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as TierTypeEnumProto.TierType? }
  2 -> { field2.element = fieldValue as TierTypeEnumProto.TierType? }
  else -> {}
}

private fun decodeFieldSetter21(
  field1: Ref.ObjectRef<String?>,
  field2: Ref.ObjectRef<String?>,
  field3: Ref.ObjectRef<String?>,
  field4: Ref.ObjectRef<Double?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as String? }
  2 -> { field2.element = fieldValue as String? }
  3 -> { field3.element = fieldValue as String? }
  4 -> { field4.element = fieldValue as Double? }
  else -> {}
}

private fun decodeFieldSetter210(
  field1: Ref.ObjectRef<TierTypeEnumProto.TierType?>,
  field2: Ref.ObjectRef<TierTypeEnumProto.TierType?>,
  field3: Ref.ObjectRef<String?>,
  field4: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as TierTypeEnumProto.TierType? }
  2 -> { field2.element = fieldValue as TierTypeEnumProto.TierType? }
  3 -> { field3.element = fieldValue as String? }
  4 -> { field4.element = fieldValue as String? }
  else -> {}
}
