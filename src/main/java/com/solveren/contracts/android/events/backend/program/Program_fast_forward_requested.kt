/*
 * Supplies the bodies behind the message's decodeWith and plus, and a helper that turns a null
 * message into the shared default.
 */
package com.solveren.contracts.android.events.backend.program

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun ProgramFastForwardRequestedProto.Companion.decodeWithImpl(u: MessageDecoder):
    ProgramFastForwardRequestedProto {
  // These start at the same defaults as the constructor, so a field missing from the bytes ends up
  // as in defaultInstance.
  var accessCode: kotlin.String = ""
  var programUuid: kotlin.String = ""
  var baselineCurriculumFilename: kotlin.String = ""
  var lastDayCompleted: kotlin.Int = 0
  var lastReadArticleId: kotlin.String? = null

  // readMessage calls the lambda for each field in wire order, so a repeated number overwrites its
  // earlier value. Numbers with no branch here are returned in unknownFields and kept on the
  // result.
  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue -> when (fieldNumber) {
      1 -> accessCode = fieldValue as kotlin.String
      2 -> programUuid = fieldValue as kotlin.String
      3 -> baselineCurriculumFilename = fieldValue as kotlin.String
      4 -> lastDayCompleted = fieldValue as kotlin.Int
      5 -> lastReadArticleId = fieldValue as kotlin.String
    } }

  return ProgramFastForwardRequestedProto(
      accessCode = accessCode,
      programUuid = programUuid,
      baselineCurriculumFilename = baselineCurriculumFilename,
      lastDayCompleted = lastDayCompleted,
      lastReadArticleId = lastReadArticleId,
      unknownFields = unknownFields
  )
}

@Export
@JsName("orDefaultProgramFastForwardRequestedProto")
public fun ProgramFastForwardRequestedProto?.orDefault(): ProgramFastForwardRequestedProto =
    this ?: ProgramFastForwardRequestedProto.defaultInstance

internal fun ProgramFastForwardRequestedProto.protoMergeImpl(plus: Message?):
    ProgramFastForwardRequestedProto = (plus as? ProgramFastForwardRequestedProto)?.let {
    // Scalar fields come from the other message as they stand, even at their defaults. For
    // example, if this has lastReadArticleId "a1" and other has null, the result keeps "a1". For
    // an unknown-field number present in both, the entry from the other message wins.
    it.copy(
    lastReadArticleId = it.lastReadArticleId ?: this.lastReadArticleId,
    unknownFields = this.unknownFields + it.unknownFields
  )
  } ?: this
