/*
 * Supplies the decoder, the merge logic and a null-to-default helper for CommitmentsConfigProto as
 * top-level extension functions. The JVM class name is fixed by JvmName. Decoding starts every
 * field at its proto3 default and overwrites it as each field number is read.
 */
@file:JvmName("Commitments_configKt")

package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun CommitmentsConfigProto.Companion.decodeWithImpl(u: MessageDecoder): CommitmentsConfigProto {
  var alwaysShowSetModal = false
  var startOffsetDays = 0
  var periodDays = 0
  var privateEnabled = false
  var toggleIncompleteEnabled = false

  // Each known number overwrites its local, so a repeated field keeps its last value. Numbers not
  // in the when are not assigned, and readMessage's result becomes unknownFields.
  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> alwaysShowSetModal = fieldValue as Boolean
      2 -> startOffsetDays = fieldValue as Int
      3 -> periodDays = fieldValue as Int
      4 -> privateEnabled = fieldValue as Boolean
      5 -> toggleIncompleteEnabled = fieldValue as Boolean
    }
  }

  return CommitmentsConfigProto(alwaysShowSetModal, startOffsetDays, periodDays, privateEnabled, toggleIncompleteEnabled, unknownFields)
}

@Export
@JsName(name = "orDefaultCommitmentsConfigProto")
public fun CommitmentsConfigProto?.orDefault(): CommitmentsConfigProto = this ?: CommitmentsConfigProto.defaultInstance

internal fun CommitmentsConfigProto.protoMergeImpl(plus: Message?): CommitmentsConfigProto = (plus as? CommitmentsConfigProto)?.let {
  // Map plus lets the argument's entries win on duplicate numbers. For example, {7: a} + {7: b}
  // keeps b.
  it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this
