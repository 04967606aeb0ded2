/*
 * Decodes, merges and null-defaults the freeze/unfreeze message, which carries a channel and its
 * members. decodeWithImpl collects each field as readMessage reports it, then builds the message
 * in one call.
 */
package com.solveren.contracts.android.events.sendbird.webhook_events

import com.solveren.contracts.android.sendbird.ChannelProto
import com.solveren.contracts.android.sendbird.MemberProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * If field 1 occurs more than once, each occurrence overwrites the last, so the final channel
 * wins.
 */
internal fun GroupChannelFreezeUnfreezeProto.Companion.decodeWithImpl(u: MessageDecoder): GroupChannelFreezeUnfreezeProto {
    var sendbirdChannel: ChannelProto? = null
    var sendbirdChannelMembers: ListWithSize.Builder<MemberProto>? = null

    val unknownFields = u.readMessage(GroupChannelFreezeUnfreezeProto) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> sendbirdChannel = _fieldValue as ChannelProto
            // A repeated field can arrive in several chunks, so the builder is created on the
            // first chunk and later chunks are appended to it, keeping wire order.
            2 -> sendbirdChannelMembers = (sendbirdChannelMembers ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<MemberProto> }
        }
    }

    // The builder is null when field 2 never appeared, so fixed is what turns either case into the
    // member list.
    return GroupChannelFreezeUnfreezeProto(sendbirdChannel, ListWithSize.Builder.fixed(sendbirdChannelMembers), unknownFields)
}

@Export
@JsName("orDefaultGroupChannelFreezeUnfreezeProto")
fun GroupChannelFreezeUnfreezeProto?.orDefault() = this ?: GroupChannelFreezeUnfreezeProto.defaultInstance

/**
 * With this.members [a] and other.members [b], the result has [a, b]; a null channel on this side
 * takes the other side's channel, and for duplicate unknown-field numbers the other side's entry
 * replaces this one.
 */
internal fun GroupChannelFreezeUnfreezeProto.protoMergeImpl(plus: Message?): GroupChannelFreezeUnfreezeProto = (plus as? GroupChannelFreezeUnfreezeProto)?.copy(
    sendbirdChannel = sendbirdChannel?.plus(plus.sendbirdChannel) ?: plus.sendbirdChannel,
    sendbirdChannelMembers = sendbirdChannelMembers + plus.sendbirdChannelMembers,
    unknownFields = unknownFields + plus.unknownFields
) ?: this
