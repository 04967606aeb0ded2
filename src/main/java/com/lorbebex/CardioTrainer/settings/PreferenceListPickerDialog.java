/*
 * Shows a single-choice AlertDialog built from parallel arrays of display names and key values,
 * optionally with icons, and reports the picked index to registered listeners. By default the
 * picked key value is written as a string preference, and the current selection is found by
 * matching the stored string against the key values. With storing turned off, the pick is only
 * remembered in memory. With keepSelectionAtTheTop, the current item is moved to row 0 when the
 * dialog is built, and clicks are mapped back to the original order. The built dialog is cached
 * until a click, cancel or the negative button drops it.
 */
package com.lorbebex.CardioTrainer.settings;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.resources.R;

import java.util.ArrayList;

// Implements a dialog whose items are determined by arrays of strings,
// with the ability to display icons for each item.
public class PreferenceListPickerDialog implements DialogInterface.OnCancelListener, DialogInterface.OnClickListener,
		DialogInterface.OnDismissListener {
	private final Context appContext;
	private DialogInterface.OnDismissListener onDialogDismissedListener;
	private final String stringKey;
	private final String defaultKey;
	/**
	 * displayNames and keyValueStrings are parallel: entry i of one belongs to entry i of the
	 * other, and listeners receive indexes into this shared order.
	 */
	private final String [] displayNames;
	private final String [] keyValueStrings;
	private final ArrayList<OnPreferenceItemSelectedListener> onPreferenceItemSelectedListeners =
			new ArrayList<OnPreferenceItemSelectedListener>();
	private AlertDialog internalDialog;
	/**
	 * Parallel to displayNames when set; null gives a plain text list.
	 */
	private Integer[] icons;
	private boolean keepSelectionAtTheTop = false;
	private boolean storeSelectedSettingAsPreference = true;

	// Keeps track of the previously selected index.
	private int previousSelectedIndex = -1;
	private String preferencesFileName;

	public PreferenceListPickerDialog(Context context, String stringKey, String [] displayNames,
			String [] keyValueStrings, String defaultKey) {
		this.appContext = context;
		this.stringKey = stringKey;
		this.defaultKey = defaultKey;
		this.displayNames = displayNames;
		this.keyValueStrings = keyValueStrings;

		DebugUtils.assertTrue(displayNames.length == keyValueStrings.length);

	}

	public PreferenceListPickerDialog(Context context, int settingId, int displayNamesArrayId,
			int keyValueStringArrayId, String defaultKey) {
		this(context,
				context.getString(settingId),
				context.getResources().getStringArray(displayNamesArrayId),
				context.getResources().getStringArray(keyValueStringArrayId),
				defaultKey);
	}

	public void setIcons(Integer[] icons) {
		this.icons = icons;
	}

	public void setKeepSelectionAtTheTop(boolean keepSelectionAtTheTop) {
		this.keepSelectionAtTheTop = keepSelectionAtTheTop;
	}

	public void setStoreSelectedSettingAsPreference(boolean storeSelectedSettingAsPreference) {
		this.storeSelectedSettingAsPreference = storeSelectedSettingAsPreference;
	}

	/**
	 * The preferences file name to use. If not set (or set to null), the application's preferences
	 * are used.
	 */
	public void setPreferencesFileName(String preferencesFileName) {
		this.preferencesFileName = preferencesFileName;
	}

	/**
	 * Reuses a dialog already built by setDialogTitle or an earlier show, so the checked row
	 * reflects the selection at the time it was built.
	 */
	public void showDialog(Context context) {
		if (internalDialog == null) {
			internalDialog = createDialog(context);
		}
		internalDialog.show();
	}

	private AlertDialog createDialog(Context context) {
		int selectedIndex;
		// The checked row comes from the stored preference, or else from the last in-memory pick,
		// falling back to the default key before anything was picked.
		if (storeSelectedSettingAsPreference) {
			selectedIndex = findIndexForCurrentKey();
		} else {
			if (previousSelectedIndex == -1) {
				selectedIndex = findIndexForKey(defaultKey);
			} else {
				selectedIndex = previousSelectedIndex;
			}
		}
		String[] displayNamesToUse = displayNames;
		Integer[] iconsToUse = icons;
		// Moves the checked row to the top and keeps its original index in previousSelectedIndex,
		// which onClick needs to undo the reordering; the checked row then becomes 0.
		if (keepSelectionAtTheTop) {
			displayNamesToUse = getArrayWithFirstElement(displayNames, selectedIndex);
			iconsToUse = getArrayWithFirstElement(icons, selectedIndex);
			previousSelectedIndex = selectedIndex;
			selectedIndex = 0;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		// Tests icons rather than iconsToUse, but both are null together because reordering
		// returns a null array unchanged.
		if (icons == null) {
			builder.setSingleChoiceItems(displayNamesToUse, selectedIndex, this);
		} else {
			IconAndNameCursorAdapter adapter = new IconAndNameCursorAdapter(context,
					displayNamesToUse, iconsToUse);
			builder.setSingleChoiceItems(adapter, selectedIndex, this);
		}
		builder.setNegativeButton(R.string.simple_dialog_cancel, this);
		builder.setOnCancelListener(this);
		AlertDialog dialog = builder.create();
		dialog.setOnDismissListener(this);
		return dialog;
	}

	/**
	 * Returns a copy with the selected element first and the rest in their original order, e.g.
	 * [A, B, C, D] with index 2 gives [C, A, B, D]; index 0 or a null array returns the input
	 * itself, uncopied, since nothing moves.
	 */
	private <T> T[] getArrayWithFirstElement(T[] inputArray, int selectedIndex) {
		T[] outputArray = inputArray;
		if (selectedIndex > 0 && inputArray != null) {
			outputArray = inputArray.clone();
			outputArray[0] = inputArray[selectedIndex];
			int index = 1;
			for (int i = 0; i < inputArray.length; i++) {
				if (i != selectedIndex) {
					outputArray[index++] = inputArray[i];
				}
			}
		}
		return outputArray;
	}

	/**
	 * Handles both the negative button and item clicks; for an item, which is its row position in
	 * the possibly reordered list.
	 */
	public void onClick(DialogInterface dialog, int which) {

		if (which == DialogInterface.BUTTON_NEGATIVE) {
			dialog.dismiss();
			internalDialog = null;
		} else {
			// Reorders the key values the same way the rows were reordered, so which selects the
			// key of the row the user saw.
			String[] keyValueStringsToUse = keyValueStrings;
			if (keepSelectionAtTheTop) {
				keyValueStringsToUse = getArrayWithFirstElement(keyValueStrings,
						previousSelectedIndex);
			}

			if (storeSelectedSettingAsPreference) {
				DebugUtils.debugLog("PreferenceListPickerDialog", "Selected: " + keyValueStringsToUse[which]);
				writeStringPreference(keyValueStringsToUse[which]);
				// Listeners get the index found from the newly stored string, which is the
				// original, unreordered position; commit has already updated the preferences.
				triggerDialogClosedIterator(findIndexForCurrentKey());
			} else {
				// Undoes the reordering: with previous index 2 and rows [C, A, B, D], which 0 maps
				// to 2, which 1 to 0, which 2 to 1, and which 3 stays 3.
				int originalIndex = which;
				if (keepSelectionAtTheTop) {
					originalIndex = which == 0 ? previousSelectedIndex
							: (which <= previousSelectedIndex ? which - 1 : which);
				}
				previousSelectedIndex = originalIndex;
				triggerDialogClosedIterator(originalIndex);
			}
			dialog.dismiss();
			// Dropping the cached dialog makes the next showDialog rebuild it around the new
			// selection.
			internalDialog = null;
		}
	}

	public void onCancel(DialogInterface dialog) {
		dialog.dismiss();
		internalDialog = null;
	}

	public void onDismiss(DialogInterface dialog) {
		if (onDialogDismissedListener != null) {
			onDialogDismissedListener.onDismiss(dialog);
		}
	}

	public String getKeyValueString(int selectedItemIndex) {
		return keyValueStrings[selectedItemIndex];
	}

	public String getDisplayName(int selectedItemIndex) {
		return displayNames[selectedItemIndex];
	}

	public void addOnPreferenceItemSelectedListener(OnPreferenceItemSelectedListener
			onPreferenceItemSelectedListener) {
		// Adding the same listener twice has no effect, so it is notified once per pick.
		if (!onPreferenceItemSelectedListeners.contains(onPreferenceItemSelectedListener)) {
			onPreferenceItemSelectedListeners.add(onPreferenceItemSelectedListener);
		}
	}

	public void setOnDialogDismissedListener(DialogInterface.OnDismissListener
			onDialogDismissedListener) {
		this.onDialogDismissedListener = onDialogDismissedListener;
	}

	/**
	 * Same selection rule as createDialog, without any reordering.
	 */
	public int getCurrentSelection() {
		return storeSelectedSettingAsPreference ? findIndexForCurrentKey() :
				previousSelectedIndex == -1 ? findIndexForKey(defaultKey) : previousSelectedIndex;
	}

	private int findIndexForCurrentKey() {
		String currentKeyValueString = getCurrentValue();
		for (int i = 0; i < keyValueStrings.length; i++) {
			if (keyValueStrings[i].equals(currentKeyValueString)) {
				return i;
			}
		}
		// A stored string that matches no key value falls back to index 0 after the debug
		// assertion.
		DebugUtils.assertError();
		return 0;
	}

	private int findIndexForKey(String key) {
		for (int i = 0; i < keyValueStrings.length; i++) {
			if (keyValueStrings[i].equals(key)) {
				return i;
			}
		}
		DebugUtils.assertError();
		return 0;
	}

	public String getCurrentValue() {
		// In memory-only mode this is null until the first pick, even though a default key exists.
		return storeSelectedSettingAsPreference ? getPreferences().getString(stringKey, defaultKey) :
				previousSelectedIndex == -1 ? null : getKeyValueString(previousSelectedIndex);
	}

	/**
	 * Writes the preference directly, whatever storeSelectedSettingAsPreference is, without
	 * notifying listeners or changing a dialog that is already built.
	 */
	public void setValue(String value) {
		writeStringPreference(value);
	}

	private void triggerDialogClosedIterator(int selectedItemIndex) {
		for (OnPreferenceItemSelectedListener onPreferenceItemSelectedListener :
				onPreferenceItemSelectedListeners) {
			onPreferenceItemSelectedListener.onDialogClosed(selectedItemIndex);
		}
	}

	private void writeStringPreference(String stringToWrite) {
		SharedPreferences.Editor prefsEditor = getPreferences().edit();
		prefsEditor.putString(stringKey, stringToWrite);
		// commit updates the preferences before returning, so a read made right after this call
		// sees the new value.
		prefsEditor.commit();
	}

	private SharedPreferences getPreferences() {
		return preferencesFileName != null
				? appContext.getSharedPreferences(preferencesFileName, Context.MODE_PRIVATE)
				: ApplicationPreferences.getApplicationPrefs(appContext);
	}

	/**
	 * Creates the dialog if needed and sets its title.
	 */
	public void setDialogTitle(int resId, Context context) {
		if (internalDialog == null) {
			internalDialog = createDialog(context);
		}
		internalDialog.setTitle(resId);
	}

	public interface OnPreferenceItemSelectedListener {
		public void onDialogClosed(int selectedItemIndex);
	}
}
