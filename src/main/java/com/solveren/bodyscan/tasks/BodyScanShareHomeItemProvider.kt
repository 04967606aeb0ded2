/*
 * Supplies the home screen with at most one share card for the free body scan. homeItems builds a
 * cold flow that emits exactly one list per collection. The list holds one item only for freemium
 * users with body scan enabled and a share config whose key is non-null. In every other case the
 * list is empty.
 */
package com.solveren.bodyscan.tasks

import com.solveren.bodyscan.bodyScanEnabled
import com.solveren.bodyscan.bodyScanFreeShareConfig
import com.solveren.bodyscan.data.BodyScanShareData
import com.solveren.bodyscan.ui.home.BodyScanShareHomeItem
import com.solveren.home.dataproviders.HomeItem
import com.solveren.home.dataproviders.HomeItemProvider
import com.solveren.logger.NoomLogger
import com.solveren.parameters.Parameters
import com.solveren.program.internal.FreemiumUserService

import java.time.LocalDate

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * This home item provider is used to share Free Body Scan.
 */
class BodyScanShareHomeItemProvider @Inject constructor(
    private val freemiumUserService: FreemiumUserService,
    private val parameters: Parameters
) : HomeItemProvider<HomeItem> {
    override fun homeItems(forDate: LocalDate): Flow<List<HomeItem>> = flow {
        val shareItem = mutableListOf<HomeItem>()
        // The && short-circuits, so the body scan parameter is read only for freemium users.
        if (freemiumUserService.isFreemium() && parameters.bodyScanEnabled) {
            // A null config adds nothing and logs nothing.
            parameters.bodyScanFreeShareConfig?.let { shareConfig ->
                val key = shareConfig.key
                // A missing text key is logged as a warning and no card is built, rather than
                // showing a card with no text.
                if (key == null) {
                    NoomLogger.w("BodyScanFreeShare", "Share text resource key is null.")
                } else {
                    val shareData = BodyScanShareData(textResourceKey = key, url = shareConfig.url)
                    val shareHomeItem = BodyScanShareHomeItem(bodyScanShareData = shareData)
                    shareItem.add(shareHomeItem)
                }
            }
        }
        // toList emits a read-only copy rather than the mutable list used to build it.
        emit(shareItem.toList())
    }
}
