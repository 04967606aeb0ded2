/*
 * Exposes a summary section's messageForegroundColorHex as a property reference object, described
 * by its name and JVM getter signature.
 */
package com.solveren.contracts.android.backend.curriculum.service

import kotlin.jvm.internal.PropertyReference1Impl

internal object SummarySectionMessageForegroundColorHex : PropertyReference1Impl(CoursePackDetailsResponseProto.CoursePackDetailsSection.SummarySection::class.java, "messageForegroundColorHex", "getMessageForegroundColorHex()Ljava/lang/String;", 0) {
    /**
     * The cast is unchecked, so a receiver of any other type throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as CoursePackDetailsResponseProto.CoursePackDetailsSection.SummarySection).messageForegroundColorHex
}
