package com.solveren.service.refer

import android.app.Activity
import android.content.Context
import com.solveren.account.AccountRepo
import com.solveren.model.welnovik.CampaignTag
import com.solveren.parameters.Parameters
import com.solveren.util.coroutines.IoSupervisor
import com.welnovik.sdk.Welnovik
import com.welnovik.sdk.interfaces.WelnovikCallback
import com.welnovik.sdk.models.AffiliateMember
import com.welnovik.sdk.models.Customer
import com.welnovik.sdk.utils.WelnovikOfferLoadException
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Implements the Welnovik referral feature: builds the affiliate member for the current account, loads its referral
 * offer code and tracks app opens from deep links.
 */
@Singleton
class WelnovikReferralService @Inject constructor(
    context: Context,
    private val accountRepo: AccountRepo,
    @IoSupervisor private val scope: CoroutineScope,
    private val parameters: Parameters
) {

    init {
        // Initialize the Welnovik SDK in the background as soon as the service is created
        scope.launch { context.initializeWelnovikIfNeeded() }
    }

    /**
     * Maps the current customer to an [AffiliateMember] with the given campaign tags and the device country code.
     */
    private fun affiliateMember(campaignTags: Set<CampaignTag>?): Flow<AffiliateMember?> = customer().mapLatest {
        // A signed-out account yields no member, so the offer code downstream becomes null.
        if (it == null) return@mapLatest null
        AffiliateMember().apply {
            customer = it
            // Null campaign tags are sent as an empty tag array.
            this.campaignTags = (campaignTags ?: setOf()).map { tag -> tag.value }.toTypedArray()
            // The country is read from the default locale on each account emission, and this
            // replaces any existing custom properties.
            customer.customProperties = hashMapOf("country_code" to Locale.getDefault().country)
        }
    }

    private fun customer(): Flow<Customer?> = accountRepo.accountFlow().map { it?.let { Customer(it.email.value) } }

    @Suppress("ReturnCount")
    suspend fun loadOfferCode(member: AffiliateMember): String = suspendCancellableCoroutine { cont ->
        Welnovik.loadOffer(member, object : WelnovikCallback<String, WelnovikOfferLoadException> {
            override fun onError(exception: WelnovikOfferLoadException) {
                // Cancelling with the exception makes the awaiting caller throw it, which
                // offerCode() catches.
                cont.cancel(exception)
            }

            override fun onSuccess(offerCode: String) {
                // No cancellation handler is passed, so a result arriving after cancellation is
                // dropped.
                cont.resume(offerCode, null)
            }
        })
    }

    /**
     * Emits the referral offer code of the current customer, or null when the feature is disabled or the offer
     * can't be loaded.
     */
    fun offerCode(): Flow<String?> {
        // The config is read once per call, so later parameter changes don't affect a flow already
        // returned.
        return parameters.get(welnovikConfigParameter)?.run {
            if (isEnabled) affiliateMember(campaignTags).map { member ->
                if (member != null && Welnovik.isInitialized()) {
                    try {
                        loadOfferCode(member)
                    } catch (e: WelnovikOfferLoadException) {
                        null // Offer failed to load, continue gently
                    }
                } else {
                    // The SDK may still be initializing in the background; this is not retried
                    // until the account emits again.
                    null // Couldn't load, continue gently
                }
            } else {
                flowOf(null)
            }
        } ?: flowOf(null)
    }

    /**
     * Tracks the application launch with [Welnovik.trackAppOpen] when the activity was opened with a hierarchical
     * deep-link URI.
     */
    fun trackAppOpen(activity: Activity) {
        // Opaque URIs such as "mailto:" are ignored.
        activity.intent.data?.takeIf { it.isHierarchical }?.let {
            scope.launch {
                // Initialization from init may not have finished or may have failed, so it is
                // attempted again here.
                activity.initializeWelnovikIfNeeded()
                if (Welnovik.isInitialized()) Welnovik.trackAppOpen(activity)
            }
        }
    }

    /**
     * Re-read on every access; false when the parameter is missing.
     */
    val isEnabled: Boolean
        get() = parameters.get(welnovikConfigParameter)?.isEnabled == true
}
