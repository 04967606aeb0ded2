/*
 * Whitelists event actions accepted without authentication and maps an action string back to its
 * constant. The lookup map is built lazily on the first safeValueOf call and reused afterwards.
 */
package com.solveren.shared.security;

import java.util.HashMap;
import java.util.Map;

public enum UnauthenticatedEventActionWhitelist {
  ACCOUNT_SETTINGS_ERROR("account_settings_error"),
  KEEPALIVE_PING("noom_keepalive_ping"),
  DAILY_OPEN_PING("daily_open_ping"),
  OPEN_APP("open_app"),
  PRELOADED_DATABASE_DIALOG("preloaded_db_dialog"),
  PRELOADED_DATABASE_FAILED("preloaded_db_failed"),
  PRELOADED_DATABASE_UNPACKED("preloaded_db_unpacked"),
  RECENT_FOOD_CACHE_READY("recent_foods_cache_ready"),
  REFERRER("referrer"),
  WENT_TO_MARKET("went_to_market"),
  LOCAL_DATA_UPLOAD("local_data_upload"),
  FREE_STORAGE_AVAILABLE("free_storage_available"),
  APPSFLYER_ATTRIBUTION("appsflyer_attribution");

  public String eventAction;

  UnauthenticatedEventActionWhitelist(String eventAction) {
    this.eventAction = eventAction;
  }

  private static Map<String, UnauthenticatedEventActionWhitelist> LOOKUP_MAP;

  /**
   * Builds into a local map and publishes it only at the end. A duplicate action therefore throws
   * IllegalStateException, leaves LOOKUP_MAP null and makes every later call rebuild and throw
   * again. Being synchronized keeps concurrent first calls from building the map twice.
   */
  private static synchronized void ensureLookupMapIsInitialized() {
    if (LOOKUP_MAP != null) {
      return;
    }

    Map<String, UnauthenticatedEventActionWhitelist> lookupMap = new HashMap<>();
    for (UnauthenticatedEventActionWhitelist prop : UnauthenticatedEventActionWhitelist.values()) {
      if (lookupMap.containsKey(prop.eventAction)) {
        throw new IllegalStateException("Multiple values have the same event action: " + prop.eventAction);
      }
      lookupMap.put(prop.eventAction, prop);
    }

    LOOKUP_MAP = lookupMap;
  }

  /**
   * Returns null for an action string that is not whitelisted, instead of throwing as Enum.valueOf
   * does for unknown names.
   */
  public static UnauthenticatedEventActionWhitelist safeValueOf(String eventAction) {
    ensureLookupMapIsInitialized();
    return LOOKUP_MAP.get(eventAction);
  }
}
