/*
 * Supplies the decode and merge helpers that InterstitialButtonTappedProto's companion and plus
 * operator call, along with a null-to-default accessor. Decoding starts each field at its default
 * and overwrites it as fields 1 to 3 arrive. Any other field numbers are kept as unknown fields.
 */
package com.solveren.contracts.android.events.app.generic

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultInterstitialButtonTappedProto")
public fun InterstitialButtonTappedProto?.orDefault(): InterstitialButtonTappedProto = this ?:
    InterstitialButtonTappedProto.defaultInstance

@Suppress(
    "DEPRECATION_ERROR",
    "NOTHING_TO_INLINE"
)
internal fun InterstitialButtonTappedProto.Companion.decodeWithImpl(u: MessageDecoder):
    InterstitialButtonTappedProto {
  var interstitialName = ""
  // When field 2 is absent, buttonType keeps the enum value mapped from 0.
  var buttonType: InterstitialButtonTappedProto.InterstitialButtonType =
      InterstitialButtonTappedProto.InterstitialButtonType.fromValue(0)
  // buttonName stays null when field 3 is absent, so a merge can tell a missing name from an empty
  // one.
  var buttonName: String? = null
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when(_fieldNumber) {
      1 -> interstitialName = _fieldValue as String
      2 -> buttonType = _fieldValue as
          InterstitialButtonTappedProto.InterstitialButtonType
      3 -> buttonName = _fieldValue as String
    }
  }

  return InterstitialButtonTappedProto(interstitialName, buttonType, buttonName, unknownFields)
}

@Suppress(
    "DEPRECATION_ERROR",
    "NOTHING_TO_INLINE"
)
/**
 * For example, merging this (buttonName "a") with other (buttonName null) keeps other's name and
 * type but sets buttonName to "a". Unknown fields combine, and other's entries win for any field
 * number both messages have.
 */
internal inline fun InterstitialButtonTappedProto.protoMergeImpl(plus: Message?) =
    ((plus as? InterstitialButtonTappedProto)?.let { it1 ->     it1.copy(buttonName =
    it1.buttonName ?: this.buttonName, unknownFields = this.unknownFields + it1.unknownFields) }) ?:
    this
