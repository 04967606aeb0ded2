/*
 * Reads the account's access code and seeds missing app preferences with defaults.
 * initializeDefaultPreferences sends every write through one PreferenceEditor. Its single Editor
 * collects the puts while the helper methods flag that something changed, and one apply at the end
 * writes the whole batch. Existence checks and reads go to the stored SharedPreferences, so they
 * see values from before this batch, and a later put to the same key replaces an earlier pending
 * one.
 */
package com.solveren.android.exerciselogging.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.solveren.account.AccessCodeRepo;
import com.solveren.android.settings.R;
import com.solveren.android.settings.UserSettings;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.util.LocaleUtils;
import com.lorbebex.CardioTrainer.VersionUtils;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeDatabase;
import com.lorbebex.CardioTrainer.utils.RandomAccessCodeGenerator;
import com.lorbebex.common.android.utils.ApplicationPreferences;

import java.util.Locale;

public class PreferenceUtils {

	/**
	 * Looks the repository up through the context's service locator on each call and returns null
	 * when it holds no access code, otherwise the code's string value.
	 */
	public static String getAccessCode(Context context) {

		AccessCodeRepo accessCodeRepo = ContextExtensionsKt.serviceLocator(context)
																			 .accessCodeRepo();
		if (accessCodeRepo.accessCode() == null) {
			return null;
		} else {
			return accessCodeRepo.accessCode().getValue();
		}
	}

	/**
	 * The stored access code, or defaultValue when there is none.
	 */
	public static String getAccessCodeWithDefaultValue(Context context, String defaultValue) {
		String accessCode = getAccessCode(context);
		return (accessCode != null) ? accessCode : defaultValue;
	}

	@Deprecated
	public static void initializeDefaultPreferences(Context context) {

		PreferenceEditor prefs = new PreferenceEditor(ApplicationPreferences.getApplicationPrefs(context));
		// The access code key acts as a first-run marker: only when it is absent are a random code
		// and the miles default queued.
		if (!prefs.getPrefs().contains("web_access_code")) {
			String randomAccessCode = RandomAccessCodeGenerator.generate(true,
				true,
				8,
				true,
				null);
			prefs.getEditor().putString("web_access_code", randomAccessCode);
			setDefaultBooleanPreferenceValue(context,
				prefs,
				R.string.key_use_miles,
				shouldUseImperialSystemByDefault());
			
			prefs.requestCommit();
		}

		// Each of these writes only keys not yet stored, so user-changed values survive repeated
		// calls.
		setDefaultStringPreference(prefs, context.getString(R.string.key_version), VersionUtils.getVersionString(context));
		setDefaultStringPreference(prefs, context.getString(R.string.key_exercise_type), UserSettings.DEFAULT_EXERCISE_TYPE.getStringRepresentation());
		// The default is the entry at index 4 of the value array (index 2 for the countdown), so
		// those arrays need at least five and three entries.
		setDefaultStringPreferenceFromArray(context, prefs, com.lorbebex.resources.R.string.key_autopause_interval,
				com.lorbebex.resources.R.array.autopause_interval_values, 4);
		setDefaultStringPreferenceFromArray(context, prefs, com.lorbebex.resources.R.string.key_autostart_countdown,
				com.lorbebex.resources.R.array.autostart_countdown_values, 2);
		ensureExerciseTypeIsNotUnspecified(prefs, context.getString(R.string.key_exercise_type));
		ensureExerciseTypeIsNotUnspecified(prefs, "key_manual_exercise_type");

		// Applies all queued puts in one asynchronous write, or nothing when no helper flagged a
		// change.
		prefs.commitIfRequested();
	}

	/**
	 * Parses the stored string, or the "exercise_type_unspecified" fallback when the key is
	 * absent, into a type. It writes back that type's own representation whenever it differs, so
	 * the key ends up holding a canonical value.
	 */
	private static void ensureExerciseTypeIsNotUnspecified(PreferenceEditor prefs, String key) {
		String exerciseRepresentation = prefs.getPrefs().getString(key, "exercise_type_unspecified");
		ExerciseType exerciseType = ExerciseTypeDatabase.getExerciseTypeFromString(exerciseRepresentation);
		String newExerciseRepresentation = exerciseType.getStringRepresentation();
		if (!exerciseRepresentation.equals(newExerciseRepresentation)) {
			prefs.getEditor().putString(key, newExerciseRepresentation);
			prefs.requestCommit();
		}
	}

	static void setDefaultBooleanPreferenceValue(Context context, PreferenceEditor prefs, int resourceId, boolean defaultValue) {
		String key = context.getString(resourceId);

		if (!prefs.getPrefs().contains(key)) {
			prefs.getEditor().putBoolean(key, defaultValue);
			prefs.requestCommit();
		}
	}

	/**
	 * Queues defaultValue only if the key is unstored; the returned value is read from stored
	 * preferences, so on first use it is defaultValue through getString's fallback.
	 */
	private static String setDefaultStringPreference(PreferenceEditor prefs, String key, String defaultValue) {
		if (!prefs.getPrefs().contains(key)) {
			prefs.getEditor().putString(key, defaultValue);
			prefs.requestCommit();
		}

		return prefs.getPrefs().getString(key,defaultValue);
	}

	private static String setDefaultStringPreferenceFromArray(Context context, PreferenceEditor prefs, int keyId, int valuesId,
													   int position) {
		String defaultValue = context.getResources()
				      .getStringArray(valuesId)[position];
		return setDefaultStringPreference(prefs, context.getString(keyId), defaultValue);
	}

	/**
	 * True when LocaleUtils matches the country code of the US, UK or Canada locale; it decides
	 * the first-run value of the miles setting.
	 */
	private static boolean shouldUseImperialSystemByDefault() {
		return LocaleUtils.isCountry(Locale.US.getCountry()) ||
				LocaleUtils.isCountry(Locale.UK.getCountry()) ||
				LocaleUtils.isCountry(Locale.CANADA.getCountry());
	}

	/**
	 * Pairs the preferences with one Editor created at construction, so every put across the
	 * helpers lands in the same pending batch.
	 */
	private static class PreferenceEditor {

        private boolean isCommitRequested = false;
        private android.content.SharedPreferences.Editor editor;
        private SharedPreferences prefs;

        PreferenceEditor(SharedPreferences prefs) {
            this.prefs = prefs;
            editor = prefs.edit();
        }

        /**
         * Clears the flag before apply, so a second call without new requests writes nothing.
         */
        void commitIfRequested() {
            if (isCommitRequested) {
                isCommitRequested = false;
                editor.apply();
            }
        }

        public android.content.SharedPreferences.Editor getEditor() {
            return editor;
        }

        public SharedPreferences getPrefs() {
            return prefs;
        }

        void requestCommit() {
            isCommitRequested = true;
        }
    } //class PreferenceEditor
}
