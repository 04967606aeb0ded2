/*
 * Loads the highlight list once and keeps it in memory for later calls. highlights() returns the
 * cached list when one is set; otherwise loadHighlights builds the list on the IO dispatcher and
 * stores it. The list comes from the remote parameter when that is non-empty, or else from a
 * bundled JSON asset. Each entry is then mapped to a Highlight for the current locale, and entries
 * that map to null are dropped. highlight(id) searches that same cached list.
 */
package com.solveren.highlights.repo

import android.content.Context
import com.solveren.highlights.remoteHighlights
import com.solveren.highlights.model.Highlight
import com.solveren.highlights.model.json.HighlightJson
import com.solveren.logger.NoomLogger
import com.solveren.moshi.toMoshiType
import com.solveren.parameters.Parameters
import com.solveren.system.SystemRepo
import com.squareup.moshi.Moshi
import javax.inject.Inject
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class HighlightsRepoImpl @Inject constructor(
    private val context: Context,
    private val moshi: Moshi,
    private val systemRepo: SystemRepo,
    private val parameters: Parameters,
) : HighlightsRepo {
    /**
     * Null means nothing has been loaded yet. An empty list is stored as a loaded result, so it is
     * not reloaded.
     */
    private val cachedHighlights = MutableStateFlow<List<Highlight>?>(null)

    override suspend fun highlights(): List<Highlight> {
        return cachedHighlights.value ?: loadHighlights().also { loadedHighlights ->
            cachedHighlights.value = loadedHighlights
        }
    }

    override suspend fun highlight(id: Int): Highlight? {
        return highlights().find { it.id == id }
    }

    private suspend fun loadHighlights(): List<Highlight> = withContext(Dispatchers.IO) {
        val currentLocale = systemRepo.locale

        // takeUnless turns an empty remote list into null, so both a missing and an empty remote
        // config fall through to the asset file.
        val jsonHighlights: List<HighlightJson> = parameters.remoteHighlights.takeUnless { it.isNullOrEmpty() }
            ?: run {
                NoomLogger.i(DEBUG_TAG, "Remote highlightOfTheDayConfiguration not present")
                loadHighlightsFromAssets()
            }

        // The locale is read once per load, so the cached list keeps the locale that was current
        // at the first load.
        jsonHighlights.mapNotNull { it.toHighlight(currentLocale) }
    }

    private suspend fun loadHighlightsFromAssets(): List<HighlightJson> = withContext(Dispatchers.IO) {
        // Only the open and read steps are inside runCatching, so a missing or unreadable asset
        // yields an empty list.
        runCatching {
            context.assets.open(HIGHLIGHTS_ASSET_FILE_NAME).reader().use { reader ->
                reader.readText()
            }
        } // Just return the emptyList if the asset can't be read
            .fold(
                onSuccess = { text ->
                    moshi.adapter<List<HighlightJson>>(typeOf<List<HighlightJson>>().toMoshiType()).fromJson(text)!!
                },
                onFailure = { emptyList() },
            )
    }
}

/**
 * Name of the file opened from the app's assets as the fallback source.
 */
private const val HIGHLIGHTS_ASSET_FILE_NAME = "highlights.json"
private const val DEBUG_TAG = "HighlightRepo"
