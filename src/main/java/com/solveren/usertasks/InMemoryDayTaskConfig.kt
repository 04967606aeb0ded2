/*
 * Marker subtype of AssignableDayTaskConfig that declares no members of its own.
 */
package com.solveren.usertasks

interface InMemoryDayTaskConfig : AssignableDayTaskConfig
