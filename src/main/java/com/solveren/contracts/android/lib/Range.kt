/*
 * Builds pbandk decoding and merging for Int32RangeProto, which has an optional Int lower bound
 * and an optional Int upper bound. When merging, each bound comes from the other message if it is
 * non-null and otherwise stays as this one's. For example, lower=1, upper=5 merged with
 * lower=null, upper=9 gives lower=1, upper=9.
 */
package com.solveren.contracts.android.lib

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Both bounds start null, so a bound absent from the input stays null rather than becoming 0.
 */
internal fun Int32RangeProto.Companion.decodeWithImpl(u: MessageDecoder): Int32RangeProto {
    var lower: Int? = null
    var upper: Int? = null

    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            // Only numbers 1 and 2 are assigned. The nullable cast lets a null value through.
            1 -> lower = fieldValue as Int?
            2 -> upper = fieldValue as Int?
        }
    }
    // Unknown fields kept by readMessage go into the result, so protoMergeImpl can later join
    // them.
    return Int32RangeProto(lower, upper, unknownFields)
}

/**
 * Default implementation for [Message.plus].
 */
internal fun Int32RangeProto.protoMergeImpl(plus: Message?): Int32RangeProto = (plus as? Int32RangeProto)?.copy(
    lower = plus.lower ?: lower,
    upper = plus.upper ?: upper,
    unknownFields = unknownFields + plus.unknownFields
) ?: this

/**
 * Returns this or the default instance if this is null.
 */
@Export
@JsName("orDefaultInt32RangeProto")
fun Int32RangeProto?.orDefault(): Int32RangeProto = this ?: Int32RangeProto.defaultInstance
