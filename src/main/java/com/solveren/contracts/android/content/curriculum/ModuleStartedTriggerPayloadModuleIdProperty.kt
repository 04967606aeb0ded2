/*
 * Singleton property reference to ModuleStartedTriggerPayload.moduleId, where the name and
 * descriptor given to the superclass describe the String getter that get calls.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("ClassName")
internal object ModuleStartedTriggerPayloadModuleIdProperty : PropertyReference1Impl(
    TrackerConfigurationProto.Tracker.Trigger.ModuleStartedTriggerPayload::class.java,
    "moduleId",
    "getModuleId()Ljava/lang/String;",
    0
) {
    /**
     * Returns moduleId typed only as Any?, and a receiver of another type throws.
     */
    override fun get(receiver: Any?): Any? = (receiver as TrackerConfigurationProto.Tracker.Trigger.ModuleStartedTriggerPayload).moduleId
}
