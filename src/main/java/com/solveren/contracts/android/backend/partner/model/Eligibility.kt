/*
 * Reads, defaults and merges EligibilityFeaturesProto messages for pbandk. The decoder gathers
 * fields by number into local variables and builds the message only after the stream is consumed.
 * orDefault replaces null with the shared empty instance. The merge overlays another message onto
 * this one.
 */
package com.solveren.contracts.android.backend.partner.model

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun EligibilityFeaturesProto.Companion.decodeWithImpl(u: MessageDecoder): EligibilityFeaturesProto {
  var upid: String? = null
  var firstName: String? = null
  var lastName: String? = null
  var dateOfBirth: CivilDateProto? = null
  var participantId: String? = null
  var email: String? = null
  // The callback runs once per recognised field. A repeated number overwrites the earlier value,
  // so the last occurrence wins. Fields never seen stay null. What readMessage returns becomes
  // unknownFields.
  val unknownFields =
    u.readMessage(EligibilityFeaturesProto) { fieldNr, fieldValue ->
      when (fieldNr) {
        1 -> upid = fieldValue as String
        2 -> firstName = fieldValue as String
        3 -> lastName = fieldValue as String
        4 -> dateOfBirth = fieldValue as CivilDateProto
        5 -> participantId = fieldValue as String
        6 -> email = fieldValue as String
      }
    }
  return EligibilityFeaturesProto(
    dateOfBirth = dateOfBirth,
    upid = upid,
    firstName = firstName,
    lastName = lastName,
    participantId = participantId,
    email = email,
    unknownFields = unknownFields,
  )
}

/**
 * Callers get the lazily built shared empty message instead of null, so they need no null checks.
 */
@Export @JsName("orDefault")
fun EligibilityFeaturesProto?.orDefault(): EligibilityFeaturesProto = this ?: EligibilityFeaturesProto.defaultInstance

// Fields set in the other message win; the nested date is merged, unknown fields are combined.
internal fun EligibilityFeaturesProto.protoMergeImpl(plus: Message?): EligibilityFeaturesProto =
  (plus as? EligibilityFeaturesProto)?.let {
    // A null or non-matching argument returns this unchanged. For example, this.email = "a" with
    // other.email = null keeps "a", while other.email = "b" gives "b". Map plus lets the other
    // message's entry replace this one's on a shared unknown field number.
    it.copy(
      dateOfBirth = dateOfBirth?.plus(it.dateOfBirth) ?: it.dateOfBirth,
      upid = it.upid ?: upid,
      firstName = it.firstName ?: firstName,
      lastName = it.lastName ?: lastName,
      participantId = it.participantId ?: participantId,
      email = it.email ?: email,
      unknownFields = unknownFields + it.unknownFields,
    )
  } ?: this
