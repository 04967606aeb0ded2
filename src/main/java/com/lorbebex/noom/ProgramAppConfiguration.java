/*
 * Configures the app for program users: mostly fixed feature switches, the launch, login and
 * new-user activities, preference customizers, branding and curriculum defaults, and localized
 * help links. Access to the program is gated by isProgramIdPermissionValid, which reads cached
 * permission data from ProgramPermissionSettings, applies the static rule to it, and refreshes
 * from the server synchronously when the cache is stale or failing and the device is online. A
 * first-seen day is stored once in SettingsTable and later turned into a day count on a NoomUser,
 * so setFirstSeenDayIfNotSet must run before extractDaysSinceFirstSeenIfSet has anything to
 * report.
 */
package com.lorbebex.noom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.Preference;

import com.solveren.android.common.AndroidAccountAccessor;
import com.solveren.android.common.FullAccessAndroidAccountAccessor;
import com.solveren.android.common.InternetUtils;
import com.solveren.android.groups.NoomGroupsUtilities;
import com.solveren.common.android.AppConfiguration;
import com.solveren.common.android.CantRefreshProductPermission;
import com.solveren.wlc.programpermission.ProductPermissionsDataRefresher;
import com.solveren.common.android.branding.BrandingConfiguration;
import com.solveren.common.crashlogging.CrashLogger;
import com.solveren.common.utils.CollectionUtils;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.StringUtils;
import com.solveren.common.utils.TimeUtils;
import com.solveren.shared.Product;
import com.solveren.shared.Setting;
import com.solveren.shared.UserType;
import com.solveren.shared.curriculum.Curriculum;
import com.solveren.shared.security.AuthenticationClient;
import com.solveren.wlc.coaching.data.CoachingDataAccess;
import com.solveren.wlc.curriculum.CurriculumConfigurationManager;
import com.solveren.wlc.programpermission.ActivationCodeUpdateActivity;
import com.solveren.wlc.programpermission.AddProgramExpirationToPreferenceScreenCustomizer;
import com.solveren.wlc.programpermission.HealthProductPermissionsDataRefresher;
import com.solveren.wlc.programpermission.ProgramPermissionSettings;
import com.solveren.wlc.signup.WelcomeActivity;
import com.solveren.wlc.signuphealth.LoginActivity;
import com.lorbebex.calorific.SettingsTable;
import com.lorbebex.common.android.utils.CoachFlurryKeyRequester;
import com.lorbebex.common.android.utils.NoomLocalizationUtils;
import com.lorbebex.common.android.utils.ServerFlags;
import com.lorbebex.noom.preferences.OnPreferenceFragmentCreatedListener;
import com.lorbebex.noom.preferences.PreferenceScreenCustomizer;
import com.lorbebex.noom.pro.CoachProFeatureRequester;
import com.lorbebex.noom.trainer.goals.generation.NoomUser;
import com.lorbebex.noom.trainer.goals.generation.NoomUserAttribute;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class ProgramAppConfiguration extends AppConfiguration {

    @Override
    public boolean allowAccessToGroups() {
        return true;
    }

    @Override
    public boolean allowAccessToHistory() {
        return true;
    }

    @Override
    public boolean allowGPSExercise(Context context) {
        return true;
    }

    @Override
    public boolean allowDataExport() {
        return true;
    }

    @Override
    public boolean allowAccountLinking() {
        return true;
    }

    @Override
    public UserType getUserType() {
        return UserType.COACH_USER;
    }

    @Override
    public boolean showCaloriesForExerciseTask() {
        return false;
    }

    @Override
    public void setRefreshProPreferenceLabels(final Preference refreshProPreference, final Context context) {
        return;
    }

    @Override
    public void showSubscriptionInformationDialog(final Context context) {
        // no subscription --> don't make like anything.
        return;
    }

    @Override
    public boolean isProBundled() {
        return false;
    }

    /**
     * A new requester object is built on every call, so callers get a distinct instance each time.
     */
    @Override
    public NoomIntegrationUtils.ProFeatureRequester getProFeatureRequester() {
        return new CoachProFeatureRequester();
    }

    @Override
    public NoomIntegrationUtils.FlurryKeyRequester getFlurryKeyRequester() {
        return new CoachFlurryKeyRequester();
    }

    @Override
    public AndroidAccountAccessor getAndroidAccountAccessor(Context context) {
        return FullAccessAndroidAccountAccessor.getInstance(context);
    }

    @Override
    public Class<? extends Activity> getLaunchActivity() {
        return NoomLaunchActivity.class;
    }

    @Override
    public void loadFlagOverrides() {
        return; // no locally stored flag overrides.
    }

    @Override
    public Class<? extends Activity> loginActivity() {
        return LoginActivity.class;
    }

    @Override
    public Class<? extends Activity> newUserActivity() {
        return WelcomeActivity.class;
    }

    @Override
    public boolean canShowHealthSurvey() {
        return false;
    }

    @Override
    public boolean canShowNetPromoterScoreDialog() {
        return false;
    }

    @Override
    public List<OnPreferenceFragmentCreatedListener> getOnPreferenceFragmentCreatedListeners() {
        // Returns both customizers in this order in a fixed-size list from Arrays.asList, so
        // callers cannot add or remove entries.
        return Arrays.asList(new PreferenceScreenCustomizer(), new AddProgramExpirationToPreferenceScreenCustomizer());
    }

    @Override
    public AuthenticationClient getOAuth2AuthenticationClient() {
        return AuthenticationClient.COACH_APP;
    }

    @Override
    public void setFirstSeenDayIfNotSet(final Context context) {
        final SettingsTable settingsTable = SettingsTable.getInstance(context);
        // Writes only when nothing is stored, so the first recorded day survives later calls; the
        // start of today is stored so the launch time does not affect later day counts.
        if (settingsTable.getCalendarSetting(Setting.SettingName.FIRST_DAY_SEEN_PROGRAM, null) == null) {
            settingsTable.storeSettingWithName(Setting.SettingName.FIRST_DAY_SEEN_PROGRAM, DateUtils.getBeginningOfDay(Calendar.getInstance()));
        }
    }

    @Override
    public void extractDaysSinceFirstSeenIfSet(final Context context, final NoomUser user) {
        final SettingsTable settingsTable = SettingsTable.getInstance(context);
        final Calendar firstDayInTheProgram = settingsTable.getCalendarSetting(Setting.SettingName.FIRST_DAY_SEEN_PROGRAM, null);
        if (firstDayInTheProgram != null) {
            final Calendar today = DateUtils.getBeginningOfDay(Calendar.getInstance());
            // Both values are start-of-day, so the difference counts whole days regardless of the
            // time of the call.
            final int daysSinceFirstSeen = TimeUtils.getDateDifferenceInDays(today.getTimeInMillis(), firstDayInTheProgram.getTimeInMillis());
            // Uses FIRST_DAY_SEEN_PROGRAM and DAYS_SINCE_PROGRAM_UPGRADE, keys separate from the
            // platinum ones, so the two day counts are tracked independently; with no stored day
            // the attribute is left unset.
            user.setAttribute(NoomUserAttribute.DAYS_SINCE_PROGRAM_UPGRADE, daysSinceFirstSeen);
        }
    }

    @Override
    public Product getProduct() {
        return Product.COACH;
    }

    @Override
    public Class<? extends Activity> getDeepLinkRouterActivity() {
        // Returns null, so callers must handle having no deep link router activity under this
        // configuration.
        return null;
    }

    @Override
    public String getAppOpenUrlScheme() {
        // Only the scheme name is returned, without a colon or slashes.
        return "noom";
    }

    @Override
    public ProductPermissionsDataRefresher getProductPermissionsDataRefresher(final Context context) {
        // Each call creates a new refresher bound to the given Context.
        return new HealthProductPermissionsDataRefresher(context);
    }

    @Override
    public Intent getProgramIdUpdateIntent(final Context context) {
        return ActivationCodeUpdateActivity.getIntentForExpiredActivationCode(context);
    }

    @Override
    public boolean isProgramIdPermissionValid(final Context context) {
        // Cached permission data is read once here; only a successful server refresh below can
        // replace the verdict drawn from it.
        final ProgramPermissionSettings programPermissionSettings = new ProgramPermissionSettings(context);
        final Calendar lastTimeValidated = programPermissionSettings.getLastTimeProductPermissionWasValidated();
        final boolean isOnline = InternetUtils.isOnline(context);
        boolean isPermissionValid;

        // Never validated and offline: access is allowed, since there is no cached data to judge
        // and no way to fetch any.
        if (lastTimeValidated == null && !isOnline) {
            isPermissionValid = true;
        } else {
            // The cached data is judged with programIdRequiredToUseProduct false, so a missing
            // validation time, possible here only when online, yields true.
            isPermissionValid = isProgramIdPermissionValid(programPermissionSettings.getProductPermissionExpirationDate(), Calendar.getInstance(),
                    lastTimeValidated, programPermissionSettings.getProductCanUse(), false);

            // A server refresh runs only when online and at least one condition holds: never
            // validated, last validation older than SERVER_VALIDATION_INTERVAL_IN_HOURS, or a
            // false cached verdict. For example, with an interval of 24 hours, a validation 30
            // hours old triggers a refresh, while a 2-hour-old passing validation does not.
            if ((lastTimeValidated == null ||
                    TimeUtils.getDateDifferenceInHours(Calendar.getInstance(), lastTimeValidated) > HealthProductPermissionsDataRefresher.SERVER_VALIDATION_INTERVAL_IN_HOURS
                    || isPermissionValid == false) && isOnline) {
                try {
                    final HealthProductPermissionsDataRefresher permissionsDataRefresher = new HealthProductPermissionsDataRefresher(context);
                    // Blocks the calling thread until the refresh finishes; its result replaces
                    // the verdict from cached data.
                    isPermissionValid = permissionsDataRefresher.refreshProductPermissionDataSynchronously();
                } catch (CantRefreshProductPermission exception) {
                    // On failure the exception is only logged and the verdict from cached data
                    // stands, so a failed refresh neither grants nor revokes access.
                    CrashLogger.logException(exception);
                }
            }
        }
        return isPermissionValid;
    }


    /**
     * Pure rule over already-read values. With no validation time the answer is just the negation
     * of programIdRequiredToUseProduct, so required false gives true. Otherwise productCanUse must
     * be true and, when an expiration date is present, it must also pass
     * DateUtils.isTimestampAfterTimestamp against currentDate. A null expiration date means no
     * expiry check.
     */
    public static boolean isProgramIdPermissionValid(final Calendar productPermissionExpirationDate, final Calendar currentDate, final Calendar lastTimeValidated,
                                                     final boolean productCanUse, final boolean programIdRequiredToUseProduct) {
        boolean result = true;
        if (lastTimeValidated == null) {
            result = !programIdRequiredToUseProduct;
        } else {
            result = productCanUse;
            if (result) {
                if (productPermissionExpirationDate != null) {
                    result = DateUtils.isTimestampAfterTimestamp(productPermissionExpirationDate, currentDate);
                }
            }
        }
        return result;
    }

    @Override
    public Curriculum getDefaultCurriculum(Context context) {
        return Curriculum.FREE;
    }

    @Override
    public boolean allowProgramConfigurationRefresh() {
        return true;
    }

    @Override
    public BrandingConfiguration getDefaultBrandingConfiguration(Context context) {
        return new ProgramBrandingConfiguration();
    }

    @Override
    public boolean showRecipes(Context context) {
        // Recipes need the curriculum to allow them, and are hidden from Spanish and Japanese
        // speakers even when it does.
        return CurriculumConfigurationManager.get(context).getCurriculumConfiguration().allowsRecipes
                && !NoomLocalizationUtils.isSpanishSpeaker() && !NoomLocalizationUtils.isJapaneseSpeaker();
    }

    @Override
    public String getURLForHelp(Context context) {
        // The base comes from a server flag. The language checks below run in order and the first
        // match wins, so a user matching more than one language gets the earlier one.
        final String baseURL = ServerFlags.WSL_WEBSITE_SERVER_URL.value();
        String linkSuffix;
        String code;
        if (NoomLocalizationUtils.isSpanishSpeaker()) {
            code = "es";
        } else if (NoomLocalizationUtils.isGermanSpeaker()) {
            code = "de";
        } else if (NoomLocalizationUtils.isKoreanSpeaker()) {
            // The URL path codes kr and jp differ from the whitelisted language codes ko and ja.
            code = "kr";
        } else if (NoomLocalizationUtils.isJapaneseSpeaker()) {
            code = "jp";
        } else {
            final String timeTier;
            // Platinum is checked before pro, so a user who is both gets the platinum tier; for
            // example, a pro-only English speaker gets base/support/?no-header-footer&tier=pro.
            if (NoomIntegrationUtils.isNoomPlatinumUser(context)) {
                timeTier = "platinum";
            } else if (NoomIntegrationUtils.isNoomProUser(context)) {
                timeTier = "pro";
            } else {
                timeTier = "free";
            }
            linkSuffix = String.format("support/?no-header-footer&tier=%s", timeTier);
            // Returns early, so the tier link is never given a language prefix.
            return String.format("%s/%s", baseURL, linkSuffix);
        }
        // Language links carry no tier parameter; for example, a German speaker gets
        // base/de/support/?no-header-footer.
        linkSuffix = String.format("%s/support/?no-header-footer", code);
        return String.format("%s/%s", baseURL, linkSuffix);
    }

    @Override
    public Set<String> getWhiteListedLanguageCodes() {
        // A new mutable set is built on each call, so changes a caller makes do not affect later
        // results.
        return new HashSet<>(Arrays.asList("en", "es", "de", "ko", "ja"));
    }

    @Override
    public Map<String, Locale> getForcedLocaleForCountryMap() {
        // Keys are the lower-cased country codes kr and jp; lower-casing with
        // StringUtils.SERVER_LOCALE keeps the keys from depending on the device locale.
        return new CollectionUtils.MapBuilder<String, Locale>()
                .put(Locale.KOREA.getCountry().toLowerCase(StringUtils.SERVER_LOCALE), Locale.KOREA)
                .put(Locale.JAPAN.getCountry().toLowerCase(StringUtils.SERVER_LOCALE), Locale.JAPAN)
                .getMap();
    }

    @Override
    public boolean allowForwardingPedometerToNoomWalk() {
        return false;
    }

    @Override
    public boolean allowManualGroupSignup() {
        return false;
    }

    @Override
    public boolean canEditGroupProfile(Context context) {
        // Group membership or an assigned coach is enough here; unlike the platinum rule, no group
        // member profile is required.
        return NoomGroupsUtilities.inNoomGroup(context) || CoachingDataAccess.Companion.hasCoach(context);
    }
}
