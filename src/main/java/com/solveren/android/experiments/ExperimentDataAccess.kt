/*
 * Fetches the experiment definition from the server at most once per day unless forced, and stores
 * the raw response body through ExperimentManager. refreshExperimentData checks the last fetch
 * date, treats a 404 as a fetch with no body, and passes the result to onSuccessfulRefresh.
 * onSuccessfulRefresh parses the body and stores the string, and when the set of experiments
 * changes it updates the Mixpanel sandbox properties. If a forced or daily fetch fails, the error
 * is logged, a second fire-and-forget fetch is started, and the returned Completable still
 * completes.
 */
package com.solveren.android.experiments

import android.annotation.SuppressLint
import android.content.Context
import arrow.core.None
import arrow.core.some
import com.solveren.account.AccessCodeRepo
import com.solveren.common.crashlogging.CrashLogger
import com.solveren.common.utils.DateUtils
import com.solveren.common.utils.JsonUtils
import com.solveren.logger.NoomLogger
import com.solveren.system.Clock
import com.solveren.util.serviceLocator
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.ResponseBody
import retrofit2.HttpException

@Singleton
class ExperimentDataAccess @Inject constructor(
    @Deprecated("Replace with experiments-updated callbacks ")
    private val context: Context,
    private val clock: Clock,
    private val experimentManager: ExperimentManager,
    private val experimentApi: ExperimentApi,
    private val accessCodeRepo: AccessCodeRepo,
) {
    constructor(context: Context) : this(
        context,
        context.serviceLocator().clock(),
        context.serviceLocator().experimentManager(),
        context.serviceLocator().experimentApi(),
        context.serviceLocator().accessCodeRepo(),
    )

    private fun getUserAccessCode(): String? =
        accessCodeRepo.accessCode()?.value

    private fun onSuccessfulRefresh(responseBody: ResponseBody?) {
        // If reading the body throws, the string becomes null, and null is what gets stored.
        val experimentDefinitionString = runCatching { responseBody?.string() }.getOrNull()
        val existingExperimentDefinition =
            experimentDefinitionString?.let { JsonUtils.fromJsonNoRethrow(it, ExperimentDefinition::class.java) }

        // The previous definition must be loaded before the store below, or the comparison would
        // be made against the new data.
        val prevExperimentDefinition = experimentManager.loadExperimentDefinition()
        experimentManager.storeExperimentDefinition(experimentDefinitionString)

        // Nothing is updated when the body is missing or cannot be parsed; a missing previous
        // definition counts as a change.
        if (existingExperimentDefinition != null &&
            !existingExperimentDefinition.areSameExperiments(prevExperimentDefinition)
        ) {
            context.serviceLocator().mixpanelPropertiesService()
                .updateExperimentSandboxProperties()
                // TODO: This subscription is hanging around. It would be better if this list of Completable operations were assembled elsewhere.
                .subscribe({}, NoomLogger::log)
        }
    }

    fun refreshExperimentData(forceRefresh: Boolean): Completable {
        val lastFetchTime = experimentManager.getExperimentLastFetchDate()
        // For example, a last fetch yesterday triggers a fetch, while a fetch earlier today is
        // skipped unless forceRefresh is true.
        return if (forceRefresh || lastFetchTime == null || !DateUtils.isToday(lastFetchTime, clock)) {
            // Deferring reads the access code when the call is subscribed, not when the
            // Completable is built.
            Single.defer { experimentApi.getExperimentDefinitionSingle(getUserAccessCode()!!) }
                .map { it.some() }
                .onErrorResumeNext { err ->
                    when {
                        // Only a Retrofit HttpException whose response code is 404 matches.
                        err.isHttpNotFound() -> {
                            // A 404 is treated as a success without an experiment definition.
                            Single.just(None)
                        }
                        else -> {
                            Single.error(err)
                        }
                    }
                }
                .doOnSuccess { maybeResponseBody -> onSuccessfulRefresh(maybeResponseBody.orNull()) }
                .doOnError {
                    // After logging, a separate fetch is started, and onErrorComplete below hides
                    // the error from the caller.
                    NoomLogger.log(it)
                    refreshExperimentDataAsync()
                }
                .ignoreElement()
                .onErrorComplete()
        } else {
            // Already fetched today, so no network call is made.
            Completable.complete()
        }
    }

    @SuppressLint
    fun refreshExperimentDataAsync() {
        // The result is handled on the main thread and the subscription is not kept; a failure
        // here goes to the crash logger with no further retry.
        experimentApi.getExperimentDefinitionSingle(getUserAccessCode()!!)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::onSuccessfulRefresh,
                CrashLogger::logException,
            )
    }
}

/**
 * Null for any error that is not an HttpException.
 */
private val Throwable.httpStatusCode: Int?
    get() = (this as? HttpException)?.response()?.code()

private fun Throwable.isHttpNotFound(): Boolean =
    this.httpStatusCode == 404
