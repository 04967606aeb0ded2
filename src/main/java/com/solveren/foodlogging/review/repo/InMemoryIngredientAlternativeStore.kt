/*
 * Caches edibles in a hash map keyed by food UUID for later alternative lookups; storing a
 * duplicate UUID overwrites it, and unknown UUIDs yield an empty list.
 */
package com.solveren.foodlogging.review.repo

import com.solveren.food.lookup.IngredientAlternativeStore
import com.solveren.food.model.Edible
import java.util.UUID
import javax.inject.Inject

class InMemoryIngredientAlternativeStore @Inject constructor() : IngredientAlternativeStore {
  private val store = hashMapOf<UUID, Edible>()

  override fun clear() {
    store.clear()
  }

  override fun getAlternatives(uuid: UUID): List<Edible> {
    return store[uuid]?.alternatives ?: emptyList()
  }

  override fun store(edibles: List<Edible>) {
    for (edible in edibles) {
      store[edible.food.uuid] = edible
    }
  }
}
