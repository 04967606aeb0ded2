package com.solveren.community

import com.solveren.neonav.NeoNavConfigRepoImpl
import com.solveren.neonav.nav.Tab
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * The user has community access while the navigation config holds the community tab.
 */
class CommunityAccessRepo @Inject constructor(
    private val neoNavConfigRepo: NeoNavConfigRepoImpl,
) {

    /**
     * Suspends until the tab config is known; null means no community access.
     */
    suspend fun access(): CommunityAccess? =
        if (Tab.Community in neoNavConfigRepo.tabs().first()) CommunityAccess.Web else null
}
