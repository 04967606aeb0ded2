/*
 * Supplies workout video lists by calling the fitness API with the user's access code and
 * converting each response entry to a domain video. Both methods map the shared access-code flow,
 * so no request is sent until a code is present, and every new code emission triggers a fresh
 * request. A failing call surfaces as an error in the returned flow.
 */
package com.solveren.fitnessworkouts.api

import com.solveren.account.AccessCodeRepo
import com.solveren.contracts.android.backend.fitness.service.GetRecommendedWorkoutVideosRequestProto
import com.solveren.contracts.android.backend.fitness.service.GetWorkoutVideosCatalogRequestProto
import com.solveren.fitnessworkouts.data.WorkoutLibraryDataSource
import com.solveren.fitnessworkouts.data.WorkoutVideo
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.rx2.asFlow

class NoomWorkoutLibraryDataSource @Inject constructor(
    private val api: FitnessApi,
    accessCodeRepo: AccessCodeRepo,
): WorkoutLibraryDataSource {
    // Emits the current access code value, skipping emissions where no code is set.
    private val accessCode: Flow<String> = accessCodeRepo.accessCodeObservable().asFlow()
        .map { it.orNull() }
        .mapNotNull { it?.value }

    /**
     * The flow is cold, so every collector subscribes to the access-code observable separately and
     * issues its own catalog requests.
     */
    override fun library(): Flow<List<WorkoutVideo>> =
        accessCode.map { accessCode ->
            val response = api.getCatalog(GetWorkoutVideosCatalogRequestProto.Body(accessCode))
            response.workoutVideos.mapNotNull { it.toDomain() }
        }

    override fun getWorkoutRecommendations(forDate: LocalDate): Flow<List<WorkoutVideo>> =
        accessCode.map { accessCode ->
            val response = api.getRecommendedVideos(GetRecommendedWorkoutVideosRequestProto.Body(accessCode))
            response.workoutVideos.mapNotNull { it.toDomain() } // TODO check the date matches?
        }
}
