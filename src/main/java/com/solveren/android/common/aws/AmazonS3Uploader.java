/*
 * Uploads one file to S3 and reports the outcome to a listener. The constructor takes the bucket
 * and key from AmazonBucketCredentials and fixes the request timestamp. upload starts an
 * AmazonS3UploadFileTask, which builds and sends an AmazonRequest and passes its
 * AmazonS3TaskResult to onPostExecute. There a missing result or a stored exception becomes a
 * failure callback with a resource string; otherwise the pre-signed link is delivered.
 */
package com.solveren.android.common.aws;

import android.content.Context;
import android.net.Uri;

import com.solveren.android.common.R;
import com.solveren.android.common.async.NoomAsyncTask;
import com.solveren.common.crashlogging.CrashLogger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class AmazonS3Uploader {
    private final String fileName;
    private final String contentType;
    private final String bucket;
    private final String timestamp;
    private final String filePath;
    private final AmazonKey key;
    private final OnAmazonS3FileUploadedListener listener;
    private final Context context;

    public AmazonS3Uploader(Context context, AmazonBucketCredentials amazonBucketCredentials, String filePath, String fileName, String contentType, OnAmazonS3FileUploadedListener listener) {
        this.key = amazonBucketCredentials.getKey();
        this.filePath = filePath;
        this.fileName = fileName;
        this.listener = listener;
        this.context = context;
        this.contentType = contentType;
        this.bucket = amazonBucketCredentials.getBucketName();
        // This is fixed at construction, so a delay before upload makes the signed Date older; a
        // time that is too far off is retried with the server's Date inside AmazonRequest.
        this.timestamp = getTimestamp(new Date());
    }

    private String getTimestamp(Date date) {
        // The format matches the one AmazonRequest parses back to compute the link expiry.
        SimpleDateFormat fmt = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
        fmt.setTimeZone(TimeZone.getTimeZone("UTC"));
        return fmt.format(date);
    }

    public void upload() {
        new AmazonS3UploadFileTask(context).execute();
    }

    private class AmazonS3UploadFileTask extends NoomAsyncTask<Void, Void, AmazonS3TaskResult>
    {
        public AmazonS3UploadFileTask(Context context) {
            super(context);
        }

        @Override
        protected AmazonS3TaskResult performInBackground(Void... params) {
            // A fresh AmazonRequest is made per run, since it changes its timestamp on retry.
            AmazonRequest amazonRequest = new AmazonRequest(AmazonRequest.HTTPMethod.PUT, bucket, filePath, fileName, timestamp, contentType, key);
            return amazonRequest.send();
        }

        @Override
        protected void onPostExecute(AmazonS3TaskResult tempResult) {
            // send always returns a result object, so the null branch serves only as a guard.
            if (tempResult == null) {
                CrashLogger.logException(new RuntimeException("Noom groups - AmazonS3TaskResult equals null"));
                listener.OnAmazonS3FileUploadFail(context.getResources().getString(R.string.file_upload_controller_message_error));
            } else if (tempResult.getException() != null) {
                CrashLogger.logException(tempResult.getException());
                listener.OnAmazonS3FileUploadFail(context.getResources().getString(R.string.file_upload_controller_message_error));
            } else {
                listener.OnAmazonS3FileUploaded(tempResult.getUri());
            }
        }
    }

    /**
     * Success receives the pre-signed link; failure receives a localized message, not the
     * exception itself.
     */
    public static interface OnAmazonS3FileUploadedListener
    {
        public abstract void OnAmazonS3FileUploaded(Uri uri);
        public abstract void OnAmazonS3FileUploadFail(String errorMessage);
    }

    /**
     * A set exception means failure; on success only the uri is set, holding the pre-signed GET
     * link.
     */
    public static class AmazonS3TaskResult {
        private Exception exception = null;
        private Uri uri = null;

        public Exception getException() {
            return exception;
        }

        public Uri getUri() {
            return uri;
        }

        public void setException(Exception exception) {
            this.exception = exception;
        }

        public void setUri(Uri uri) {
            this.uri = uri;
        }
    }
}
