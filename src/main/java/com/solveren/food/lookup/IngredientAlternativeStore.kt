package com.solveren.food.lookup

import com.solveren.food.model.Edible
import java.util.UUID

/**
 * Temporary storage for each [Edible]'s ingredient alternatives.
 */
interface IngredientAlternativeStore {

    /**
     * Alternatives stored here are later read back by each edible's UUID.
     */
    fun store(edibles: List<Edible>)
    fun getAlternatives(uuid: UUID): List<Edible>
    fun clear()
}
