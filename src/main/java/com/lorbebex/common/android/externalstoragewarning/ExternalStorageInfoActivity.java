/*
 * Shows a dialog that carries the app's own label and icon and explains the external storage
 * warning; the notification posted by ExternalStorageWarningManager opens this activity. The
 * activity has no layout of its own. Leaving the dialog by OK, by the neutral button or by
 * cancelling clears the notification and finishes the activity, and the neutral button first opens
 * a help web page.
 */
package com.lorbebex.common.android.externalstoragewarning;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;

import com.lorbebex.common.android.utils.NotificationHelper;
import com.lorbebex.resources.R;

public class ExternalStorageInfoActivity extends Activity implements DialogInterface.OnCancelListener, DialogInterface.OnClickListener {

    public static final String URL_EXTERNAL_STORAGE_ISSUES_HELP
            = "https://help-center.example/external-storage";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showWarningDialog();
    }

    private void showWarningDialog() {
        ApplicationInfo appInfo = getApplicationInfo();
        PackageManager pacMan = getPackageManager();
        // The label and icon are read from the package manager, so the dialog needs no
        // app-specific resources passed in.
        Drawable icon = pacMan.getApplicationIcon(appInfo);
        CharSequence appName = pacMan.getApplicationLabel(appInfo);

        new AlertDialog.Builder(this)
                .setTitle(appName)
                .setMessage(R.string.warning_app_moved_dialog_body)
                .setIcon(icon)
                .setPositiveButton(R.string.simple_dialog_ok, this)
                .setNeutralButton(R.string.warning_app_moved_more_button, this)
                .setOnCancelListener(this)
                .create().show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == AlertDialog.BUTTON_NEUTRAL) {
            openWebsiteWithMoreInfo();
        }

        // The dialog is dismissed before the activity finishes, so its window is not still
        // attached when the activity is destroyed.
        dialog.dismiss();
        removeNotificationAndFinish();
    }

    private void openWebsiteWithMoreInfo() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URL_EXTERNAL_STORAGE_ISSUES_HELP)));
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        removeNotificationAndFinish();
    }

    private void removeNotificationAndFinish() {
        // This resource id must match the one ExternalStorageWarningManager.showNotification
        // passes when it builds its helper to post the notification.
        NotificationHelper helper = new NotificationHelper(this, R.string.warning_app_moved_title);
        helper.cancelNotification();
        finish();
    }
}
