/*
 * Singleton property reference that reads channel from an OpenChannel and carries its name and JVM
 * getter signature for reflection.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

internal object SendbirdOpenChannelChannelReference : PropertyReference1Impl(SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.OpenChannel::class.java, "channel", "getChannel()Lcom/solveren/contracts/android/noom_configuration/SendbirdConfigProto\$SendbirdConfigV1Proto\$UIKit\$OpenChannel\$Channel;", 0) {
    /**
     * A null or differently typed receiver fails the cast and throws.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.OpenChannel).channel
}
