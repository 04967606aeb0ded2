/*
 * A process-wide static registry of HTTP clients and Retrofit service interfaces for the app's
 * backend. Two OkHttp clients are built lazily and cached: an unauthenticated base client
 * (HTTP/1.1 with an Accept-Language interceptor, plus Stetho for debug users), and an
 * authenticated client derived from it with an OAuth2 interceptor. Each service accessor creates
 * its interface once from a Retrofit builder on one of these clients, with an optional timeout,
 * and returns the same instance afterwards. Most members synchronize on the class. initialize must
 * run before anything builds the authenticated client, because the interceptor captures
 * accountSettings and refresher at that moment; it also creates the event senders that the tracker
 * factories use.
 */
package com.solveren.coachbase;

import com.solveren.coachbase.signup.OAuth2Api;
import android.content.Context;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.solveren.android.accounts.AccountSettings;
import com.solveren.android.events.AbstractEventSender;
import com.solveren.android.events.AuthenticatedEventSender;
import com.solveren.android.events.DelayedEventTrackerManager;
import com.solveren.android.events.EventTracker;
import com.solveren.android.events.UnauthenticatedEventSender;
import com.solveren.android.events.api.AuthenticatedLoggingApi;
import com.solveren.android.events.api.UnauthenticatedLoggingApi;
import com.solveren.android.experiments.ExperimentApi;
import com.solveren.android.groups.GroupsApi;
import com.solveren.coachbase.signup.OAuth2TestApi;
import com.solveren.common.AcceptLanguageInterceptor2;
import com.solveren.common.api.ApiClient;
import com.solveren.common.utils.JsonMapper;
import com.solveren.repository.messaging.MessagingApi;
import com.solveren.repository.profile.ProfileApi;
import com.solveren.repository.program.ProgramApi;
import com.solveren.shared.security.UnauthenticatedEventActionWhitelist;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.coaching.data.net.CoachingApi;
import com.solveren.wlc.program.data.net.ExternalDataApi;
import com.solveren.wlc.program.data.net.UserAppStatusDataApi;
import com.solveren.wlc.upsell.net.SubscriptionReceiptUploadApi;
import com.lorbebex.CardioTrainer.DefaultConfigurationFlags;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.lorbebex.common.android.utils.ServerFlags;
import com.lorbebex.noom.bodytrace.BodyTraceApi;
import com.lorbebex.payment.googleplay.TestPurchaseApi;

import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class CoachBaseApi {
    /**
     * Used for the test purchase service and the timed user app status service.
     */
    private static final int API_TIMEOUT_SECONDS = 5;
    /**
     * A shorter limit used only for the timed experiment service.
     */
    private static final int EXPERIMENT_API_TIMEOUT_SECONDS = 2;

    /**
     * Set only by initializeEventTracking, so trackers created before initialize receive null.
     */
    private static AuthenticatedEventSender authenticatedEventSender;
    private static UnauthenticatedEventSender unauthenticatedEventSender;

    private static CoachingApi coachingApi;
    private static ApiClient secureClient;
    private static ApiClient unsecureClient;
    private static GroupsApi groupsApi;
    private static ProgramApi programApi;
    private static ProfileApi profileApi;
    private static MessagingApi messagingApi;
    private static ExperimentApi experimentApi;
    private static ExperimentApi experimentApiWithTimeout;
    private static SubscriptionReceiptUploadApi subscriptionReceiptUploadApi;
    private static ExternalDataApi externalDataApi;
    /**
     * Set in initialize and read only when the authenticated client is first built.
     */
    private static OAuth2Interceptor.IAccessTokenRefresher refresher;
    private static OAuth2TestApi oauth2TestApi;
    private static OAuth2Api oauth2Api;
    private static AccountSettings accountSettings;
    private static TestPurchaseApi testPurchaseApi;
    private static BodyTraceApi bodyTraceApi;
    /**
     * Built once and cached. Each authenticated service gets a per-timeout copy through
     * newBuilder, which in OkHttp shares this client's connection pool and interceptors.
     */
    private static OkHttpClient authenticatedOk3Client;
    private static OkHttpClient unauthenticatedOk3Client;
    private static UserAppStatusDataApi userAppStatusDataApi;
    private static UserAppStatusDataApi userAppStatusDataApiWithTimeout;

    public static synchronized BodyTraceApi bodyTrace() {
        if (bodyTraceApi == null) {
            // A timeout of 0 means no connect or read timeout in OkHttp.
            bodyTraceApi = authenticatedRetrofitBuilder(0)
                    .build()
                    .create(BodyTraceApi.class);
        }
        return bodyTraceApi;
    }


    public static synchronized CoachingApi coaching() {
        if (coachingApi == null) {
            coachingApi = authenticatedRetrofitBuilder(0)
                    .build()
                    .create(CoachingApi.class);
        }
        return coachingApi;
    }

    /**
     * Every call makes a fresh client copy and a fresh builder, so callers must cache what they
     * create from it. For example, passing 2 sets both the connect and read timeouts to 2 seconds.
     */
    public static synchronized Retrofit.Builder authenticatedRetrofitBuilder(int timeoutInSeconds) {
        OkHttpClient okHttpClient = createAuthenticatedOk3Client().newBuilder()
                .connectTimeout(timeoutInSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutInSeconds, TimeUnit.SECONDS)
                .build();

        // Takes the base URL, converter and call adapter from the unauthenticated builder and only
        // swaps in the authenticated client.
        Retrofit.Builder builder = unauthenticatedRetrofitBuilder(timeoutInSeconds);
        return builder.client(okHttpClient);
    }

    private static synchronized OkHttpClient createAuthenticatedOk3Client() {
        if (authenticatedOk3Client != null) {
            return authenticatedOk3Client;
        }

        // The interceptor takes accountSettings and refresher as they are now. A later initialize
        // does not reach this cached client, so initialize has to come first.
        authenticatedOk3Client = createUnauthenticatedOk3Client().newBuilder()
                .addInterceptor(new OAuth2Interceptor(accountSettings, refresher))
                .build();

        return authenticatedOk3Client;
    }

    private static synchronized OkHttpClient createUnauthenticatedOk3Client() {
        if (unauthenticatedOk3Client != null) {
            return unauthenticatedOk3Client;
        }

        unauthenticatedOk3Client = new OkHttpClient.Builder()
                .protocols(Arrays.asList(Protocol.HTTP_1_1))
                .addInterceptor(new AcceptLanguageInterceptor2())
                .build();

        // Debug users get a Stetho network interceptor; the cached client is replaced by a copy
        // that includes it.
        if (DefaultConfigurationFlags.DEBUG_USER) {
            unauthenticatedOk3Client = unauthenticatedOk3Client.newBuilder()
                    .addNetworkInterceptor(new StethoInterceptor())
                    .build();
        }
        return unauthenticatedOk3Client;
    }

    /**
     * Uses the authenticated sender, which stays null until initialize has run.
     */
    public static EventTracker eventTracker(String... eventActions) {
        return EventTracker.create(authenticatedEventSender, eventActions);
    }

    public static synchronized ExperimentApi experimentApi() {
        if (experimentApi == null) {
            experimentApi = authenticatedRetrofitBuilder(0).build().create(ExperimentApi.class);
        }
        return experimentApi;
    }

    public static synchronized ExperimentApi experimentApiWithTimeout() {
        if (experimentApiWithTimeout == null) {
            experimentApiWithTimeout = authenticatedRetrofitBuilder(EXPERIMENT_API_TIMEOUT_SECONDS).build().create(ExperimentApi.class);
        }
        return experimentApiWithTimeout;
    }

    public static synchronized ExternalDataApi externalDataApi() {
        if (externalDataApi == null) {
            externalDataApi = authenticatedRetrofitBuilder(0).build().create(ExternalDataApi.class);
        }
        return externalDataApi;
    }

    public static synchronized GroupsApi groups() {
        if (groupsApi == null) {
            groupsApi = authenticatedRetrofitBuilder(0).build().create(GroupsApi.class);
        }

        return groupsApi;
    }

    /**
     * accountSettings and refresher must be set before initializeEventTracking, because that call
     * builds the authenticated Retrofit and so caches the authenticated client.
     */
    public static void initialize(Context context) {
        accountSettings = new AccountSettings(context);
        // The auth repository is looked up at the first refresh: it builds the app's network stack,
        // which the application's onCreate, where this runs, does not build yet.
        refresher = account -> new Oauth2AccessTokenRefresher(ContextExtensionsKt.di(context).authRepository())
                .getNewAccessToken(account);
        initializeEventTracking(context);
    }

    private static void initializeEventTracking(final Context context) {
        // The access code is read again on each call rather than captured once, so later changes
        // are picked up.
        AbstractEventSender.AccessCodeGetter accessCodeGetter = new AbstractEventSender.AccessCodeGetter() {
            @Override
            public String getAccessCode() {
                return AccessCodeSettings.getAccessCode(context);
            }
        };

        // If no accessor has run earlier, this is where both shared clients are built and cached.
        AuthenticatedLoggingApi authenticatedLoggingApi = authenticatedRetrofitBuilder(0).build().create(AuthenticatedLoggingApi.class);
        authenticatedEventSender = new AuthenticatedEventSender(context, accessCodeGetter, authenticatedLoggingApi);

        // occasionally we want to log an event without the user being signed in
        UnauthenticatedLoggingApi unauthenticatedLoggingApi = unauthenticatedRetrofitBuilder(0).build().create(UnauthenticatedLoggingApi.class);
        unauthenticatedEventSender = new UnauthenticatedEventSender(context, accessCodeGetter, unauthenticatedLoggingApi);
        // Only the authenticated sender is given to the delayed tracker.
        DelayedEventTrackerManager.initialize(authenticatedEventSender);
    }

    public static synchronized MessagingApi messaging() {
        if (messagingApi == null) {
            messagingApi = authenticatedRetrofitBuilder(0).build().create(MessagingApi.class);
        }

        return messagingApi;
    }

    /**
     * Sign-up, login and token refresh: these run before any token exists, so without the OAuth
     * interceptor.
     */
    public static synchronized OAuth2Api oauth2() {
        if (oauth2Api == null) {
            oauth2Api = unauthenticatedRetrofitBuilder(0).build().create(OAuth2Api.class);
        }

        return oauth2Api;
    }

    public static synchronized OAuth2TestApi oauth2Test() {
        if (oauth2TestApi == null) {
            oauth2TestApi = authenticatedRetrofitBuilder(0).build().create(OAuth2TestApi.class);
        }

        return oauth2TestApi;
    }

    public static synchronized ProfileApi profile() {
        if (profileApi == null) {
            profileApi = authenticatedRetrofitBuilder(0).build().create(ProfileApi.class);
        }

        return profileApi;
    }

    public static synchronized ProgramApi program() {
        if (programApi == null) {
            programApi = authenticatedRetrofitBuilder(0).build().create(ProgramApi.class);
        }

        return programApi;
    }

    public static synchronized ApiClient secure() {
        if (secureClient == null) {
            // Wraps the cached authenticated client directly, with no timeout changes.
            secureClient = new ApiClient(createAuthenticatedOk3Client());
        }

        return secureClient;
    }

    public static synchronized SubscriptionReceiptUploadApi subscriptionReceiptUploadApi() {
        if (subscriptionReceiptUploadApi == null) {
            subscriptionReceiptUploadApi = authenticatedRetrofitBuilder(0)
                    .build()
                    .create(SubscriptionReceiptUploadApi.class);
        }
        return subscriptionReceiptUploadApi;
    }

    public static synchronized TestPurchaseApi testPurchaseApi() {
        if (testPurchaseApi == null) {
            // Its own instance with 5-second connect and read timeouts.
            testPurchaseApi = authenticatedRetrofitBuilder(API_TIMEOUT_SECONDS)
                    .build()
                    .create(TestPurchaseApi.class);
        }
        return testPurchaseApi;
    }

    /**
     * Only actions listed in the whitelist enum can be sent without a signed-in user.
     */
    public static EventTracker unauthenticatedEventTracker(UnauthenticatedEventActionWhitelist eventAction) {
        return EventTracker.create(unauthenticatedEventSender, eventAction.eventAction);
    }


    public static synchronized Retrofit.Builder unauthenticatedRetrofitBuilder(int timeoutInSeconds) {
        OkHttpClient okHttpClient = createUnauthenticatedOk3Client().newBuilder()
                .connectTimeout(timeoutInSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutInSeconds, TimeUnit.SECONDS)
                .build();

        // Each builder gets its own mapper instance.
        JsonMapper mapper = new JsonMapper();
        JacksonConverterFactory converterFactory = JacksonConverterFactory.create(mapper);

        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(System.getProperty("app.server.url", ServerFlags.NOOM_TOMCAT_DATA_SERVER_BASE_URL.value()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(converterFactory);
    }

    public static synchronized ApiClient unsecure() {
        if (unsecureClient == null) {
            // Uses the cached unauthenticated client, so no OAuth header is added.
            unsecureClient = new ApiClient(createUnauthenticatedOk3Client());
        }

        return unsecureClient;
    }

    public static synchronized UserAppStatusDataApi userAppStatusDataApi() {
        if (userAppStatusDataApi == null) {
            userAppStatusDataApi = authenticatedRetrofitBuilder(0).build().create(UserAppStatusDataApi.class);
        }
        return userAppStatusDataApi;
    }

    /**
     * A separate cached instance with 5-second timeouts, independent of the instance without
     * timeouts above.
     */
    public static synchronized UserAppStatusDataApi userAppStatusDataApiWithTimeout() {
        if (userAppStatusDataApiWithTimeout == null) {
            userAppStatusDataApiWithTimeout = authenticatedRetrofitBuilder(API_TIMEOUT_SECONDS).build().create(UserAppStatusDataApi.class);
        }
        return userAppStatusDataApiWithTimeout;
    }
}
