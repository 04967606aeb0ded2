package ai.dordevik.anurasdk.core;

import androidx.annotation.NonNull;

import java.io.Closeable;

/**
 * A named part of a video pipeline, taking frames of one format.
 */
public interface Module extends Closeable {
    @NonNull
    String getName();

    @NonNull
    VideoFormat getFormat();
}
