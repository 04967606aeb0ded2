/*
 * Turns a KudoTypeProto into a KudoType by mapping its message key to one of four KudoMessage
 * values. Any other key returns null, and the caller in KudosRepoImpl drops those.
 */
@file:JvmName("KudosRepoImplKt")

package com.solveren.kudos.domain

import com.solveren.contracts.android.backend.supporters.KudoTypeProto

internal fun KudoTypeProto.toKudoType(): KudoType? {
  val typeId = KudoTypeId(id)
  val parsedMessage = when (message) {
    "supporters.kudo.header.title-1" -> KudoMessage.NiceWork
    "supporters.kudo.header.title-2" -> KudoMessage.SendingLove
    "supporters.kudo.header.title-3" -> KudoMessage.InYourCorner
    "supporters.kudo.header.title-4" -> KudoMessage.BelieveInYou
    else -> return null
  }
  return KudoType(typeId, parsedMessage, imageUrl)
}
