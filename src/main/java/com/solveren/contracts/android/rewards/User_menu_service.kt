/*
 * Decodes, defaults and merges a menu request carrying one string, stored as accessCode, and a
 * menu response carrying an optional MenuProto. Each decoder fills locals from the field callback,
 * then builds the message from them and the unknown fields that readMessage returns.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun UserMenuRequestProto.Companion.decodeWithImpl(u: MessageDecoder): UserMenuRequestProto {
  // Stays empty when field 1 is absent; if field 1 appears more than once, the last value is kept.
  var menuCategoryName: String = ""

  // Fields are collected while reading, so the message is built afterwards
  val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
    when (fieldNumber) {
      1 -> menuCategoryName = _fieldValue as String
    }
  }

  return UserMenuRequestProto(
    accessCode = menuCategoryName,
    unknownFields = unknownFields
  )
}

@Export
@JsName("orDefaultUserMenuRequestProto")
public fun UserMenuRequestProto?.orDefault(): UserMenuRequestProto = this ?: UserMenuRequestProto.defaultInstance

internal fun UserMenuRequestProto.protoMergeImpl(plus: Message?): UserMenuRequestProto = (plus as? UserMenuRequestProto)?.let {
  // Copying plus means its accessCode replaces this one, even when plus holds an empty string.
  it.copy(
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

internal fun UserMenuResponseProto.Companion.decodeWithImpl(u: MessageDecoder): UserMenuResponseProto {
  var menu: MenuProto? = null

  val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
    when (fieldNumber) {
      1 -> menu = _fieldValue as MenuProto
    }
  }

  return UserMenuResponseProto(
    menu = menu,
    unknownFields = unknownFields
  )
}

@Export
@JsName("orDefaultUserMenuResponseProto")
public fun UserMenuResponseProto?.orDefault(): UserMenuResponseProto = this ?: UserMenuResponseProto.defaultInstance

internal fun UserMenuResponseProto.protoMergeImpl(plus: Message?): UserMenuResponseProto = (plus as? UserMenuResponseProto)?.let {
  it.copy(
    menu = menu?.plus(plus.menu) ?: plus.menu,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this
