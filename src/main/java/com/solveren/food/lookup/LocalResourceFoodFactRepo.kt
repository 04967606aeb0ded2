/*
 * Supplies a random food fact picked from a string array resource.
 */
package com.solveren.food.lookup

import android.content.Context
import com.solveren.foodlogging.FoodFactRepo
import com.solveren.foodlogging.R
import javax.inject.Inject
import kotlin.random.Random

class LocalResourceFoodFactRepo @Inject constructor(context: Context) : FoodFactRepo {
    /**
     * Read once at construction; an empty array makes random() throw NoSuchElementException.
     */
    private val foodFacts = context.resources.getStringArray(R.array.food_facts)

    override fun foodFact(): String {
        return foodFacts.random(Random)
    }
}
