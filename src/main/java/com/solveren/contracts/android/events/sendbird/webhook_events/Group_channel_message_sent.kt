/*
 * Decodes and merges the webhook event for a message sent in a group channel. orDefault swaps null
 * for the shared default instance. decodeWithImpl reads each field from a MessageDecoder into a
 * local variable and builds the instance once at the end. protoMergeImpl combines two instances so
 * that the argument's values take priority.
 */
package com.solveren.contracts.android.events.sendbird.webhook_events

import com.solveren.contracts.android.sendbird.MemberProto
import com.solveren.contracts.android.sendbird.MetaarrayItemProto

import com.solveren.contracts.android.sendbird.ChannelProto
import com.solveren.contracts.android.sendbird.PayloadProto
import com.solveren.contracts.android.sendbird.SenderProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("GroupChannelMessageSentOrDefault")
public fun GroupChannelMessageSentProto?.orDefault(): GroupChannelMessageSentProto = this ?: GroupChannelMessageSentProto.defaultInstance

/**
 * Each local starts at its proto3 default (null, false, empty string or 0L), so a field missing
 * from the input keeps that value; remoteIp alone stays null rather than empty.
 */
internal fun GroupChannelMessageSentProto.Companion.decodeWithImpl(u: MessageDecoder): GroupChannelMessageSentProto {
    var sendbirdMessageSender: SenderProto? = null
    var sendbirdIsOpsmessage = false
    var appJson = ""
    var category = ""
    var sendbirdChannelType = 0L
    var sendbirdChannelMembers: ListWithSize.Builder<MemberProto>? = null
    var sendbirdChannelName = ""
    var sendbirdMessagePayload: PayloadProto? = null
    var sendbirdChannel: ChannelProto? = null
    var token = ""
    var sendbirdMessageSortedMetaarray: ListWithSize.Builder<MetaarrayItemProto>? = null
    var remoteIp: String? = null

    // The lambda runs once for each field read, in wire order, so a singular field that repeats
    // overwrites its earlier value; fields it does not handle are returned as the unknownFields
    // map.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> sendbirdMessageSender = _fieldValue as SenderProto
            2 -> sendbirdIsOpsmessage = _fieldValue as Boolean
            3 -> remoteIp = _fieldValue as String
            4 -> appJson = _fieldValue as String
            5 -> category = _fieldValue as String
            6 -> sendbirdChannelType = _fieldValue as Long
            // A repeated field can appear in several separate runs, so the builder is created on
            // the first run and each later sequence is appended to it.
            7 -> sendbirdChannelMembers = (sendbirdChannelMembers ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<MemberProto> }
            8 -> sendbirdChannelName = _fieldValue as String
            9 -> sendbirdMessagePayload = _fieldValue as PayloadProto
            10 -> sendbirdChannel = _fieldValue as ChannelProto
            11 -> token = _fieldValue as String
            12 -> sendbirdMessageSortedMetaarray = (sendbirdMessageSortedMetaarray ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<MetaarrayItemProto> }
        }
    }

    // Arguments follow the constructor's parameter order, not field-number order, which is why
    // remoteIp (field 3) comes second to last.
    return GroupChannelMessageSentProto(sendbirdMessageSender, sendbirdIsOpsmessage, appJson, category, sendbirdChannelType, ListWithSize.Builder.fixed(sendbirdChannelMembers), sendbirdChannelName, sendbirdMessagePayload, sendbirdChannel, token, ListWithSize.Builder.fixed(sendbirdMessageSortedMetaarray), remoteIp, unknownFields)
}

/**
 * A null or differently typed argument returns this instance unchanged. Otherwise copy starts from
 * the argument, so its scalars win; nested messages merge when this side has one, and lists and
 * unknown fields are concatenated with this instance's entries first.
 */
internal fun GroupChannelMessageSentProto.protoMergeImpl(plus: Message?): GroupChannelMessageSentProto = plus?.let {
    (plus as? GroupChannelMessageSentProto)?.let {
        it.copy(
                sendbirdMessageSender = sendbirdMessageSender?.plus(it.sendbirdMessageSender) ?: it.sendbirdMessageSender,
                sendbirdChannelMembers = sendbirdChannelMembers + it.sendbirdChannelMembers,
                sendbirdMessagePayload = sendbirdMessagePayload?.plus(it.sendbirdMessagePayload) ?: it.sendbirdMessagePayload,
                sendbirdChannel = sendbirdChannel?.plus(it.sendbirdChannel) ?: it.sendbirdChannel,
                sendbirdMessageSortedMetaarray = sendbirdMessageSortedMetaarray + it.sendbirdMessageSortedMetaarray,
                sendbirdMessageSenderIpAddr = it.sendbirdMessageSenderIpAddr ?: sendbirdMessageSenderIpAddr,
                unknownFields = unknownFields + it.unknownFields
        )
    }
} ?: this
