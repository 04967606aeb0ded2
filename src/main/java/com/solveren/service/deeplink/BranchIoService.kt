package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import arrow.core.None
import arrow.core.Option
import arrow.core.toOption
import com.solveren.android.metrics.MixpanelEvent
import com.solveren.common.android.metrics.MixpanelClient
import com.solveren.model.userappstatus.UserAppStatus
import com.solveren.repository.userappstatus.UserAppStatusRepository
import com.solveren.service.account.UserStateService
import com.solveren.service.account.UserStateService.UserState
import com.solveren.service.experiment.ExperimentService
import com.solveren.ui.account.AccountFlowLauncherService
import com.solveren.util.JsonObjectExtensions
import com.solveren.util.onErrorIfNotDisposed
import io.branch.referral.Branch
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton, so every call to getIntent shares the one branchDeps Single built at construction.
 */
@Singleton
class BranchIoService @Inject constructor(
    private val appContext: Context,
    private val branchInstance: Branch,
    private val mixpanelClient: MixpanelClient,
    userStateService: UserStateService,
    userAppStatusRepo: UserAppStatusRepository,
    experimentService: ExperimentService,
    private val accountFlowLauncherService: AccountFlowLauncherService
) {

    /**
     * Maps a branch link to an [Intent].
     *
     * Returns [None] if the link didn't match any of the handlers, if an error occurred,
     * or if no result arrived within [TIMEOUT] seconds.
     *
     * This method handles its own errors, so there is no need to handle an error case.
     *
     * @param branchUrl A url (Uri string), if one has been given to the app. Null otherwise.
     */
    fun getIntent(branchUrl: String? = null): Single<Option<Intent>> =
        Singles.zip(branchData(branchUrl), branchDeps) { branchData, deps ->
            constructChain(appContext, deps.userState, deps.userAppStatus, deps.clientFeatures).handle(branchData).toOption()
        }
            .timeout(TIMEOUT, TimeUnit.SECONDS)
            .onErrorReturnItem(None)

    data class BranchDependencies(
        val userState: UserState,
        val userAppStatus: UserAppStatus?,
        val clientFeatures: List<String>
    )

    /**
     * A missing app status becomes null, so the status-aware handlers must cope with a null value.
     */
    private val branchDeps =
        Singles.zip(
            userStateService.userState,
            userAppStatusRepo.getUserAppStatus(),
            experimentService.clientFeatures
        ) { userState, userAppStatus, clientFeatures ->
            BranchDependencies(userState, userAppStatus.orNull(), clientFeatures)
        }

    private fun branchData(branchUrl: String? = null): Single<Map<String, String>> =
        Single.create { emitter ->
            when (branchUrl) {
                // A null URL means no link was passed in, so the referring parameters come from
                // initialising the Branch session.
                null -> branchInstance.initSession { referringParams, error ->
                    if (error != null) {
                        // The timeout may dispose this Single before Branch replies. The error is
                        // only pushed while the emitter is still live.
                        emitter.onErrorIfNotDisposed(BranchException(error))
                    } else {
                        // Null referring params give an empty map. No handler can match that, so
                        // the result is None.
                        val paramsMap = referringParams?.let(::JsonObjectExtensions)?.toMap().orEmpty()
                        // Only links found through the session are tracked here. An explicitly
                        // passed URL is not. The property is null when "~referring_link" is
                        // absent.
                        mixpanelClient
                            .event(MixpanelEvent.DEEPLINK_OPENED.eventName)
                            .property("deeplink", paramsMap["~referring_link"])
                            .track()

                        emitter.onSuccess(paramsMap)
                    }
                }
                else -> emitter.onSuccess(getBranchParams(branchUrl))
            }
        }

    private fun constructChain(context: Context, userState: UserState, userAppStatus: UserAppStatus?, clientFeatures: List<String>): BranchDeeplinkHandler<*> {
        // Coach message, meal analysis, meal and exercise logging, recipes, weigh-in, devices, refer,
        // settings, meal reminder and login links are DeeplinkService's handlers now.
        return BranchDeeplinkHandler.chain(
            GroupFeedHandler(context, userState, userAppStatus),
            GroupProfileHandler(context, userState),
            MedicationRefillHandler(context, userState, userAppStatus, clientFeatures),
            MedicationDetailsHandler(context, userState, userAppStatus),
            MedicationHcpVisitHandler(context, userState, userAppStatus),
            UpidHandler(context, userState, userAppStatus, accountFlowLauncherService),
            EmailLoginHandler(context, userState, accountFlowLauncherService),
        )
    }

    /**
     * Method for creating a query map from any given Branch URI.
     *
     */
    private fun getBranchParams(branchUrl: String): Map<String, String> {
        // The query "a=1&b=2" maps to {a=1, b=2}. Values are decoded, and a repeated name keeps
        // its first value. Relative paths and strings like "mailto:x" have no host.
        val parsedUri = Uri.parse(branchUrl)
        // Url's with no "host" are not branch links, so return an empty map
        return if (parsedUri.host == null) emptyMap() else
            parsedUri.queryParameterNames.associateWith { parsedUri.getQueryParameter(it).orEmpty() }
    }

    companion object {
        /**
         * Seconds. This single limit covers both the Branch session and loading the dependencies;
         * once it passes, getIntent emits None.
         */
        private const val TIMEOUT = 3L
    }

}
