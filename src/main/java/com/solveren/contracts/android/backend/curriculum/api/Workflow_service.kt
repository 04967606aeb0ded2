/*
 * Supplies pbandk decode and merge logic and null-to-default accessors for an apply-action
 * request, its nested Body and the matching response. Data nests from the request through Body to
 * a workflow action, and the response holds editor actions. Each decoder reads only field 1, which
 * is message-typed, and keeps all other field numbers in unknownFields. Each merge copies the
 * incoming message and merges the nested message recursively.
 */
package com.solveren.contracts.android.backend.curriculum.api

import com.solveren.contracts.android.backend.curriculum.model.EditorActionsProto
import com.solveren.contracts.android.backend.curriculum.model.WorkflowActionProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Lets callers read a possibly null message without null checks. A null receiver yields the shared
 * defaultInstance, the same object on every call.
 */
@Export
@JsName("ApplyActionRequestProtoOrDefault")
fun ApplyActionRequestProto?.orDefault(): ApplyActionRequestProto = this ?: ApplyActionRequestProto.defaultInstance
@Export
@JsName("BodyOrDefault")
fun ApplyActionRequestProto.Body?.orDefault(): ApplyActionRequestProto.Body = this ?: ApplyActionRequestProto.Body.defaultInstance
@Export
@JsName("ApplyActionResponseProtoOrDefault")
fun ApplyActionResponseProto?.orDefault(): ApplyActionResponseProto = this ?: ApplyActionResponseProto.defaultInstance

/**
 * Field 1 is cast to Body, and a missing field leaves body null.
 */
internal fun ApplyActionRequestProto.Companion.decodeWithImpl(u: MessageDecoder): ApplyActionRequestProto {
    var body: ApplyActionRequestProto.Body? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> body = fieldValue as ApplyActionRequestProto.Body
        }
    }
    return ApplyActionRequestProto(body, unknownFields)
}

/**
 * The bodies merge through Body.protoMergeImpl when this one has a body, and otherwise the other
 * body is taken. The other message is chosen when a null or different message type is passed in.
 */
internal fun ApplyActionRequestProto.protoMergeImpl(plus: Message?): ApplyActionRequestProto = (plus as? ApplyActionRequestProto)?.let {
    it.copy(
        body = (this.body?.plus(it.body) ?: it.body),
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

internal fun ApplyActionRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): ApplyActionRequestProto.Body {
    var workflowAction: WorkflowActionProto? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> workflowAction = fieldValue as WorkflowActionProto
        }
    }
    return ApplyActionRequestProto.Body(workflowAction, unknownFields)
}

/**
 * Merges the workflow action through its own plus when this Body has one. Unknown fields are
 * joined, with the other message's entries taking precedence.
 */
internal fun ApplyActionRequestProto.Body.protoMergeImpl(plus: Message?): ApplyActionRequestProto.Body = (plus as? ApplyActionRequestProto.Body)?.let {
    it.copy(
        workflowAction = (this.workflowAction?.plus(it.workflowAction) ?: it.workflowAction),
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * Only field 1 is read, as the editor actions. Any other number is kept as an unknown field.
 */
internal fun ApplyActionResponseProto.Companion.decodeWithImpl(u: MessageDecoder): ApplyActionResponseProto {
    var editorActions: EditorActionsProto? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> editorActions = fieldValue as EditorActionsProto
        }
    }
    return ApplyActionResponseProto(editorActions, unknownFields)
}

/**
 * Works like the request merge: the editor actions merge when this message has them, and otherwise
 * the incoming ones are used.
 */
internal fun ApplyActionResponseProto.protoMergeImpl(plus: Message?): ApplyActionResponseProto = (plus as? ApplyActionResponseProto)?.let {
    it.copy(
        editorActions = (this.editorActions?.plus(it.editorActions) ?: it.editorActions),
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
