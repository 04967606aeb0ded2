/*
 * Exposes an observations section's title as a property reference object, described by its name
 * and JVM getter signature.
 */
package com.solveren.contracts.android.backend.curriculum.service

import kotlin.jvm.internal.PropertyReference1Impl

internal object ObservationsSectionTitle : PropertyReference1Impl(CoursePackDetailsResponseProto.CoursePackDetailsSection.ObservationsSection::class.java, "title", "getTitle()Ljava/lang/String;", 0) {
    /**
     * A receiver of any other type throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as CoursePackDetailsResponseProto.CoursePackDetailsSection.ObservationsSection).title
}
