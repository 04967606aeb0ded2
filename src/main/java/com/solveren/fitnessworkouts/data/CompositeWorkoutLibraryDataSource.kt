package com.solveren.fitnessworkouts.data

import com.solveren.logger.NoomLogger
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEmpty

class CompositeWorkoutLibraryDataSource @Inject constructor(
    private val sources: Set<@JvmSuppressWildcards WorkoutLibraryDataSource>
) : WorkoutLibraryDataSource {

    override fun getWorkoutRecommendations(forDate: LocalDate): Flow<List<WorkoutVideo>> {
        // A failing or empty source contributes an empty list so the others still combine.
        return combine(sources.map { source ->
            source.getWorkoutRecommendations(forDate)
                .onEmpty { emit(emptyList()) }
                .catch { e ->
                    NoomLogger.w(message = "Failed fetching recommendations from $source: $e")
                    emit(emptyList())
                }
        }) { lists ->
            // A source that emits null contributes no videos.
            lists.toList().filterNotNull().flatten()
        }.onEmpty {
            // combine over an empty source set completes without emitting; this turns that into
            // one empty list.
            emit(emptyList())
        }
    }

    override fun library(): Flow<List<WorkoutVideo>> {
        // combine emits only after every source has emitted, so each empty or failing source is
        // mapped to an empty list.
        return combine(sources.map { source ->
            source.library()
                .onEmpty { emit(emptyList()) }
                .catch { e ->
                    NoomLogger.w(message = "Failed fetching library from $source: $e")
                    emit(emptyList())
                }
        }) { lists ->
            // A source that emits null contributes no videos.
            lists.toList().filterNotNull().flatten()
        }.onEmpty {
            emit(emptyList())
        }
    }

    override fun video(id: String): Flow<WorkoutVideo?> {
        // Merges all sources and only forwards found videos; emits null if none produced anything.
        return sources.map { source ->
            source.video(id)
                .onEmpty { emit(null) }
                .catch { e ->
                    NoomLogger.w(message = "Failed fetching video $id from $source: $e")
                    emit(null)
                }
        }.merge()
            .filter { it != null }
            .onEmpty {
                // The filter drops per-source nulls, so null arrives only after all sources finish
                // without a video; each source that finds it emits separately.
                emit(null)
            }
    }
}
