/*
 * Decodes and merges the closed-prompt event and gives a non-null fallback for it. Decoding
 * collects field 1 into name and keeps other fields as unknown. Merging keeps the incoming name
 * and joins the unknown fields.
 */
package com.solveren.contracts.android.events.app.generic

import pbandk.Export
import pbandk.JsName

@Suppress(
    "RedundantVisibilityModifier",
    "RedundantModalityModifier",
    "RedundantModalityModifier",
    "MemberVisibilityCanBePrivate",
    "unused",
    "UNUSED_VARIABLE"
)
internal fun PromptClosedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PromptClosedProto {
  // Stays empty if field 1 never appears; if it appears more than once, the last value wins.
  var name = ""

  // Numbers other than 1 match no branch, and readMessage returns them in the unknown-fields map.
  val unknownFields = u.readMessage(PromptClosedProto) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> name = fieldValue as String
    }
  }

  return PromptClosedProto(name, unknownFields)
}

/** Returns the custom type or the default type if missing. */
@Suppress("RedundantVisibilityModifier", "RedundantModalityModifier", "RedundantModalityModifier")
@Export
@JsName("orDefaultPromptClosedProto")
public fun PromptClosedProto?.orDefault(): PromptClosedProto =
    this ?: PromptClosedProto.defaultInstance

@Suppress(
    "RedundantVisibilityModifier",
    "RedundantModalityModifier",
    "RedundantModalityModifier",
    "MemberVisibilityCanBePrivate",
    "unused",
    "UNUSED_VARIABLE"
)
/**
 * Returns other's fields with both unknown maps joined, and other's entries win on equal keys. A
 * null or different message type returns this unchanged. For example, name "a" plus name "" gives
 * "".
 */
internal fun PromptClosedProto.protoMergeImpl(plus: pbandk.Message?): PromptClosedProto =
    (plus as? PromptClosedProto)?.copy(
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this
