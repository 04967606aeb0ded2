/*
 * Singleton property reference that reads baseInput from an OpenChannel Channel Input and carries
 * its name and JVM getter signature for reflection.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

internal object SendbirdInputBaseInputReference : PropertyReference1Impl(SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.OpenChannel.Channel.Input::class.java, "baseInput", "getBaseInput()Lcom/solveren/contracts/android/noom_configuration/SendbirdConfigProto\$SendbirdConfigV1Proto\$UIKit\$BaseInput;", 0) {
    /**
     * The unchecked cast means a null or differently typed receiver throws instead of returning
     * null.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.OpenChannel.Channel.Input).baseInput
}
