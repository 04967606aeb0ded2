/*
 * Exposes an observations section's items as a property reference object whose getter signature
 * returns a java.util.List.
 */
package com.solveren.contracts.android.backend.curriculum.service

import kotlin.jvm.internal.PropertyReference1Impl

internal object ObservationsSectionItems : PropertyReference1Impl(CoursePackDetailsResponseProto.CoursePackDetailsSection.ObservationsSection::class.java, "items", "getItems()Ljava/util/List;", 0) {
    /**
     * A receiver of any other type throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as CoursePackDetailsResponseProto.CoursePackDetailsSection.ObservationsSection).items
}
