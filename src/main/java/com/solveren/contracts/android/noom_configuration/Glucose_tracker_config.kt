/*
 * Supplies the decoding and merging logic that the glucose message classes hand off to, plus
 * null-to-default helpers. Each decoder gathers known fields from pbandk's readMessage callback
 * into locals, then builds the immutable message once reading ends. Anything the callback does not
 * match is kept as unknownFields. Merging copies the other message and combines nested messages
 * field by field.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.lib.Int32RangeProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun GlucoseLevelsProto.Companion.decodeWithImpl(u: MessageDecoder): GlucoseLevelsProto {
    var veryHighRangeMgDl: Int32RangeProto? = null
    var highRangeMgDl: Int32RangeProto? = null
    var normalRangeMgDl: Int32RangeProto? = null
    var lowRangeMgDl: Int32RangeProto? = null
    var veryLowRangeMgDl: Int32RangeProto? = null

    // readMessage calls the lambda once per recognised field with an already decoded value. Each
    // cast assumes that numbers 5 to 9 were decoded as Int32RangeProto.
    val unknownFields = u.readMessage(this) { fieldNum: Int, fieldVal: Any ->
        when (fieldNum) {
            5 -> veryHighRangeMgDl = fieldVal as Int32RangeProto
            6 -> highRangeMgDl = fieldVal as Int32RangeProto
            7 -> normalRangeMgDl = fieldVal as Int32RangeProto
            8 -> lowRangeMgDl = fieldVal as Int32RangeProto
            9 -> veryLowRangeMgDl = fieldVal as Int32RangeProto
        }
    }
    return GlucoseLevelsProto(
        veryHighRangeMgDl, highRangeMgDl, normalRangeMgDl, lowRangeMgDl, veryLowRangeMgDl,
        unknownFields
    )
}
internal fun GlucoseLevelsProto.protoMergeImpl(plus: Message?): GlucoseLevelsProto {
    // Only messages of the same type are merged; anything else leaves this one unchanged
    val other = plus as? GlucoseLevelsProto ?: return this
    // For each range, this side's value is merged with the other's through plus if it is present;
    // otherwise the other's value is taken. For example, if this side is null and the other is
    // set, the result is the other's range. In the unknown field map, the other message's entry
    // replaces this one's when both share a number.
    return other.copy(
        veryHighRangeMgDl = veryHighRangeMgDl?.plus(other.veryHighRangeMgDl) ?: other.veryHighRangeMgDl,
        highRangeMgDl = highRangeMgDl?.plus(other.highRangeMgDl) ?: other.highRangeMgDl,
        normalRangeMgDl = normalRangeMgDl?.plus(other.normalRangeMgDl) ?: other.normalRangeMgDl,
        lowRangeMgDl = lowRangeMgDl?.plus(other.lowRangeMgDl) ?: other.lowRangeMgDl,
        veryLowRangeMgDl = veryLowRangeMgDl?.plus(other.veryLowRangeMgDl) ?: other.veryLowRangeMgDl,
        unknownFields = unknownFields + other.unknownFields
    )
}

/**
 * A null message maps to the shared default instance, whose ranges are all absent.
 */
@Export
@JsName("glucoseLevelsProto_orDefault")
public fun GlucoseLevelsProto?.orDefault(): GlucoseLevelsProto = this ?: GlucoseLevelsProto.defaultInstance

internal fun GlucoseTrackerConfigProto.Companion.decodeWithImpl(u: MessageDecoder): GlucoseTrackerConfigProto {
    var glucoseLevels: GlucoseLevelsProto? = null

    val unknownFields = u.readMessage(this) { fieldNum: Int, fieldVal: Any ->
        when (fieldNum) {
            1 -> glucoseLevels = fieldVal as GlucoseLevelsProto
        }
    }
    return GlucoseTrackerConfigProto(
        glucoseLevels, unknownFields
    )
}
internal fun GlucoseTrackerConfigProto.protoMergeImpl(plus: Message?): GlucoseTrackerConfigProto {
    // Only messages of the same type are merged; anything else leaves this one unchanged
    val other = plus as? GlucoseTrackerConfigProto ?: return this
    // The same rule applies here: a null glucoseLevels on this side yields the other's value, even
    // when that value is also null.
    return other.copy(
        glucoseLevels = glucoseLevels?.plus(other.glucoseLevels) ?: other.glucoseLevels,
        unknownFields = unknownFields + other.unknownFields
    )
}

@Export
@JsName("glucoseTrackerConfigProto_orDefault")
public fun GlucoseTrackerConfigProto?.orDefault(): GlucoseTrackerConfigProto =
    this ?: GlucoseTrackerConfigProto.defaultInstance
