/*
 * Defines a boolean parameter key named exactly like its property.
 */
package com.solveren.programprogress

import com.solveren.parameters.BooleanParameterKey

val serverDrivenCourseProgress = BooleanParameterKey("serverDrivenCourseProgress")
