/*
 * Reports app analytics to the AppsFlyer SDK and relays install attribution to the backend. Every
 * public method except initializeAppsFlyerSdk does nothing, or returns a failure, false or null,
 * until that method has set the shared enabled flag to true. recordSessionStart registers a
 * conversion listener whose callbacks store the latest AppsFlyerStartupResult in a static field
 * and release a one-shot latch; getResultWithTimeout reads that field or waits on the latch for up
 * to three seconds. Purchase reporting keeps a JSON array of already-sent purchase tokens in the
 * global preference file, so a recorded token is skipped later. Attribution data goes to the
 * server only when its encoded form differs from the last stored copy.
 */
package com.lorbebex.common.android.utils;

import android.content.Context;
import android.content.Intent;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.AttributionIDNotReady;
import com.crashlytics.android.Crashlytics;
import com.solveren.coachbase.CoachBaseApi;
import com.solveren.common.utils.StringUtils;
import com.solveren.shared.security.AuthenticationCredentialsType;
import com.solveren.shared.security.UnauthenticatedEventActionWhitelist;
import com.lorbebex.payment.googleplay.GooglePlayPurchaseManager;
import com.lorbebex.payment.googleplay.model.SkuDetails;
import com.lorbebex.payment.googleplay.model.VerifiedPurchase;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;

public class AppsFlyerIntegrationHelper {
  private static final String SIGN_UP_EVENT = "registration";
  private static final String LOGIN_EVENT = "login";
  private static final String PURCHASE_EVENT = "purchase";

  private static final String KEY_ATTRIBUTION_STATUS = "af_status";
  private static final String KEY_ATTRIBUTION_CAMPAIGN_NAME = "campaign";
  private static final String ATTRIBUTION_STATUS_NON_ORGANIC = "Non-Organic";
  private static final String SETTINGS_KEY_APPSFLYER_ATTRIBUTION_STRING = "SETTINGS_KEY_APPSFLYER_ATTRIBUTION_STRING";
  private static final String SETTINGS_KEY_APPSFLYER_SENT_PURCHASES = "SETTINGS_KEY_APPSFLYER_SENT_PURCHASES";

  /**
   * Defaults to false, so every guarded method is inert until initializeAppsFlyerSdk is called
   * with true; a later call with false turns them off again.
   */
  private static boolean isAppsFlyerEnabled;
  /**
   * Last outcome delivered by the conversion listener; it stays null until one of the callbacks
   * runs, and getResultWithTimeout treats null as not ready.
   */
  private static AppsFlyerStartupResult result;

  /**
   * Has a count of one, so the first listener callback releases every current and future await;
   * later countDown calls have no further effect.
   */
  private static final CountDownLatch countdown = new CountDownLatch(1);

  public static void onInstallRefererBroadcast(Context applicationContext, Intent intent) {
    if (isAppsFlyerEnabled) {
      // Hands the install-referrer broadcast to a fresh AppsFlyerLib instance.
      new AppsFlyerLib().onReceive(applicationContext, intent);
    }
  }

  public static void initializeAppsFlyerSdk(Context applicationContext,
                                            boolean isEnabled,
                                            String appsFlyerAPIKey) {
    // Stored before the check, so passing false also disables every other method.
    isAppsFlyerEnabled = isEnabled;
    if (isAppsFlyerEnabled) {
      AppsFlyerLib.setAppsFlyerKey(appsFlyerAPIKey);
      AppsFlyerLib.setUseHTTPFalback(false); // Do not send requests over http, force https.
      // Runs the same user-id setup as refreshUserIdentity, so the access code is in place from
      // initialization on.
      refreshUserIdentity(applicationContext);
    }
  }

  /**
   * Re-reads the access code on each call, so calling it after the stored code changes updates the
   * id given to the SDK.
   */
  public static void refreshUserIdentity(Context context) {
    if (isAppsFlyerEnabled) {
      String accessCode = new AccessCodeSettings(context).getAccessCode();
      // Associates install data with the access code.
      AppsFlyerLib.setAppUserId(accessCode);
    }
  }

  public static void recordSessionStart(final Context context) {
    if (isAppsFlyerEnabled) {
      // Each callback below stores a result in the static field and counts down the latch.
      AppsFlyerLib.registerConversionListener(context.getApplicationContext(), new AppsFlyerConversionListener() {
        @Override
        public void onInstallConversionDataLoaded(Map<String, String> attributionDataMap) {
          // Forwards the attribution data to the server, with deduplication, before publishing the
          // result.
          onAttributionDataReceived(context, attributionDataMap);
          result = AppsFlyerStartupResult.withInstallData(attributionDataMap);
          countdown.countDown();
        }

        @Override
        public void onInstallConversionFailure(String s) {
          // The failure message is dropped; waiters only see a failure result.
          result = AppsFlyerStartupResult.onFailure();
          countdown.countDown();
        }

        @Override
        public void onAppOpenAttribution(Map<String, String> attributionDataMap) {
          // App-open attribution takes the install-conversion path too, so the same data is
          // reported and stored.
          onInstallConversionDataLoaded(attributionDataMap);
          result = AppsFlyerStartupResult.withInstallData(attributionDataMap);
          countdown.countDown();
        }
      });
      AppsFlyerLib.sendTracking(context.getApplicationContext());
    }
  }

  public static void recordSignupEvent(Context context, AuthenticationCredentialsType acctType) {
    if (isAppsFlyerEnabled) {
      // The event value is the enum constant name of the credentials type; a null acctType throws
      // NullPointerException here.
      AppsFlyerLib.sendTrackingWithEvent(context.getApplicationContext(), SIGN_UP_EVENT, acctType.name());
    }
  }

  public static void recordLoginEvent(Context context, AuthenticationCredentialsType acctType) {
    if (isAppsFlyerEnabled) {
      AppsFlyerLib.sendTrackingWithEvent(context.getApplicationContext(), LOGIN_EVENT, acctType.name());
    }
  }

  /**
   * Any failure, including malformed stored token JSON, is logged to Crashlytics and swallowed, so
   * callers get no exception from reporting.
   */
  public static void recordPurchases(Context context, List<VerifiedPurchase> listOfVerifiedPurchases) {
    if (isAppsFlyerEnabled) {
      try {
        recordPurchasesInternal(context, listOfVerifiedPurchases);
      } catch (Throwable e) {
        Crashlytics.logException(e);
      }
    }
  }

  private static void recordPurchasesInternal(Context context, List<VerifiedPurchase> listOfVerifiedPurchases) {
    if (isAppsFlyerEnabled) {
      // Drops purchases whose token an earlier call stored; for example, tokens [a, b] with a
      // already stored leave only b.
      listOfVerifiedPurchases = filterAlreadySentPurchases(context, listOfVerifiedPurchases);
      if (listOfVerifiedPurchases.isEmpty()) {
        // nothing to do.
        return;
      }

      // Price data for the remaining purchases, keyed by SKU.
      Map<String, SkuDetails> skuDetailsByCodeMap =
          GooglePlayPurchaseManager.getInstance(context).getSkuDetailsMapForPurchases(listOfVerifiedPurchases);

      for (VerifiedPurchase verifiedPurchase : listOfVerifiedPurchases) {
        SkuDetails skuDetails = skuDetailsByCodeMap.get(verifiedPurchase.purchase.getSku());
        // A purchase without SkuDetails sends no event, yet markPurchasesAsSent below still
        // records its token.
        if (skuDetails != null) {
          // Currency is set right before each send because the setter is static and purchases may
          // be priced in different currencies.
          AppsFlyerLib.setCurrencyCode(skuDetails.getLocalCurrencyCode());
          // Revenue goes as the local price in text form; for example, 4.99 becomes "4.99".
          AppsFlyerLib.sendTrackingWithEvent(context.getApplicationContext(), PURCHASE_EVENT, Double.toString(skuDetails.getLocalPrice()));
        }
      }

      // Runs only after the loop, so an exception while sending leaves these tokens unrecorded and
      // they are tried again on the next call.
      markPurchasesAsSent(context, listOfVerifiedPurchases);
    }
  }

  private static List<VerifiedPurchase> filterAlreadySentPurchases(Context context, List<VerifiedPurchase> listOfVerifiedPurchases) {
    if (!isAppsFlyerEnabled) {
      return new ArrayList<VerifiedPurchase>();
    }

    Set<String> purchasesTokensAlreadySentToAppsFlyer = getPurchaseTokensSentToAppsFlyer(context);
    List<VerifiedPurchase> filteredListOfVerifiedPurchases = new ArrayList<VerifiedPurchase>();
    for (VerifiedPurchase verifiedPurchase : listOfVerifiedPurchases) {
      if (!purchasesTokensAlreadySentToAppsFlyer.contains(verifiedPurchase.purchase.getToken())) {
        filteredListOfVerifiedPurchases.add(verifiedPurchase);
      }
    }
    return filteredListOfVerifiedPurchases;
  }

  private static void markPurchasesAsSent(Context context, List<VerifiedPurchase> listOfVerifiedPurchases) {
    if (isAppsFlyerEnabled) {
      // Re-reads and merges rather than overwriting, so tokens from earlier calls are kept, and
      // the Set drops duplicates.
      Set<String> purchaseTokensAlreadySentToAppsFlyer = getPurchaseTokensSentToAppsFlyer(context);
      for (VerifiedPurchase verifiedPurchase : listOfVerifiedPurchases) {
        purchaseTokensAlreadySentToAppsFlyer.add(verifiedPurchase.purchase.getToken());
      }

      JSONArray jsonTokensArray = new JSONArray();
      for (String purchasesTokenAlreadySentToAppsFlyer : purchaseTokensAlreadySentToAppsFlyer) {
        jsonTokensArray.put(purchasesTokenAlreadySentToAppsFlyer);
      }

      String stringOfJsonArray = jsonTokensArray.toString();
      // The whole set is rewritten as one JSON string in HashSet iteration order.
      PreferenceFileHelper.getGlobalPreferenceHelper(context).setString(SETTINGS_KEY_APPSFLYER_SENT_PURCHASES, stringOfJsonArray);
    }
  }

  private static Set<String> getPurchaseTokensSentToAppsFlyer(Context context) {
    if (!isAppsFlyerEnabled) {
      return new HashSet<String>();
    }

    // A missing stored value yields an empty set.
    String stringOfArray = PreferenceFileHelper.getGlobalPreferenceHelper(context).getString(SETTINGS_KEY_APPSFLYER_SENT_PURCHASES, null);
    Set<String> purchaseTokensSentToAppsFlyer = new HashSet<String>();
    if (stringOfArray != null) {
      try {
        JSONArray jsonTokensArray = new JSONArray(stringOfArray);
        for (int i = 0; i < jsonTokensArray.length(); i++) {
          purchaseTokensSentToAppsFlyer.add(jsonTokensArray.getString(i));
        }
      } catch (JSONException e) {
        // Malformed stored JSON is rethrown unchecked; recordPurchases catches it.
        throw new RuntimeException(e);
      }
    }
    return purchaseTokensSentToAppsFlyer;
  }

  /**
   * Returns true only for a status equal to Non-Organic ignoring case; for example, "non-organic"
   * gives true, while "Organic", a null status or a missing key give false.
   */
  public static boolean isAttributionValidAndNonOrganic(Map<String, String> attributionResultMap) {
    if (!isAppsFlyerEnabled) {
      return false;
    }

    if (attributionResultMap.containsKey(KEY_ATTRIBUTION_STATUS)) {
      String attributionStatus = attributionResultMap.get(KEY_ATTRIBUTION_STATUS);
      return ATTRIBUTION_STATUS_NON_ORGANIC.equalsIgnoreCase(attributionStatus);
    }
    return false;
  }

  @Nullable
  public static String getCampaignName(Map<String, String> attributionResultMap) {
    if (!isAppsFlyerEnabled) {
      return null;
    }

    // A key that is present with a null value also yields null.
    if (attributionResultMap.containsKey(KEY_ATTRIBUTION_CAMPAIGN_NAME)) {
      return attributionResultMap.get(KEY_ATTRIBUTION_CAMPAIGN_NAME);
    }

    // Nothing to report.
    return null;
  }

  /**
   * May block the calling thread for up to three seconds.
   */
  public static AppsFlyerStartupResult getResultWithTimeout(Context context) {
    if (!isAppsFlyerEnabled) {
      return AppsFlyerStartupResult.onFailure();
    }

    try {
      // Data the SDK can already supply takes precedence over the listener's cached result.
      Map<String, String> conversionDataMap = AppsFlyerLib.getConversionData(context);
      return AppsFlyerStartupResult.withInstallData(conversionDataMap);
    } catch (AttributionIDNotReady e) {
      // A callback may already have run, in which case no wait is needed.
      if (result != null) {
        return result;
      }

      // Means that the listeners weren't called yet. Delay until they are called with timeout for safety.
      try {
        // The boolean from await is ignored and result is checked instead, so a timeout with no
        // callback falls through to failure.
        countdown.await(3, TimeUnit.SECONDS);
        if (result != null) {
          return result;
        }

        return AppsFlyerStartupResult.onFailure();
      } catch (InterruptedException e1) {
        return AppsFlyerStartupResult.onFailure();
      }
    }
  }

  /**
   * Encodes the attribution map as a query-style string and sends it through the whitelisted
   * unauthenticated event tracker, but only when it differs from the copy last stored.
   */
  private static void onAttributionDataReceived(Context context, Map<String, String> attributionDataMap) {
    if (!isAppsFlyerEnabled) {
      return;
    }

    List<String> pairs = new ArrayList<String>(attributionDataMap.size());

    try {
      for (Map.Entry<String, String> entry : attributionDataMap.entrySet()) {
        // Each value is URL-encoded as UTF-8 and joined to its key with "="; a null value makes
        // URLEncoder throw, which is logged and aborts the report.
        String keyValue = StringUtils.join("=", entry.getKey(), URLEncoder.encode(entry.getValue(), "UTF-8"));
        pairs.add(keyValue);
      }
    } catch (Throwable e) {
      Crashlytics.logException(e);
      return;
    }

    // Example: {af_status=Non-Organic, campaign=spring sale} gives
    // "af_status=Non-Organic&campaign=spring+sale", with pair order following the map's iteration
    // order.
    String attributionString = StringUtils.join("&", pairs);

    // Skip attribution data that was already reported.
    PreferenceFileHelper preferenceFileHelper = PreferenceFileHelper.getGlobalPreferenceHelper(context);
    String previouslyReportedValue = preferenceFileHelper.getString(SETTINGS_KEY_APPSFLYER_ATTRIBUTION_STRING, null);
    // The comparison is exact, so the same data in a different iteration order counts as new.
    if (StringUtils.isEmpty(previouslyReportedValue) || !previouslyReportedValue.equals(attributionString)) {
      // Wasn't sent, report new attribution data to server.
      preferenceFileHelper.setString(SETTINGS_KEY_APPSFLYER_ATTRIBUTION_STRING, attributionString);

      // The string is stored before sending, so the next identical string is skipped even if this
      // send did not reach the server.
      CoachBaseApi.unauthenticatedEventTracker(UnauthenticatedEventActionWhitelist.APPSFLYER_ATTRIBUTION)
          .withInfoComponent("packageName", context.getPackageName())
          .withInfoComponent("value", attributionString)
          .send();
    }
  }
}
