/*
 * Supplies the decode, null-default and merge helpers that SocialShareButtonTappedProto delegates
 * to.
 */
package com.solveren.contracts.android.events.app.social_sharing

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun SocialShareButtonTappedProto.Companion.decodeWithImpl(u: MessageDecoder): SocialShareButtonTappedProto {
  var surface: String = ""
  // Numbers other than 1 match no branch and come back in unknownFields.
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when(_fieldNumber) {
      1 -> surface = _fieldValue as String
    }
  }
  return SocialShareButtonTappedProto(surface, unknownFields)
}

@Export
@JsName("orDefault")
public fun SocialShareButtonTappedProto?.orDefault(): SocialShareButtonTappedProto = this ?: SocialShareButtonTappedProto.defaultInstance

/**
 * A same-type argument gives surface from plus with both unknown-field maps joined; on a shared
 * key, the entry from plus wins. Null or any other type returns this.
 */
internal fun SocialShareButtonTappedProto.protoMergeImpl(plus: Message?): SocialShareButtonTappedProto = (plus as? SocialShareButtonTappedProto)?.let {
  it.copy(
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this
