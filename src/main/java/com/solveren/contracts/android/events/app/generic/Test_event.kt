/*
 * Provides the decoding, null-default and merge helpers that TestEventProto's companion and plus
 * call. Decoding starts each field at its default and takes values from a decoder callback. It
 * then builds the message with the unknown-field map that the decoder returns.
 */
package com.solveren.contracts.android.events.app.generic

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Suppress(
    "DEPRECATION",
    "DEPRECATION_ERROR",
    "RedundantVisibilityModifier"
)
internal fun TestEventProto.Companion.decodeWithImpl(u: MessageDecoder): TestEventProto {
    var stringParam: String = ""
    var intParam: Int = 0
    // Starts as UNKNOWN, the same default the constructor uses.
    var enumType: TestEventProto.EnumType = TestEventProto.EnumType.fromValue(0)

    // If a field number appears more than once, the last value wins, and numbers with no branch
    // here are left to the decoder.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> stringParam = fieldValue as String
            2 -> intParam = fieldValue as Int
            3 -> enumType = fieldValue as TestEventProto.EnumType
        }
    }

    return TestEventProto(
            stringParam = stringParam,
            intParam = intParam,
            enumType = enumType,
            unknownFields = unknownFields)
}

@Suppress(
    "DEPRECATION",
    "DEPRECATION_ERROR",
    "RedundantVisibilityModifier"
)
/**
 * A null receiver gives the shared defaultInstance instead of a new object.
 */
@Export
@JsName("orDefaultForTestEventProto")
fun TestEventProto?.orDefault(): TestEventProto = this ?: TestEventProto.defaultInstance

// Keeps the other message's fields and combines the unknown fields of both.
@Suppress(
    "DEPRECATION",
    "DEPRECATION_ERROR",
    "RedundantVisibilityModifier"
)
/**
 * Map + lets the other message win on a shared key, so {5: a} + {5: b} gives {5: b}.
 */
internal fun TestEventProto.protoMergeImpl(plus: Message?): TestEventProto = (plus as? TestEventProto)?.let {
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
