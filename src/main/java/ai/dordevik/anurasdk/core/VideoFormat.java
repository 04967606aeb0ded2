/*
 * Describes the frames a module accepts by color format, frame rate (frequency), width and height,
 * all fixed at construction; convertToImageFormat maps a color format to an Android ImageFormat
 * constant.
 */
package ai.dordevik.anurasdk.core;

import android.graphics.ImageFormat;

import androidx.annotation.NonNull;

/**
 * Color format, frame rate and size of the frames a module takes.
 */
public class VideoFormat {
    public enum ColorFormat {
        BGRA,
        INFRARED,
        BGR_INFRARED,
        YUV_420,
        RGB
    }

    @NonNull
    private final ColorFormat colorFormat;
    private final int frequency;
    private final int width;
    private final int height;

    public VideoFormat(@NonNull ColorFormat colorFormat, int frequency, int width, int height) {
        this.colorFormat = colorFormat;
        this.frequency = frequency;
        this.width = width;
        this.height = height;
    }

    @NonNull
    public ColorFormat getColorFormat() {
        return colorFormat;
    }

    public int getFrequency() {
        return frequency;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * The camera image format that delivers the given color format.
     */
    public static int convertToImageFormat(@NonNull ColorFormat colorFormat) {
        // Only YUV_420 and INFRARED have their own formats (YUV_420_888 and Y8); BGRA,
        // BGR_INFRARED and RGB all fall through to PRIVATE.
        switch (colorFormat) {
            case YUV_420:
                return ImageFormat.YUV_420_888;
            case INFRARED:
                return ImageFormat.Y8;
            default:
                return ImageFormat.PRIVATE;
        }
    }
}
