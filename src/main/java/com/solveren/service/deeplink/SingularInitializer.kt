/*
 * Keeps query params from a Singular link on the launching intent and reports identity data for
 * each access code. initialize stores the parsed params, and getSingularDeeplinkParams returns
 * them afterwards. setIdentity collects every non-null access code in the injected scope. For each
 * one it looks up a partner id and hands it to Singular. It then passes the id and an IP fetched
 * over HTTP to the MMP properties, and re-injects the auth cookie when a logged-in account and
 * token exist.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.singular.sdk.Singular
import com.solveren.account.AccessCodeRepo
import com.solveren.account.AccountRepo
import com.solveren.account.AuthCookieService
import com.solveren.account.UserStateService
import com.solveren.account.isLoggedIn
import com.solveren.analytics.internal.MMPPropertiesProvider
import com.solveren.contracts.android.noom_configuration.mobile_analytics.ExternalIpSourceConfigProto
import com.solveren.contracts.graphql.android.schema.type.PartnerSlug
import com.solveren.logger.NoomLogger
import com.solveren.parameters.JsonParameterKey
import com.solveren.parameters.Parameters
import com.solveren.parameters.parameter
import com.solveren.repository.analytics.PartnerUserIdMappingRepo
import com.solveren.util.coroutines.IoSupervisor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Parameter key whose payload is typed as ExternalIpSourceConfigProto; only its url is read here.
 */
private val ExternalIpSourceConfig = JsonParameterKey(
  name = "externalIpSourceConfig", payloadType = ExternalIpSourceConfigProto::class.java
)

internal val Parameters.externalIpSource by parameter(ExternalIpSourceConfig)

/**
 * Gives Singular and the MMP properties the user's partner id and the device's external IP once an
 * access code is known, and refreshes the auth cookie so that it carries them.
 */
class SingularInitializer @Inject constructor(
  private val accessCodeRepo: AccessCodeRepo,
  private val parameters: Parameters,
  private val mmpPropertiesProvider: MMPPropertiesProvider,
  private val context: Context,
  private val client: OkHttpClient,
  private val partnerUserIdMappingRepo: PartnerUserIdMappingRepo,
  @IoSupervisor private val scope: CoroutineScope,
  @SingularDataPreferences private val dataStore: DataStore<Preferences>,
  private val authCookieService: AuthCookieService,
  private val userStateService: UserStateService,
  private val accountRepo: AccountRepo,
) {

  // Starts empty, so getSingularDeeplinkParams returns empty params before initialize runs. A
  // later initialize without a link replaces earlier params with empty ones.
  private var singularDeeplinkParams = DeeplinkParams(emptyMap())

  /** Keeps the Singular link, if any, that the launching intent carries. */
  fun initialize(intent: Intent?) {
    singularDeeplinkParams = intent?.data.parseSingularLink()
  }

  fun getSingularDeeplinkParams(): DeeplinkParams = singularDeeplinkParams

  fun setIdentity() {
    // Each call launches its own collector that lives as long as the flow, so every new non-null
    // access code repeats the whole sequence, and two calls run it twice.
    scope.launch {
      accessCodeRepo.accessCodeFlow().filterNotNull().collect { accessCode ->
        val customUserId = runCatching {
          partnerUserIdMappingRepo.getOrCreatePartnerId(accessCode.value, PartnerSlug.SINGULAR)
        }.onFailure { NoomLogger.log(it) }.getOrNull()
        customUserId?.let { Singular.setCustomUserId(it) }
        // externalIp suspends inside the collector, so a slow IP request delays the cookie step
        // and the handling of the next access code.
        mmpPropertiesProvider.initialize(appSetId = null, googleId = null, userId = customUserId, ip = externalIp())
        val account = accountRepo.account()
        val accessToken = accountRepo.accessToken()
        // When the user is logged out, or the account or token is null, the cookie step is skipped
        // silently.
        if (userStateService.isLoggedIn() && account != null && accessToken != null) {
          authCookieService.injectAuthCookie(account, accessToken)
        }
      }
    }
  }

  /**
   * The body of a GET to the configured source's url; null without a url or on failure.
   */
  private suspend fun externalIp(): String? {
    // A missing or blank url returns null without a network call.
    val url = parameters.externalIpSource?.url?.takeIf { it.isNotBlank() } ?: return null
    // execute() blocks, hence the switch to the IO dispatcher.
    return withContext(Dispatchers.IO) {
      runCatching {
        // use closes the response. A non-success status or an empty trimmed body gives null, and
        // any thrown exception is logged and also gives null.
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
          response.body?.string()?.trim()?.takeIf { response.isSuccessful && it.isNotEmpty() }
        }
      }.onFailure { NoomLogger.log(it) }.getOrNull()
    }
  }

  companion object {
    val singularNoomVibePreferencesKey = booleanPreferencesKey("singularNoomVibe")
    val singularCampaignIdPreferencesKey = stringPreferencesKey("singularCampaignId")
    val singularCampaignNamePreferencesKey = stringPreferencesKey("singularCampaignName")
  }
}

/**
 * Reads the uri nested in the "_dl" query parameter; if _dl holds a uri with query a=1&b=2, the
 * params are {a: "1", b: "2"}. A null uri or a missing _dl gives empty params.
 */
fun Uri?.parseSingularLink(): DeeplinkParams {
  val deeplink = this?.getQueryParameter("_dl") ?: return DeeplinkParams(emptyMap())
  val uri = Uri.parse(deeplink)
  // getQueryParameter keeps the first value of a repeated name, and a null value becomes "".
  val queryParams = uri.queryParameterNames.associateWith { uri.getQueryParameter(it).orEmpty() }
  return DeeplinkParams(queryParams)
}
