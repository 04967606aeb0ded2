/*
 * Tracks the download that completes a partially preloaded master foods database and prompts the
 * user about it. `isDownloadRequired` treats only the PARTIAL split type as needing a download.
 * `getCurrentDatabaseDownload` asks the downloader twice and returns the first match. The cellular
 * dialog lets the user open Wi-Fi settings, restart the download over cellular data, or wait, and
 * it sends a tracking event when shown and for the first two choices. A stored settings flag keeps
 * the automatic prompt from appearing again once it has been shown.
 */
package com.solveren.wlc.ui.foodlogging;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.PreloadedDatabaseMetaData;
import com.solveren.wlc.databases.download.DatabaseUpdateDownloader;
import com.solveren.wlc.databases.download.DatabaseUpdateDownloader.DatabaseDownload;
import com.solveren.wlc.databases.download.DatabaseUpdateDownloader.DatabaseDownloadFilter;
import com.solveren.wlc.databases.download.DatabaseUpdateDownloader.DownloadStatus;
import com.lorbebex.calorific.settings.CalorificSettings;
import com.solveren.wlc.databases.PreloadedDatabaseSettings;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.WslEventTracker;
import com.lorbebex.noom.fooddatabase.MasterFoodsDatabaseDefinition;
import com.lorbebex.resources.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides helper functions to manage foods database downloading
 */
public class DownloadableFoodDatabaseController {
    /**
     * Used as a filter so that only downloads for the master foods database are considered.
     */
    private MasterFoodsDatabaseDefinition definition;
    private DatabaseUpdateDownloader downloader;
    /**
     * Used to read settings, send events, build the dialog and start the Wi-Fi settings screen.
     */
    private Context context;

    public DownloadableFoodDatabaseController(Context context) {
        this.context = context;
        definition = MasterFoodsDatabaseDefinition.getInstance();
        downloader = new DatabaseUpdateDownloader(context);
    }

    public boolean isDownloadRequired(PreloadedDatabase<MasterFoodsDatabaseDefinition> database) {
        // Any split type other than PARTIAL counts as complete, so it returns false.
        return database.getCurrentSplitType() == PreloadedDatabaseMetaData.SplitType.PARTIAL;
    }

    /**
     * If the user hasn't seen the onWiFi Dialog in the past, and the database is
     * partial and downloading is paused status, show the onWifi dialog to the user.
     */
    public void showDownloadOverCellularDialogIfPartialAndPaused(PreloadedDatabase<MasterFoodsDatabaseDefinition> database) {
        // The flag is set only after the dialog is shown, so a missing or non-paused download
        // leaves the check to run again on a later call.
        PreloadedDatabaseSettings settings = new PreloadedDatabaseSettings(context);
        if (!settings.getSeenDownloadOverCellularDialog()
                && isDownloadRequired(database)) {
            DatabaseDownload download = getCurrentDatabaseDownload();
            if (download != null && download.status == DownloadStatus.PAUSED) {
                showDownloadOverCellularDialog();
                settings.setSeenDownloadOverCellularDialog(true);
            }
        }
    }

    public DatabaseDownload getCurrentDatabaseDownload() {
        // RUNNING and DONE downloads match the filter as well as PAUSED ones, but the caller above
        // acts only on PAUSED.
        DatabaseDownloadFilter filter =
                new DatabaseDownloadFilter()
                        .withDefinitionFilter(definition)
                        .withStatusFilter(DownloadStatus.PAUSED, DownloadStatus.RUNNING, DownloadStatus.DONE);
        // The downloader lists running downloads and finished ones separately.
        List<DatabaseDownload> downloads = new ArrayList<>(downloader.getFilteredDatabaseDownloads(filter, true));
        // Results of the `true` query come first, so `get(0)` prefers them over those of the
        // `false` query.
        downloads.addAll(downloader.getFilteredDatabaseDownloads(filter, false));

        // Returns null when neither query matches, and every caller here checks for that.
        return downloads.size() > 0 ? downloads.get(0) : null;
    }

    public void showDownloadOverCellularDialog() {
        // The download is looked up again here. If there is none, no event is sent and no dialog
        // appears.
        final DatabaseDownload download = getCurrentDatabaseDownload();

        if (download != null) {
            WslEventTracker.sendEventToServer(context, "preloaded_db", "dialog", "cell_dialog_shown");

            SimpleDialog.createSimpleDialog(context)
                    .withTitle(R.string.food_database_download_title)
                    .withText(R.string.food_database_download_text)
                    .withVerticalButtons()
                    .withPositiveButton(R.string.food_database_download_turn_on_wifi)
                    .withNeutralButton(R.string.food_database_download_download_cell)
                    .withNegativeButton(R.string.food_database_download_later)
                    .withOnClickListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The dialog is dismissed for every button. Any other `which` value
                            // does nothing further.
                            dialog.dismiss();
                            switch (which) {
                                case DialogInterface.BUTTON_NEGATIVE:
                                    // do nothing
                                    break;
                                case DialogInterface.BUTTON_NEUTRAL:
                                    WslEventTracker.sendEventToServer(context, "preloaded_db", "dialog", "switch_to_cell");
                                    // This looks up the current download again at click time, so
                                    // it acts on whatever download matches then.
                                    switchCurrentDownloadToCelluarData();
                                    break;
                                case DialogInterface.BUTTON_POSITIVE:
                                    WslEventTracker.sendEventToServer(context, "preloaded_db", "dialog", "sent_to_wifi");
                                    gotoWifiSettings();
                                    break;
                            }
                        }
                    })
                    .show();
        }
    }

    private void gotoWifiSettings() {
        // Opens the system Wi-Fi settings screen. The download itself is left as it is.
        context.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }

    private void switchCurrentDownloadToCelluarData() {
        DatabaseDownload download = getCurrentDatabaseDownload();
        if (download != null) {
            // Hands the same download back to the downloader so that it continues over cellular
            // data.
            downloader.restartDownloadOverCellular(download);
        }
    }
}
