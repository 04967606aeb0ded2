/*
 * Decodes, defaults and merges the single-field message. Decoding fills active from field 1, and
 * orDefault replaces null with the shared default instance.
 */
package com.solveren.contracts.android.usermodel.experiments

import pbandk.Export
import pbandk.JsName
import pbandk.MessageDecoder

internal fun Sxen744GroceryToolsProto.Companion.decodeWithImpl(u: MessageDecoder): Sxen744GroceryToolsProto {
  var active: Boolean? = null

  val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
    when (fieldNumber) {
      1 -> active = _fieldValue as Boolean?
    }
  }

  return Sxen744GroceryToolsProto(active, unknownFields)
}

@Export @JsName(name = "orDefaultSxen744GroceryToolsProto") fun Sxen744GroceryToolsProto?.orDefault() = this ?: Sxen744GroceryToolsProto.defaultInstance

/**
 * A non-null active in the argument wins. For example, true merged with null stays true, while
 * true merged with false becomes false. Keys in the argument's unknownFields replace equal keys of
 * the receiver.
 */
internal fun Sxen744GroceryToolsProto.protoMergeImpl(plus: pbandk.Message?): Sxen744GroceryToolsProto = plus?.let {
  it as? Sxen744GroceryToolsProto
}?.let {
  this.copy(
    active = it.active ?: active,
    unknownFields = unknownFields + it.unknownFields
  )
} ?: this
