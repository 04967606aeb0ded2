/*
 * Holds the modules to show and an optional message, which defaults to null.
 */
package com.solveren.ui.debug.curriculumreset

data class CurriculumResetViewState(
    val modules: List<Module>,
    val message: Message? = null
)
