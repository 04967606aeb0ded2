/*
 * Unbound property reference to AppEventProto.courseProgressMinicourseTapped, typed
 * CourseProgressMinicourseTappedProto in the nx1 package by its signature.
 */
package com.solveren.contracts.android.events.app

import kotlin.jvm.internal.PropertyReference1Impl

internal object CompanionAddFields3Property10 : PropertyReference1Impl(AppEventProto::class.java,
    "courseProgressMinicourseTapped",
    "getCourseProgressMinicourseTapped()Lcom/solveren/contracts/android/events/app/nx1/CourseProgressMinicourseTappedProto;",
    0) {
    /**
     * Reads the field from the AppEventProto passed in, and any other argument type fails the
     * cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as AppEventProto).courseProgressMinicourseTapped
}
