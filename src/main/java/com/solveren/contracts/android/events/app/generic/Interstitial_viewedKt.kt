/*
 * Supplies the decode and merge helpers for InterstitialViewedProto, plus a null-to-default
 * accessor. Decoding reads field 1 into interstitialName, which defaults to empty, and keeps every
 * other field as an unknown field.
 */
package com.solveren.contracts.android.events.app.generic

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultInterstitialViewedProto")
public fun InterstitialViewedProto?.orDefault(): InterstitialViewedProto = this ?:
    InterstitialViewedProto.defaultInstance

@Suppress(
    "DEPRECATION_ERROR",
    "NOTHING_TO_INLINE"
)
internal fun InterstitialViewedProto.Companion.decodeWithImpl(u: MessageDecoder):
    InterstitialViewedProto {
  var interstitialName = ""
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when(_fieldNumber) {
      1 -> interstitialName = _fieldValue as String
    }
  }

  return InterstitialViewedProto(interstitialName, unknownFields)
}

@Suppress(
    "DEPRECATION_ERROR",
    "NOTHING_TO_INLINE"
)
/**
 * Other's interstitialName wins even when it is empty, because the field has no presence. Only the
 * unknown fields combine, and other's entries win for any field number both messages have.
 */
internal inline fun InterstitialViewedProto.protoMergeImpl(plus: Message?) = ((plus as?
    InterstitialViewedProto)?.let { it1 ->     it1.copy(unknownFields = this.unknownFields +
    it1.unknownFields) }) ?: this
