/*
 * Holds the null-to-default helper plus the merge and decode logic that the message class
 * delegates to. Decoding gathers field values into local variables and builds a single instance at
 * the end, while merging overlays the set fields of another message.
 */
package com.solveren.contracts.android.usermodel.experiments

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultForSxen123ExampleExperimentArmProto")
public fun Sxen123ExampleExperimentArmProto?.orDefault(): Sxen123ExampleExperimentArmProto =
    this ?: Sxen123ExampleExperimentArmProto.defaultInstance

/**
 * A null or differently typed argument returns this unchanged. For example, {testBool=true} plus
 * {testString="a"} gives both fields set. Unknown fields are combined, and when both share a
 * number, the argument's entry wins.
 */
internal fun Sxen123ExampleExperimentArmProto.protoMergeImpl(plus: Message?): Sxen123ExampleExperimentArmProto = plus?.let {
    if (it !is Sxen123ExampleExperimentArmProto) return this
    copy(
        testBool = it.testBool ?: testBool,
        testString = it.testString ?: testString,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun Sxen123ExampleExperimentArmProto.Companion.decodeWithImpl(u: MessageDecoder): Sxen123ExampleExperimentArmProto {
    var testBool: Boolean? = null
    var testString: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // If a field repeats, the last value read overwrites earlier ones; numbers other than
            // 1 and 2 end up in the returned unknownFields map.
            1 -> testBool = fieldValue as Boolean
            2 -> testString = fieldValue as String
        }
    }

    return Sxen123ExampleExperimentArmProto(testBool, testString, unknownFields)
}
