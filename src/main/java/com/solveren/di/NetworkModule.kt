/*
 * Builds the app's shared HTTP stack for Dagger: disk caches, OkHttp clients, Retrofit instances
 * and the API interfaces created from them, plus auth, user-agent and GraphQL endpoint values. One
 * unauthenticated OkHttp client carries the multibound interceptor set. The authenticated and
 * anonymous clients are derived from it, while the content client is built beside it, and each
 * adds interceptors of its own. Retrofits follow the same pattern: the authenticated and product
 * variants come from the unauthenticated ones through newBuilder(), so they keep base URL,
 * converters and call adapters. Any interface created from an authenticated Retrofit therefore
 * sends its requests through OAuth2Interceptor and EventingInterceptor.
 */
package com.solveren.di

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.webkit.WebView
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.lorbebex.noom.bodytrace.BodyTraceApi
import com.lorbebex.noom.trainer.goals.TaskDeserializer
import com.solveren.account.AccountRepo
import com.solveren.account.isExpired
import com.solveren.analytics.install.InstallReferrerAttributionUseCase
import com.solveren.android.content.WebViewCookieJar
import com.solveren.android.experiments.ExperimentApi
import com.solveren.android.util.runOnUiThread
import com.solveren.android.util.toast
import com.solveren.coachbase.AnonymousOAuth2Interceptor
import com.solveren.coachbase.LegacyAuthenticatedLoggingApi
import com.solveren.coachbase.OAuth2Interceptor
import com.solveren.coachbase.Oauth2AccessTokenRefresher
import com.solveren.coachbase.signup.OAuth2TestApi
import com.solveren.common.AcceptLanguageInterceptor2
import com.solveren.common.api.ApiClient
import com.solveren.common.utils.JsonMapper
import com.solveren.datasync.DataSyncResponseConverterFactory
import com.solveren.di.qualifiers.IoScheduler
import com.solveren.eventing.EventingInterceptor
import com.solveren.eventing.EventingRepo
import com.solveren.graphql.GraphqlEndpoint
import com.solveren.graphql.authentication.TokenProvider
import com.solveren.graphql.authentication.TokenRefresher
import com.solveren.network.AuthenticationStateProvider
import com.solveren.network.di.AnonymousMoshiRetrofit
import com.solveren.network.di.AnonymousOkHttpClient
import com.solveren.network.di.AuthenticatedMoshiRetrofit
import com.solveren.network.di.AuthenticatedOkHttpClient
import com.solveren.network.di.AuthenticatedRetrofit
import com.solveren.network.di.CacheDir
import com.solveren.network.di.ContentOkHttpClient
import com.solveren.network.di.ProductRetrofit
import com.solveren.network.di.UnauthenticatedMoshiRetrofit
import com.solveren.network.di.UnauthenticatedOkHttpClient
import com.solveren.network.di.UnauthenticatedRetrofit
import com.solveren.network.http.CallSiteThrowable
import com.solveren.network.http.RequestTagger
import com.solveren.network.http.UserAgent
import com.solveren.network.http.UserAgentInterceptor
import com.solveren.network.http.describe
import com.solveren.data.retrofit.MoshiStringConverterFactory
import com.solveren.network.retrofit.withTagging
import com.solveren.parameters.Parameters
import com.solveren.parameters.StringParameterWithDefaultKey
import com.solveren.parameters.parameter
import com.solveren.parameters.providers.network.InstallReferrerInterceptor
import com.solveren.profile.ProfileApi
import com.solveren.service.debug.NoomRoutingProviders
import com.solveren.telehealth.CoachServerTelehealthApi
import com.solveren.wlc.upsell.net.SubscriptionReceiptUploadApi
import com.squareup.moshi.Moshi
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import io.reactivex.Scheduler
import java.io.File
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class NetworkModule {

  /**
   * Both caches hold up to 10L * 1024 * 1024 = 10,485,760 bytes (10 MiB). This one lives in
   * <cacheDir>/api-http-cache/, and clients derived with newBuilder() keep using it.
   */
  @UnauthenticatedOkHttpClient
  @Provides
  @Singleton
  fun provideApiCache(@CacheDir cacheDir: File) =
    Cache(directory = cacheDir.resolve("api-http-cache/"), maxSize = 10L * 1024 * 1024)

  /**
   * A separate 10 MiB cache under <cacheDir>/WebView/App/ for the content client, so content
   * responses and API responses fill different space and do not evict each other.
   */
  @ContentOkHttpClient
  @Provides
  @Singleton
  fun provideContentCache(@CacheDir cacheDir: File) = Cache(
    directory = cacheDir.resolve("WebView/App/"),
    maxSize = 10L * 1024 * 1024,
  )

  /**
   * The cache is nullable, and OkHttp treats a null cache as no caching. Interceptors are added as
   * application interceptors in the set's iteration order. Clients made from this one with
   * newBuilder() copy that list and append to it, so these interceptors run before any added
   * further down.
   */
  @UnauthenticatedOkHttpClient
  @Provides
  @Singleton
  fun provideUnauthenticatedOkHttpClient(
    interceptors: Set<@JvmSuppressWildcards Interceptor>,
    @UnauthenticatedOkHttpClient cache: Cache?
  ): OkHttpClient = OkHttpClient.Builder()
    .cache(cache)
    .apply {
      interceptors.forEach(::addInterceptor)
    }
    .build()

  /**
   * newBuilder() keeps the connection pool, dispatcher, cache and interceptors of the
   * unauthenticated client and appends two more. A request passes the shared interceptors first,
   * then OAuth2Interceptor, then EventingInterceptor. EventingInterceptor receives EventingRepo
   * and Parameters as Lazy, so when they get resolved is up to it rather than fixed when this
   * client is built.
   */
  @AuthenticatedOkHttpClient
  @Provides
  @Singleton
  fun provideAuthenticatedOkHttpClient(
    @UnauthenticatedOkHttpClient unauthenticatedClient: OkHttpClient,
    tokenRefresher: Oauth2AccessTokenRefresher,
    accountRepo: AccountRepo,
    eventingRepo: Lazy<EventingRepo>,
    parameters: Lazy<Parameters>
  ): OkHttpClient = unauthenticatedClient.newBuilder()
    .addInterceptor(OAuth2Interceptor(accountRepo, tokenRefresher))
    .addInterceptor(EventingInterceptor(eventingRepo, parameters))
    .build()

  /**
   * Built from scratch rather than from the unauthenticated client, so it has no OAuth2
   * interceptor. It uses its own cache and cookie jar.
   */
  @ContentOkHttpClient
  @Provides
  @Singleton
  fun provideContentOkHttpClient(
    context: Context,
    interceptors: Set<@JvmSuppressWildcards Interceptor>,
    @ContentOkHttpClient cache: Cache,
  ): OkHttpClient {
    // The user-agent string is read once, from a WebView created when this singleton is first
    // provided; UserAgentInterceptor then sends that fixed string on every content request.
    val userAgent = WebView(context).settings.userAgentString
    return OkHttpClient.Builder()
      .cache(cache)
      .cookieJar(WebViewCookieJar())
      .addInterceptor(UserAgentInterceptor(userAgent))
      .apply {
        // The shared interceptors go after the user-agent one, minus any HttpLoggingInterceptor.
        // In a debug build, where this module contributes Chucker, Accept-Language and body
        // logging, the first two are kept and logging is dropped.
        interceptors.filterNot { it is HttpLoggingInterceptor }.forEach { interceptor ->
          addInterceptor(interceptor)
        }
      }
      .build()
  }

  @UnauthenticatedMoshiRetrofit
  @Provides
  @Singleton
  fun provideUnauthenticatedMoshiRetrofit(
    @UnauthenticatedOkHttpClient client: OkHttpClient,
    @IoScheduler ioScheduler: Scheduler,
    moshi: Moshi
  ): Retrofit {
    // Retrofit asks converter factories in the order they were added, so MoshiConverterFactory
    // gets first pick of each type before MoshiStringConverterFactory. createWithScheduler makes
    // the Rx calls subscribe on the IO scheduler by default.
    return Retrofit.Builder()
      .client(client)
      // The setting app.server.url points both servlet Retrofits at another server; unset, they keep this one.
      .baseUrl(System.getProperty("app.server.url", "https://data.app.example/servlets/"))
      .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(ioScheduler))
      .addConverterFactory(MoshiConverterFactory.create(moshi))
      .addConverterFactory(MoshiStringConverterFactory(moshi))
      .build()
  }

  /**
   * Unlike the Moshi variant, this Retrofit converts with Jackson and tags every call, and the
   * authenticated Retrofit below is derived from it.
   */
  @UnauthenticatedRetrofit
  @Provides
  @Singleton
  fun provideUnauthenticatedRetrofit(
    @UnauthenticatedOkHttpClient client: OkHttpClient,
    @IoScheduler ioScheduler: Scheduler,
    taskDeserializer: TaskDeserializer,
    requestTagger: RequestTagger,
  ): Retrofit {
    // This static assignment happens when this Retrofit is first provided. Anything that relies on
    // TaskDeserializer.instance must not run before then.
    TaskDeserializer.instance = taskDeserializer
    // This custom call factory stands in for client(). Each OkHttp call is built from a copy of
    // the request tagged under CallSiteThrowable::class.java, holding a CallSiteThrowable made
    // from request.describe() with its stack trace filled at that moment. Code holding the request
    // can read that tag back. The call adapter is wrapped withTagging(requestTagger), and
    // DataSyncResponseConverterFactory is tried before the Jackson converter built on JsonMapper.
    return Retrofit.Builder()
      .callFactory { request ->
        client.newCall(
          request.newBuilder()
            .tag(
              CallSiteThrowable::class.java,
              CallSiteThrowable(request.describe()).fillInStackTrace()
            )
            .build()
        )
      }
      .baseUrl(System.getProperty("app.server.url", "https://data.app.example/servlets/"))
      .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(ioScheduler).withTagging(requestTagger))
      .addConverterFactory(DataSyncResponseConverterFactory())
      .addConverterFactory(JacksonConverterFactory.create(JsonMapper()))
      .build()
  }

  @AuthenticatedMoshiRetrofit
  @Provides
  @Singleton
  fun provideAuthenticatedMoshiRetrofit(
    @UnauthenticatedMoshiRetrofit unauthenticatedRetrofit: Retrofit,
    @AuthenticatedOkHttpClient authenticatedClient: OkHttpClient
  ): Retrofit {
    // newBuilder() keeps the base URL, Moshi converters and IO call adapter, and only swaps in the
    // authenticated client.
    return unauthenticatedRetrofit.newBuilder()
      .client(authenticatedClient)
      .build()
  }

  @AuthenticatedRetrofit
  @Provides
  @Singleton
  fun provideAuthenticatedRetrofit(
    @UnauthenticatedRetrofit unauthenticatedRetrofit: Retrofit,
    @AuthenticatedOkHttpClient authenticatedClient: OkHttpClient,
    requestTagger: RequestTagger,
  ): Retrofit {
    // The inherited call factory would still call the unauthenticated client, so it is replaced by
    // one that tags requests the same way but calls the authenticated client. Base URL, converters
    // and call adapter carry over.
    return unauthenticatedRetrofit.newBuilder()
      .callFactory { request ->
        authenticatedClient.newCall(
          request.newBuilder()
            .tag(
              CallSiteThrowable::class.java,
              CallSiteThrowable(request.describe()).fillInStackTrace()
            )
            .build()
        )
      }
      .build()
  }

  /**
   * Inherits the authenticated tagging call factory, converters and adapters; only the base URL
   * changes. The same app.server.url property overrides it, so when that property is set, product
   * calls go to the same server as the servlet Retrofits.
   */
  @ProductRetrofit
  @Provides
  @Singleton
  fun provideProductRetrofit(
    @AuthenticatedRetrofit retrofit: Retrofit,
  ): Retrofit = retrofit.newBuilder()
    .baseUrl(System.getProperty("app.server.url", "https://api-product.prod.svc.example"))
    .build()

  /**
   * Derived from the unauthenticated client, so the shared interceptors run first, followed in
   * order by the user agent, AnonymousOAuth2Interceptor and the install-referrer interceptor.
   * getDeferred() is called once, when this singleton is first provided, and the interceptor keeps
   * that one result.
   */
  @AnonymousOkHttpClient
  @Provides
  @Singleton
  fun provideAnonymousNoomConfigOkHttpClient(
    @UnauthenticatedOkHttpClient unauthenticatedClient: OkHttpClient,
    installReferrerAttributionUseCase: InstallReferrerAttributionUseCase,
    userAgentInterceptor: UserAgentInterceptor
  ): OkHttpClient = unauthenticatedClient.newBuilder()
    .addInterceptor(userAgentInterceptor)
    .addInterceptor(AnonymousOAuth2Interceptor())
    .addInterceptor(InstallReferrerInterceptor(installReferrerAttributionUseCase.getDeferred()))
    .build()

  @AnonymousMoshiRetrofit
  @Provides
  @Singleton
  fun provideAnonymousNoomConfigMoshiRetrofit(
    @UnauthenticatedMoshiRetrofit unauthenticatedRetrofit: Retrofit,
    @AnonymousOkHttpClient anonymousNoomConfigClient: OkHttpClient,
  ): Retrofit {
    // Same base URL, converters and call adapter as the unauthenticated Moshi Retrofit, with the
    // anonymous client swapped in.
    return unauthenticatedRetrofit.newBuilder()
      .client(anonymousNoomConfigClient)
      .build()
  }

  @Provides
  @Singleton
  fun provideApiClient(@AuthenticatedOkHttpClient authenticatedClient: OkHttpClient): ApiClient {
    // ApiClient gets the authenticated client, so its requests pass through the OAuth2 and
    // eventing interceptors too.
    return ApiClient(authenticatedClient)
  }

  @Provides
  @ElementsIntoSet
  internal fun provideRoutingInterceptor(
    context: Context,
    providers: NoomRoutingProviders
  ): Set<@JvmSuppressWildcards Interceptor> {
    // Routing interception is disabled.
    return emptySet()
  }

  /**
   * setOfNotNull drops the logging entry when isDebugBuild is false. A release build contributes
   * two interceptors and a debug build three, the third logging full request and response bodies.
   */
  @Provides
  @ElementsIntoSet
  fun provideInterceptors(
    context: Context,
    @Named isDebugBuild: Boolean
  ): Set<@JvmSuppressWildcards Interceptor> = setOfNotNull(
    ChuckerInterceptor.Builder(context).build(),
    AcceptLanguageInterceptor2(),
    if (!isDebugBuild) null else HttpLoggingInterceptor().apply {
      level = HttpLoggingInterceptor.Level.BODY
    }
  )

  @Provides
  fun authStateProvider(accountRepo: AccountRepo): AuthenticationStateProvider {
    // Emits true while accountFlow() holds an account and false while it holds null.
    // distinctUntilChanged passes on only changes, so switching from one account to another emits
    // nothing new, while signing out emits false once.
    return AuthenticationStateProvider {
      accountRepo.accountFlow()
        .map { it != null }
        .distinctUntilChanged()
    }
  }

  @Provides
  fun tokenProvider(accountRepo: AccountRepo): TokenProvider {
    return object : TokenProvider {
      /**
       * An expired token is handled like a missing one: both give null, and nothing is refreshed
       * here.
       */
      override suspend fun token(): String? = accountRepo.accessToken()?.takeUnless { it.isExpired() }?.token
    }
  }

  @Provides
  fun tokenRefresh(
    accountRepo: AccountRepo,
    tokenRefresher: Oauth2AccessTokenRefresher
  ): TokenRefresher =
    object : TokenRefresher {
      override suspend fun refresh() {
        // With no account this does nothing. Otherwise it asks the refresher for a new access
        // token and discards the return value, so callers must read the token again, for example
        // through tokenProvider.
        accountRepo.account()?.let { account ->
          tokenRefresher.getNewAccessToken(account)
        }
      }
    }

  @Provides
  @Named
  fun getDeviceId(context: Context): String {
    // Reads the device's ANDROID_ID from Settings.Secure again on each injection, since this
    // provider is unscoped.
    return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
  }

  @Singleton
  @Provides
  fun subscriptionReceiptUploadApi(
    @AuthenticatedRetrofit authenticatedRetrofit: Retrofit
  ): SubscriptionReceiptUploadApi {
    return authenticatedRetrofit.create(SubscriptionReceiptUploadApi::class.java)
  }

  @Deprecated("Replace with NewExperimentApi")
  @Singleton
  @Provides
  fun legacyExperimentApi(
    @AuthenticatedRetrofit authenticatedRetrofit: Retrofit
  ): ExperimentApi {
    return authenticatedRetrofit.create(ExperimentApi::class.java)
  }

  @Singleton
  @Provides
  fun coachServerTelehealthApi(
    @AuthenticatedMoshiRetrofit authenticatedRetrofit: Retrofit
  ): CoachServerTelehealthApi {
    return authenticatedRetrofit.create(CoachServerTelehealthApi::class.java)
  }

  @Singleton
  @Provides
  fun legacyAuthenticatedLoggingApi(
    @AuthenticatedRetrofit authenticatedRetrofit: Retrofit
  ): LegacyAuthenticatedLoggingApi {
    return authenticatedRetrofit.create(LegacyAuthenticatedLoggingApi::class.java)
  }

  @Singleton
  @Provides
  fun oauthTest(
    @AuthenticatedRetrofit authenticatedRetrofit: Retrofit
  ): OAuth2TestApi {
    return authenticatedRetrofit.create(OAuth2TestApi::class.java)
  }

  @Singleton
  @Provides
  fun provideAwsS3FileUploadApi(
    @AuthenticatedRetrofit authenticatedRetrofit: Retrofit
  ): ProfileApi {
    return authenticatedRetrofit.create(ProfileApi::class.java)
  }

  @Singleton
  @Provides
  fun bodyTraceApi(
    @AuthenticatedRetrofit authenticatedRetrofit: Retrofit,
  ): BodyTraceApi {
    return authenticatedRetrofit.create(BodyTraceApi::class.java)
  }

  /**
   * Return the GraphQL endpoint URL. The setting app.server.url points it at that server's graphql, as it
   * points the servlet Retrofits; unset, it is the parameter's.
   */
  @Provides
  @GraphqlEndpoint
  fun graphqlEndpoint(parameters: Parameters): String =
    System.getProperty("app.server.url")?.let { it + "graphql" } ?: parameters.graphqlUrl

  /**
   * All values are fixed except osVersion, which comes from the running device; Android 14 on API
   * level 34 gives "14 (API 34)". As a singleton, it is built once per component.
   */
  @Provides
  @Singleton
  fun provideUserAgent(): UserAgent =
    object : UserAgent {
      override val appName = "Coach"
      override val appVersion = "13.26.2"
      override val buildNumber = 30173
      override val os = "Android"
      override val osVersion = Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")"
      override val appId: String = "com.example.app"
    }

  private fun routingId(routingProviders: NoomRoutingProviders): String? = routingProviders.routingId

  private fun routingConfigRef(routingProviders: NoomRoutingProviders): String? = routingProviders.routingConfigRef

  private fun disableRoutingConfig(routingProviders: NoomRoutingProviders, context: Context) {
    routingProviders.isConfigEnabled = false
    context.runOnUiThread {
      context.toast { "X-noom-config-ref fails and has been disabled." }
    }
  }

  companion object {

    private val Parameters.graphqlUrl: String by parameter(
      StringParameterWithDefaultKey("GRAPHQL_URL", "https://graph.app.example/graphql")
    )

    internal val SupportedHosts = setOf(".app.example", ".app.example")
  }
}

private const val CONTENT_CACHE_SIZE = 10L*1024*1024

private const val API_CACHE_SIZE = 10L*1024*1024

private inline fun <R, T> R.folding(
    list: List<T>,
    block: R.(T) -> R,
): R = list.fold(this, block)
