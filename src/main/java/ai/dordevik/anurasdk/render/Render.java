package ai.dordevik.anurasdk.render;

import ai.dordevik.anurasdk.core.AnuraVideoFrame;

import androidx.annotation.NonNull;

import java.io.Closeable;

/**
 * Draws frames handed to it by a rendering sink.
 */
public interface Render extends Closeable {
    void updateFrame(@NonNull AnuraVideoFrame frame);
}
