/*
 * Chooses which highlight to show on a given date and remembers that choice. It also keeps a read
 * flag and an impression for each highlight. All three maps are stored as JSON strings in one
 * SharedPreferences file. getDailyHighlights first checks the feature flag and the curriculum
 * type. It then uses the stored date-to-id map in one of three ways: it moves one step forward in
 * the repo list for each new latest date, it replays the stored pick when the date equals the
 * latest stored date, or it uses the closest earlier stored date for past dates. Each read falls
 * back to an empty map, and each write replaces the whole stored map.
 */
package com.solveren.highlights.repo

import android.content.SharedPreferences
import androidx.core.content.edit
import com.solveren.highlights.HighlightPreferences
import com.solveren.highlights.highlightsEnabled
import com.solveren.highlights.model.Highlight
import com.solveren.moshi.fromJsonOrNull
import com.solveren.moshi.toJson
import com.solveren.moshi.toMoshiType
import com.solveren.parameters.Parameters
import com.solveren.parameters.ProviderScope
import com.solveren.program.ProgramRepo
import com.solveren.program.curriculum.CurriculumRepo
import com.solveren.program.curriculum.CurriculumType
import com.solveren.util.time.toCurrentLocalDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.time.LocalDate
import javax.inject.Inject
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Key for the ShownHighlights map from display date to highlight id. Its latest date is the base
 * for the next pick.
 */
private const val LAST_SHOWN_HIGHLIGHTS_KEY = "lastShownHighlight"
private const val HIGHLIGHT_READ_STATUSES_KEY = "highlightReadStatuses"
private const val HIGHLIGHT_IMPRESSIONS_KEY = "highlightImpressions"

public class HighlightsServiceImpl @Inject constructor(
    private val highlightsRepo: HighlightsRepo,
    private val moshi: Moshi,
    private val curriculumRepo: CurriculumRepo,
    private val parameters: Parameters,
    private val programRepo: ProgramRepo,
    @HighlightPreferences
    private val highlightPreferences: SharedPreferences,
) : HighlightsService {

    override suspend fun areHighlightsEnabled(): Boolean {
        // Waits for LOGIN-scope parameters so that highlightsEnabled is not read before they are
        // loaded.
        parameters.waitForInitialization(ProviderScope.LOGIN)
        return if (parameters.highlightsEnabled) {
            // Only the first value emitted by the curriculum type flow is used. HealthyWeight and
            // Telehealth enable highlights, and every other type disables them.
            curriculumRepo.type().map { curriculumType ->
                when (curriculumType) {
                    CurriculumType.Structured.HealthyWeight,
                    CurriculumType.Structured.Telehealth -> true

                    else -> false
                }
            }.first()
        } else {
            false
        }
    }

    override suspend fun getDailyHighlights(forDate: LocalDate): List<HighlightWithImpression<Highlight>> {
        if (!areHighlightsEnabled()) {
            return emptyList()
        }
        val shownHighlights = getLastShownHighlights().shownHighlights
        val allHighlights = highlightsRepo.highlights()
        val savedImpressions = getImpressions().impressions
        val readStatuses = getReadStatuses().readStatuses
        // The latest stored date decides the branch: a later date advances, the same date replays,
        // and an earlier date looks back.
        val lastShownHighlightDate = shownHighlights.keys.maxOrNull()
        if (lastShownHighlightDate != null) {
            // We have already shown some highlights
            return if (forDate > lastShownHighlightDate) {
                // The requested date is after the latest shown, get
                // the next one to show in our list
                val indexOfLastShownHighlight = getIndexOfLastShownHighlight(
                    shownHighlights,
                    lastShownHighlightDate,
                    allHighlights,
                )
                // Example: with list ids [7, 9, 4] and id 9 stored for the latest date, the index
                // is 1, so the next index is 2 and picks id 4. If id 9 is no longer in the list,
                // the number of stored dates minus one is used instead. With 2 stored dates that
                // gives 1, so the next index is 2.
                val nextToShowIndex = (indexOfLastShownHighlight
                    ?: shownHighlights.size - 1) + 1
                // getOrNull returns null once the index passes the end of the list. When the list
                // is used up, no new date is stored and new days get an empty result.
                val nextHighlightToShow = allHighlights.getOrNull(nextToShowIndex)
                if (nextHighlightToShow != null) {
                    // The pick is stored before returning, so a repeat call for the same date
                    // takes the equal-date branch and returns the same highlight.
                    setLastShownHighlights(
                        ShownHighlights(
                            shownHighlights + Pair(
                                forDate,
                                nextHighlightToShow.id,
                            ),
                        ),
                    )
                    toListWithImpression(nextHighlightToShow, savedImpressions, readStatuses)
                } else {
                    // We requested a new day but no new highlight to show
                    emptyList()
                }
            } else if (forDate == lastShownHighlightDate) {
                // The selected date is the latest known date we have seen
                // We have already saved the date so we just send the same highlight
                val indexOfLastShownHighlight = getIndexOfLastShownHighlight(
                    shownHighlights,
                    lastShownHighlightDate,
                    allHighlights,
                )
                // If the stored id is missing from the list, the index falls back to the number of
                // stored dates minus one. For example, 3 stored dates gives index 2.
                val highlightToShowIndex = indexOfLastShownHighlight
                    ?: (shownHighlights.size - 1)
                // If the fallback index is out of range, getOrNull gives null and the caller gets
                // an empty list.
                val highlight = allHighlights.getOrNull(highlightToShowIndex)
                toListWithImpression(highlight, savedImpressions, readStatuses)
            } else {
                // The requested date must belong to the past.
                // Get the highlight for the closest "past" date
                val closestDate = shownHighlights.keys.sortedDescending()
                    .firstOrNull { it <= forDate }
                closestDate?.let { closestDate ->
                    val highlightId = shownHighlights[closestDate]
                    if (highlightId != null) {
                        // We have highlights we have already shown
                        val highlight = allHighlights.firstOrNull {
                            // Matching is by id, so the result does not depend on where the
                            // highlight now sits in the list.
                            it.id == highlightId
                        }
                        toListWithImpression(highlight, savedImpressions, readStatuses)
                    } else {
                        null
                    }
                } ?: emptyList()
            }
        } else {
            /**
             * We have not shown any highlights yet
             * if the user selected a date days/weeks after they started the program,
             * they should be shown the first highlight
             */
            return if (forDate == programStart()) {
                emptyList()
            } else {
                val firstHighlight = allHighlights.firstOrNull()
                // With an empty list nothing is stored, so later calls keep entering this
                // no-history branch.
                if (firstHighlight != null) {
                    setLastShownHighlights(
                        ShownHighlights(
                            shownHighlights + Pair(forDate, firstHighlight.id),
                        ),
                    )
                }
                toListWithImpression(firstHighlight, savedImpressions, readStatuses)
            }
        }
    }

    override suspend fun getHighlight(highlightId: Int): HighlightWithImpression<Highlight>? {
        if (!areHighlightsEnabled()) {
            return null
        }
        val savedImpressions = getImpressions().impressions
        val readStatuses = getReadStatuses().readStatuses
        // Unlike getDailyHighlights, a lookup by id never changes the stored date-to-id map.
        return highlightsRepo.highlight(highlightId)?.let {
            HighlightWithImpression(
                it,
                savedImpressions[highlightId] ?: HighlightImpression.None,
                readStatuses[highlightId] ?: false,
            )
        }
    }

    override fun markHighlightAsRead(highlightId: Int) {
        // This is a read-modify-write of the whole map. A stored value that cannot be read counts
        // as empty, so it is replaced by a map that holds only this entry.
        val readStatuses = getReadStatuses().readStatuses.toMutableMap()
        readStatuses[highlightId] = true
        saveReadStatus(HighlightReadStatuses(readStatuses))
    }

    override fun saveHighlightImpression(
        highlightId: Int,
        impression: HighlightImpression,
    ) {
        // Same pattern as the read flags: an impression for the same id overwrites the earlier
        // one.
        val savedImpressions = getImpressions().impressions.toMutableMap()
        savedImpressions[highlightId] = impression
        saveImpressions(HighlightImpressions(savedImpressions))
    }

    private fun getImpressions(): HighlightImpressions {
        // A missing key, a failed adapter lookup, a parse failure or any exception inside
        // runCatching all end in an empty map.
        return runCatching {
            highlightPreferences.getString(HIGHLIGHT_IMPRESSIONS_KEY, null)?.let { json ->
                // No adapter available for the type means nothing can be read
                val adapter: JsonAdapter<HighlightImpressions>? = try {
                    moshi.adapter(typeOf<HighlightImpressions>().toMoshiType())
                } catch (e: IllegalArgumentException) {
                    null
                }
                adapter?.fromJsonOrNull(json)
            }
        }.getOrNull() ?: HighlightImpressions(emptyMap())
    }

    private suspend fun programStart(): LocalDate? {
        // Takes only the first emission of the latest program. The result is null when there is no
        // program or no start date.
        return programRepo.latestProgram().first()?.startedOn?.toCurrentLocalDate()
    }

    private fun saveReadStatus(readStatuses: HighlightReadStatuses) {
        // The androidx edit helper applies by default, so the write is queued and does not block
        // the caller.
        highlightPreferences.edit {
            putString(HIGHLIGHT_READ_STATUSES_KEY, moshi.toJson(readStatuses))
        }
    }

    private fun saveImpressions(impressions: HighlightImpressions) {
        highlightPreferences.edit {
            putString(HIGHLIGHT_IMPRESSIONS_KEY, moshi.toJson(impressions))
        }
    }

    private fun getLastShownHighlights(): ShownHighlights {
        return runCatching {
            highlightPreferences.getString(
                LAST_SHOWN_HIGHLIGHTS_KEY,
                null,
            )?.let { json ->
                // No adapter available for the type means nothing can be read
                val adapter: JsonAdapter<ShownHighlights>? = try {
                    moshi.adapter(typeOf<ShownHighlights>().toMoshiType())
                } catch (e: IllegalArgumentException) {
                    null
                }
                adapter?.fromJsonOrNull(json)
            }
        }.getOrNull() ?: ShownHighlights(emptyMap())
    }

    private fun toListWithImpression(
        highlight: Highlight?,
        savedImpressions: Map<Int, HighlightImpression>,
        readStatuses: Map<Int, Boolean>,
    ): List<HighlightWithImpression<Highlight>> {
        return if (highlight != null) {
            listOf(
                HighlightWithImpression(
                    highlight,
                    savedImpressions[highlight.id] ?: HighlightImpression.None,
                    readStatuses[highlight.id] ?: false,
                ),
            )
        } else {
            emptyList()
        }
    }

    private fun setLastShownHighlights(shownHighlights: ShownHighlights) {
        highlightPreferences.edit {
            putString(
                LAST_SHOWN_HIGHLIGHTS_KEY,
                moshi.toJson(shownHighlights),
            )
        }
    }

    /**
     * Returns null when no id is stored for the date or the stored id is missing from the current
     * list. Callers then fall back to the number of stored dates.
     */
    private fun getIndexOfLastShownHighlight(
        shownHighlights: Map<LocalDate, Int>,
        lastShownHighlightDate: LocalDate,
        allHighlights: List<Highlight>,
    ): Int? {
        val lastShownHighlightId = shownHighlights[lastShownHighlightDate] ?: return null
        val index = allHighlights.indexOfFirst { it.id == lastShownHighlightId }
        return if (index == -1) {
            null
        } else {
            index
        }
    }

    private fun getReadStatuses(): HighlightReadStatuses {
        // Same fallback as the other readers: any failure yields an empty map, so every highlight
        // counts as unread.
        return runCatching {
            highlightPreferences.getString(HIGHLIGHT_READ_STATUSES_KEY, null)?.let {
                // No adapter available for the type means nothing can be read
                val adapter: JsonAdapter<HighlightReadStatuses>? = try {
                    moshi.adapter(typeOf<HighlightReadStatuses>().toMoshiType())
                } catch (e: IllegalArgumentException) {
                    null
                }
                adapter?.fromJsonOrNull(it)
            }
        }.getOrNull() ?: HighlightReadStatuses(emptyMap())
    }
}
