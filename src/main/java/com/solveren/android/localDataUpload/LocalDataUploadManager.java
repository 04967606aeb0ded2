package com.solveren.android.localDataUpload;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;

import com.solveren.android.common.InternetUtils;
import com.solveren.android.common.async.NoomAsyncTask;
import com.lorbebex.common.android.file.FileAccess;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

/**
 * Runs one package-and-upload cycle: it checks connectivity and free space, packages in the
 * background, applies the slow-network size limit, uploads to S3 and reports to the listener.
 */
public class LocalDataUploadManager {

    //80MB
    private static final long MINIMUM_SPACE_FOR_UPLOAD = 80 * 1024 * 1024;
    //20MB; larger packages are only uploaded on a fast network unless the upload is forced.
    private static final long MAXIMUM_SIZE_OF_UNFORCED_CELLULAR_UPLOAD = 20 * 1024 * 1024;

    private Context context;
    private boolean forceUpload;
    private String userIdentifier;
    private List<LocalDataCollector> collectors;
    private LocalDataUploadListener listener;

    public interface LocalDataUploadListener {
        /**
         * Called when the data has successfully uploaded to AWS.
         * @param packageLocalPath The local file path of the new package
         * @param awsUrl The url in the AWS bucket for later download of the package
         */
        public void onDataUploadComplete(String packageLocalPath, String awsUrl);
        /**
         * Called when an error occurred in the upload cycle
         */
        public void onDataUploadFailed();
    }

    /**
     * The reason is not passed on; listeners only ever receive onDataUploadFailed.
     */
    private enum FailureReason {
        PACKAGE_NOT_CREATED,
        S3_UPLOAD_FAILED,
        PACKAGE_TOO_BIG_FOR_SLOW_NETWORK,
        NOT_ONLINE,
        NOT_ENOUGH_SPACE_ON_DEVICE
    }

    private LocalDataUploadManager(Context context, boolean forceUpload, String userIdentifier, List<LocalDataCollector> collectors, LocalDataUploadListener listener) {
        this.context = context;
        this.forceUpload = forceUpload;
        this.userIdentifier = userIdentifier;
        this.collectors = collectors;
        this.listener = listener;
    }

    /**
     * A null listener is allowed, and all outcomes are then dropped.
     */
    private void notifyListenerOfUploadFailure(FailureReason failureReason) {
        if (listener != null) {
            listener.onDataUploadFailed();
        }
    }

    private void notifyListenerOfUploadSuccess(String localPackageFilePath, String awsUrl) {
        if (listener != null) {
            listener.onDataUploadComplete(localPackageFilePath, awsUrl);
        }
    }

    @SuppressLint({"HardwareIds"})
    private void onPackageArchiveReady(final File packageFile) {
        // The 20 MB limit (20,971,520 bytes) applies only when the upload is not forced and the
        // network is not fast. Forced uploads, or uploads on a fast network, send any size.
        if (!forceUpload && packageFile.length() > MAXIMUM_SIZE_OF_UNFORCED_CELLULAR_UPLOAD && !InternetUtils.isOnFastNetwork(context)) {
            notifyListenerOfUploadFailure(FailureReason.PACKAGE_TOO_BIG_FOR_SLOW_NETWORK);
            return;
        }

        // The result is observed on the main thread, so upload success and S3 failure reach the
        // listener there.
        LocalDataUploader.uploadPackageAndGetUrl(context, packageFile)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                new Consumer<String>() {
                    @Override
                    public void accept(String url) {
                        LocalDataUploadManager.this.onPackageUploaded(packageFile, Uri.parse(url));
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LocalDataUploadManager.this.notifyListenerOfUploadFailure(FailureReason.S3_UPLOAD_FAILED);
                    }
                }
            );
    }

    private void onPackageUploaded(File packageFile, Uri url) {
        // This deletes the whole package folder, the zip included, so the path given to the
        // listener no longer names an existing file.
        LocalDataPackager.cleanPackageFolder(context);

        notifyListenerOfUploadSuccess(packageFile.getAbsolutePath(), url.toString());
    }

    /**
     * Creates a zip package with data that will be useful in examining android client bugs.
     * Uploads the package to AWS S3.
     * Notifies the listener of the upload result.
     *
     * @param context The current application context
     * @param forceUpload Force upload on everything but a shortage on data space on the device.
     *                    If false then 'safeguards' such as not uploading too-big-to-slow-network packages will be applied.
     * @param userIdentifier An identifier that will allow the data team to easily identify the user of the uploaded package
     *                         later on.
     * @param dataCollectors A list of LocalDataCollector implementations for the data to be collected
     * @param listener A LocalDataUploadListener that will be notified when the package was uploaded or on error
     */
    public static void packageAndUploadLocalData(final Context context, final boolean forceUpload, final String userIdentifier, final List<LocalDataCollector> dataCollectors, final LocalDataUploadListener listener) {
        // Each call uses a fresh manager that holds its own arguments.
        LocalDataUploadManager uploadManager = new LocalDataUploadManager(context, forceUpload, userIdentifier, dataCollectors, listener);
        uploadManager.startLocalDataUpload();
    }

    private void startLocalDataUpload() {
        // The offline and free-space checks run on the calling thread, so those failures reach the
        // listener before this method returns.
        if (!InternetUtils.isOnline(context)) {
            notifyListenerOfUploadFailure(FailureReason.NOT_ONLINE);
            return;
        }

        long bytesAvailable = FileAccess.getAvailableBytesForPath(context.getFilesDir().getAbsolutePath());

        // Free space is measured on the files directory, where the package folder lives. 80 MB is
        // 83,886,080 bytes.
        if (bytesAvailable <  MINIMUM_SPACE_FOR_UPLOAD) {
            notifyListenerOfUploadFailure(FailureReason.NOT_ENOUGH_SPACE_ON_DEVICE);
            return;
        }

        new NoomAsyncTask<Void, Void, Void>(context) {
            @Override
            protected Void performInBackground(Void... params) {
                // Packaging and the size check run off the main thread, so PACKAGE_NOT_CREATED and
                // PACKAGE_TOO_BIG_FOR_SLOW_NETWORK are reported on the background thread, unlike
                // the upload results.
                File packageFile = LocalDataPackager.packageLocalData(context, LocalDataUploadManager.this.userIdentifier, LocalDataUploadManager.this.collectors);

                if (packageFile == null) {
                    notifyListenerOfUploadFailure(FailureReason.PACKAGE_NOT_CREATED);
                } else {
                    LocalDataUploadManager.this.onPackageArchiveReady(packageFile);
                }

                return null;
            }
        }.executeInParallel();
    }

}
