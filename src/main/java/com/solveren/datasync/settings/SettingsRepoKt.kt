/*
 * Defines the default for the smart-step setting, which is true.
 */
package com.solveren.datasync.settings

const val HAS_SMART_STEP_DEFAULT = true
