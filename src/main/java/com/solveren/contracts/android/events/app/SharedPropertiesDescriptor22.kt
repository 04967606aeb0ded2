/*
 * Unbound property reference reading curriculum from an AppEventProto.SharedPropertiesProto, typed
 * by its signature as CurriculumName nested in CurriculumNameProto.
 */
package com.solveren.contracts.android.events.app

import kotlin.jvm.internal.PropertyReference1Impl

internal object SharedPropertiesDescriptor22 : PropertyReference1Impl(AppEventProto.SharedPropertiesProto::class.java,
    "curriculum",
    "getCurriculum()Lcom/solveren/contracts/android/events/app/curriculum/CurriculumNameProto\$CurriculumName;",
    0) {
    /**
     * Any argument that is not a SharedPropertiesProto makes the cast throw.
     */
    override fun get(receiver: Any?): Any? = (receiver as AppEventProto.SharedPropertiesProto).curriculum
}
