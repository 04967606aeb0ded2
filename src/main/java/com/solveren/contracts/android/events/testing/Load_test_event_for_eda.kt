/*
 * Reads, defaults and merges TestMessageForEdaTriggeredProto values for pbandk. The decoder keeps
 * field 1 as a nullable string and stores every other field number as an unknown field. orDefault
 * turns a null reference into the shared default instance.
 */
package com.solveren.contracts.android.events.testing

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun TestMessageForEdaTriggeredProto.Companion.decodeWithImpl(u: MessageDecoder):
    TestMessageForEdaTriggeredProto {
    var testMessage: String? = null

    // readMessage runs this lambda once for each field it reads, so a repeated field 1 overwrites
    // the earlier value and the last one wins.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 ->
                testMessage = fieldValue as String
        }
    }
    return TestMessageForEdaTriggeredProto(testMessage, unknownFields)
}

@Export
@JsName("orDefault")
public fun TestMessageForEdaTriggeredProto?.orDefault(): TestMessageForEdaTriggeredProto =
    this ?: TestMessageForEdaTriggeredProto.defaultInstance

// Fields set in the other message win; unknown fields are combined.
internal fun TestMessageForEdaTriggeredProto.protoMergeImpl(plus: Message?):
    TestMessageForEdaTriggeredProto =
    plus?.let { it as? TestMessageForEdaTriggeredProto }?.let {
        // When both maps hold the same field number, Kotlin's map plus keeps the entry from it. A
        // null plus, or a plus of another message type, returns this unchanged.
        it.copy(
            testMessage = it.testMessage ?: testMessage,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
