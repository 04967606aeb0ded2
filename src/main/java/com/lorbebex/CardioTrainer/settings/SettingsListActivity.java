/*
 * Shows the main settings screen as a fixed-order list of rows: an access-code panel, checkbox
 * toggles that write boolean preferences, and sub-menu rows that open other settings activities or
 * the sharing dialog. The inner adapter builds each row once, caches it by position and wires its
 * click behaviour; the activity forwards list taps to the row's own click listener. The adapter
 * listens for preference changes only between onResume and onPause, so it re-reads the voice
 * toggle and access code on each resume. Pausing also asks a SettingsSynchronizer to possibly save
 * a backup before the listener is dropped.
 */
package com.lorbebex.CardioTrainer.settings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.lorbebex.CardioTrainer.CardioTrainerListActivity;
import com.lorbebex.CardioTrainer.LocalConfigurationFlags;
import com.lorbebex.CardioTrainer.account.AccountSettingsActivity;
import com.lorbebex.CardioTrainer.heartrate.HeartRatePreferenceActivity;
import com.lorbebex.CardioTrainer.heartrate.HeartRateSettings;
import com.lorbebex.CardioTrainer.music.MusicPreferenceActivity;
import com.lorbebex.CardioTrainer.sharing.SharingSettingsDialog;
import com.lorbebex.CardioTrainer.uiutils.ActivityDecorator;
import com.lorbebex.CardioTrainer.uiutils.ListViewUtils;
import com.lorbebex.CardioTrainer.weightloss.reminders.Last7DaysNotificationManager;
import com.lorbebex.common.android.uiutils.DensityUtils;
import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.noom.NoomIntegrationUtils;
import com.lorbebex.resources.R;

public class SettingsListActivity extends CardioTrainerListActivity {

	/**
	 * Created in onCreate and used by onResume and onPause, which run after it.
	 */
	SettingsListAdapter adapter = null;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setTheme(R.style.Theme_Settings);
		// Builds the activity layout with a top navigation bar before the list adapter is
		// attached.
		new ActivityDecorator(this, R.layout.settings_screen)
		.addTopNavigationBar(R.string.top_bar_settings)
		.setupActivityUi();

		adapter = new SettingsListAdapter(this);
		setListAdapter(adapter);
		
	    ListView listView = getListView(); 
	    ListViewUtils.enableShowingBackgroundUnderEntries(listView);
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// Row views are set non-clickable in getView, so the ListView receives the tap;
		// performClick then runs the OnClickListener the adapter attached to that row.
		v.performClick();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Listening starts here and stops in onPause, so preference writes made elsewhere while
		// paused are not observed; upate re-reads the values that can change that way.
		adapter.registerPreferenceListener();
		adapter.upate();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Runs before the listener is unregistered, so the backup step sees the preferences as
		// this screen left them.
		SettingsSynchronizer settingsSynchronizer = new SettingsSynchronizer(this);
		settingsSynchronizer.maybeSaveBackupOnSdcard();
		adapter.unregisterPreferenceListener();
	}

	/**
	 * Adapter and preference listener in one: row order is fixed by the switch in getView, and the
	 * row count comes from build flags and the package check.
	 */
	private class SettingsListAdapter extends BaseAdapter
	implements SharedPreferences.OnSharedPreferenceChangeListener {

		private final Context mContext;
		private final SettingsListActivity parentActivity;
		private final SharedPreferences prefs;
		/**
		 * One shared editor, committed after each single boolean write.
		 */
		private final SharedPreferences.Editor editor;
		/**
		 * Text size in dips for the access-code halves, applied through DensityUtils.
		 */
		private final float fontSize = 20;
		private final String fontFile = "fonts/LiberationMono-Regular.ttf";
		/**
		 * Loaded from the outer activity's assets when the adapter is constructed; used for both
		 * access-code halves.
		 */
		private final Typeface face = Typeface.createFromAsset(getAssets(), fontFile);
		
		/**
		 * Kept so upate and the preference listener can refresh these rows after they have been
		 * built; each is null until getView builds that position.
		 */
		private View toggleVoiceOutputView = null;
		private View paceEntryView = null;
		private View accessCodeView = null;
		
		// defines number of items in the list
		private int numPreferenceItems = 0;
		/**
		 * One slot per position; a slot stays null until getView first builds that row.
		 */
		private View[] preferenceItemViewsCache = null;

		public SettingsListAdapter(Context context) {
			super();
			mContext = context;
			// The context must be the SettingsListActivity itself, or this cast throws.
			parentActivity = (SettingsListActivity) context;
			prefs = ApplicationPreferences.getApplicationPrefs(parentActivity);
			editor = prefs.edit();

			// Count trace: base 15 covers positions 0 to 14; the debug flag and the heart-rate
			// flag each add one, giving 17 with both, so positions 15 and 16 exist; the package
			// check subtracts one, dropping the last position.
			numPreferenceItems = 15;
			if (LocalConfigurationFlags.DEBUG_USER)
				++numPreferenceItems;

			if (HeartRateSettings.FLAG_IS_HEART_RATE_TRACKING_VISIBLE.value())
				++numPreferenceItems;
			
			if (NoomIntegrationUtils.isNoomPackage(parentActivity))
				--numPreferenceItems;

			preferenceItemViewsCache = new View[numPreferenceItems];
		}

		public void registerPreferenceListener() {
			prefs.registerOnSharedPreferenceChangeListener(this);
		}

		public void unregisterPreferenceListener() {
			prefs.unregisterOnSharedPreferenceChangeListener(this);
		}

		public int getCount() {
			return numPreferenceItems;
		}

		/**
		 * Returning false here lets the ListView ask isEnabled per position; every position still
		 * reports enabled.
		 */
		public boolean areAllItemsEnabled() {
			return false;
		}

		public boolean isEnabled(int position) {
			return true;
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		private void setBooleanPreference(String key, boolean value) {
			editor.putBoolean(key, value);
			// commit writes synchronously, and preference change listeners are notified of the
			// key.
			editor.commit();
		}
		
		private View inflateSettingsEntryView(int resource, View convertView, ViewGroup parent) {
			final LayoutInflater inflater = LayoutInflater.from(mContext);
			// Always inflates a fresh view; reuse comes from preferenceItemViewsCache, not from
			// convertView.
			return inflater.inflate(resource, parent, false);
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			View tv = null;

			// caching for better performance
			if (preferenceItemViewsCache[position] != null) {
				tv = preferenceItemViewsCache[position];
			} else {
				int positionToSelect = position;

				// Position maps directly to row, so reordering cases changes the on-screen order
				// and must stay within the count computed in the constructor.
				switch (positionToSelect) {
				case 0:
					tv = createAccessCodeView(convertView, parent);
					accessCodeView = tv;
					break;
				case 1:
					tv = createSubMenuEntry(
							convertView, parent,
							R.string.permanent_account_settings_menu_title,
							R.string.permanent_account_settings_menu_summary,
							new Intent(SettingsListActivity.this,
									AccountSettingsActivity.class));
					break;
				case 2:
					tv = createCheckboxEntry(convertView, parent,
							R.string.settings_enable_imperial_units_title,
							R.string.settings_enable_imperial_units_summary,
							R.string.key_use_miles);
					break;
				case 3:
					tv = createCheckboxEntry(convertView, parent,
							R.string.settings_enable_auto_send_tracks_title,
							R.string.settings_enable_auto_send_tracks_summary,
							R.string.key_auto_send_tracks);
					break;
				case 4:
					tv = createSubMenuEntry(
							convertView, parent,
							R.string.settings_notifications_title,
							R.string.settings_notifications_summary,
							new Intent(SettingsListActivity.this,
									SettingsNotificationsActivity.class));
					break;
				case 5:
					tv = createCheckboxEntry(convertView, parent,
							R.string.settings_enable_voice_output_title,
							R.string.settings_enable_voice_output_summary,
							R.string.key_voice_output_enabled);
					toggleVoiceOutputView = tv;
					break;
				case 6:
					tv = createSubMenuEntry(
							convertView, parent,
							R.string.settings_voice_output_menu_title,
							R.string.settings_voice_output_menu_summary,
							new Intent(SettingsListActivity.this,
									VoiceOutputPreferenceActivity.class));
					break;
				case 7:
					tv = createSubMenuEntry(convertView, parent,
							R.string.music_settings_category_title,
							R.string.music_settings_category_summary,
							new Intent(SettingsListActivity.this,
									MusicPreferenceActivity.class));
					break;
				case 8:
					tv = createCheckboxEntry(convertView, parent,
							R.string.settings_enable_google_maps_title,
							R.string.settings_enable_google_maps_summary,
							R.string.key_show_map);
					break;
				case 9:
					tv = createSubMenuEntry(
							convertView, parent,
							R.string.settings_advanced_gps_menu_title,
							R.string.settings_advanced_gps_menu_summary,
							new Intent(SettingsListActivity.this,
									SettingsGPSActivity.class));
					break;
				case 10:
					tv = createCheckboxEntry(convertView, parent,
							R.string.settings_display_pace_title,
							R.string.settings_display_pace_summary_km,
							R.string.key_display_pace);
					paceEntryView = tv;
					// Sets the km or miles summary at build time; later changes of the units key
					// update it through onSharedPreferenceChanged.
					updatePaceSettingDescription(paceEntryView);
					break;
				case 11:
					tv = createCheckboxEntry(convertView, parent,
							R.string.settings_display_DMS_title,
							R.string.settings_display_DMS_summary,
							R.string.key_use_DMS);
					break;
				case 12:
					// An empty View fills this position so the later rows keep their indices.
					tv = new View(mContext);
					break;
				case 13:
					tv = createSubMenuEntry(
							convertView, parent,
							R.string.autopause_autostart_settings_menu_title,
							R.string.autopause_autostart_settings_menu_summary,
							new Intent(SettingsListActivity.this,
									SettingsAutostartAutopauseActivity.class));
					break;
				case 14:
					tv = createSubMenuFacebookEntry(
							convertView, parent);
					break;
				case 15:
				case 16:
					// Position 15 is the heart-rate row when that flag is on, otherwise the debug
					// row; position 16 is reached only when both flags add a row, and it is then
					// the debug row.
					if (positionToSelect == 15 && HeartRateSettings.FLAG_IS_HEART_RATE_TRACKING_VISIBLE.value()) {
						tv = createSubMenuEntry(
								convertView, parent,
								R.string.heart_rate_settings_title,
								R.string.heart_rate_settings_summary,
								new Intent(SettingsListActivity.this,
										HeartRatePreferenceActivity.class));						
					} else {
						tv = createSubMenuEntry(convertView, parent,
								R.string.settings_debug_title,
								R.string.settings_debug_summary,
								new Intent(SettingsListActivity.this,
										SettingsDebugActivity.class));
					}
					break;
				default:
					// Reached only if the count allows a position with no case, which leaves tv
					// null.
					DebugUtils.assertError();
					break;
				}

				preferenceItemViewsCache[position] = tv;
				// Must come after the click listener is set, because setOnClickListener makes a
				// view clickable again.
				tv.setClickable(false);
			}

			return tv;
		}

		private void updatePaceSettingDescription(View entryView) {
			if (entryView != null) {
				TextView descrView = entryView.findViewById(R.id.settings_description);
				// Reads the units key directly, so the summary follows the stored value even if
				// the checkbox row has not been built.
				boolean sportsTrackerUseMiles = prefs.getBoolean(getString(R.string.key_use_miles), false);
				if (sportsTrackerUseMiles) {
					descrView.setText(getString(R.string.settings_display_pace_summary_miles));
				}
				else {
					descrView.setText(getString(R.string.settings_display_pace_summary_km));
				}
			}
		}

		private void handleSettingsCheckBox(View tv, int resource, final int key) {
			final CheckBox box = tv.findViewById(resource);
			boolean retrieved = prefs.getBoolean(getString(key), false);
			// The initial state is set before the change listener is attached, so building the row
			// does not write the preference.
			box.setChecked(retrieved);
			tv.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Toggling the box fires the change listener below, which commits the new
					// value; a row tap and a direct box tap therefore take the same path.
					box.setChecked(!box.isChecked());
				}
			});
			box
			.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				public void onCheckedChanged(
						CompoundButton buttonView,
						boolean isChecked) {
					// The commit notifies onSharedPreferenceChanged, which for the units key
					// refreshes the pace summary.
					setBooleanPreference(
							getString(key),
							isChecked);
					buttonView.requestLayout();
				}
			});
		}

		private View createSubMenuEntry(
				View convertView, ViewGroup parent, int titleResId,
				int descriptionResId, Intent intent) {
			View tv = inflateSettingsEntryView(R.layout.settings_sub_menu_entry, convertView, parent);
			TextView titleView = tv.findViewById(R.id.settings_title);
			TextView descrView = tv.findViewById(R.id.settings_description);
			titleView.setText(getString(titleResId));
			descrView.setText(getString(descriptionResId));

			// With a null intent the row shows text but gets no click listener.
			if (intent != null) {
				final Intent finalIntent = intent;
				tv.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						startActivity(finalIntent);
					}
				});
			}
			return tv;
		}

		private View createSubMenuFacebookEntry(
				View convertView, ViewGroup parent) {
			View tv = inflateSettingsEntryView(R.layout.settings_sub_menu_entry, convertView, parent);
			TextView titleView = tv.findViewById(R.id.settings_title);
			TextView descrView = tv.findViewById(R.id.settings_description);
			titleView.setText(getString(R.string.sharing_settings_title));
			descrView.setText(getString(R.string.sharing_settings_text));
			tv.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Opens the sharing dialog instead of starting an activity, which is why this
					// row has its own builder.
					SharingSettingsDialog.showSettingsDialog(parentActivity, null);
				}
			});
			return tv;
		}
		
		private View createCheckboxEntry(
				View convertView, ViewGroup parent, int titleResId,
				int descriptionResId, int keyResId) {
			View tv = inflateSettingsEntryView(R.layout.settings_checkbox_entry, convertView, parent);
			TextView titleView = tv.findViewById(R.id.settings_title);
			TextView descrView = tv.findViewById(R.id.settings_description);
			titleView.setText(getString(titleResId));
			descrView.setText(getString(descriptionResId));
			handleSettingsCheckBox(tv, R.id.settings_checkbox, keyResId);
			return tv;
		}
		
		private View createAccessCodeView(View convertView, ViewGroup parent) {
			View tv = inflateSettingsEntryView(R.layout.settings_access_code_entry, convertView, parent);
			updateAccessCodeView(tv);
			return tv;
		}

		private void updateAccessCodeView(View accessCodeView) {
			assert(prefs.contains("web_access_code"));
			// Expects a code of at least eight characters and splits it into two four-character
			// halves; the fallback used when the key is absent is eight characters long, so the
			// substrings do not throw.
			String accessCode = prefs.getString("web_access_code", "        ");
			TextView tvCodePart1 = accessCodeView.findViewById(R.id.settings_access_code_text_1);
			TextView tvCodePart2 = accessCodeView.findViewById(R.id.settings_access_code_text_2);
			TextView access_code_explanation = accessCodeView.findViewById(R.id.settings_access_code_explanation);
			tvCodePart1.setTypeface(face);
			DensityUtils.setTextViewTextSizeInDips(tvCodePart1, fontSize);		
			tvCodePart2.setTypeface(face);
			DensityUtils.setTextViewTextSizeInDips(tvCodePart2, fontSize);
			// Example: a stored code ABCD1234 shows ABCD in the first box and 1234 in the second.
			final String accessCodePart1 = accessCode.substring(0, 4);
			final String accessCodePart2 = accessCode.substring(4, 8);
			tvCodePart1.setText(accessCodePart1);
			tvCodePart2.setText(accessCodePart2);
			access_code_explanation.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {	
					// With the halves above, the link ends in ?access=ABCD&code=1234; the halves
					// are captured when the row is refreshed, so a refresh installs a new listener
					// with current values.
					String url = BASIC_TRACK_URL + "?access=" + accessCodePart1 + "&code=" + accessCodePart2;
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					SettingsListActivity.this.startActivity(i);
				}
			});
		}

		private final static String BASIC_TRACK_URL = "https://www.fitness-site.example/tracks/tracks.php";

		
		
		/**
		 * Called from onResume to pick up values changed while the listener was off; rows not yet
		 * built are skipped.
		 */
		public void upate(){
			if(prefs != null && toggleVoiceOutputView!=null){
				CheckBox checkbox = toggleVoiceOutputView.findViewById(R.id.settings_checkbox);
				boolean voiceOutputEnabled = prefs.getBoolean(mContext.getString(R.string.key_voice_output_enabled), false);
				// If the stored value differs from the box, the checked-change listener fires and
				// commits that same value back.
				checkbox.setChecked(voiceOutputEnabled);
			}
			if(accessCodeView!=null){
				updateAccessCodeView(accessCodeView);		
			}
		}
		
		public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
			if (key.equals(getString(R.string.key_use_miles))) {
				updatePaceSettingDescription(paceEntryView);
			}
			else if (key.equals(getString(R.string.key_is_7_day_summary_enabled))) {
				// A missing key counts as enabled, so the notification is shown unless the user
				// turned it off.
				if (sharedPreferences.getBoolean(getString(R.string.key_is_7_day_summary_enabled), true)) {
					Last7DaysNotificationManager.showOrUpdateNotification(mContext);
				}
				else {
					Last7DaysNotificationManager.cancelOngoingNotification(mContext);
				}
			}
		}
	}
}
