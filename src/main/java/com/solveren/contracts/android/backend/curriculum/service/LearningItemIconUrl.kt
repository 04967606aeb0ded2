/*
 * Exposes a learning item's iconUrl as a property reference object, described by its name and JVM
 * getter signature.
 */
package com.solveren.contracts.android.backend.curriculum.service

import kotlin.jvm.internal.PropertyReference1Impl

internal object LearningItemIconUrl : PropertyReference1Impl(CoursePackDetailsResponseProto.CoursePackDetailsSection.LearningsSection.LearningItem::class.java, "iconUrl", "getIconUrl()Ljava/lang/String;", 0) {
    /**
     * A receiver of any other type throws ClassCastException at the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as CoursePackDetailsResponseProto.CoursePackDetailsSection.LearningsSection.LearningItem).iconUrl
}
