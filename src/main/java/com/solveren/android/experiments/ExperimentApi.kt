/*
 * A deprecated Retrofit interface that inherits everything from the newer ExperimentApi and adds
 * one GET returning a user's experiment definition as a raw Single.
 */
package com.solveren.android.experiments

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path
import com.solveren.experiment.ExperimentApi as NewExperimentApi

@Deprecated("Replace with {@link com.solveren.parameters.providers.experimentation.ExperimentApi}", ReplaceWith("NewExperimentApi", imports = ["com.solveren.experiment.ExperimentApi as NewExperimentApi"]))
interface ExperimentApi : NewExperimentApi {
    /**
     * Puts accessCode into the users/{accessCode}/experiment path. The body comes back unparsed,
     * so the caller decodes it.
     */
    @Deprecated("Replace with the new API", ReplaceWith("getExperimentDefinition(accessCode)"))
    @GET("users/{accessCode}/experiment")
    fun getExperimentDefinitionSingle(@Path("accessCode") accessCode: String): Single<ResponseBody>
}
