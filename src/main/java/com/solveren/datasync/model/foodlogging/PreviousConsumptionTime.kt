package com.solveren.datasync.model.foodlogging

import com.solveren.timeslot.TimeSlot.MealTimeSlot

/**
 * [getPreviousConsumptionTime] in property form, for the callers that read it that way. It lives
 * in its own file so its getter's JVM name does not clash with the function.
 */
val FoodConsumptionTime<out MealTimeSlot>.previousConsumptionTime: FoodConsumptionTime<MealTimeSlot>
    get() = getPreviousConsumptionTime()
