/*
 * Builds the bottom-navigation tab list from the remote navigation config. The flow waits for
 * login-scoped parameters to initialize and then emits a single list. That list holds the config's
 * tab entries sorted by their order field and mapped to domain tabs, with unrecognized ids
 * dropped.
 */
package com.solveren.neonav

import com.solveren.contracts.android.noom_configuration.navigation.TabIdEnumProto
import com.solveren.logger.NoomLogger
import com.solveren.neonav.nav.NeoNavConfigRepo
import com.solveren.neonav.nav.Tab
import com.solveren.neonav.nav.neoNavProgressEnabled
import com.solveren.parameters.Parameters
import com.solveren.parameters.ProviderScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NeoNavConfigRepoImpl @Inject constructor(
    private val parameters: Parameters,
) : NeoNavConfigRepo {

    override fun tabs(): Flow<List<Tab>> = flow {
        parameters.waitForInitialization(ProviderScope.LOGIN)

        val config = parameters.tabConfigKey
        // A missing config or tab map becomes empty, which leads to the fallback below.
        val tabsProto = config?.tabs.orEmpty()
        // For example, COMMUNITY at order 2, TODAY at order 1 and an UNKNOWN entry give [Today,
        // Community].
        val tabs = tabsProto.values
            .filterNotNull()
            .sortedBy { it.order }
            .mapNotNull { it.id.toDomain() }

        if (tabs.isNotEmpty()) {
            emit(tabs)
        } else {
            NoomLogger.e(
                "NeoNavConfigRepo",
                "noom-config navigation is either null or returned no tabs: $tabsProto",
            )
            // Falls back to Today alone, so this branch still emits a non-empty list.
            emit(listOf(Tab.Today))
        }
    }

    private fun TabIdEnumProto.Value.toDomain(): Tab? {
        return when (this) {
            TabIdEnumProto.Value.TODAY -> Tab.Today
            // Progress carries the neoNavProgressEnabled parameter as read at mapping time.
            TabIdEnumProto.Value.PROGRESS -> Tab.Progress(parameters.neoNavProgressEnabled)
            TabIdEnumProto.Value.SUCCESS_KIT -> Tab.SuccessKit
            TabIdEnumProto.Value.COMMUNITY -> Tab.Community
            TabIdEnumProto.Value.UNKNOWN, is TabIdEnumProto.Value.UNRECOGNIZED -> null
        }
    }
}
