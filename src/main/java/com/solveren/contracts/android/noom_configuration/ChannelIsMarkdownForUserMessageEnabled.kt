/*
 * Keeps a file-private reflective reference; get on a Channel reads its
 * isMarkdownForUserMessageEnabled flag as a nullable Boolean.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel
import kotlin.reflect.KProperty1

private val channelIsMarkdownForUserMessageEnabled: KProperty1<Channel, Boolean?> =
        Channel::isMarkdownForUserMessageEnabled
