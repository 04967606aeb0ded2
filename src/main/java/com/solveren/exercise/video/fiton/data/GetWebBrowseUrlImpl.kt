/*
 * Builds the FitOn web browse URL by pairing the base URL with the FitOn parameters. Query
 * parameters are appended to a new builder from the base URL in a fixed order: client credentials,
 * profile, features, then plan. Each combined value produces one URL string, so a change in either
 * source yields a new URL.
 */
package com.solveren.exercise.video.fiton.data

import com.solveren.util.coroutines.combine

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import okhttp3.HttpUrl

class GetWebBrowseUrlImpl @Inject constructor(
    private val getBaseUrl: GetBaseUrl,
    private val parametersProvider: FitOnParametersProvider
) : GetWebBrowseUrl {
    private fun HttpUrl.Builder.addProfile(params: FitOnParameters): HttpUrl.Builder =
        addQueryParameter("guid", params.guid)
            .addQueryParameter("age", params.age.toString())
            .addQueryParameter("gender", params.gender)
            .addQueryParameter("bmi", params.bmi.toString())

    /**
     * Only Client credentials add client_id and client_secret. Any other Credentials kind leaves
     * the builder unchanged.
     */
    private fun HttpUrl.Builder.addFitOnCredentials(credentials: Credentials) = apply {
        if (credentials is Credentials.Client) {
            addQueryParameter("client_id", credentials.clientId)
                .addQueryParameter("client_secret", credentials.clientSecret)
        }
    }

    private fun HttpUrl.Builder.addFeatures(features: List<WorkoutsFeature>): HttpUrl.Builder {
        val featureNames = features.joinToString(",") { feature ->
            when (feature) {
                WorkoutsFeature.PREMIUM -> "premium"
                WorkoutsFeature.MED_UPSELL_ELIGIBLE -> "medupselleligible"
                WorkoutsFeature.PREMIUM_UPSELL_ELIGIBLE -> "premiumupselleligible"
                WorkoutsFeature.ZUMBA_PREVIEW -> "zumbapreview"
                WorkoutsFeature.ZUMBA_VIRTUAL_PLUS -> "zumbavirtualplus"
                WorkoutsFeature.MUSCLE_DEFENSE -> "muscledefense"
            }
        }
        // The encoded form keeps the commas literal, and an empty list adds no parameter. For
        // example, [PREMIUM, ZUMBA_PREVIEW] gives features=premium,zumbapreview.
        return if (featureNames.isNotEmpty()) addEncodedQueryParameter("features", featureNames) else this
    }

    /**
     * A null premiumPlanId omits plan_id.
     */
    private fun HttpUrl.Builder.addPlan(params: FitOnParameters): HttpUrl.Builder {
        params.premiumPlanId?.let { addQueryParameter("plan_id", it) }
        return this
    }

    override operator fun invoke(): Flow<String> {
        // Null features are passed on as an empty list, which adds no features parameter.
        return combine(getBaseUrl(), parametersProvider())
            .map { (baseUrl, parameters) ->
                baseUrl.newBuilder()
                    .addFitOnCredentials(parameters.credentials)
                    .addProfile(parameters)
                    .addFeatures(parameters.features ?: emptyList())
                    .addPlan(parameters)
                    .build()
                    .toString()
            }
    }
}
