/*
 * Stores user commitments in a Preferences DataStore as JSON strings, one string entry per
 * commitment keyed by its uuid, plus a string-set entry holding every stored id. Reads map each
 * DataStore snapshot to the decoded list, skipping ids with no entry or whose JSON decodes to
 * null. Writes serialize with nulls included inside one DataStore edit, storing the JSON and then
 * adding the id to the set.
 */
package com.solveren.commitments.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringKey
import androidx.datastore.preferences.core.stringSetKey
import com.solveren.di.CommitmentPreferences
import com.solveren.util.coroutines.IoSupervisor
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

@OptIn(ExperimentalStdlibApi::class)
class PrefsCommitmentStore @Inject constructor(
  @Named internal val moshi: Moshi,
  @CommitmentPreferences private val dataStore: DataStore<Preferences>,
  @IoSupervisor private val coroutineScope: CoroutineScope,
) : CommitmentStore {
  /**
   * Upstream is collected only while there are subscribers; the latest list is replayed to new
   * collectors, and equal consecutive lists are not re-emitted.
   */
  private val commitments: Flow<List<UserCommitment>> = dataStore.data
    .map { prefs ->
      prefs[IDS]
        .orEmpty()
        .mapNotNull { id ->
          prefs[storeKeyOf(id)]
        }
        .mapNotNull { userString ->
          moshi.adapter<UserCommitment>()
            .fromJson(userString)
        }
    }.distinctUntilChanged()
    .shareIn(coroutineScope, SharingStarted.WhileSubscribed(), 1)

  override fun commitments() = commitments

  override suspend fun saveCommitment(commitment: UserCommitment) {
    dataStore.edit { prefs ->
      val commitmentJson = moshi.adapter<UserCommitment>()
        .serializeNulls()
        .toJson(commitment)
      synchronized(IDS) {
        prefs[storeKeyOf(commitment)] = commitmentJson
        // Because IDS is a set, saving an existing uuid again replaces its JSON without
        // duplicating the id.
        prefs[IDS] = prefs[IDS].orEmpty() + commitment.uuid.toString()
      }
    }
  }

  internal companion object {
    val IDS: Preferences.Key<Set<String>> = stringSetKey("commitment.ids")

    fun storeKeyOf(commitment: UserCommitment): Preferences.Key<String> =
      storeKeyOf(commitment.uuid.toString())

    fun storeKeyOf(id: String): Preferences.Key<String> = stringKey("commitment.user.$id")
  }
}
