/*
 * Forwards every repository call to the composite data source unchanged, except that the
 * single-video flow is moved onto the injected IO dispatcher.
 */
package com.solveren.fitnessworkouts.data

import com.solveren.util.coroutines.Io
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class WorkoutLibraryRepositoryImpl @Inject constructor(
    private val dataSource: CompositeWorkoutLibraryDataSource,
    @Io private val ioDispatcher: CoroutineDispatcher,
) : WorkoutLibraryRepository {

    override fun getWorkoutRecommendations(forDate: LocalDate): Flow<List<WorkoutVideo>?> {
        return dataSource.getWorkoutRecommendations(forDate)
    }

    override fun library(): Flow<List<WorkoutVideo>> {
        return dataSource.library()
    }

    /**
     * flowOn affects only upstream work; collectors keep their own context, and the other two
     * flows switch nothing.
     */
    override fun video(id: String): Flow<WorkoutVideo?> {
        return dataSource.video(id).flowOn(ioDispatcher)
    }
}
