/*
 * Shows a single-choice list over two parallel, equal-length arrays of display names and key
 * strings, and records the choice by key. By default the key is written to shared preferences
 * under stringKey, and the current selection is found by matching the stored key back to an index.
 * With storing off, the choice lives only in previousSelectedIndex. When keepSelectionAtTheTop is
 * set, the current item is moved to the top of the shown list, and the click handler maps the
 * clicked position back to the original index before listeners hear about it. The AlertDialog is
 * built lazily and reused until an item click clears it.
 */
package com.solveren.android.exerciselogging.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.noom.R;

import java.util.ArrayList;

/**
 * Opens a dialog that displays a list of options and saves the result in a
 * preferences file.
 */
public class PreferenceListPickerDialog implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {

    private final String [] displayNames;
    private final String [] keyValueStrings;
    private AlertDialog internalDialog;
    private final String defaultKey;
    private final String stringKey;
    private DialogInterface.OnDismissListener onDialogDismissedListener;
    private final Context appContext;
    /**
     * Null means plain text rows; otherwise there is one icon resource id per display name.
     */
    private Integer [] icons;
    private boolean storeSelectedSettingAsPreference = true;
    private String preferencesFileName;
    private final ArrayList<OnPreferenceItemSelectedListener> onPreferenceItemSelectedListeners =
            new ArrayList<>();
    private boolean keepSelectionAtTheTop = false;
    /**
     * -1 means no choice yet. With keepSelectionAtTheTop, createDialog also stores the original
     * index of the item moved to the top here, and onClick uses it to undo the move.
     */
    private int previousSelectedIndex = -1;

    public PreferenceListPickerDialog(Context context, int stringKeyResId, int displayNamesResId, int keyValuesResId, String defaultKey) {
        this(context, context.getString(stringKeyResId), context.getResources().getStringArray(displayNamesResId) ,
                context.getResources().getStringArray(keyValuesResId) , defaultKey);
    }

    public PreferenceListPickerDialog(Context context, String stringKey, String [] displayNames, String[] keyValueStrings,
                               String defaultKey) {
        appContext = context;
        this.stringKey = stringKey;
        this.defaultKey = defaultKey;
        this.displayNames = displayNames;
        this.keyValueStrings = keyValueStrings;
        // Both arrays are indexed with the same position everywhere, so their lengths must match.
        DebugUtils.assertTrue(displayNames.length == keyValueStrings.length);
    }

    public interface OnPreferenceItemSelectedListener {
        /**
         * @param selectedItemIndex the index of the new selected item.
         **/
        void onDialogClosed(int selectedItemIndex);
    }

    private AlertDialog createDialog(Context context) {
        String[] dialogDisplayNames = displayNames;
        Integer[] dialogDisplayIcons = icons;
        // In stored mode the index comes from the saved key. Otherwise it is the last choice, or
        // the default key's index when there is none.
        int selectedIndex = storeSelectedSettingAsPreference? findIndexForCurrentKey() : (previousSelectedIndex == -1) ?
            findIndexForKey(defaultKey) : previousSelectedIndex;
        // Example: names [A,B,C,D] with selection 2 are shown as [C,A,B,D] with row 0 checked, and
        // previousSelectedIndex records 2.
        if (keepSelectionAtTheTop) {
            dialogDisplayNames = getArrayWithFirstElement(displayNames, selectedIndex);
            dialogDisplayIcons = getArrayWithFirstElement(icons, selectedIndex);
            previousSelectedIndex = selectedIndex;
            selectedIndex = 0;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
        if (icons == null)
            builder.setSingleChoiceItems(dialogDisplayNames, selectedIndex, this);
        else
            builder.setSingleChoiceItems(new IconAndNameCursorAdapter(context, dialogDisplayNames, dialogDisplayIcons), selectedIndex, this);
        builder.setCustomTitle(LayoutInflater.from(appContext).inflate(R.layout.choose_exercise_dialog_title, null));
        AlertDialog dialog = builder.create();
        dialog.setOnDismissListener(this);
        return dialog;
    }

    /**
     * Linear match with equals. A stored key found nowhere raises a debug assertion and falls back
     * to index 0.
     */
    private int findIndexForCurrentKey() {
        String currentKey = getCurrentValue();
        for (int i = 0; i < keyValueStrings.length; i++)
            if (keyValueStrings[i].equals(currentKey))
                return i;
        /* If you are here, then the preference key isn't set to an index of the existing keys, which is a bug.
         */
        DebugUtils.assertError();
        return 0;
    }

    private int findIndexForKey(String key) {
        for (int i = 0; i < keyValueStrings.length; i++)
            if (keyValueStrings[i].equals(key))
                return i;
        DebugUtils.assertError();
        return 0;
    }

    /**
     * Example: ([A,B,C,D], 2) gives [C,A,B,D]. For index 0 or below, or a null array, the input
     * itself is returned rather than a copy. clone keeps the element type and length.
     */
    private <T> T[] getArrayWithFirstElement(T[] inputArray, int firstElementIndex) {
        if (firstElementIndex <= 0 || inputArray == null) // no need to rearrange, the first element is good, or the input array does not exist
            return inputArray;
        T[] rearrangedArray = inputArray.clone();
        rearrangedArray[0] = inputArray[firstElementIndex];
        for (int i = 0, j = 1; i < inputArray.length; i++) {
            if (i != firstElementIndex) {
                rearrangedArray[j] = inputArray[i];
                j++;
            }
        }
        return rearrangedArray;
    }

    /**
     * With a file name set, uses that private preferences file; otherwise the application-wide
     * preferences. Reads and writes go to the same place only if the name does not change between
     * them.
     */
    private SharedPreferences getPreferences() {
        if (preferencesFileName != null)
            return appContext.getSharedPreferences(preferencesFileName, Context.MODE_PRIVATE);
        else
            return ApplicationPreferences.getApplicationPrefs(appContext);
    }

    private void triggerDialogClosedIterator(int newSelectedIndex) {
        for (OnPreferenceItemSelectedListener listener : onPreferenceItemSelectedListeners)
            listener.onDialogClosed(newSelectedIndex);
    }

    private void writeStringPreference(String string) {
        SharedPreferences.Editor preferencesEditor = getPreferences().edit();
        preferencesEditor.putString(stringKey, string);
        // apply updates the in-memory value at once and writes to disk in the background, so
        // findIndexForCurrentKey right after this already sees the new key.
        preferencesEditor.apply();
    }

    public void addOnPreferenceItemSelectedListener(OnPreferenceItemSelectedListener listener) {
        // Duplicates are detected with equals and ignored.
        if (!onPreferenceItemSelectedListeners.contains(listener))
            onPreferenceItemSelectedListeners.add(listener);
    }

    public int getCurrentSelection() {
        if (storeSelectedSettingAsPreference)
            return findIndexForCurrentKey();
        else
            return previousSelectedIndex == -1? findIndexForKey(defaultKey) : previousSelectedIndex;
    }

    public String getCurrentValue() {
        if (storeSelectedSettingAsPreference)
            return getPreferences().getString(stringKey, defaultKey);
        else
            return previousSelectedIndex == -1? null : getKeyValueString(previousSelectedIndex);

    }

    public String getDisplayName(int index) {
        return displayNames[index];
    }

    public String getKeyValueString(int index) {
        return keyValueStrings[index];
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A negative button closes without saving or notifying, and drops the dialog so the next
        // show rebuilds it.
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            dialog.dismiss();
            internalDialog = null;
            return;
        }
        // Rebuilds the same reordering that createDialog showed, from previousSelectedIndex, so
        // `which` points at the item the user saw.
        String [] keyValuesInDisplayNamesOrder = keepSelectionAtTheTop? getArrayWithFirstElement(keyValueStrings, previousSelectedIndex) : keyValueStrings;
        if (storeSelectedSettingAsPreference) {
            DebugUtils.debugLog("PreferenceListPickerDialog", "Selected: " + keyValuesInDisplayNamesOrder[which]);
            writeStringPreference(keyValuesInDisplayNamesOrder[which]);
            // Listeners get the index matched from the stored key, which is in original order.
            triggerDialogClosedIterator(findIndexForCurrentKey());
        } else {
            // Example with previousSelectedIndex 2 and shown list [C,A,B,D]: which 0 maps to 2, 1
            // to 0, 2 to 1, and 3 to 3.
            int originalIndex = !keepSelectionAtTheTop? which : which == 0? previousSelectedIndex : which <= previousSelectedIndex? which - 1 : which;
            previousSelectedIndex = originalIndex;
            triggerDialogClosedIterator(originalIndex);
        }
        dialog.dismiss();
        // Clearing forces a rebuild, so the next show reorders around the new selection.
        internalDialog = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (onDialogDismissedListener != null)
            onDialogDismissedListener.onDismiss(dialog);
    }

    /**
     * Builds the dialog if needed so a title can be set on it; showDialog then reuses that same
     * instance.
     */
    public void setDialogTitle(int titleResId, Context context) {
        if (internalDialog == null)
            internalDialog = createDialog(context);
        internalDialog.setTitle(titleResId);
    }

    public void setIcons(Integer [] icons) {
        this.icons = icons;
    }

    public void setKeepSelectionAtTheTop(boolean keepSelectionAtTheTop) {
        this.keepSelectionAtTheTop = keepSelectionAtTheTop;
    }

    public void setOnDialogDismissedListener(DialogInterface.OnDismissListener dialogDismissedListener) {
        onDialogDismissedListener = dialogDismissedListener;
    }

    public void setPreferencesFileName(String preferencesFileName) {
        this.preferencesFileName = preferencesFileName;
    }

    public void setStoreSelectedSettingAsPreference(boolean store) {
        storeSelectedSettingAsPreference = store;
    }

    /**
     * Writes straight to preferences whatever the storing flag is. It does not notify listeners or
     * rebuild an existing dialog.
     */
    public void setValue(String value) {
        writeStringPreference(value);
    }

    /**
     * A dialog kept from earlier, such as one built by setDialogTitle or closed without an item
     * click, is shown again with its old order and checked item.
     */
    public void showDialog(Context context) {
        if (internalDialog == null)
            internalDialog = createDialog(context);
        internalDialog.show();
    }

}
