package ai.dordevik.anurasdk.core;

import ai.dordevik.dfx.Face;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import org.opencv.core.Mat;

/**
 * One camera frame with the faces found in it. Counted references keep its image alive while
 * modules on other threads use it.
 */
public class AnuraVideoFrame {
    @Nullable
    private Mat cvImage;
    private final long timestamp;
    private final long frameNumber;
    @NonNull
    private final Map<String, Face> faces = new HashMap<>();
    private int references = 1;

    public AnuraVideoFrame(@Nullable Mat cvImage, long timestamp, long frameNumber) {
        this.cvImage = cvImage;
        this.timestamp = timestamp;
        this.frameNumber = frameNumber;
    }

    @Nullable
    public Mat getCvImage() {
        return cvImage;
    }

    /**
     * In nanoseconds.
     */
    public long getTimestamp() {
        return timestamp;
    }

    public long getFrameNumber() {
        return frameNumber;
    }

    @NonNull
    public Map<String, Face> getFaces() {
        return faces;
    }

    public synchronized void retain() {
        references++;
    }

    /**
     * Drops one reference; the image is freed with the last.
     */
    public synchronized void release() {
        if (references > 0 && --references == 0 && cvImage != null) {
            cvImage.release();
            cvImage = null;
        }
    }
}
