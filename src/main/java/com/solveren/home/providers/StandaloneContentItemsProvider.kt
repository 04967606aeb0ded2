package com.solveren.home.providers

import com.solveren.home.dataproviders.HomeItem
import com.solveren.home.dataproviders.HomeItemProvider
import com.solveren.parameters.Parameters
import com.solveren.standalonecontent.StandaloneContentRepo
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

internal class StandaloneContentItemsProvider @Inject constructor(
    private val standaloneContentRepo: StandaloneContentRepo,
    private val parameters: Parameters
) : HomeItemProvider<HomeItem> {
    override fun homeItems(forDate: LocalDate): Flow<List<HomeItem>> {
        // The parameter is read once per homeItems call; changing it later does not affect an
        // already returned flow.
        return if (isStandaloneContentEnabled(parameters)) {
            standaloneContentRepo
                .get(forDate)
                .map { sections ->
                    sections.mapNotNull { toViewState(it) }
                }
        } else {
            // Emits one empty list rather than completing empty, so collectors still receive a
            // value.
            flowOf(emptyList())
        }
    }
}
