/*
 * Exposes a learning item's backgroundColorHex as a property reference object, described by its
 * name and JVM getter signature.
 */
package com.solveren.contracts.android.backend.curriculum.service

import kotlin.jvm.internal.PropertyReference1Impl

internal object LearningItemBackgroundColorHex : PropertyReference1Impl(CoursePackDetailsResponseProto.CoursePackDetailsSection.LearningsSection.LearningItem::class.java, "backgroundColorHex", "getBackgroundColorHex()Ljava/lang/String;", 0) {
    /**
     * The cast is unchecked, so a receiver of any other type throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as CoursePackDetailsResponseProto.CoursePackDetailsSection.LearningsSection.LearningItem).backgroundColorHex
}
