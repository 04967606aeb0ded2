/*
 * Decodes and merges the viewed-prompt event and gives a non-null fallback for it. Decoding fills
 * name and source from fields 1 and 2.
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
internal fun PromptViewedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PromptViewedProto {
  var name = ""
  // Stays null when field 2 is absent, which marks source as unset.
  var source: String? = null

  val unknownFields = u.readMessage(PromptViewedProto) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> name = fieldValue as String
      2 -> source = fieldValue as String
    }
  }

  return PromptViewedProto(name, source, unknownFields)
}

/** Returns the custom type or the default type if missing. */
@Suppress("RedundantVisibilityModifier", "RedundantModalityModifier", "RedundantModalityModifier")
@Export
@JsName("orDefaultPromptViewedProto")
public fun PromptViewedProto?.orDefault(): PromptViewedProto =
    this ?: PromptViewedProto.defaultInstance

@Suppress(
    "RedundantVisibilityModifier",
    "RedundantModalityModifier",
    "RedundantModalityModifier",
    "MemberVisibilityCanBePrivate",
    "unused",
    "UNUSED_VARIABLE"
)
/**
 * Name always comes from other, even when empty. Source falls back to this one's when other's is
 * null, and other's unknown fields override equal keys. For example, ("a","x") + ("b",null) gives
 * ("b","x"). A null or non-matching argument returns this.
 */
internal fun PromptViewedProto.protoMergeImpl(plus: pbandk.Message?): PromptViewedProto =
    (plus as? PromptViewedProto)?.copy(
        source = plus.source ?: source,
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this
