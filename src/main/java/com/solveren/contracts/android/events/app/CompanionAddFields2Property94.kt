/*
 * Unbound property reference to AppEventProto.audioComplete, typed AudioCompleteProto by its
 * signature.
 */
package com.solveren.contracts.android.events.app

import kotlin.jvm.internal.PropertyReference1Impl

internal object CompanionAddFields2Property94 : PropertyReference1Impl(AppEventProto::class.java,
    "audioComplete",
    "getAudioComplete()Lcom/solveren/contracts/android/events/app/audio/AudioCompleteProto;", 0) {
    /**
     * The argument must be an AppEventProto, or the cast throws.
     */
    override fun get(receiver: Any?): Any? = (receiver as AppEventProto).audioComplete
}
