/*
 * Names the two tracker kinds: mood and stress.
 */
package com.solveren.moodlogging.data

enum class TrackerType {
  Mood, Stress
}
