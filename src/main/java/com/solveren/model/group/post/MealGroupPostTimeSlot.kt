/*
 * Six group-post time slots, meals alternating with snacks.
 */
package com.solveren.model.group.post

enum class MealGroupPostTimeSlot {
    Breakfast,
    MorningSnack,
    Lunch,
    AfternoonSnack,
    Dinner,
    EveningSnack;

}
