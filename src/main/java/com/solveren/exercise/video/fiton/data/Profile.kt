/*
 * Immutable value holding a user's guid, age, integer BMI and gender.
 */
package com.solveren.exercise.video.fiton.data

import com.solveren.buyflow.Gender

data class Profile(
    val guid: String,
    val age: Int,
    val bmi: Int,
    val gender: Gender,
)
