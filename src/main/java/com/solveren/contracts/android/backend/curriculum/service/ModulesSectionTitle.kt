/*
 * Exposes a modules section's title as a property reference object, described by its name and JVM
 * getter signature.
 */
package com.solveren.contracts.android.backend.curriculum.service

import kotlin.jvm.internal.PropertyReference1Impl

internal object ModulesSectionTitle : PropertyReference1Impl(CoursePackDetailsResponseProto.CoursePackDetailsSection.ModulesSection::class.java, "title", "getTitle()Ljava/lang/String;", 0) {
    /**
     * Any other receiver type throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as CoursePackDetailsResponseProto.CoursePackDetailsSection.ModulesSection).title
}
