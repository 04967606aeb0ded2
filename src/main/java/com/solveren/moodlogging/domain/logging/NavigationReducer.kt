package com.solveren.moodlogging.domain.logging

import com.solveren.tea.reducers.Reducer

/**
 * Reduces the whole mood logging state for navigation; mood and stress logging each bind their
 * own implementation.
 */
interface NavigationReducer : Reducer<MoodLoggingState, MoodLoggingAction>
