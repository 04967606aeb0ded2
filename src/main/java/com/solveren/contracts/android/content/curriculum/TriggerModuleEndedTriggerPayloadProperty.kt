/*
 * Singleton property reference from a Trigger to its ModuleEndedTriggerPayload, which is the
 * receiver type that ModuleEndedTriggerPayloadModuleIdProperty expects.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("ClassName")
internal object TriggerModuleEndedTriggerPayloadProperty : PropertyReference1Impl(
    TrackerConfigurationProto.Tracker.Trigger::class.java,
    "moduleEndedTriggerPayload",
    "getModuleEndedTriggerPayload()Lcom/solveren/contracts/android/content/curriculum/TrackerConfigurationProto\$Tracker\$Trigger\$ModuleEndedTriggerPayload;",
    0
) {
    /**
     * Returns the payload message whole; a receiver of any other type throws on the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as TrackerConfigurationProto.Tracker.Trigger).moduleEndedTriggerPayload
}
