/*
 * Logs analytics for a supporter-email answer, but only for one accountability content id. The
 * typed handle pulls the email from the answers. A null or blank email records a declined event;
 * otherwise it records an accepted event, then a submitted event to both Mixpanel and Iterable
 * with the same fields. The deprecated overload parses JSON with Moshi and hands off to the typed
 * handle. The account name is read again from a profile JSON in preferences each time it is
 * needed.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.lorbebex.noom.trainer.goals.contentdata

import android.content.SharedPreferences
import com.solveren.account.AccountRepo
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.android.metrics.CoachMixpanelEvent
import com.solveren.common.utils.JsonUtils
import com.solveren.datasync.model.userprofile.NoomProfile
import com.solveren.di.ProfilePreferences
import com.solveren.iterable.analytics.IterableAnalytics
import com.solveren.iterable.analytics.IterableEvent
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import com.lorbebex.noom.trainer.goals.decorator.WebTaskDecorator
import org.json.JSONObject
import javax.inject.Inject

class SupporterPlanArticleHandler @Inject constructor(
    private val accountRepo: AccountRepo,
    private val iterableAnalytics: IterableAnalytics,
    private val mixpanelClient: MixpanelClient,
    private val moshi: Moshi,
    @ProfilePreferences private val preferences: SharedPreferences
) : ContentDataHandler {

    override fun handle(task: WebTaskDecorator, results: List<QuestionAndAnswer>) {
        // Every other content id is ignored, so neither overload does anything for it.
        if (task.contentId != ACCOUNTABILITY_CONTENT_ID) return

        val supporterEmail = getSupporterEmail(results)

        // An answer of "  " counts as declined, the same as no buddyemail answer at all.
        if (supporterEmail.isNullOrBlank()) {
            trackSupporterEmailFormDeclined()
        } else {
            // With no account the user email becomes "", which can never equal a non-blank
            // supporter email, so isOwnEmail is then false.
            val userEmail = accountRepo.account()?.email?.value.orEmpty().lowercase()
            // Accepted is tracked before submitted, so both events fire for every non-blank email.
            trackSupporterEmailFormAccepted()
            trackSupporterEmailFormSubmitted(userEmail, supporterEmail.lowercase())
        }
    }

    @Deprecated("Replace with strongly typed handle()")
    fun handle(task: WebTaskDecorator, json: String) {
        if (task.contentId != ACCOUNTABILITY_CONTENT_ID) return

        // A null parse result, or null challengeAndSurveyResults below, ends the call without
        // tracking anything.
        val contentData = moshi.adapter<ContentData>().fromJson(json) ?: return
        contentData.challengeAndSurveyResults
            ?.run { handle(task, this) }
    }

    /**
     * Returns "" when the key is absent, when parsing yields null, or when the profile has no
     * name.
     */
    private fun getAccountName(): String =
        preferences.getString(ACCOUNT_PREFERENCES_KEY, null)
            ?.run { JsonUtils.fromJsonNoRethrow(this, NoomProfile::class.java) }
            ?.name.orEmpty()

    private fun trackSupporterEmailFormAccepted() {
        mixpanelClient.event(CoachMixpanelEvent.SUPPORTER_PLAN_ARTICLE_ACCEPTED).track()
    }

    private fun trackSupporterEmailFormDeclined() {
        mixpanelClient.event(CoachMixpanelEvent.SUPPORTER_PLAN_ARTICLE_DECLINED)
            .property("source", SOURCE)
            .track()
    }

    private fun trackSupporterEmailFormSubmitted(
        accountEmail: String,
        supporterEmail: String
    ) {
        mixpanelClient.event(CoachMixpanelEvent.SUPPORTER_PLAN_ARTICLE_EMAIL_SUBMITTED)
            .property("source", SOURCE)
            .property("isOwnEmail", accountEmail == supporterEmail)
            .property("name", getAccountName())
            .property("supporterEmail", supporterEmail)
            .property("userEmail", accountEmail)
            .track()

        // The Iterable event repeats the Mixpanel properties; getAccountName is read from
        // preferences a second time here.
        iterableAnalytics.track(
            SubmittedSupporterPlanEmail(
                accountEmail,
                supporterEmail,
                getAccountName()
            )
        )
    }

    private data class SubmittedSupporterPlanEmail(
        private val accountEmail: String,
        private val supporterEmail: String,
        private val username: String
    ) : IterableEvent {
        override val name: String = "submittedSupporterPlanEmail"
        /**
         * Built once when the event is constructed, from the values passed in.
         */
        override val dataFields: JSONObject = JSONObject(
            mapOf(
                "source" to SOURCE,
                "isOwnEmail" to (accountEmail == supporterEmail),
                "name" to username,
                "supporterEmail" to supporterEmail,
                "userEmail" to accountEmail
            )
        )
    }

    private companion object {
        const val ACCOUNT_PREFERENCES_KEY = "PREFERENCES_USER_PROFILE_DATA"
        const val ACCOUNTABILITY_CONTENT_ID = "courchexpsxen652accountability"
        const val SOURCE = "in-app"
    }
}
