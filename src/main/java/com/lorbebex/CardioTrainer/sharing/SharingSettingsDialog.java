/*
 * Shows a dialog with two checkboxes for the sharing options, fills them from SharingSettings when
 * it is built, and writes both choices back when the dialog is dismissed. The constructor does all
 * the work, including showing the dialog. It registers the instance as the dismiss listener, which
 * keeps the instance alive after the caller drops it. On dismissal the settings are saved before
 * the optional caller listener runs, so that listener sees the new values.
 */
package com.lorbebex.CardioTrainer.sharing;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.resources.R;

public class SharingSettingsDialog implements DialogInterface.OnDismissListener {

    private final SharingSettings sharingSettings;
    private final CheckBox shareOnFacebookCheckBox;
    private final CheckBox shareCaloriesCheckBox;
    private final OnSharingSettingsDialogClosedListener onSharingSettingsDialogClosedListener;

    public SharingSettingsDialog(Context context, OnSharingSettingsDialogClosedListener onSharingSettingsDialogClosedListener) {
        this.onSharingSettingsDialogClosedListener = onSharingSettingsDialogClosedListener;
        View content = ViewGroup.inflate(context, R.layout.settings_sharing_dialog, null);
        sharingSettings = new SharingSettings(context);

        shareOnFacebookCheckBox = content.findViewById(R.id.sharing_settings_facebook_checkbox);
        // Each checkbox starts from the stored value, so closing the dialog without touching it
        // writes back the same values.
        shareOnFacebookCheckBox.setChecked(sharingSettings.shouldShareOnFacebook());

        shareCaloriesCheckBox = content.findViewById(R.id.sharing_settings_dialog_share_calories_checkbox);
        shareCaloriesCheckBox.setChecked(sharingSettings.shouldShareCalories());

        SimpleDialog dialog = SimpleDialog.Companion.createSimpleDialog(context).withTitle(R.string.sharing_settings_title).withText(R.string.sharing_settings_title).withCustomView(content);
        dialog.setOnDismissListener(this);
        dialog.show();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // There is no separate cancel path here, so whatever state the boxes hold at dismissal is
        // saved.
        sharingSettings.setShouldShareOnFacebook(shareOnFacebookCheckBox.isChecked());
        sharingSettings.setShouldShareCalories(shareCaloriesCheckBox.isChecked());
        sharingSettings.setShouldDisplaySharingSettingsDialog();
        if (onSharingSettingsDialogClosedListener != null) {
            onSharingSettingsDialogClosedListener.onSharingSettingsDialogClosed();
        }
    }

    /**
     * The new instance is not returned, so the callback is the only way to learn when the dialog
     * closes.
     */
    public static void showSettingsDialog(Context context, OnSharingSettingsDialogClosedListener onSharingSettingsDialogClosedListener) {
        new SharingSettingsDialog(context, onSharingSettingsDialogClosedListener);
    }

    public interface OnSharingSettingsDialogClosedListener {
        void onSharingSettingsDialogClosed();
    }

}
