/*
 * Keeps a file-private reflective reference to Channel's suggestedRepliesDirection property.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel
import com.solveren.contracts.android.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.SuggestedRepliesDirection
import kotlin.reflect.KProperty1

/**
 * Reading it with get on a Channel yields a SuggestedRepliesDirection, declared nullable, so any
 * caller must handle null.
 */
private val channelSuggestedRepliesDirection: KProperty1<Channel, SuggestedRepliesDirection?> =
        Channel::suggestedRepliesDirection
