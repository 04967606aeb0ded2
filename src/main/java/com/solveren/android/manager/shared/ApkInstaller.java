/*
 * Downloads and installs the latest build of a named app. It first picks a lookup URL. The
 * internal URL is used only when Wi-Fi is on, the device address starts with the internal prefix
 * and the repository host answers a reachability check; otherwise the external URL is used. That
 * URL goes to DownloadFileTask with this object as listener. The callbacks disable the clicked
 * preference while downloading, write progress into its summary, and on completion start the
 * package installer on the saved file.
 */
package com.solveren.android.manager.shared;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.preference.Preference;
import android.text.format.Formatter;

import com.lorbebex.common.android.file.FileAccess;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.net.NetworkInterface;

public class ApkInstaller implements DownloadFileTask.ProgressListener {

    private final Context appContext;
    /**
     * Preference whose summary and enabled state show download progress; it may be null, and each
     * callback checks for that.
     */
    private Preference clickedPreferenceItem;
    private static final String REPO_URL = "build-repo.example";
    private static final String GET_LATEST_INTERNAL_BUILD_URL = "http://apk-manager.example/getApksLink?appName=%s&isInternal=true";
    private static final String GET_LATEST_EXTERNAL_BUILD_URL = "http://apk-manager.example/getApksLink?appName=%s";

    private static boolean isOnInternalNetwork = true;

    /**
     * Milliseconds the reachability check waits for the repository host to answer.
     */
    private static final int INTERNAL_PING_TIMEOUT = 5000;
    private static final String INTERNAL_WIFI_IP_PREFIX = "10.88";

    public ApkInstaller(Context appContext) {
        this.appContext = appContext;
    }

    /**
     * Any IOException raised while choosing the URL goes to onDownloadFailed rather than being
     * thrown, and no download is started in that case.
     */
    public void installLatestBuildFromHudson(String appNameOnHudson, Preference clickedPreferenceItem) {
        try {
            String urlForLatestBuildFromHudson = getUrlForLatestBuildFromHudson(appNameOnHudson);
            installFormUrl(urlForLatestBuildFromHudson, clickedPreferenceItem, false, appNameOnHudson);
        } catch (IOException e) {
            onDownloadFailed();
        }

    }

    /**
     * The external URL is chosen when Wi-Fi is off, when the device address lacks the internal
     * prefix, or when the host lookup fails or the host does not answer.
     */
    private String getUrlForLatestBuildFromHudson(String appNameOnHudson) throws IOException {
        final String urlForLatestBuildFromHudson;
        WifiManager wifiManager = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager.isWifiEnabled()) {
            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            // The IP arrives as an int and is turned into dotted text so that the prefix test can
            // be a plain string comparison.
            String deviceIpAddress = Formatter.formatIpAddress(connectionInfo.getIpAddress());
            boolean wifiInternalNetwork = deviceIpAddress.startsWith(INTERNAL_WIFI_IP_PREFIX);
            if (wifiInternalNetwork) {
                InetAddress address = null;
                try {
                    address = InetAddress.getByName(REPO_URL);
                } catch (UnknownHostException e) {
                    // use the external URL below
                }
                // Without a resolved address there is no interface to probe from, so null is
                // passed along and the null check below skips the reachability test.
                NetworkInterface anInterface = address != null ? NetworkInterface.getByInetAddress(address) : null;
                // Probes with a time-to-live of 64 hops and waits up to INTERNAL_PING_TIMEOUT, so
                // the calling thread can block for that long.
                if (address != null && address.isReachable(anInterface, 64, INTERNAL_PING_TIMEOUT)) {
                    urlForLatestBuildFromHudson = String.format(GET_LATEST_INTERNAL_BUILD_URL, appNameOnHudson);
                } else {
                    isOnInternalNetwork = false;
                    urlForLatestBuildFromHudson = String.format(GET_LATEST_EXTERNAL_BUILD_URL, appNameOnHudson);
                }
            } else {
                urlForLatestBuildFromHudson = String.format(GET_LATEST_EXTERNAL_BUILD_URL, appNameOnHudson);
            }
        } else {
            urlForLatestBuildFromHudson = String.format(GET_LATEST_EXTERNAL_BUILD_URL, appNameOnHudson);
        }
        return urlForLatestBuildFromHudson;
    }

    public void installFormUrl(String urlToApk, Preference clickedPreferenceItem, boolean forceReload, String appNameOnHudson) {
        this.clickedPreferenceItem = clickedPreferenceItem;
        // Passes this object as the listener, so the callbacks below update the preference and
        // trigger the final install.
        fetchCachedApkFromUrl(urlToApk, this, forceReload, appNameOnHudson);
    }

    public static void fetchCachedApkFromUrl(String urlToApk, DownloadFileTask.ProgressListener progressListener, boolean forceReload, String appNameOnHudson) {
        // Appends a '#' and a number from 0 to 999 to the app name. For example, the file ends in
        // myApp#417 inside the download folder on the SD card.
        int randomNum = (int) (Math.random() * 1000);
        String outputFileName = FileAccess.SD_CARD_PATH + "/download/noommanager/" + appNameOnHudson + "#" + randomNum;
        // Creates the parent folders first so that the download can open the output file.
        FileAccess.maybeCreateCompleteFilePathOnSdCard(outputFileName);

        boolean weHaveFileCached = new File(outputFileName).exists();
        // An existing file at that path is reused without downloading unless forceReload is set;
        // the listener then gets onDownloadComplete at once, on the calling thread.
        if (!forceReload && weHaveFileCached) {
            progressListener.onDownloadComplete(outputFileName);
        } else {
            DownloadFileTask downloadFileTask = new DownloadFileTask(urlToApk, outputFileName, progressListener);
            downloadFileTask.execute();
        }
    }

    public static Intent getIntentToInstallFromFile(String filename) {
        Intent install = new Intent(Intent.ACTION_VIEW);
        // The package-archive MIME type makes the system offer its installer for the file.
        install.setDataAndType(Uri.fromFile(new File(filename)), "application/vnd.android.package-archive");
        return install;
    }

    private void installFromFile(String filename) {
        appContext.startActivity(getIntentToInstallFromFile(filename));
    }

    @Override
    public void onDownloadStarted(String outputFileName) {
        if (this.clickedPreferenceItem != null) {
            this.clickedPreferenceItem.setEnabled(false);
        }
    }

    @Override
    public void onDownloadProgress(int progress) {
        if (this.clickedPreferenceItem != null) {
            this.clickedPreferenceItem.setSummary(String.valueOf(progress) + "% downloaded...");
        }
    }

    @Override
    public void onDownloadComplete(String filename) {
        if (this.clickedPreferenceItem != null) {
            this.clickedPreferenceItem.setSummary("Download of " + FileAccess.getFilenameWithoutPath(filename) + " complete.");
            this.clickedPreferenceItem.setEnabled(true);
        }

        // Installation starts even when no preference was given.
        installFromFile(filename);
    }

    @Override
    public void onDownloadFailed() {
        isOnInternalNetwork = false;
        if (this.clickedPreferenceItem != null) {
            this.clickedPreferenceItem.setSummary("Download failed. Please check your internet connection and try again.");
            // Re-enabling the preference lets the user start another attempt.
            this.clickedPreferenceItem.setEnabled(true);
        }
    }

    /**
     * Builds a fresh installer on each call, so each download tracks its own preference.
     */
    public static void installLatestBuildFromHudson(Context appContext, String appNameOnHudson, Preference clickedPreferenceItem) {
        ApkInstaller apkInstaller = new ApkInstaller(appContext);
        apkInstaller.installLatestBuildFromHudson(appNameOnHudson, clickedPreferenceItem);

    }
}
