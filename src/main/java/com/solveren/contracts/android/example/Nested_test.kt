/*
 * Provides null-to-default, decoding and merging helpers for two messages with no declared fields,
 * so each message's whole content is its unknown-field map. Decoding passes an empty field
 * callback, and merging combines the unknown-field maps of two instances of the same type.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Lets callers treat a missing message as the shared default instance instead of handling null.
 */
@Export
@JsName("orDefaultParentMessageProto")
fun ParentMessageProto?.orDefault(): ParentMessageProto =
    this ?: ParentMessageProto.defaultInstance
internal fun ParentMessageProto.Companion.decodeWithImpl(u: MessageDecoder): ParentMessageProto  {
    // No declared fields, so only unknown fields are collected
    val unknownFields = u.readMessage(this) { _, _ -> }
    return ParentMessageProto(unknownFields)
}
/**
 * A null or different-typed argument leaves this unchanged. On a duplicate field number the entry
 * from plus wins, so {5: a} merged with {5: b, 7: c} gives {5: b, 7: c}.
 */
internal fun ParentMessageProto.protoMergeImpl(plus: Message?): ParentMessageProto = (plus as? ParentMessageProto)?.copy(unknownFields = this.unknownFields + plus.unknownFields)
    ?: this

@Export
@JsName("orDefaultNestedMessageUsedInAllMessageDescriptorsTest")
fun ParentMessageProto.NestedMessageUsedInAllMessageDescriptorsTest?.orDefault(): ParentMessageProto.NestedMessageUsedInAllMessageDescriptorsTest =
    this ?: ParentMessageProto.NestedMessageUsedInAllMessageDescriptorsTest.defaultInstance
internal fun ParentMessageProto.NestedMessageUsedInAllMessageDescriptorsTest.Companion.decodeWithImpl(u: MessageDecoder): ParentMessageProto.NestedMessageUsedInAllMessageDescriptorsTest  {
    // No declared fields, so only unknown fields are collected
    val unknownFields = u.readMessage(this) { _, _ -> }
    return ParentMessageProto.NestedMessageUsedInAllMessageDescriptorsTest(unknownFields)
}
/**
 * Same merge rule as the parent message: entries from plus override those of this on equal field
 * numbers, and a null or other type returns this.
 */
internal fun ParentMessageProto.NestedMessageUsedInAllMessageDescriptorsTest.protoMergeImpl(plus: Message?): ParentMessageProto.NestedMessageUsedInAllMessageDescriptorsTest = (plus as? ParentMessageProto.NestedMessageUsedInAllMessageDescriptorsTest)?.copy(unknownFields = this.unknownFields + plus.unknownFields)
    ?: this
