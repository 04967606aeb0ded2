/*
 * Turns a message's JSON data string into a MessageData model. It returns null when the string is
 * empty or cannot be decoded.
 */
package com.solveren.messaging.sendbird.message

import com.solveren.contracts.android.backend.chat.MessageDataProto
import com.solveren.contracts.android.proto.safeJsonConfig
import com.solveren.logger.NoomLogger
import com.sendbird.android.message.BaseMessage

import pbandk.json.decodeFromJsonString

fun BaseMessage.extractMessageData(): MessageData? {
  if (data.isEmpty()) return null
  val proto =
    try {
      // Only IllegalArgumentException is caught, so other decoding errors reach the caller.
      MessageDataProto.decodeFromJsonString(data, safeJsonConfig)
    } catch (e: IllegalArgumentException) {
      e.printStackTrace()
      null
    }
  return proto
    ?.toModel(messageId, ogMetaData)
    ?: run {
      // Reached only when decoding failed, because toModel always returns a value.
      NoomLogger.e("BaseMessageData", "Cannot parse MessageDataProto from: $data")
      null
    }
}
