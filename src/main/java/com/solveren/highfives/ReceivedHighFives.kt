package com.solveren.highfives

/**
 * The number of high fives received by a user for a specific logged food.
 *
 * @property highFiveCount The number of high fives received by a user.
 * @property foodLabel The name of the food for which high fives were received.
 */
data class ReceivedHighFives(val highFiveCount: Int, val foodLabel: String)
