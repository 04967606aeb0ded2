/*
 * Exposes the suspend message lookup to RxJava and Java callers as a Single.
 */
@file:JvmName("MealRemindersMessageRepoKt")

package com.solveren.mealreminders.message

import com.solveren.datasync.model.foodlogging.FoodConsumptionTime
import com.solveren.timeslot.TimeSlot

import io.reactivex.Single

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

/**
 * Unconfined starts on the subscribing thread until the repo switches context; disposing the
 * Single cancels the coroutine.
 */
@JvmName("mealReminderSingle")
fun MealRemindersMessageRepo.mealReminderJava(consumptionTime: FoodConsumptionTime<out TimeSlot>): Single<MealReminderMessage> =
  rxSingle(Dispatchers.Unconfined) { mealReminderMessage(consumptionTime) }
