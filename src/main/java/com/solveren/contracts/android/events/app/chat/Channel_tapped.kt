/*
 * Decodes, merges and null-defaults the chat channel tapped event. Its three fields are filled
 * from readMessage callbacks on top of default values. Merging takes the incoming message along
 * with the combined unknown fields, and a JavaScript-exported orDefault maps null to the default
 * instance.
 */
package com.solveren.contracts.android.events.app.chat

import com.solveren.contracts.android.coaching.chat.ChatChannelTypeProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun ChatChannelTappedProto.Companion.decodeWithImpl(u: MessageDecoder): ChatChannelTappedProto {
  // Strings start empty and the channel type starts at enum number 0, so these are the values that
  // missing fields decode as.
  var channelId: String = ""
  var displayName: String = ""
  var channelType: ChatChannelTypeProto.Value = ChatChannelTypeProto.Value.fromValue(0)

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> channelId = _fieldValue as String
      2 -> displayName = _fieldValue as String
      3 -> channelType = _fieldValue as ChatChannelTypeProto.Value
    }
  }

  return ChatChannelTappedProto(channelId, displayName, channelType, unknownFields)
}

@Export
@JsName("orDefaultChat_channel_tapped_proto")
public fun ChatChannelTappedProto?.orDefault(): ChatChannelTappedProto = this ?: ChatChannelTappedProto.defaultInstance

/**
 * The unqualified unknownFields is this receiver's map, and plus's map is added after it, so
 * plus's entries win on clashing field numbers.
 */
internal fun ChatChannelTappedProto.protoMergeImpl(plus: Message?): ChatChannelTappedProto = (plus as? ChatChannelTappedProto)?.let { it.copy(unknownFields = unknownFields + it.unknownFields) } ?: this
