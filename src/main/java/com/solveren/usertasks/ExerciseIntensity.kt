/*
 * Three-level effort scale attached to each exercise record.
 */
package com.solveren.usertasks

enum class ExerciseIntensity {
    Low, Medium, High
}
