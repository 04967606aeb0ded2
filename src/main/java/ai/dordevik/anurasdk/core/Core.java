package ai.dordevik.anurasdk.core;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

/**
 * Shared state of the SDK's modules: the context, the main and worker handlers, and the frames
 * handed back for release.
 */
public class Core implements Closeable {
    @NonNull
    private final Context context;
    @NonNull
    private final Handler mainHandler;
    @NonNull
    private final HandlerThread workerThread;
    @NonNull
    private final Handler workerHandler;
    private final List<AnuraVideoFrame> unusedFrames = new ArrayList<>();

    public Core(@NonNull Context context) {
        this.context = context;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.workerThread = new HandlerThread("Anura Worker");
        this.workerThread.start();
        this.workerHandler = new Handler(workerThread.getLooper());
    }

    @NonNull
    public Context getContext() {
        return context;
    }

    @NonNull
    public Handler getMainHandler() {
        return mainHandler;
    }

    @NonNull
    public Handler getWorkerHandler() {
        return workerHandler;
    }

    /**
     * Takes back a frame that no module consumed; it is released at the next flush.
     */
    public synchronized void recycleFrame(@NonNull AnuraVideoFrame frame) {
        unusedFrames.add(frame);
    }

    public synchronized void flushUnusedFrames() {
        for (AnuraVideoFrame frame : unusedFrames) {
            frame.release();
        }
        unusedFrames.clear();
    }

    @Override
    public void close() {
        flushUnusedFrames();
        workerHandler.removeCallbacksAndMessages(null);
        workerThread.quitSafely();
    }
}
