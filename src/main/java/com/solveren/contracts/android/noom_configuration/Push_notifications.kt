/*
 * Decodes and merges two pbandk messages: a localized notification option holding a locale and an
 * integer, and a content reminder config holding morning and evening lists of those options.
 * Decoding passes a callback to the decoder's readMessage, which hands over each field number and
 * value; the callback keeps them in local variables, and the message is built once reading ends.
 * Merging combines a message with another of the same type. The orDefault extensions give the
 * shared default instance in place of null.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.backend.common.LocaleProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A null receiver yields defaultInstance, so callers get a non-null message without building one.
 */
@Export
@JsName("orDefaultForLocalizedNotificationOptionsProto")
public fun LocalizedNotificationOptionsProto?.orDefault(): LocalizedNotificationOptionsProto = this ?:
    LocalizedNotificationOptionsProto.defaultInstance

/**
 * Reads one LocalizedNotificationOptionsProto; fields missing from the input keep the starting
 * values set below.
 */
internal fun LocalizedNotificationOptionsProto.Companion.decodeWithImpl(u: MessageDecoder):
    LocalizedNotificationOptionsProto {
  // Stays null when field 1 never appears; a repeated field 1 is assigned again, so the last
  // occurrence wins.
  var locale: LocaleProto? = null
  // Is 0 when field 2 is absent; as with the locale, a later occurrence replaces an earlier one.
  var notificationCount = 0

  // Fields are collected while reading, so the message must be read before construction.
  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when(fieldNumber) {
      1 -> locale = fieldValue as LocaleProto?
      2 -> notificationCount = fieldValue as Int
    }
  }
  // The value read from field 2 is stored as notificationListId.
  return LocalizedNotificationOptionsProto(
    locale = locale,
    notificationListId = notificationCount,
    unknownFields = unknownFields
  )
}

/**
 * Only another LocalizedNotificationOptionsProto is merged; null or any other message returns this
 * unchanged. The copy starts from plus, so its notificationListId replaces this one's. The locale
 * goes through LocaleProto's plus when this has one, otherwise plus's locale is taken, and unknown
 * fields are combined.
 */
@Suppress("UNCHECKED_CAST")
internal fun LocalizedNotificationOptionsProto.protoMergeImpl(plus: Message?):
    LocalizedNotificationOptionsProto = (plus as? LocalizedNotificationOptionsProto)?.let { p ->
  p.copy(
    locale = locale?.plus(p.locale) ?: p.locale,
    unknownFields = unknownFields + p.unknownFields
  )
} ?: this

/**
 * Same null-to-default rule as above, for ContentReminderConfigProto.
 */
@Export
@JsName("orDefaultForContentReminderConfigProto")
public fun ContentReminderConfigProto?.orDefault(): ContentReminderConfigProto = this ?:
    ContentReminderConfigProto.defaultInstance

/**
 * Fields 1 and 2 are repeated, and every occurrence appends its sequence to the matching builder,
 * so entries keep the order they were read in. Example: field 1 read twice, with 2 then 1 options,
 * gives a morning list of 3.
 */
internal fun ContentReminderConfigProto.Companion.decodeWithImpl(u: MessageDecoder):
    ContentReminderConfigProto {
  // Created on the first field 1 and left null if that field never appears; the evening builder
  // below follows the same rule for field 2.
  var morningNotificationOptions: ListWithSize.Builder<LocalizedNotificationOptionsProto>? = null
  var eveningNotificationOptions: ListWithSize.Builder<LocalizedNotificationOptionsProto>? = null

  // Fields are collected while reading, so the message must be read before construction.
  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when(fieldNumber) {
      1 -> morningNotificationOptions =
          (morningNotificationOptions ?: ListWithSize.Builder()).apply {
        this.plusAssign((fieldValue as Sequence<LocalizedNotificationOptionsProto>))
      }
      2 -> eveningNotificationOptions =
          (eveningNotificationOptions ?: ListWithSize.Builder()).apply {
        this.plusAssign((fieldValue as Sequence<LocalizedNotificationOptionsProto>))
      }
    }
  }
  // fixed turns each builder, or its null, into the list the message stores.
  return ContentReminderConfigProto(
    morningNotificationOptions = ListWithSize.Builder.fixed(morningNotificationOptions),
    eveningNotificationOptions = ListWithSize.Builder.fixed(eveningNotificationOptions),
    unknownFields = unknownFields
  )
}

/**
 * Appends plus's morning and evening entries after this message's entries and combines unknown
 * fields; null or a message of another type returns this unchanged.
 */
@Suppress("UNCHECKED_CAST")
internal fun ContentReminderConfigProto.protoMergeImpl(plus: Message?): ContentReminderConfigProto =
    (plus as? ContentReminderConfigProto)?.let { p ->
  copy(
    morningNotificationOptions = morningNotificationOptions + p.morningNotificationOptions,
    eveningNotificationOptions = eveningNotificationOptions + p.eveningNotificationOptions,
    unknownFields = unknownFields + p.unknownFields
  )
} ?: this
