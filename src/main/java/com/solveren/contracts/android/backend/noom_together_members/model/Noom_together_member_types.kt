/*
 * Decodes, defaults and merges the fieldless type message. A merge only joins the unknown-field
 * maps of the two messages.
 */
package com.solveren.contracts.android.backend.noom_together_members.model

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

// The message has no declared fields, so everything read ends up in unknownFields.
internal fun NoomTogetherMemberTypeProto.Companion.decodeWithImpl(u: MessageDecoder): NoomTogetherMemberTypeProto {
    val unknownFields = u.readMessage(this) { _, _ -> }
    return NoomTogetherMemberTypeProto(unknownFields)
}

/**
 * A null receiver gets the shared lazily built defaultInstance, not a new object.
 */
@JsName("orDefault")
@Export
fun NoomTogetherMemberTypeProto?.orDefault(): NoomTogetherMemberTypeProto = this ?: NoomTogetherMemberTypeProto.defaultInstance

/**
 * A null argument or one of another message type returns this unchanged. On a duplicate field
 * number, the entry from plus replaces the one from this, because Map plus lets the right side
 * win.
 */
internal fun NoomTogetherMemberTypeProto.protoMergeImpl(plus: Message?): NoomTogetherMemberTypeProto =
    (plus as? NoomTogetherMemberTypeProto)?.let {
        it.copy(unknownFields = unknownFields + plus.unknownFields)
    } ?: this
