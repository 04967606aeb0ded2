/*
 * Declares the boolean parameter key "courseModuleSharing", built with the value false.
 */
package com.solveren.moduleinfo

import com.solveren.parameters.BooleanParameterKey

val isModuleSharingEnabled = BooleanParameterKey("courseModuleSharing", false)
