/*
 * Implements the module-selection source against the server API. Every call first reads the stored
 * access code and returns an IllegalStateException failure when there is none. Otherwise the
 * network call runs inside runCatching, so thrown exceptions become failed Results. Library and
 * details responses are then converted from their protos, with conversion errors also captured as
 * failures.
 */
package com.solveren.programprogress.selectmodule

import com.solveren.account.AccessCodeRepo
import com.solveren.contracts.android.backend.curriculum.service.EnrollModuleForUserRequestProto
import com.solveren.contracts.android.backend.curriculum.service.ModuleDetailsResponseProto
import com.solveren.contracts.android.backend.curriculum.service.ModuleLibraryResponseProto
import com.solveren.programprogress.api.SelectModuleApi
import com.solveren.programprogress.api.data.ModuleDetails
import com.solveren.programprogress.api.data.SelectModuleLibrary
import com.solveren.programprogress.api.data.SwapBehaviors
import javax.inject.Inject

class ServerSelectModuleRepo @Inject constructor(
    private val accessCodeRepo: AccessCodeRepo,
    private val selectModuleApi: SelectModuleApi
) : SelectModuleRepo {

    override suspend fun loadLibrary(): Result<SelectModuleLibrary> {
        // Without an access code no request is made.
        val accessCode = accessCodeRepo.accessCode()
            ?: return Result.failure(IllegalStateException("Access code not found"))

        return runCatching { selectModuleApi.getModuleLibrary(accessCode.value) }
            .moduleLibrary()
    }

    override suspend fun enrollModule(id: String, swapBehavior: SwapBehaviors?): Result<Boolean> {
        val accessCode = accessCodeRepo.accessCode()
            ?: return Result.failure(IllegalStateException("Access code not found"))

        return runCatching {
            // swapBehavior is converted only when present; null is passed through.
            val body = EnrollModuleForUserRequestProto.Body(swapBehavior?.toProto())
            // A response reporting non-success yields success(false), not a failure; only
            // exceptions produce a failed Result.
            selectModuleApi.enrollModule(accessCode.value, id, body).isSuccessful
        }
    }

    override suspend fun getModuleDetails(id: String): Result<ModuleDetails>  {
        val accessCode = accessCodeRepo.accessCode()
            ?: return Result.failure(IllegalStateException("Access code not found"))

        return runCatching { selectModuleApi.getModuleDetails(accessCode.value, id) }
            .moduleDetails(id)
    }

    /**
     * mapCatching keeps an earlier failure unchanged and turns an exception from fromProto into a
     * failure; the requested id goes to fromProto with the proto.
     */
    private fun Result<ModuleDetailsResponseProto>.moduleDetails(id: String): Result<ModuleDetails> =
        mapCatching { proto -> ModuleDetails.fromProto(proto, id) }

    private fun Result<ModuleLibraryResponseProto>.moduleLibrary(): Result<SelectModuleLibrary> =
        mapCatching { proto -> SelectModuleLibrary.fromProto(proto) }
}
