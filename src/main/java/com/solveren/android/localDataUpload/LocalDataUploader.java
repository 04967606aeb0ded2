/*
 * Sends a finished package to the service locator's S3 upload service as a zip in a fixed bucket,
 * keyed by its file name, and emits the resulting URL.
 */
package com.solveren.android.localDataUpload;

import android.content.Context;

import com.solveren.util.ContextExtensionsKt;

import io.reactivex.Single;

import java.io.File;

public class LocalDataUploader {

    public static Single<String> uploadPackageAndGetUrl(Context context, File packageFile) {
        return ContextExtensionsKt.serviceLocator(context).awsS3FileUploadService().uploadFileAndGetUrl(packageFile, "application/zip", "example-mobile-local-data-prod", packageFile.getName());
    }
}
