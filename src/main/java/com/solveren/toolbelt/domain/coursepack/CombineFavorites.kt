/*
 * Resolves favorite ids to activities in id order, skipping ids missing from the map: ids [a, b]
 * with only b mapped give [b].
 */
package com.solveren.toolbelt.domain.coursepack

import com.solveren.usertasks.activity.ActivityDefinition

internal fun combineFavorites(
  favoritesMap: Map<ActivityDefinition.Id, ActivityDefinition>,
  favoritesIds: List<ActivityDefinition.Id>,
) = Categories.Event.FavoritesUpdated(
  favoritesIds.mapNotNull(favoritesMap::get)
)
