/*
 * Coordinates a preloaded database by routing each request to one of three controllers: a local
 * controller that opens and serves the database file, a download controller that fetches and
 * tracks update files, and an installation controller that reports on staged downloads and builds
 * reloaders. The local controller is handed this manager as its reloader factory, and getReloader
 * answers by asking the installation controller for a reloader bound to the current database
 * singleton. Callers start with requestDatabase or one of the ensure methods, and download
 * callbacks and new-version notices are forwarded to the download controller.
 */
package com.solveren.wlc.databases;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.MainThread;

import com.solveren.common.crashlogging.CrashLogger;
import com.solveren.wlc.databases.download.DatabaseUpdateDownloader;
import com.solveren.wlc.databases.download.DownloadableDatabaseUpdateService;

import java.io.File;

import javax.annotation.Nullable;

public class PreloadedDatabaseManager<R extends PreloadedDatabaseDefinition<R>> implements
		ReloadableSQLiteDatabaseFacade.ReloaderFactory {

	@Override
	public ReloadableSQLiteDatabaseFacade.DelegateReloader getReloader() {
		// The singleton is looked up on every call rather than cached, so the reloader is bound to
		// whatever instance is current at that moment.
		PreloadedDatabase<R> db = localController.getDatabaseSingleton();
		return installationController.createNewDelegateReloader(db);
	}

	/**
	 * Callbacks for one database request; of the three, only onDatabaseAvailable is marked to run
	 * on the main thread.
	 */
	public static interface DatabaseLoadingListener<T extends PreloadedDatabaseDefinition<T>> {
		@MainThread
		void onDatabaseAvailable(PreloadedDatabase<T> preloadedDatabase);
		void onLoadingFailed(PreloadedDatabaseFailure failure);
		void onLoadingStarted();
	}

	private LocalDatabaseController<R> localController;
	private DatabaseDownloadController<R> downloadController;
	private DatabaseInstallationController<R> installationController;
	private Context appContext;
	private R definition;

	/**
	 * Order matters: the installation controller takes the local and download controllers, so
	 * those two must be built first.
	 */
	protected PreloadedDatabaseManager(Context appContext, R definition) {
		this.appContext = appContext;
		this.definition = definition;
		this.localController = new LocalDatabaseController<>(appContext, definition, this);
		this.downloadController = new DatabaseDownloadController<>(appContext, definition);
		this.installationController = new DatabaseInstallationController<>(
				appContext, definition, localController, downloadController);
	}

	/**
	 * If an invalid download is found, deletes it.
	 */
	public void cleanupInvalidDownloadsIfFound() {
		this.downloadController.cleanupInvalidDownloadsIfFound();
	}

	public boolean deleteDatabaseFile() {
		return localController.deleteDatabaseFile();
	}

	/**
	 * Passes a null listener, so processDatabaseRequest must accept null, and the caller learns
	 * nothing about success or failure through this method.
	 */
	public void ensureDatabaseIsAvailable() {
		requestDatabase(null);
	}

	/**
	 * Only onDatabaseAvailable is overridden; the other callbacks come from
	 * DatabaseLoadingAdapter. On success the database is probed, then a server version check
	 * carrying retryCount is scheduled and the database version is recorded for crash reports.
	 */
	public void ensureDatabaseIsAvailableAndCheckForNewestVersion(final int retryCount) {
		DatabaseLoadingListener<R> dbLoadingListener = new DatabaseLoadingAdapter<R>() {
			@Override
			public void onDatabaseAvailable(PreloadedDatabase<R> preloadedDatabase) {
				// Touch the database before starting the version check.
				preloadedDatabase.getDatabase().testViaSimpleSql();

				DownloadableDatabaseUpdateService.initiateVersionCheck(appContext, preloadedDatabase, retryCount);
				CrashUtils.populateCrashlyticsWithDatabaseVersion(preloadedDatabase);
			}
		};
		requestDatabase(dbLoadingListener);
	}

	/**
	 * Parsed from the current file name, e.g. foods.3.12.FULL.dat gives schema 3 and version 12;
	 * null when there is no file, and getInstance throws if the name does not match the pattern.
	 */
	@Nullable
	public PreloadedDatabaseMetaData getMetaData() {
		File currentDatabaseFile = localController.getDatabaseFile();
		if (currentDatabaseFile == null) {
			return null;
		}
		return PreloadedDatabaseMetaData.getInstance(currentDatabaseFile.getName());
	}

	/**
	 * Looks up metadata for the failure report from three sources in turn: the current file's
	 * name, the metadata of the database packaged in the APK, and finally the definition's name.
	 * Each step runs only if the previous one produced nothing. Any exception is kept, with a
	 * later one replacing an earlier one, and that stored exception is logged only if notifying
	 * the definition itself throws.
	 */
	public void handleInsufficientSpace() {
		PreloadedDatabaseMetaData metaData = null;
		RuntimeException exceptionInGettingMetaData = null;
		try {
			File currentDatabaseFile = localController.getDatabaseFile();
			if (currentDatabaseFile != null) {
				metaData = PreloadedDatabaseMetaData.getInstance(currentDatabaseFile.getName());
			} else {
				metaData = null;
			}
		} catch (RuntimeException e) {
			exceptionInGettingMetaData = e;
		}

		if (metaData == null) {
			try {
				metaData = localController.getApkPackagedPreloadedDatabaseMetaData();
			} catch (RuntimeException e) {
				exceptionInGettingMetaData = e;
			}
		}

		if (metaData == null) {
			try {
				// definition.name is parsed as a file name, so this succeeds only if it matches
				// the metadata pattern; otherwise the exception is kept and metaData stays null.
				metaData = PreloadedDatabaseMetaData.getInstance(definition.name);
			} catch (RuntimeException e) {
				exceptionInGettingMetaData = e;
			}
		}

		try {
			if (metaData != null) {
				definition.onDatabaseFailedInitializing(metaData, PreloadedDatabaseFailure.NOT_ENOUGH_SPACE);
			} else {
				// With no metadata the definition is never told about the failure; only this
				// IllegalStateException is logged.
				CrashLogger.logException(new IllegalStateException("Cannot get the metaData on handling insufficient space"));
			}
		} catch (RuntimeException e) {
			CrashLogger.logException(new RuntimeException("Failed to notify about insufficient space for "+definition.name, e));
			if (exceptionInGettingMetaData != null) {
				CrashLogger.logException(exceptionInGettingMetaData);
			}
		}
	}

	public boolean isDownloadInstalling(DatabaseUpdateDownloader.DatabaseDownload downloadCurrentlyInstalling) {
		return installationController.isDownloadInstalling(downloadCurrentlyInstalling);
	}

	public boolean isDownloadedReadyToInstall() {
		return installationController.hasStagedDownloadReadyToInstall();
	}

	public void onDatabaseUpdateDownloadCompleted(DatabaseUpdateDownloader.DatabaseDownload download) {
		downloadController.onDatabaseDownloadCompleted(download);
	}

	public void onDatabaseUpdateDownloadFailed(DatabaseUpdateDownloader.DatabaseDownload download) {
		downloadController.onDatabaseDownloadFailed(download);
	}

	/**
	 * Ignores the notice when there is no local file or it cannot be opened; otherwise the local
	 * file's parsed metadata is passed along with the URL and the mandatory flag.
	 */
	public void onNewDatabaseVersionAvailable(Uri url, boolean isMandatory) {
		File localFile = localController.getDatabaseFile();
		if (localFile == null || !localController.canOpenDatabaseFile(localFile)) {
			return;
		}
		PreloadedDatabaseMetaData localMetaData = PreloadedDatabaseMetaData.getInstance(localFile.getName());
		downloadController.downloadDatabaseFromUrl(url, localMetaData, isMandatory);
	}

	public void requestDatabase(DatabaseLoadingListener<R> listener) {
		localController.processDatabaseRequest(listener);
	}

}
