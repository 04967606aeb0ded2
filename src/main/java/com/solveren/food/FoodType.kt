/*
 * Food types, with REAL_FOOD holding only Green, Yellow and Red.
 */
package com.solveren.food

enum class FoodType {
    Green,
    Yellow,
    Red,
    Water,
    Complex;

    companion object {
        val REAL_FOOD = arrayOf(
            Green,
            Yellow,
            Red
        )
    }
}
