/*
 * Finds the current download of the master foods database. When the installed copy is only partial
 * and its download is paused, it offers a dialog to turn on Wi-Fi or to continue over cellular
 * data. getCurrentDatabaseDownload is the shared lookup: the dialog, the cellular switch and the
 * paused check all call it, and each does nothing when it returns null. The seen flag in
 * PreloadedDatabaseSettings keeps the automatic dialog from opening more than once, while
 * showDownloadOverCellularDialog itself has no such limit.
 */
package com.solveren.android.foodlogging;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition;
import com.solveren.coachbase.CoachBaseApi;
import com.solveren.shared.security.UnauthenticatedEventActionWhitelist;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.PreloadedDatabaseMetaData;
import com.solveren.wlc.databases.PreloadedDatabaseSettings;
import com.solveren.wlc.databases.PreloadedDatabases;
import com.solveren.wlc.databases.download.DatabaseUpdateDownloader;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.resources.R;

import java.util.ArrayList;
import java.util.List;

public class DownloadableFoodDatabaseController {

	private Context context;
	
	private MasterFoodsDatabaseDefinition definition;
	private DatabaseUpdateDownloader downloader;

	public DownloadableFoodDatabaseController(Context context) {
		this.context = context;
		// The definition fixes which database every download lookup filters on.
		this.definition = PreloadedDatabases.getDefinition(MasterFoodsDatabaseDefinition.class);
		this.downloader = new DatabaseUpdateDownloader(context);
	}
	
	private void gotoWifiSettings() {
		this.context.startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
	}

	/**
	 * Restarts the current download over cellular, and does nothing when no download matches.
	 */
	private void switchCurrentDownloadToCelluarData() {
		DatabaseUpdateDownloader.DatabaseDownload currentDatabaseDownload = getCurrentDatabaseDownload();
		if (currentDatabaseDownload == null) return;
		downloader.restartDownloadOverCellular(currentDatabaseDownload);
	}
	
	/**
	 * Matches downloads of this database that are paused, running or done. An ongoing one wins
	 * over a finished one, and null means none matches.
	 */
	public DatabaseUpdateDownloader.DatabaseDownload getCurrentDatabaseDownload() {
		DatabaseUpdateDownloader.DatabaseDownloadFilter filter =
			(new DatabaseUpdateDownloader.DatabaseDownloadFilter())
			.withDefinitionFilter(definition)
			.withStatusFilter(DatabaseUpdateDownloader.DownloadStatus.PAUSED,
					DatabaseUpdateDownloader.DownloadStatus.RUNNING,
					DatabaseUpdateDownloader.DownloadStatus.DONE);
		// The downloader lists ongoing and finished downloads apart; an ongoing one comes first.
		List<DatabaseUpdateDownloader.DatabaseDownload> downloads = new ArrayList<>(downloader.getFilteredDatabaseDownloads(filter, true));
		downloads.addAll(downloader.getFilteredDatabaseDownloads(filter, false));
		if (downloads.size() > 0) {
			return downloads.get(0);
		}
		return null;
	}
	
	/**
	 * Only a PARTIAL split type counts as needing a download; any other type returns false.
	 */
	public boolean isDownloadRequired(PreloadedDatabase<MasterFoodsDatabaseDefinition> db) {
		PreloadedDatabaseMetaData.SplitType splitType = db.getCurrentSplitType();
		if (splitType == PreloadedDatabaseMetaData.SplitType.PARTIAL) return true;
		return false;
	}
	
	public void showDownloadOverCellularDialog() {
		if (getCurrentDatabaseDownload() == null) {
			return;
		}

		// Records that the dialog was shown before it appears, apart from the button choice the
		// listener records.
		CoachBaseApi.unauthenticatedEventTracker(UnauthenticatedEventActionWhitelist.PRELOADED_DATABASE_DIALOG)
				.withInfo("cell_dialog_shown").send();
		
		SimpleDialog.createSimpleDialog(this.context)
			.withTitle(R.string.food_database_download_title)
			.withText(R.string.food_database_download_text)
			.withVerticalButtons()
			.withPositiveButton(R.string.food_database_download_turn_on_wifi)
			.withNeutralButton(R.string.food_database_download_download_cell)
			.withNegativeButton(R.string.food_database_download_later)
			.withOnClickListener(new DialogInterface.OnClickListener() {
	
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					String info = null;
					// info stays null for any button other than the Wi-Fi and cellular ones, such
					// as the later button, and the event is still sent.
					switch (which) {
						case DialogInterface.BUTTON_POSITIVE:
							gotoWifiSettings();
							info = "sent_to_wifi";
							break;
						case DialogInterface.BUTTON_NEUTRAL: 
							switchCurrentDownloadToCelluarData();
							info = "switch_to_cell";
							break;
					}
					CoachBaseApi.unauthenticatedEventTracker(UnauthenticatedEventActionWhitelist.PRELOADED_DATABASE_DIALOG)
							.withInfo(info).send();
				}
	
				
			})
			.show();
	} 
	
	/**
	 * The checks run in order: the seen flag, then the split type, then the download lookup. The
	 * dialog opens only when the current download is PAUSED.
	 */
	public void showDownloadOverCellularDialogIfPartialAndPaused(PreloadedDatabase<MasterFoodsDatabaseDefinition> db) {
		PreloadedDatabaseSettings preloadedDbSettings = new PreloadedDatabaseSettings(this.context);
		if (preloadedDbSettings.getSeenDownloadOverCellularDialog()) return;
		
		if (!isDownloadRequired(db)) return;
		
		DatabaseUpdateDownloader.DatabaseDownload dbDownload = getCurrentDatabaseDownload();
		if (dbDownload == null)	return;
		
		if (dbDownload.status == DatabaseUpdateDownloader.DownloadStatus.PAUSED) {
			showDownloadOverCellularDialog();
			// The flag is set only after the dialog is actually shown, so a partial database whose
			// download is running or missing can still open it on a later call.
			preloadedDbSettings.setSeenDownloadOverCellularDialog(true);
		}
	}
}
