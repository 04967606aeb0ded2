/*
 * Singleton Kotlin property reference over ModuleEndedTriggerPayload.moduleId, a String getter
 * according to the JVM descriptor passed to the superclass.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("ClassName")
internal object ModuleEndedTriggerPayloadModuleIdProperty : PropertyReference1Impl(
    TrackerConfigurationProto.Tracker.Trigger.ModuleEndedTriggerPayload::class.java,
    "moduleId",
    "getModuleId()Ljava/lang/String;",
    0
) {
    /**
     * Reads the getter directly, not through reflection; a receiver of the wrong type throws on
     * the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as TrackerConfigurationProto.Tracker.Trigger.ModuleEndedTriggerPayload).moduleId
}
