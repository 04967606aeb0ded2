package com.solveren.contracts.android.events.buyflow

import com.solveren.contracts.android.billing.BillingIntervalProto
import kotlin.jvm.internal.Ref
import pbandk.ListWithSize
import pbandk.MessageMap

// Each function below stores one decoded field value into the holder that matches its field number.
// Repeated fields are collected into a ListWithSize.Builder, map fields into a MessageMap.Builder.

@Suppress("UNCHECKED_CAST")
private fun decodeWithImplLambda252(
    field1: Ref.ObjectRef<String?>, field2: Ref.ObjectRef<String?>, field3: Ref.ObjectRef<String?>,
    field4: Ref.ObjectRef<String?>, field5: Ref.ObjectRef<String?>, field6: Ref.ObjectRef<String?>,
    field7: Ref.ObjectRef<String?>, field8: Ref.ObjectRef<String?>, field9: Ref.ObjectRef<Boolean?>,
    field10: Ref.ObjectRef<String?>, field11: Ref.ObjectRef<String?>, field12: Ref.ObjectRef<String?>,
    field13: Ref.ObjectRef<String?>, field14: Ref.ObjectRef<String?>, field15: Ref.ObjectRef<String?>,
    field16: Ref.ObjectRef<Boolean?>, field17: Ref.ObjectRef<String?>, field18: Ref.ObjectRef<String?>,
    field19: Ref.ObjectRef<Boolean?>, field20: Ref.ObjectRef<Boolean?>, field21: Ref.ObjectRef<String?>,
    field22: Ref.ObjectRef<String?>, field23: Ref.ObjectRef<ListWithSize.Builder<Any?>?>,
    field24: Ref.ObjectRef<MessageMap.Builder<Any?, Any?>?>, field25: Ref.ObjectRef<String?>,
    field26: Ref.ObjectRef<String?>, field27: Ref.ObjectRef<ListWithSize.Builder<Any?>?>,
    field28: Ref.ObjectRef<String?>, field29: Ref.ObjectRef<String?>, field30: Ref.ObjectRef<String?>,
    field31: Ref.ObjectRef<String?>, field32: Ref.ObjectRef<String?>, field33: Ref.ObjectRef<String?>,
    field34: Ref.ObjectRef<String?>, field35: Ref.ObjectRef<String?>, field36: Ref.ObjectRef<String?>,
    field37: Ref.ObjectRef<String?>, field38: Ref.ObjectRef<String?>, field39: Ref.ObjectRef<String?>,
    field40: Ref.ObjectRef<String?>, field41: Ref.ObjectRef<String?>,
    fieldNumber: Int, _fieldValue: Any
) {
    // Every scalar case overwrites, so when a field number appears more than once the last value
    // wins. A number with no case, such as 42, is dropped without error. An element that is still
    // null after decoding means that field never appeared.
    when (fieldNumber) {
        // A value whose runtime type does not match its field number throws ClassCastException.
        // Fields 9, 16, 19 and 20 take Boolean, 23 and 27 a Sequence of items, and 24 a Sequence
        // of map entries. Every other field takes String.
        1 -> field1.element = _fieldValue as String
        2 -> field2.element = _fieldValue as String
        3 -> field3.element = _fieldValue as String
        4 -> field4.element = _fieldValue as String
        5 -> field5.element = _fieldValue as String
        6 -> field6.element = _fieldValue as String
        7 -> field7.element = _fieldValue as String
        8 -> field8.element = _fieldValue as String
        9 -> field9.element = _fieldValue as Boolean
        10 -> field10.element = _fieldValue as String
        11 -> field11.element = _fieldValue as String
        12 -> field12.element = _fieldValue as String
        13 -> field13.element = _fieldValue as String
        14 -> field14.element = _fieldValue as String
        15 -> field15.element = _fieldValue as String
        16 -> field16.element = _fieldValue as Boolean
        17 -> field17.element = _fieldValue as String
        18 -> field18.element = _fieldValue as String
        19 -> field19.element = _fieldValue as Boolean
        20 -> field20.element = _fieldValue as Boolean
        21 -> field21.element = _fieldValue as String
        22 -> field22.element = _fieldValue as String
        23 -> {
            // A builder left by an earlier occurrence of field 23 is reused, so items arriving in
            // several chunks are appended rather than replaced. For example, chunks of 2 and then
            // 3 items leave 5. Creating a fresh builder on every call would drop the earlier
            // chunks.
            val element = field23.element ?: ListWithSize.Builder()
            // Because of erasure the cast only checks for a Sequence, so a wrong item type is not
            // caught at this point.
            element.addAll(_fieldValue as Sequence<Any?>)
            // Storing back matters only on the first call, when the builder was just created.
            // Later calls write the same instance again.
            field23.element = element
        }
        24 -> {
            // Map entries for field 24 accumulate across repeated occurrences in the same way.
            // Nothing here ever clears them.
            val element = field24.element ?: MessageMap.Builder()
            element.entries.addAll(_fieldValue as Sequence<MessageMap.Entry<Any?, Any?>>)
            field24.element = element
        }
        25 -> field25.element = _fieldValue as String
        26 -> field26.element = _fieldValue as String
        27 -> {
            val element = field27.element ?: ListWithSize.Builder()
            element.addAll(_fieldValue as Sequence<Any?>)
            field27.element = element
        }
        28 -> field28.element = _fieldValue as String
        29 -> field29.element = _fieldValue as String
        30 -> field30.element = _fieldValue as String
        31 -> field31.element = _fieldValue as String
        32 -> field32.element = _fieldValue as String
        33 -> field33.element = _fieldValue as String
        34 -> field34.element = _fieldValue as String
        35 -> field35.element = _fieldValue as String
        36 -> field36.element = _fieldValue as String
        37 -> field37.element = _fieldValue as String
        38 -> field38.element = _fieldValue as String
        39 -> field39.element = _fieldValue as String
        40 -> field40.element = _fieldValue as String
        41 -> field41.element = _fieldValue as String
    }
}

/**
 * Only fields 1 and 2 are kept and any other number is ignored. A repeated 1 or 2 replaces the
 * earlier value.
 */
private fun decodeWithImplLambda254(
    field1: Ref.ObjectRef<String?>, field2: Ref.ObjectRef<String?>, fieldNumber: Int, _fieldValue: Any
) {
    when (fieldNumber) {
        1 -> field1.element = _fieldValue as String
        2 -> field2.element = _fieldValue as String
    }
}

@Suppress("UNCHECKED_CAST")
private fun decodeWithImplLambda26(
    field1: Ref.ObjectRef<ListWithSize.Builder<Any?>?>, field2: Ref.ObjectRef<String?>,
    field3: Ref.ObjectRef<Double?>, field4: Ref.ObjectRef<Double?>, field5: Ref.ObjectRef<String?>,
    field6: Ref.ObjectRef<String?>, field7: Ref.ObjectRef<Boolean?>, field8: Ref.ObjectRef<Double?>,
    field9: Ref.ObjectRef<String?>, field10: Ref.ObjectRef<Int?>,
    field11: Ref.ObjectRef<BillingIntervalProto.Unit?>,
    fieldNumber: Int, _fieldValue: Any
) {
    // Fields 3, 4 and 8 must be Double, 10 must be Int, and 11 must be a
    // BillingIntervalProto.Unit, or the cast throws.
    when (fieldNumber) {
        1 -> {
            // Field 1 keeps growing across occurrences; every other field in this function is
            // overwritten.
            val element = field1.element ?: ListWithSize.Builder()
            element.addAll(_fieldValue as Sequence<Any?>)
            field1.element = element
        }
        2 -> field2.element = _fieldValue as String
        3 -> field3.element = _fieldValue as Double
        4 -> field4.element = _fieldValue as Double
        5 -> field5.element = _fieldValue as String
        6 -> field6.element = _fieldValue as String
        7 -> field7.element = _fieldValue as Boolean
        8 -> field8.element = _fieldValue as Double
        9 -> field9.element = _fieldValue as String
        10 -> field10.element = _fieldValue as Int
        11 -> field11.element = _fieldValue as BillingIntervalProto.Unit
    }
}

private fun decodeWithImplLambda28(
    field1: Ref.ObjectRef<String?>, field2: Ref.ObjectRef<String?>, fieldNumber: Int, _fieldValue: Any
) {
    when (fieldNumber) {
        1 -> field1.element = _fieldValue as String
        2 -> field2.element = _fieldValue as String
    }
}

// Ignores every field value.
private fun decodeWithImplLambda3(fieldNumber: Int, unused: Any) {
}

private fun decodeWithImplLambda30(
    field1: Ref.ObjectRef<String?>, field2: Ref.ObjectRef<String?>, fieldNumber: Int, _fieldValue: Any
) {
    when (fieldNumber) {
        1 -> field1.element = _fieldValue as String
        2 -> field2.element = _fieldValue as String
    }
}

private fun decodeWithImplLambda32(
    field1: Ref.ObjectRef<String?>, field2: Ref.ObjectRef<String?>, fieldNumber: Int, _fieldValue: Any
) {
    when (fieldNumber) {
        1 -> field1.element = _fieldValue as String
        2 -> field2.element = _fieldValue as String
    }
}

private fun decodeWithImplLambda34(
    field1: Ref.ObjectRef<String?>, field2: Ref.ObjectRef<String?>, field3: Ref.ObjectRef<String?>,
    fieldNumber: Int, _fieldValue: Any
) {
    when (fieldNumber) {
        1 -> field1.element = _fieldValue as String
        2 -> field2.element = _fieldValue as String
        3 -> field3.element = _fieldValue as String
    }
}

/**
 * Any field number other than 1 is ignored, and a second field 1 replaces the first.
 */
private fun decodeWithImplLambda36(field1: Ref.ObjectRef<Boolean?>, fieldNumber: Int, _fieldValue: Any) {
    if (fieldNumber == 1) {
        field1.element = _fieldValue as Boolean
    }
}

private fun decodeWithImplLambda38(
    field1: Ref.ObjectRef<String?>, field2: Ref.ObjectRef<String?>, field3: Ref.ObjectRef<String?>,
    fieldNumber: Int, _fieldValue: Any
) {
    when (fieldNumber) {
        1 -> field1.element = _fieldValue as String
        2 -> field2.element = _fieldValue as String
        3 -> field3.element = _fieldValue as String
    }
}

private fun decodeWithImplLambda40(
    field1: Ref.ObjectRef<String?>, field2: Ref.ObjectRef<Double?>, field3: Ref.ObjectRef<String?>,
    field4: Ref.ObjectRef<String?>, field5: Ref.ObjectRef<Double?>,
    field6: Ref.ObjectRef<BillingIntervalProto.Unit?>,
    fieldNumber: Int, _fieldValue: Any
) {
    // Fields 2 and 5 take Double and field 6 a BillingIntervalProto.Unit. The rest take String.
    when (fieldNumber) {
        1 -> field1.element = _fieldValue as String
        2 -> field2.element = _fieldValue as Double
        3 -> field3.element = _fieldValue as String
        4 -> field4.element = _fieldValue as String
        5 -> field5.element = _fieldValue as Double
        6 -> field6.element = _fieldValue as BillingIntervalProto.Unit
    }
}

private fun decodeWithImplLambda42(
    field1: Ref.ObjectRef<String?>, field2: Ref.ObjectRef<String?>, fieldNumber: Int, _fieldValue: Any
) {
    when (fieldNumber) {
        1 -> field1.element = _fieldValue as String
        2 -> field2.element = _fieldValue as String
    }
}

private fun decodeWithImplLambda44(field1: Ref.ObjectRef<String?>, fieldNumber: Int, _fieldValue: Any) {
    if (fieldNumber == 1) {
        field1.element = _fieldValue as String
    }
}

private fun decodeWithImplLambda46(field1: Ref.ObjectRef<Double?>, fieldNumber: Int, _fieldValue: Any) {
    if (fieldNumber == 1) {
        field1.element = _fieldValue as Double
    }
}

private fun decodeWithImplLambda48(field1: Ref.ObjectRef<String?>, fieldNumber: Int, _fieldValue: Any) {
    if (fieldNumber == 1) {
        field1.element = _fieldValue as String
    }
}

// Ignores every field value.
private fun decodeWithImplLambda5(fieldNumber: Int, unused: Any) {
}

@Suppress("UNCHECKED_CAST")
private fun decodeWithImplLambda52(
    field1: Ref.ObjectRef<MessageMap.Builder<Any?, Any?>?>, field2: Ref.ObjectRef<ListWithSize.Builder<Any?>?>,
    field3: Ref.ObjectRef<String?>, field4: Ref.ObjectRef<String?>, field5: Ref.ObjectRef<String?>,
    fieldNumber: Int, _fieldValue: Any
) {
    // Field 1 is a map and field 2 a repeated field, and both keep growing across occurrences.
    // Fields 3 to 5 are overwritten, so the last value wins.
    when (fieldNumber) {
        1 -> {
            // The existing map builder is reused so that entries from separate occurrences end up
            // in one map.
            val element = field1.element ?: MessageMap.Builder()
            element.entries.addAll(_fieldValue as Sequence<MessageMap.Entry<Any?, Any?>>)
            field1.element = element
        }
        2 -> {
            val element = field2.element ?: ListWithSize.Builder()
            element.addAll(_fieldValue as Sequence<Any?>)
            field2.element = element
        }
        3 -> field3.element = _fieldValue as String
        4 -> field4.element = _fieldValue as String
        5 -> field5.element = _fieldValue as String
    }
}

private fun decodeWithImplLambda54(
    field1: Ref.ObjectRef<String?>, field2: Ref.ObjectRef<String?>, fieldNumber: Int, _fieldValue: Any
) {
    when (fieldNumber) {
        1 -> field1.element = _fieldValue as String
        2 -> field2.element = _fieldValue as String
    }
}

private fun decodeWithImplLambda56(field1: Ref.ObjectRef<String?>, fieldNumber: Int, _fieldValue: Any) {
    if (fieldNumber == 1) {
        field1.element = _fieldValue as String
    }
}

private fun decodeWithImplLambda58(
    field1: Ref.ObjectRef<String?>, field2: Ref.ObjectRef<String?>, field3: Ref.ObjectRef<String?>,
    fieldNumber: Int, _fieldValue: Any
) {
    when (fieldNumber) {
        1 -> field1.element = _fieldValue as String
        2 -> field2.element = _fieldValue as String
        3 -> field3.element = _fieldValue as String
    }
}

private fun decodeWithImplLambda60(
    field1: Ref.ObjectRef<String?>, field2: Ref.ObjectRef<Double?>, fieldNumber: Int, _fieldValue: Any
) {
    // Field 2 must be Double. A numeric value boxed as any other type fails the cast.
    when (fieldNumber) {
        1 -> field1.element = _fieldValue as String
        2 -> field2.element = _fieldValue as Double
    }
}

private fun decodeWithImplLambda62(
    field1: Ref.ObjectRef<Boolean?>, field2: Ref.ObjectRef<String?>, fieldNumber: Int, _fieldValue: Any
) {
    // Field 1 must be Boolean and field 2 String, or the cast throws.
    when (fieldNumber) {
        1 -> field1.element = _fieldValue as Boolean
        2 -> field2.element = _fieldValue as String
    }
}

private fun decodeWithImplLambda64(field1: Ref.ObjectRef<String?>, fieldNumber: Int, _fieldValue: Any) {
    if (fieldNumber == 1) {
        field1.element = _fieldValue as String
    }
}

private fun decodeWithImplLambda66(
    field1: Ref.ObjectRef<String?>, field2: Ref.ObjectRef<Boolean?>, field3: Ref.ObjectRef<String?>,
    field4: Ref.ObjectRef<String?>, fieldNumber: Int, _fieldValue: Any
) {
    // Only field 2 takes Boolean; fields 1, 3 and 4 take String.
    when (fieldNumber) {
        1 -> field1.element = _fieldValue as String
        2 -> field2.element = _fieldValue as Boolean
        3 -> field3.element = _fieldValue as String
        4 -> field4.element = _fieldValue as String
    }
}

@Suppress("UNCHECKED_CAST")
private fun decodeWithImplLambda69(
    field1: Ref.ObjectRef<ListWithSize.Builder<Any?>?>, fieldNumber: Int, _fieldValue: Any
) {
    // Every call with field 1 appends to the same builder, so the final size is the total number
    // of items over all calls. For example, 1, 4 and 2 items give 7.
    if (fieldNumber == 1) {
        val element = field1.element ?: ListWithSize.Builder()
        element.addAll(_fieldValue as Sequence<Any?>)
        field1.element = element
    }
}

// Ignores every field value.
private fun decodeWithImplLambda7(fieldNumber: Int, unused: Any) {
}

@Suppress("UNCHECKED_CAST")
private fun decodeWithImplLambda72(
    field1: Ref.ObjectRef<ListWithSize.Builder<Any?>?>, field2: Ref.ObjectRef<String?>,
    fieldNumber: Int, _fieldValue: Any
) {
    // Field 1 accumulates across occurrences; field 2 is overwritten.
    when (fieldNumber) {
        1 -> {
            val element = field1.element ?: ListWithSize.Builder()
            element.addAll(_fieldValue as Sequence<Any?>)
            field1.element = element
        }
        2 -> field2.element = _fieldValue as String
    }
}

@Suppress("UNCHECKED_CAST")
private fun decodeWithImplLambda75(
    field1: Ref.ObjectRef<ListWithSize.Builder<Any?>?>,
    field2: Ref.ObjectRef<BuyflowEnumsProto.CancellationOfferIneligibilityReason?>,
    fieldNumber: Int, _fieldValue: Any
) {
    // Field 1 accumulates, while field 2 holds only the last reason received.
    when (fieldNumber) {
        1 -> {
            val element = field1.element ?: ListWithSize.Builder()
            element.addAll(_fieldValue as Sequence<Any?>)
            field1.element = element
        }
        2 -> field2.element = _fieldValue as BuyflowEnumsProto.CancellationOfferIneligibilityReason
    }
}

@Suppress("UNCHECKED_CAST")
private fun decodeWithImplLambda78(
    field1: Ref.ObjectRef<ListWithSize.Builder<Any?>?>, fieldNumber: Int, _fieldValue: Any
) {
    if (fieldNumber == 1) {
        val element = field1.element ?: ListWithSize.Builder()
        element.addAll(_fieldValue as Sequence<Any?>)
        field1.element = element
    }
}

@Suppress("UNCHECKED_CAST")
private fun decodeWithImplLambda81(
    field1: Ref.ObjectRef<ListWithSize.Builder<Any?>?>,
    field2: Ref.ObjectRef<CancellationOfferTypeEnumProto.CancellationOfferType?>,
    fieldNumber: Int, _fieldValue: Any
) {
    // Field 1 accumulates, while field 2 holds only the last offer type received.
    when (fieldNumber) {
        1 -> {
            val element = field1.element ?: ListWithSize.Builder()
            element.addAll(_fieldValue as Sequence<Any?>)
            field1.element = element
        }
        2 -> field2.element = _fieldValue as CancellationOfferTypeEnumProto.CancellationOfferType
    }
}

@Suppress("UNCHECKED_CAST")
private fun decodeWithImplLambda84(
    field1: Ref.ObjectRef<CancellationOfferTypeEnumProto.CancellationOfferType?>,
    field2: Ref.ObjectRef<MedTierTypeEnumProto.MedTierType?>,
    field3: Ref.ObjectRef<ListWithSize.Builder<Any?>?>, field4: Ref.ObjectRef<String?>,
    fieldNumber: Int, _fieldValue: Any
) {
    // Fields 1 and 2 hold only the last enum value received, while field 3 accumulates across
    // occurrences.
    when (fieldNumber) {
        1 -> field1.element = _fieldValue as CancellationOfferTypeEnumProto.CancellationOfferType
        2 -> field2.element = _fieldValue as MedTierTypeEnumProto.MedTierType
        3 -> {
            val element = field3.element ?: ListWithSize.Builder()
            element.addAll(_fieldValue as Sequence<Any?>)
            field3.element = element
        }
        4 -> field4.element = _fieldValue as String
    }
}
