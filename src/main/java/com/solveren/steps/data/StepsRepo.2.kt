package com.solveren.steps.data

import java.time.LocalDate

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asObservable

/** @return the first goal value emitted for the given LocalDate */
fun StepsRepo.blockingLatestGoal(date: LocalDate): Int =
  goalFlow(date).asObservable(Dispatchers.IO).blockingFirst().toInt()
