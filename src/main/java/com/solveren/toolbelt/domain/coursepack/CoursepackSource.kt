/*
 * Names the place a tool was opened from, as given to analytics calls.
 */
package com.solveren.toolbelt.domain.coursepack

enum class CoursepackSource { AllTools, ProblemSpace, Favorites, FirstToolTooltip }
