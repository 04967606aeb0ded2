/*
 * Runs a set of uploaders on a background task, but only when at least one of them reports pending
 * data. Uploaders come in through the constructor or addUploader. maybeExecute polls them on the
 * calling thread and, if any has data, starts the task with executeInParallel. performInBackground
 * then calls upload on every uploader in list order, including ones that reported nothing.
 */
package com.lorbebex.common.upload;

import android.content.Context;

import com.solveren.android.common.async.NoomAsyncTask;
import com.lorbebex.common.android.utils.DebugUtils;

import java.util.ArrayList;
import java.util.List;

public class BackgroundDataUploaderTask extends NoomAsyncTask<Void, Void, Void> {

    public interface BackgroundDataUploader {
        boolean hasDataToUpload();
        void upload();
    }

    /**
     * Iterated on the background thread in performInBackground, so uploaders should be added
     * before maybeExecute starts the task.
     */
    private List<BackgroundDataUploader> dataUploaders = new ArrayList<BackgroundDataUploader>();

    public BackgroundDataUploaderTask(Context context, BackgroundDataUploader... uploaders) {
        super(context);
        for (BackgroundDataUploader uploader : uploaders) {
            dataUploaders.add(uploader);
        }
    }

    private boolean hasDataToUpload() {
        for (BackgroundDataUploader uploader : dataUploaders) {
            if (uploader.hasDataToUpload()) {
                return true;
            }
        }
        return false;
    }

    public void addUploader(BackgroundDataUploader uploader) {
        dataUploaders.add(uploader);
    }

    public void maybeExecute() {
        if (hasDataToUpload()) {
            DebugUtils.debugVLog(3, "Backup", "hasDataToUpload");
            executeInParallel();
        } else {
            DebugUtils.debugVLog(3, "Backup", "no Data to Upload");
        }
    }

    @Override
    public Void performInBackground(Void... params) {
        for (BackgroundDataUploader uploader : dataUploaders) {
            uploader.upload();
        }

        return null;
    }
}
