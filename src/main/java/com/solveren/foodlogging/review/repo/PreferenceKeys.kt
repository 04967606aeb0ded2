/*
 * DataStore long key recording when the save dish card last showed.
 */
package com.solveren.foodlogging.review.repo

import androidx.datastore.preferences.core.longPreferencesKey

object PreferenceKeys {
  val saveDishCardLastShown = longPreferencesKey("SaveDishCardLastShown")
}
