/*
 * Member-less singleton, so only its presence or absence can carry meaning.
 */
package com.solveren.program.config

object MoodLoggingConfig
