package ai.dordevik.anurasdk.output.release;

import ai.dordevik.anurasdk.utils.AnuLogUtil;

import android.content.res.TypedArray;
import android.media.MediaMetadataRetriever;

import java.io.IOException;
import java.util.concurrent.ExecutorService;

public abstract class Closer {

    // Releases the given resource in the way its type requires; other types are rejected.
    public static void close(Object obj) throws IOException {
        try {
            // Checked first, so any type that is also AutoCloseable is closed here, not by the
            // branches below.
            if (obj instanceof AutoCloseable) {
                ((AutoCloseable) obj).close();
                // Without this return, an AutoCloseable matching none of the types below would
                // reach the failure branch.
                return;
            }
            if (obj instanceof ExecutorService) {
                ExecutorShutdown.shutdownAndAwait((ExecutorService) obj);
            } else if (obj instanceof TypedArray) {
                ((TypedArray) obj).recycle();
            } else if (obj instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) obj).release();
            } else {
                // Null and unsupported types end here with IllegalArgumentException.
                Preconditions2.fail(obj);
            }
        } catch (Throwable th) {
            // Passes the original throwable on unwrapped. The throw keyword only satisfies the
            // compiler, since sneakyThrow never returns.
            throw sneakyThrow(th);
        }
    }

    // Closes like close, logging instead of throwing a failure.
    public static void closeQuietly(Object obj) {
        try {
            close(obj);
        } catch (Throwable th) {
            AnuLogUtil.e("Closer", th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The cast is erased at runtime, so a checked exception passes through as itself.
        throw (T) th;
    }
}
