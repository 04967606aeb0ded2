package com.solveren.contracts.android.backend.curriculum.model

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap

internal fun WorkflowActionProto.Companion.decodeWithImpl(decoder: MessageDecoder): WorkflowActionProto {
  var actionId = ""

  // When field 2 is absent, actionType stays at enum value 0.
  var actionType = CurriculumEditorActionTypeProto.Value.fromValue(0)

  var objectId = ""

  var objectType = CurriculumWorkflowActionObjectTypeProto.Value.fromValue(0)

  // Field numbers without a branch here get no variable; readMessage's result is kept as
  // unknownFields.
  val unknownFields = decoder.readMessage(this) { fieldNumber: Int, fieldValue: Any -> when (fieldNumber) {
    1 -> actionId = fieldValue as String
    2 -> actionType = fieldValue as CurriculumEditorActionTypeProto.Value
    3 -> objectId = fieldValue as String
    4 -> objectType = fieldValue as CurriculumWorkflowActionObjectTypeProto.Value
  } }

  return WorkflowActionProto(actionId, actionType, objectId, objectType, unknownFields)
}

@Export
@JsName("orDefaultForWorkflowActionProto")
public fun WorkflowActionProto?.orDefault(): WorkflowActionProto = this ?: WorkflowActionProto.defaultInstance

internal fun WorkflowActionProto.protoMergeImpl(message: Message?): WorkflowActionProto {
  /**
   * Returns a copy of **this** message with [message] property values merged in.
   *
   * In scalar fields, the value in [message] will overwrite the value in **this**.
   * Singular message fields in [message] are recursively merged into the corresponding field in **this**.
   * Repeated fields in [message] will be concatenated to the list in **this**.
   * Map fields in [message] will be put into the map in **this** for each key.
   */
  (message as? WorkflowActionProto)?.let {
    // Scalar fields are taken from message even when they hold defaults, so an empty actionId in
    // message replaces this one; only unknownFields are concatenated, this first.
    return@protoMergeImpl it.copy(unknownFields = this.unknownFields + it.unknownFields)
  }

  // A message of another type leaves this unchanged.
  return this
}

@Export
@JsName("orDefaultForEditorActionsProto")
public fun EditorActionsProto?.orDefault(): EditorActionsProto = this ?: EditorActionsProto.defaultInstance

@Export
@JsName("orDefaultForEditorActionsProtoEditorActionDetailsEntry")
public fun EditorActionsProto.EditorActionDetailsEntry?.orDefault(): EditorActionsProto.EditorActionDetailsEntry =
    this ?: EditorActionsProto.EditorActionDetailsEntry.defaultInstance

internal fun EditorActionsProto.protoMergeImpl(message: Message?): EditorActionsProto {
  /**
   * Returns a copy of **this** message with [message] property values merged in.
   *
   * In scalar fields, the value in [message] will overwrite the value in **this**.
   * Singular message fields in [message] are recursively merged into the corresponding field in **this**.
   * Repeated fields in [message] will be concatenated to the list in **this**.
   * Map fields in [message] will be put into the map in **this** for each key.
   */
  (message as? EditorActionsProto)?.let { other: EditorActionsProto ->
    return@protoMergeImpl other.copy(nextEditorActions = this.nextEditorActions + other.nextEditorActions,
        editorActionDetails = this.editorActionDetails + other.editorActionDetails, unknownFields =
        this.unknownFields + other.unknownFields)
  }

  return this
}

internal fun EditorActionsProto.Companion.decodeWithImpl(decoder: MessageDecoder): EditorActionsProto {
  var nextEditorActions:
      pbandk.ListWithSize.Builder<CurriculumEditorActionTypeProto>? = null

  var editorActionDetails:
      pbandk.MessageMap.Builder<String, CurriculumEditorActionDetailsProto>? = null

  val unknownFields = decoder.readMessage(this) { fieldNumber: Int, fieldValue: Any -> when (fieldNumber) {
    // The builder is created on the first occurrence of field 1 and reused, so items from every
    // occurrence of the field accumulate in wire order.
    1 -> (nextEditorActions ?: ListWithSize.Builder()).also { nextEditorActions = it
        }.plusAssign(fieldValue as Sequence<CurriculumEditorActionTypeProto>)
    2 -> (editorActionDetails ?: MessageMap.Builder()).also { editorActionDetails = it
        }.entries.plusAssign(fieldValue as Sequence<MessageMap.Entry<String, CurriculumEditorActionDetailsProto>>)
  } }

  // A builder stays null when its field never appears on the wire.
  return EditorActionsProto(ListWithSize.Builder.fixed(nextEditorActions), MessageMap.Builder.fixed(editorActionDetails),
      unknownFields)
}

internal fun EditorActionsProto.EditorActionDetailsEntry.protoMergeImpl(message: Message?):
    EditorActionsProto.EditorActionDetailsEntry {
  /**
   * Returns a copy of **this** message with [message] property values merged in.
   *
   * In scalar fields, the value in [message] will overwrite the value in **this**.
   * Singular message fields in [message] are recursively merged into the corresponding field in **this**.
   * Repeated fields in [message] will be concatenated to the list in **this**.
   * Map fields in [message] will be put into the map in **this** for each key.
   */
  (message as? EditorActionsProto.EditorActionDetailsEntry)?.let {
    // Entry values are merged recursively; when this entry has no value, message's value is used
    // as is.
    return@protoMergeImpl it.copy(value = this.value?.plus(it.value) ?: it.value, unknownFields = this.unknownFields +
        it.unknownFields)
  }

  return this
}

internal fun EditorActionsProto.EditorActionDetailsEntry.Companion.decodeWithImpl(decoder: MessageDecoder):
    EditorActionsProto.EditorActionDetailsEntry {
  var key = ""

  var value: CurriculumEditorActionDetailsProto? = null

  val unknownFields = decoder.readMessage(this) { fieldNumber: Int, fieldValue: Any -> when (fieldNumber) {
    1 -> key = fieldValue as String
    2 -> value = fieldValue as CurriculumEditorActionDetailsProto
  } }

  return EditorActionsProto.EditorActionDetailsEntry(key, value, unknownFields)
}
