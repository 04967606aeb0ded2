/*
 * Keeps a file-private reflective reference to Channel's showSuggestedRepliesFor property.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel
import com.solveren.contracts.android.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.SuggestedRepliesRenderType
import kotlin.reflect.KProperty1

/**
 * Reading it with get on a Channel yields a SuggestedRepliesRenderType, declared nullable, so any
 * caller must handle null.
 */
private val channelShowSuggestedRepliesFor: KProperty1<Channel, SuggestedRepliesRenderType?> =
        Channel::showSuggestedRepliesFor
