/*
 * Keeps a file-private reflective reference reading a Channel's isOgTagEnabled flag as a nullable
 * Boolean.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel
import kotlin.reflect.KProperty1

private val channelIsOgTagEnabled: KProperty1<Channel, Boolean?> = Channel::isOgTagEnabled
