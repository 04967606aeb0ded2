/*
 * Downloads a file in the background in two steps. First the given URL is fetched, and its content
 * is used as the address of the actual file. That file is then streamed to the output path.
 * AsyncTask runs onPreExecute, doInBackground and onPostExecute in that order, and passes progress
 * through onProgressUpdate. Each of these forwards to the optional listener on the main thread.
 * Success or failure is reduced to one boolean that selects the final callback.
 */
package com.solveren.android.manager.shared;

import android.os.AsyncTask;

import com.lorbebex.common.android.file.FileDownloadUtils;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadFileTask extends AsyncTask<Void, Integer, Boolean> {

    private final String downloadUrl;
    private final String outputFileName;
    private final ProgressListener progressListener;

    public DownloadFileTask(String url, String outputFileName, ProgressListener progressListener) {
        this.downloadUrl = url;
        this.outputFileName = outputFileName;
        this.progressListener = progressListener;
    }

    /**
     * From this task, callbacks arrive as started, then zero or more progress updates, then
     * exactly one of failed or complete.
     */
    public interface ProgressListener {
        public void onDownloadStarted(String outputFileName);
        public void onDownloadProgress(int progress);
        public void onDownloadFailed();
        public void onDownloadComplete(String filename);
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        // Stays true unless an exception is thrown at any step, including the URL lookup, the
        // connection and the writes.
        boolean success = true;
        HttpURLConnection connection = null;
        InputStream input = null;
        FileOutputStream output = null;
        try {
            new FileDownloadUtils();
            // The given URL returns the actual APK link as its content
            String apksUrl = FileDownloadUtils.readContentFromUrlViaGet(downloadUrl);

            URL url = new URL(apksUrl);
            connection = (HttpURLConnection) url.openConnection();

            connection.connect();
            String path = outputFileName;

            // The length is -1 when the server sends none, which switches progress reporting to
            // kilobytes below.
            int fileLength = connection.getContentLength();

            input = new BufferedInputStream(connection.getInputStream());
            output = new FileOutputStream(path);

            // Copies in 1 KB chunks; a read may return fewer bytes, so only count bytes are
            // written.
            byte data[] = new byte[1024];
            long total = 0;
            int count;
            while ((count = input.read(data)) != -1) {
                total += count;

                // Without a known length, report kilobytes instead of percent
                if (fileLength == -1) {
                    publishProgress((int) (total / 1024));
                } else {
                    // Reports percent of the known length. The math runs in long, so total*100
                    // cannot overflow an int. For example, 512000 of 1024000 bytes gives 50.
                    publishProgress((int) (total * 100 / fileLength));
                }
                output.write(data, 0, count);
            }

            output.flush();
            // Forces the bytes to storage before the file is reported complete and handed on, for
            // example to the installer.
            output.getFD().sync();
            output.close();
            input.close();
        } catch (Exception e) {
            success = false;
        } finally {
            // Runs on every path, so the streams and the connection are released after a failure
            // too; on success the streams are already closed here.
            closeQuietly(output);
            closeQuietly(input);
            if (connection != null) {
                connection.disconnect();
            }
        }

        return success;
    }

    /**
     * Swallows close errors so that cleanup in finally cannot replace the result.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        if (progressListener != null) {
            // Only the first value is read, since publishProgress is always called with a single
            // value.
            progressListener.onDownloadProgress(values[0]);
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (progressListener != null) {
            progressListener.onDownloadStarted(outputFileName);
        }
    }

    @Override
    protected void onPostExecute(Boolean resultSuccess) {
        super.onPostExecute(resultSuccess);
        if (progressListener != null) {
            // doInBackground never returns null, so unboxing here cannot throw.
            if (resultSuccess) {
                progressListener.onDownloadComplete(outputFileName);
            } else {
                progressListener.onDownloadFailed();
            }
        }
    }

}
