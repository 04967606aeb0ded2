/*
 * Retrofit endpoint that fetches the mobile configuration for an access code. Its
 * WithInstallReferrer annotation makes InstallReferrerInterceptor add the referrer header, and
 * returning Response means HTTP errors do not throw.
 */
package com.solveren.parameters.providers.noom.configuration

import com.solveren.contracts.android.noom_configuration.GetMobileConfigResponseProto
import com.solveren.parameters.providers.di.WithInstallReferrer
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface NoomConfigurationApi {

    @WithInstallReferrer
    @GET("/servlets/noomConfiguration/v1/mobileConfig/{accessCode}/config")
    suspend fun getConfiguration(
        @Path("accessCode") accessCode: String,
    ): Response<GetMobileConfigResponseProto>
}
