/*
 * Exposes a tools section's tools as a property reference object whose getter signature returns a
 * java.util.List.
 */
package com.solveren.contracts.android.backend.curriculum.service

import kotlin.jvm.internal.PropertyReference1Impl

internal object ToolsSectionTools : PropertyReference1Impl(CoursePackDetailsResponseProto.CoursePackDetailsSection.ToolsSection::class.java, "tools", "getTools()Ljava/util/List;", 0) {
    /**
     * Any other receiver type throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as CoursePackDetailsResponseProto.CoursePackDetailsSection.ToolsSection).tools
}
