/*
 * Gets partner user ids through a GraphQL create-if-missing mutation and caches each one in a
 * Preferences DataStore under a key named after the partner slug. getOrCreatePartnerId writes to
 * the cache only when the server returns an id. getCachedPartnerId reads the current snapshot, so
 * it returns null until an id has been saved for that slug.
 */
package com.solveren.repository.analytics

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.solveren.android.graphql.CreatePartnerMappingIfNotExistsMutation
import com.solveren.contracts.graphql.android.schema.type.PartnerSlug
import com.solveren.graphql.GraphqlService
import com.solveren.logger.NoomLogger
import kotlinx.coroutines.flow.first
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PartnerUserIdMappingRepoImpl @Inject constructor(
    @PartnerUserIdPreferences val dataStore: DataStore<Preferences>,
    private val graphqlService: GraphqlService,
) : PartnerUserIdMappingRepo {


    /**
     * There is one key per slug, so saving again for the same slug overwrites the earlier id.
     */
    private suspend fun saveId(partnerSlug: PartnerSlug, partnerUserId: String) {
        dataStore.edit { settings ->
            settings[stringPreferencesKey(partnerSlug.name)] = partnerUserId
        }
    }

    override suspend fun getCachedPartnerId(partnerSlug: PartnerSlug): String? {
        val key = partnerSlug.name
        // first() takes the current snapshot and stops collecting, rather than following later
        // updates.
        val settings = dataStore.data.first()
        return settings[stringPreferencesKey(key)]
    }

    override suspend fun getOrCreatePartnerId(
        accessCode: String, partnerSlug: PartnerSlug
    ): String? {
        val mutation = CreatePartnerMappingIfNotExistsMutation(
            accessCode, partnerSlug
        )
        val result = graphqlService.mutation(mutation)
        val exception = result.exception
        // A failed mutation is logged, not thrown; the code still reads whatever data the result
        // holds.
        if (exception != null) {
            NoomLogger.log(exception)
        }

        val response = result.data

        val partnerUserId: String? = response?.createPartnerMappingIfNotExists?.partnerUserId
        // A null id leaves the cache untouched, so any id cached earlier for this slug remains.
        partnerUserId?.let {
            saveId(partnerSlug, partnerUserId)
            return partnerUserId
        }
        return null
    }
}
