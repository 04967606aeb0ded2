package com.solveren.curriculum

/**
 * The curriculum state.
 *
 * @property articles                 Article states to show.
 * @property areArticlesEnabled       Whether articles may be shown.
 * @property hasStableContent         True if this curriculum state will not change.  False otherwise
 */
data class CurriculumContent(
    val articles: List<CurriculumItemState>,
    val areArticlesEnabled: Boolean = true,
    val hasStableContent: Boolean,
    val trackerSettings: TrackerSettings,
    val trackers: List<TrackerData>,
    val error: GenerationError? = null
)
