/*
 * Merges the items of every injected provider for one date into a single list sorted by the
 * injected comparator. Each provider flow is guarded separately, then all are combined so any
 * provider's update re-emits the full list.
 */
package com.solveren.home

import com.solveren.home.dataproviders.HomeItem
import com.solveren.home.dataproviders.HomeItemProvider
import com.solveren.logger.NoomLogger
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEmpty

@Singleton
class HomeItemAggregator @Inject constructor(
    private val homeItemProviders: Set<@JvmSuppressWildcards HomeItemProvider<out HomeItem>>,
    internal val homeItemComparator: Comparator<HomeItem>
) : HomeItemProvider<HomeItem> {

    override fun homeItems(forDate: LocalDate): Flow<List<HomeItem>> {
        // Without any providers, the empty provider keeps the combined flow alive
        val providers: Collection<HomeItemProvider<out HomeItem>> =
            homeItemProviders.ifEmpty { listOf(EmptyHomeProvider) }
        val flows: Array<Flow<List<HomeItem>>> = providers.map { provider ->
            provider.homeItems(forDate)
                .catch {
                    NoomLogger.log(it)
                    // The failing provider's flow ends after this empty list, and combine keeps it
                    // as that provider's last value while the others continue.
                    emit(emptyList())
                }
        }.toTypedArray()

        // Nothing is emitted until every flow has emitted once; after that each emission flattens
        // all latest lists and re-sorts them.
        return combine(*flows) { itemArrays ->
            itemArrays.flatMap { it }
                .sortedWith(homeItemComparator)
        }.onEmpty {
            // If combining completes without output, such as a provider finishing before its first
            // list, collectors still receive one empty list.
            emit(emptyList())
        }
    }
}
