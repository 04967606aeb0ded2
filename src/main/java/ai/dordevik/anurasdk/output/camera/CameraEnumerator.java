/*
 * Builds and caches a list of CameraInfo records, one per id reported by the Android camera2
 * CameraManager, filling each with facing, hardware level, ISO and exposure ranges, target FPS
 * ranges and YUV_420 output sizes read from the camera characteristics. The two support queries
 * filter those cached records by a bit mask: each set flag adds one test (level not LEGACY or
 * UNKNOWN, a 30 fps range, ISO control, RGB gain control, an output of at least 640x480), and a
 * camera must pass every selected test. Both queries read the cache through getCameraInfos, so the
 * first query triggers enumeration. A CameraAccessException in a lookup is logged and turned into
 * null, false or a fallback value.
 */
package ai.dordevik.anurasdk.output.camera;

import ai.dordevik.anurasdk.camera.CameraCapability;
import ai.dordevik.anurasdk.camera.CameraInfo;
import ai.dordevik.anurasdk.core.VideoFormat;
import ai.dordevik.anurasdk.utils.AnuLogUtil;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Range;
import android.util.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Helper class to enumerate all available camera and checking if the library support the camera's info
 */
public final class CameraEnumerator implements CameraCapability {
    /**
     * System camera service taken from the Context in the constructor; every characteristics
     * lookup in this class goes through it.
     */
    public final CameraManager cameraManager;
    /**
     * Cache filled by getCameraInfos; it stays empty when no camera id could be read, and the next
     * call then tries to fill it again.
     */
    public final ArrayList cameraInfos = new ArrayList();

    /**
     * Finds the cached record whose id matches cameraId ignoring case, then applies each check
     * whose flag bit is set in levelType, returning false at the first failed check. Example: with
     * only the FPS and min-pixel bits set, a LEGACY camera that lists the range [30,30] and a
     * 1920x1080 size returns true.
     */
    @Override
    public boolean checkAnuraSupportedCamera(String cameraId, int levelType) {
        Iterator iterator = getCameraInfos().iterator();
        CameraInfo cameraInfo = null;
        CameraInfo cameraInfo1;
        // Linear search that leaves cameraInfo1 at the first match, or null when the iterator runs
        // out.
        do {
            if(!iterator.hasNext()){
                cameraInfo1 = cameraInfo;
                break;
            }
            cameraInfo1 = (CameraInfo) iterator.next();
        } while (!cameraInfo1.cameraId.equalsIgnoreCase(cameraId));


        // An unknown id is unsupported whatever levelType asks for.
        if (cameraInfo1 == null) {
            return false;
        }
        // UNKNOWN is rejected together with LEGACY, so a camera whose level could not be read
        // fails this check.
        if ((CameraInfo.CAMERA_CHECK_LEGACY_FLAG & levelType) > 0) {
            if (cameraInfo1.deviceLevel == CameraInfo.CameraLevel.LEGACY || cameraInfo1.deviceLevel == CameraInfo.CameraLevel.UNKNOWN) {
                return false;
            }
        }
        if ((CameraInfo.CAMERA_CHECK_FPS_FLAG & levelType) > 0) {
            if (!hasMinimumFps(cameraInfo1.fpsRanges)) {
                return false;
            }
        }
        // The ISO and RGB gain checks query the CameraManager again instead of using the cached
        // record, so a lookup failure here counts as unsupported.
        if ((CameraInfo.CAMERA_CHECK_ISO_ADJUSTABLE_FLAG & levelType) > 0) {
            if (!supportsIsoAdjustment(cameraInfo1.cameraId)) {
                return false;
            }
        }
        if ((CameraInfo.CAMERA_CHECK_RGBGAIN_ADJUSTABLE_FLAG & levelType) > 0) {
            if (!supportsRgbGainAdjustment(cameraInfo1.cameraId)) {
                return false;
            }
        }
        // The threshold is 640*480 = 307200 pixels. For example, 1280x720 gives 921600 and passes
        // at once, while a list holding only 320x240 (76800) returns false. A null or empty size
        // list also fails.
        if ((levelType & CameraInfo.CAMERA_CHECK_MIN_PIXEL_FLAG) > 0) {
            Size[] outputSizes = cameraInfo1.outputSizes;
            if (outputSizes != null && outputSizes.length > 0) {
                for (int i = 0; i < outputSizes.length; i++) {
                    Size size = outputSizes[i];
                    final int height = size.getHeight();
                    if (size.getWidth() * height >= 640 * 480) {
                        // The pixel check runs last, so passing it means success; any new check
                        // must go before this block or it would be skipped.
                        return true;
                    }
                }
                return false;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Applies the same filters as checkAnuraSupportedCamera to every cached camera. A camera that
     * fails any selected check is skipped with continue, and cameras that pass keep enumeration
     * order. The list is empty when no camera passes or none was enumerated.
     */
    @Override
    public List getAnuraSupportedCameras(int levelType) {
        List result = new ArrayList();
        // The raw cache is cast to CameraInfo elements; getCameraInfos only adds CameraInfo
        // objects to it.
        for (CameraInfo next: (ArrayList<CameraInfo>) getCameraInfos()) {
            if ((CameraInfo.CAMERA_CHECK_LEGACY_FLAG & levelType) > 0) {
                if (next.deviceLevel == CameraInfo.CameraLevel.LEGACY || next.deviceLevel == CameraInfo.CameraLevel.UNKNOWN) {
                    continue;
                }
            }
            if ((CameraInfo.CAMERA_CHECK_FPS_FLAG & levelType) > 0) {
                if (!hasMinimumFps(next.fpsRanges)) {
                    continue;
                }
            }
            if ((CameraInfo.CAMERA_CHECK_ISO_ADJUSTABLE_FLAG & levelType) > 0) {
                if (!supportsIsoAdjustment(next.cameraId)) {
                    continue;
                }
            }
            if ((CameraInfo.CAMERA_CHECK_RGBGAIN_ADJUSTABLE_FLAG & levelType) > 0) {
                if (!supportsRgbGainAdjustment(next.cameraId)) {
                    continue;
                }
            }
            if ((levelType & CameraInfo.CAMERA_CHECK_MIN_PIXEL_FLAG) > 0) {
                Size[] outputSizes = next.outputSizes;
                boolean hasMinimumPixels = false;
                if (outputSizes != null && outputSizes.length > 0) {
                    int sizeIndex = 0;
                    // Scans sizes until one reaches 307200 pixels; hasMinimumPixels stays false
                    // for a null or empty array.
                    while (true) {
                        if (sizeIndex >= outputSizes.length) {
                            break;
                        } else if (outputSizes[sizeIndex].getWidth() * outputSizes[sizeIndex].getHeight() >= 640 * 480) {
                            hasMinimumPixels = true;
                            break;
                        } else {
                            sizeIndex++;
                        }
                    }
                }
                // skip cameras without any output size of at least 640x480
                if (!hasMinimumPixels) {
                    continue;
                }
            }
            result.add(next);
        }
        return result;
    }

    /**
     * Returns true when some range has both bounds at least 30. Example: [15,30] fails because its
     * lower bound is 15, and [30,60] passes. Null or empty input gives false.
     */
    public static boolean hasMinimumFps(Range[] rangeArr) {
        if (rangeArr == null || rangeArr.length <= 0) {
            return false;
        }
        for (int i = 0; i < rangeArr.length; i++) {
            if (((Integer) rangeArr[i].getLower()).intValue() >= 30 && ((Integer) rangeArr[i].getUpper()).intValue() >= 30) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports whether SENSOR_SENSITIVITY appears among the camera's available capture request
     * keys, logging each key seen up to the match. A CameraAccessException is logged and yields
     * false.
     */
    public final boolean supportsIsoAdjustment(String s){
        boolean isSupported = false;
        try {
            Iterator iterator = this.cameraManager.getCameraCharacteristics(s).getAvailableCaptureRequestKeys().iterator();
            while(iterator.hasNext()) {
                CaptureRequest.Key key = (CaptureRequest.Key)iterator.next();
                AnuLogUtil.d("e", "availableCaptureRequestKey=" + key);
                if (CaptureRequest.SENSOR_SENSITIVITY.equals(key)) {
                    isSupported = true;
                    break;
                }
            }
        } catch (CameraAccessException e) {
            AnuLogUtil.e("e", e);
        }
        return isSupported;
    }

    /**
     * Both COLOR_CORRECTION_GAINS and COLOR_CORRECTION_MODE must be listed. The loop reads every
     * key instead of stopping early because the two can appear in either order. An access failure
     * gives false.
     */
    public final boolean supportsRgbGainAdjustment(String cameraId) {
        boolean hasColorGains = false;
        boolean hasColorMode = false;

        try {

            Iterator iterator = this.cameraManager.getCameraCharacteristics(cameraId).getAvailableCaptureRequestKeys().iterator();
            CaptureRequest.Key key;

            while(iterator.hasNext()) {
                key = (CaptureRequest.Key)iterator.next();
                AnuLogUtil.d("e", "availableCaptureRequestKey=" + key);
                if (CaptureRequest.COLOR_CORRECTION_GAINS.equals(key)) {
                    hasColorGains = true;
                }
                if (CaptureRequest.COLOR_CORRECTION_MODE.equals(key)) {
                    hasColorMode = true;
                }
            }
            // Non-short-circuit & on two booleans gives the same result as && here.
            return hasColorGains & hasColorMode;
        } catch (CameraAccessException e) {
            AnuLogUtil.e("e", e);
        }
        return false;
    }

    /**
     * The Context is used only to fetch the camera service; no enumeration happens until
     * getCameraInfos is called.
     */
    public CameraEnumerator(Context context) {
        this.cameraManager = (CameraManager)context.getSystemService(Context.CAMERA_SERVICE);
    }


    /**
     * Returns the cache when it already holds entries; otherwise it lists the camera ids and
     * builds one CameraInfo per id.
     */
    @Override
    public final List getCameraInfos() {
        if (cameraInfos.size() > 0) {
            return cameraInfos;
        }
        ArrayList<String> availableCameras = new ArrayList<>();
        // Any Throwable while listing ids is logged and leaves availableCameras empty, so an empty
        // cache is returned and rebuilt on the next call.
        try {
            String[] cameraIdList = this.cameraManager.getCameraIdList();
            if (cameraIdList == null || cameraIdList.length <= 0) {
                AnuLogUtil.e("e", "null == cameraIdList || cameraIdList.length <= 0");
            } else {
                String[] ids = cameraIdList;
                int count = cameraIdList.length;

                for(int index = 0; index < count; ++index) {
                    String cameraId = ids[index];
                    AnuLogUtil.d("e", "getAvailableCameras cameraId=" + cameraId);
                    availableCameras.add(cameraId);
                }
            }
        } catch (Throwable e) {
            AnuLogUtil.e("e", e);
        }

        CameraInfo cameraInfo;
        // The update clause adds each record to the cache only after the body has filled all its
        // fields.
        for(Iterator iterator = availableCameras.iterator(); iterator.hasNext(); cameraInfos.add(cameraInfo)) {
            String availableCamera = (String)iterator.next();
            cameraInfo = new CameraInfo();
            cameraInfo.cameraId = availableCamera;
            cameraInfo.cameraFacing = this.getCameraFacing(availableCamera);
            cameraInfo.deviceLevel = this.getDeviceLevel(availableCamera);
            cameraInfo.isoRange = this.getIsoRange(availableCamera);
            cameraInfo.exposureTimeRange = this.getExposureTimeRange(availableCamera);
            cameraInfo.fpsRanges = this.getFpsRanges(availableCamera);
            // Output sizes are gathered for YUV_420 only, and these are the sizes the min-pixel
            // check later inspects.
            cameraInfo.outputSizes = this.getOutputSizes(availableCamera, VideoFormat.ColorFormat.YUV_420);
            AnuLogUtil.d("e", "cameraInfo=" + cameraInfo.toString());
        }
        return cameraInfos;

    }

    /**
     * Maps the SDK colour format to an image format through VideoFormat and returns the sizes the
     * stream configuration map lists for it. Returns null when the map is absent or access fails.
     */
    public final Size[] getOutputSizes(String cameraId, VideoFormat.ColorFormat icolorFormat) {
        try {
            CameraCharacteristics cameraCharacteristics = this.cameraManager.getCameraCharacteristics(cameraId);
            StreamConfigurationMap map = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            return map != null ? map.getOutputSizes(VideoFormat.convertToImageFormat(icolorFormat)) : null;
        } catch (CameraAccessException e) {
            AnuLogUtil.e("e", e);
            return null;
        }
    }

    /**
     * Falls back to FACING_OTHERS for lens values other than front or back and on access failure.
     */
    public final CameraInfo.CameraFacing getCameraFacing(String cameraId) {
        try {
            CameraCharacteristics characteristics = this.cameraManager.getCameraCharacteristics(cameraId);
            Integer cameraFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
            if (cameraFacing == CameraCharacteristics.LENS_FACING_FRONT) {
                return CameraInfo.CameraFacing.FACING_FRONT;
            }
            if (cameraFacing == CameraCharacteristics.LENS_FACING_BACK) {
                return CameraInfo.CameraFacing.FACING_BACK;
            }
        } catch (CameraAccessException e) {
            AnuLogUtil.e("e", e);
        }
        return CameraInfo.CameraFacing.FACING_OTHERS;
    }

    /**
     * Returns the sensor sensitivity range from the characteristics, or null on access failure.
     */
    public final Range getIsoRange(String cameraId){
        try {
            CameraCharacteristics characteristics = this.cameraManager.getCameraCharacteristics(cameraId);
            return characteristics.get(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE);
        } catch (CameraAccessException e) {
            AnuLogUtil.e("e", e);
            return null;
        }
    }

    /**
     * Returns the sensor exposure time range, or null on access failure.
     */
    public final Range getExposureTimeRange(String cameraId){
        try {
            CameraCharacteristics characteristics = this.cameraManager.getCameraCharacteristics(cameraId);
            return characteristics.get(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE);
        } catch (CameraAccessException e) {
            AnuLogUtil.e("e", e);
            return null;
        }
    }

    /**
     * Returns the auto-exposure target FPS ranges that hasMinimumFps inspects, or null on access
     * failure.
     */
    public final Range[] getFpsRanges(String cameraId){
        try {
            CameraCharacteristics characteristics = this.cameraManager.getCameraCharacteristics(cameraId);
            return characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        } catch (CameraAccessException e) {
            AnuLogUtil.e("e", e);
            return null;
        }
    }

    /**
     * Translates the camera2 hardware level into CameraLevel. A missing value, a value the switch
     * does not list, or an access failure leaves UNKNOWN. LEGACY is logged as a warning and the
     * other levels at debug level.
     */
    public final CameraInfo.CameraLevel getDeviceLevel(String cameraId) {
        CameraInfo.CameraLevel cameraLevel = CameraInfo.CameraLevel.UNKNOWN;
        try {
            CameraCharacteristics characteristics = this.cameraManager.getCameraCharacteristics(cameraId);
            Integer hardwareLevel = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
            if (hardwareLevel == null) {
                AnuLogUtil.w("e", "Can not get camera device level");
                return cameraLevel;
            }

            switch(hardwareLevel.intValue()) {
                case CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED:
                    cameraLevel = CameraInfo.CameraLevel.LIMITED;
                    AnuLogUtil.d("e", "hardware supported level:LEVEL_LIMITED");
                    break;
                case CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL:
                    cameraLevel = CameraInfo.CameraLevel.FULL;
                    AnuLogUtil.d("e", "hardware supported level:LEVEL_FULL");
                    break;
                case CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY:
                    cameraLevel = CameraInfo.CameraLevel.LEGACY;
                    AnuLogUtil.w("e", "hardware supported level:LEVEL_LEGACY");
                    break;
                case CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_3:
                    cameraLevel = CameraInfo.CameraLevel.LEVEL_3;
                    AnuLogUtil.d("e", "hardware supported level:LEVEL_3");
                    break;
                case CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_EXTERNAL:
                    cameraLevel = CameraInfo.CameraLevel.EXTERNAL;
                    AnuLogUtil.d("e", "hardware supported level:EXTERNAL");
                    break;
            }
        } catch (CameraAccessException e) {
            AnuLogUtil.e("e", e);
        }
        return cameraLevel;
    }

    /**
     * Returns the available capture request keys, or an empty list when characteristics cannot be
     * read, so callers need no null check.
     */
    public final List getCaptureRequestKeys(String cameraId) {
        List keys;
        try {
            keys = this.cameraManager.getCameraCharacteristics(cameraId).getAvailableCaptureRequestKeys();
        } catch (CameraAccessException e) {
            AnuLogUtil.e("e", e);
            keys = Collections.emptyList();
        }
        return keys;
    }
}
