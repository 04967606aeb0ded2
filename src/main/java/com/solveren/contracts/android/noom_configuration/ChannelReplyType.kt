/*
 * Keeps a file-private reflective reference to Channel's replyType property; get on a Channel
 * returns its ReplyType, and the declared type admits null.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel
import com.solveren.contracts.android.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.ReplyType
import kotlin.reflect.KProperty1

private val channelReplyType: KProperty1<Channel, ReplyType?> = Channel::replyType
