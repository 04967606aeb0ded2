/*
 * Kinds of tracker; reordering the entries changes their ordinal values.
 */
package com.solveren.program.trackers

enum class TrackerType {
    Meal, Weight, Steps,
    Exercise, Medication, BloodPressure, BodyScan,
    Commitment, Water,
    Mood, Stress,
    Activity,
    AnyDayActivity,
    MultiDayActivity,
    GlucoseMonitor
}
