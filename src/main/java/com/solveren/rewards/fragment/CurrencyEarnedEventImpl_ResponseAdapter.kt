/*
 * Decodes and encodes CurrencyEarnedEvent, whose amountEarned, newBalance and notification are
 * required and whose notification may hold one of two fragments. The event adapter reads the two
 * Int fields and hands the notification object to the Notification adapter through obj(true).
 * Notification first reads only __typename, then, for the fragment type condition that matches,
 * rewinds the reader and parses the same object again with that fragment's adapter. Encoding
 * mirrors this: the typename first, then each non-null fragment's fields written into the same
 * object.
 */
package com.solveren.rewards.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

// @formatter:off
internal object CurrencyEarnedEventImpl_ResponseAdapter {
  object CurrencyEarnedEvent : Adapter<com.solveren.rewards.fragment.CurrencyEarnedEvent> {
    val RESPONSE_NAMES: List<String> = listOf(
      "amountEarned",
      "newBalance",
      "notification"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.solveren.rewards.fragment.CurrencyEarnedEvent {
      var _amountEarned: Int? = null
      var _newBalance: Int? = null
      var _notification: com.solveren.rewards.fragment.CurrencyEarnedEvent.Notification? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amountEarned = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _newBalance = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object, which is what lets the Notification adapter call
          // rewind and read it more than once.
          2 -> _notification = Notification.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing required key makes missingField throw, naming that field, rather than building
      // an event with defaults; for example, a response without newBalance fails here.
      return com.solveren.rewards.fragment.CurrencyEarnedEvent(
        amountEarned = _amountEarned ?: missingField(reader, "amountEarned"),
        newBalance = _newBalance ?: missingField(reader, "newBalance"),
        notification = _notification ?: missingField(reader, "notification")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.solveren.rewards.fragment.CurrencyEarnedEvent) {
      writer.name("amountEarned")
      IntAdapter.toJson(writer, customScalarAdapters, value.amountEarned)
      writer.name("newBalance")
      IntAdapter.toJson(writer, customScalarAdapters, value.newBalance)
      writer.name("notification")
      Notification.obj(true).toJson(writer, customScalarAdapters, value.notification)
    }
  }

  object Notification : Adapter<com.solveren.rewards.fragment.CurrencyEarnedEvent.Notification> {
    /**
     * Only __typename is listed; the fragment fields are read in later passes over the same
     * object.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.solveren.rewards.fragment.CurrencyEarnedEvent.Notification {
      var __typename: String? = null
      var currencyEarnedModal: CurrencyEarnedModal? = null
      var currencyEarnedToast: CurrencyEarnedToast? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without a typename the type conditions below cannot be evaluated, so the parse stops here.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The condition is true when __typename is CurrencyEarnedModal; for example, a typename of
      // CurrencyEarnedModal fills currencyEarnedModal and leaves the toast null.
      if (possibleTypes("CurrencyEarnedModal").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first pass has already consumed keys, so the reader is moved back to the object's
        // start before the fragment adapter reads it.
        reader.rewind()
        currencyEarnedModal = CurrencyEarnedModalImpl_ResponseAdapter.CurrencyEarnedModal.fromJson(reader, customScalarAdapters)
      }
      // This is checked on its own rather than as an else branch, but the two type names differ,
      // so at most one fragment is filled, and any other typename leaves both null.
      if (possibleTypes("CurrencyEarnedToast").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        currencyEarnedToast = CurrencyEarnedToastImpl_ResponseAdapter.CurrencyEarnedToast.fromJson(reader, customScalarAdapters)
      }
      return com.solveren.rewards.fragment.CurrencyEarnedEvent.Notification(
        __typename = __typename,
        currencyEarnedModal = currencyEarnedModal,
        currencyEarnedToast = currencyEarnedToast
      )
    }

    /**
     * The fragment adapters write their fields directly beside __typename in the current object
     * instead of nesting them, matching how fromJson reads them from that same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.solveren.rewards.fragment.CurrencyEarnedEvent.Notification) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.currencyEarnedModal != null) {
        CurrencyEarnedModalImpl_ResponseAdapter.CurrencyEarnedModal.toJson(writer, customScalarAdapters, value.currencyEarnedModal)
      }
      if (value.currencyEarnedToast != null) {
        CurrencyEarnedToastImpl_ResponseAdapter.CurrencyEarnedToast.toJson(writer, customScalarAdapters, value.currencyEarnedToast)
      }
    }
  }
}
