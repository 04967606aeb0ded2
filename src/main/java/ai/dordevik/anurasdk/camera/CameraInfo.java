/*
 * A plain holder of one camera's id, facing, hardware level, ISO, exposure-time and frame-rate
 * ranges and output sizes, with public fields that callers fill and read directly; the check flags
 * are single bits meant to be tested against a mask.
 */
package ai.dordevik.anurasdk.camera;

import android.util.Range;
import android.util.Size;

import java.util.Arrays;

/**
 * What a camera of the device offers, and the checks a camera can be put to (flags that combine).
 */
public class CameraInfo {
    /**
     * Each flag is its own bit (1, 2, 4, 8, 16), so checks OR together: LEGACY plus FPS gives 3,
     * and (mask & CAMERA_CHECK_FPS_FLAG) != 0 tests one.
     */
    public static final int CAMERA_CHECK_LEGACY_FLAG = 1;
    public static final int CAMERA_CHECK_FPS_FLAG = 1 << 1;
    public static final int CAMERA_CHECK_ISO_ADJUSTABLE_FLAG = 1 << 2;
    public static final int CAMERA_CHECK_RGBGAIN_ADJUSTABLE_FLAG = 1 << 3;
    public static final int CAMERA_CHECK_MIN_PIXEL_FLAG = 1 << 4;

    public enum CameraFacing {
        FACING_FRONT,
        FACING_BACK,
        FACING_OTHERS
    }

    public enum CameraLevel {
        UNKNOWN,
        LEGACY,
        LIMITED,
        FULL,
        LEVEL_3,
        EXTERNAL
    }

    public String cameraId;
    public CameraFacing cameraFacing;
    public CameraLevel deviceLevel;
    public Range isoRange;
    public Range exposureTimeRange;
    public Range[] fpsRanges;
    public Size[] outputSizes;

    @Override
    public String toString() {
        // Arrays.toString prints a null array as null, so an unfilled fpsRanges or outputSizes
        // does not throw here.
        return "CameraInfo{cameraId=" + cameraId + ", cameraFacing=" + cameraFacing + ", deviceLevel=" + deviceLevel
                + ", isoRange=" + isoRange + ", exposureTimeRange=" + exposureTimeRange
                + ", fpsRanges=" + Arrays.toString(fpsRanges) + ", outputSizes=" + Arrays.toString(outputSizes) + "}";
    }
}
