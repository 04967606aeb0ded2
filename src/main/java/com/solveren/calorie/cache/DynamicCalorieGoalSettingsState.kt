/*
 * An injectable class with no body of its own that implements CacheKeyProvider.
 */
package com.solveren.calorie.cache

import com.solveren.graphql.cache.CacheKeyProvider
import javax.inject.Inject

class DynamicCalorieGoalSettingsState @Inject constructor() : CacheKeyProvider
