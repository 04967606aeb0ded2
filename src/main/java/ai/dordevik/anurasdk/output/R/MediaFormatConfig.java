package ai.dordevik.anurasdk.output.R;

import android.media.MediaFormat;

import androidx.camera.video.internal.encoder.OutputConfig;

/**
 * Output configuration of MediaFormat.
 */
public final class MediaFormatConfig implements OutputConfig {
    /**
     * Keeps the reference passed in, without copying it. MediaFormat is mutable, so later changes
     * by the caller show here.
     */
    public final MediaFormat mFormat;

    /**
     * Creates a new {@link MediaFormatConfig}.
     * @param format format details
     */
    public MediaFormatConfig(MediaFormat format) {
        // Null is not rejected here.
        mFormat = format;
    }

    @Override
    public MediaFormat getMediaFormat() {
        return mFormat;
    }
}
