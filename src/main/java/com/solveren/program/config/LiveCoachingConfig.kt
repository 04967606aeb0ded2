/*
 * Sealed states: enrolled or opted in, each with a coaching type, or None, which has no type.
 */
package com.solveren.program.config

sealed interface LiveCoachingConfig {
    data class Enrolled(val type: Type) : LiveCoachingConfig
    data class OptedIn(val type: Type) : LiveCoachingConfig
    object None : LiveCoachingConfig

    enum class Type {
        MoodIntroductoryVideoCoaching,
        MoodB2BVideoCoaching,
    }
}
