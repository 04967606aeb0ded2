/*
 * Fills in default values for application preferences and provides small helpers for the settings
 * screens. initializeDefaultPreferences stages every missing default on one shared
 * PreferenceEditor, which records whether anything was written and commits once at the end. Each
 * default helper writes only when its key is absent, so values already stored are kept. The same
 * pass pushes the GPS filter level into LocationUtils and rewrites stored exercise types whose
 * string does not survive a parse and re-serialize. The remaining methods read the access code and
 * apply the regular custom font to preference rows.
 */
package com.lorbebex.CardioTrainer.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorbebex.CardioTrainer.LocalConfigurationFlags;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeDatabase;
import com.lorbebex.CardioTrainer.location.LocationUtils;
import com.lorbebex.CardioTrainer.utils.RandomAccessCodeGenerator;
import com.lorbebex.common.android.ui.fonts.CustomFont;
import com.lorbebex.common.android.ui.fonts.FontUtils;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.common.android.utils.LocaleUtils;
import com.lorbebex.resources.R;

import java.util.Locale;

public class PreferenceUtils {

	public static void initializeDefaultPreferences(Context context_) {
		PreferenceEditor editor = new PreferenceEditor(
				ApplicationPreferences.getApplicationPrefs(context_));

		// A missing access code marks a first run; the four booleans below are set in this block
		// only then, and each still skips a key that is already present.
		if (!editor.getPrefs().contains("web_access_code")) {
			SharedPreferences.Editor e = editor.getEditor();
			String code_ = RandomAccessCodeGenerator.generate(true, true, 8, true, null);
			// Stages the new code on the shared editor without committing; it is committed
			// together with the other staged values.
			AccessCodeSettings.setAccessCodeWithoutCommit(e, code_);
			setDefaultBooleanPreferenceValue(context_, editor,
					R.string.key_auto_send_tracks, true);
			setDefaultBooleanPreferenceValue(context_, editor,
					R.string.key_use_miles, shouldUseImperialSystemByDefault());
			setDefaultBooleanPreferenceValue(context_, editor,
					R.string.key_show_map, true);
			setDefaultBooleanPreferenceValue(context_, editor,
					R.string.key_need_show_intro, true);
			// Only flags the commit; the single commitIfRequested at the end does the write.
			editor.requestCommit();
		}

		setDefaultStringPreference(editor,
				context_.getString(R.string.key_version),
				LocalConfigurationFlags.VERSION);

		initVoiceOutputSettings(context_, editor);

		initAdvancedGpsSettings(context_, editor);

		setDefaultStringPreference(editor,
				context_.getString(R.string.key_exercise_type),
				UserSettings.DEFAULT_EXERCISE_TYPE.getStringRepresentation());

		setDefaultBooleanPreferenceValue(context_, editor, R.string.key_use_DMS,
				true);

		// The number is an index into the values array, e.g. 4 picks its fifth entry.
		setDefaultStringPreferenceFromArray(context_, editor, R.string.key_autopause_interval,
				R.array.autopause_interval_values, 4);

		setDefaultStringPreferenceFromArray(context_, editor, R.string.key_autostart_countdown,
				R.array.autostart_countdown_values, 2);

		// Replace stored exercise types that don't map back to the same string representation.
		ensureExerciseTypeIsNotUnspecified(editor, context_.getString(R.string.key_exercise_type));
		ensureExerciseTypeIsNotUnspecified(editor, "key_manual_exercise_type");

		editor.commitIfRequested();
	}

	private static void ensureExerciseTypeIsNotUnspecified(PreferenceEditor editor,
			String prefKey) {
		// A missing key is read as "exercise_type_unspecified" and goes through the same
		// round-trip check as a stored value.
		String exerciseTypeStringValue = editor.getPrefs().getString(prefKey, "exercise_type_unspecified");
		ExerciseType exerciseTypeFromSettings =
				ExerciseTypeDatabase.getExerciseTypeFromString(exerciseTypeStringValue);
		String exerciseTypeToSave = exerciseTypeFromSettings.getStringRepresentation();
		// Writes only when parsing and re-serializing changed the string.
		if (!exerciseTypeStringValue.equals(exerciseTypeToSave)) {
			editor.getEditor().putString(prefKey, exerciseTypeToSave);
			editor.requestCommit();

		}
	}

	private static boolean shouldUseImperialSystemByDefault() {
		// Imperial units are the default only when the locale's country is the US or the UK.
		return LocaleUtils.isCountry(Locale.US.getCountry()) || LocaleUtils.isCountry(Locale.UK.getCountry());
	}

	private static void initVoiceOutputSettings(Context context_, PreferenceEditor editor) {
		setDefaultBooleanPreferenceValue(context_, editor, R.string.key_voice_output_enabled, true);
		setDefaultStringPreferenceFromArray(context_, editor, R.string.key_notification_type,
				R.array.voice_output_notification_type, 0);

		setDefaultStringPreferenceFromArray(context_, editor, R.string.key_notification_time_interval,
				R.array.voice_output_time_interval_in_secs, 1);
		setDefaultStringPreferenceFromArray(context_, editor, R.string.key_notification_distance_interval,
				R.array.voice_output_distance_interval, 3);
		setDefaultStringPreferenceFromArray(context_, editor, R.string.key_ray_notification_time_interval,
				R.array.voice_output_time_interval_in_secs, 0);
		setDefaultStringPreferenceFromArray(context_, editor, R.string.key_ray_notification_distance_interval,
				R.array.voice_output_distance_interval, 3);

	}

	private static void initAdvancedGpsSettings(Context context_,
			PreferenceEditor editor) {
		// The returned string is the stored value when present, otherwise the default just staged,
		// so the tolerance radius follows the user's choice; it must parse as an integer or
		// parseInt throws.
		String locationAccuracyFilter = setDefaultStringPreferenceFromArray(context_, editor,
				R.string.key_gps_filter_level,
				R.array.gps_filter_choices_values, 1);
		LocationUtils.setMaxLocationAccuracyToleranceRadius(Integer.parseInt(locationAccuracyFilter));
		setDefaultStringPreferenceFromArray(context_, editor,
				R.string.key_time_between_location_updates_millisecs, R.array.frequency_values, 0);

	}

	/** If a gps filter level is stored and it is not the first choice, resets it to the second choice. */
	public static void ensureGoodOrHigherGpsFilter(Context context_) {
		SharedPreferences prefs = ApplicationPreferences.getApplicationPrefs(context_);
		SharedPreferences.Editor   editor = prefs.edit();
		String keyGPSFilter = context_.getString(R.string.key_gps_filter_level);
		// Does nothing when no level was ever stored.
		if (prefs.contains(keyGPSFilter)) {

			String [] gpsFilterValues =
					context_.getResources().getStringArray(R.array.gps_filter_choices_values);

			 String gpsFilterBest = gpsFilterValues[0];
			 String currentFilterValue = prefs.getString(keyGPSFilter, "-1");

			 // Uses its own editor and commits right away, independently of
			 // initializeDefaultPreferences.
			 if (!currentFilterValue.equals(gpsFilterBest)) {
				 String filter2_Opt1 = gpsFilterValues[1];

				 editor.putString(keyGPSFilter, filter2_Opt1);
				 editor.commit();
			 }
		}
	}

	private static String setDefaultStringPreferenceFromArray(Context context_,
			PreferenceEditor editor, int key, int arrID, int defIndex) {
		String prefKey = context_.getString(key);
		String[] prefValues = context_.getResources()
				.getStringArray(arrID);
		// defIndex must lie within the array, or this throws ArrayIndexOutOfBoundsException.
		String prefValue = prefValues[defIndex];
		return setDefaultStringPreference(editor, prefKey, prefValue);
	}

	private static String setDefaultStringPreference(PreferenceEditor editor,
			String key, String prefValue) {
		if (!editor.getPrefs().contains(key)) {
			editor.getEditor().putString(key, prefValue);
			editor.requestCommit();
		}
		// Reads from prefs, where staged edits are not visible before commit, so a default staged
		// just above comes back through the fallback argument.
		return editor.getPrefs().getString(key, prefValue);
	}

	/**
	 * Boolean counterpart of setDefaultStringPreference that returns nothing; it stages the
	 * default only when the key is absent.
	 */
	static void setDefaultBooleanPreferenceValue(Context context,
			PreferenceEditor editor, int preferenceKey,
			boolean defaultValue) {
		String key = context.getString(preferenceKey);
		if (!editor.getPrefs().contains(key)) {
			editor.getEditor().putBoolean(key, defaultValue);
			editor.requestCommit();
		}
	}

	/**
	 * The access code can be null; getAccessCodeWithDefaultValue substitutes its fallback in that
	 * case.
	 */
	public static String getAccessCode(Context context) {
		AccessCodeSettings s =
				new AccessCodeSettings(context.getApplicationContext());
		return s.getAccessCode();
	}

	public static String getAccessCodeWithDefaultValue(Context context,
			String defaultValue) {
		String accessCode = getAccessCode(context);
		return (accessCode != null) ? accessCode : defaultValue;
	}

	/**
	 * Gives every row of the activity's preference list the app's regular custom font, as rows are
	 * added to the list.
	 */
	public static void initCustomPreferenceActivity(PreferenceActivity activity) {
		final Typeface typeface = CustomFont.REGULAR.getTypeface(activity);
		// Only rows added to the list after this call get the font, since the listener fires on
		// additions.
		activity.getListView().setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
			@Override
			public void onChildViewAdded(View parent, View child) {
				FontUtils.recursivelySetCustomTypeface(child, typeface);
			}

			@Override
			public void onChildViewRemoved(View parent, View child) {
			}
		});
	}

	/**
	 * Sets the custom font on a bound preference row and returns the label (current_selection) of
	 * its settings_labeled_preference_label widget, or null when the row has none.
	 */
	public static TextView prepareCustomListPreferenceItem(View view) {
		FontUtils.recursivelySetCustomTypeface(view, CustomFont.REGULAR.getTypeface(view.getContext()));
		return view.findViewById(R.id.current_selection);
	}

	/**
	 * Wraps one SharedPreferences and one editor created from it, so many default writes share a
	 * single editor and at most one commit; requestCommit marks that something was staged.
	 */
	private static class PreferenceEditor {
		private boolean isCommitRequested = false;
		private SharedPreferences prefs ;
		private SharedPreferences.Editor editor ;

		PreferenceEditor(SharedPreferences prefs) {
			this.prefs = prefs;
			this.editor = prefs.edit();
		}

		public SharedPreferences getPrefs() {
			return prefs;
		}

		public SharedPreferences.Editor getEditor() {
			return editor;
		}

		void requestCommit() {
			isCommitRequested = true;
		}

		void commitIfRequested() {
			if (isCommitRequested) {
				// Clears the flag before committing, so a second call commits again only after a
				// new request.
				isCommitRequested = false;
				editor.commit();
			}
		}
	}
}
