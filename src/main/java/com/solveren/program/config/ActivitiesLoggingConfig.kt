/*
 * Declares an empty singleton object with no members or state.
 */
package com.solveren.program.config

object ActivitiesLoggingConfig
