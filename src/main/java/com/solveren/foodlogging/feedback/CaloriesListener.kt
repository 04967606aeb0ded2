/*
 * Callback with no arguments; the feedback activity uses it to open the breakdown screen.
 */
package com.solveren.foodlogging.feedback

interface CaloriesListener {
    fun onCalorieViewPressed()
}
