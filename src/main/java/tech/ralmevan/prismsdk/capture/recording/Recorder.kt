/*
 * Records frames from a FrameDistributor into a per-recording folder under the app files directory
 * and packages them as a zip. A collector started in init passes each non-null frame to
 * recordFrame, which acts only between startRecording and stopRecording: it numbers the frame,
 * writes a JPEG tagged with a rotate-270 EXIF orientation, and appends pose metadata built from
 * the frame's landmarks. stopRecording deletes frames whose pose has no joints and builds camera
 * metadata from the front-facing camera's distortion and intrinsics. It then writes
 * pose_metadata.json and camera.json in parallel, zips the folder, deletes it and publishes the
 * zip through the recording flow. reset clears all state and the flow, and cancelRecording stops
 * recording and deletes the folder.
 */
package tech.ralmevan.prismsdk.capture.recording

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Log

import androidx.exifinterface.media.ExifInterface

import com.google.gson.GsonBuilder

import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import tech.ralmevan.prismsdk.capture.frame.Frame
import tech.ralmevan.prismsdk.capture.frame.FrameDistributor
import tech.ralmevan.prismsdk.capture.frame.Landmark
import tech.ralmevan.prismsdk.capture.recording.packaging.ZipUtil
import tech.ralmevan.prismsdk.ui.readiness.camera.captureResolution

/**
 * The context given here is used for every frame write, and the dispatcher runs both the frame
 * collector and the background metadata and zip job.
 */
class Recorder(
    context: Context,
    frameDistributor: FrameDistributor,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    /**
     * Gates recordFrame: startRecording sets it, and stopRecording, cancelRecording and reset
     * clear it, each under the same lock as recordFrame.
     */
    private var isRecording: Boolean = false
    /**
     * Number of the last frame written, 1-based: the first recorded frame gets 1, so files run
     * frame_000001.jpeg upward, and stopRecording walks 1..frameCount.
     */
    private var frameCount: UInt = 0u
    /**
     * Set by startRecording and cleared only by reset; while null, recordingDirFileName returns
     * null, so cleanup and stopRecording skip all file work.
     */
    private var recordingId: UUID? = null

    /**
     * One entry per recorded frame in recording order; reset swaps in a new list rather than
     * clearing this one.
     */
    private var recordingFrameMetaData = CopyOnWriteArrayList<FrameMetadata>()

    /**
     * Holds the finished zip file; null until the background job in stopRecording completes, and
     * set back to null by reset.
     */
    private val _recording = MutableStateFlow<File?>(null)
    val recording = _recording.asStateFlow()

    init {
        // Nothing in this class cancels this collector, so it keeps running as long as the flow
        // emits; frames that arrive while not recording are dropped in recordFrame.
        GlobalScope.launch(dispatcher) {
            frameDistributor.frame.collect { frame ->
                frame?.let {
                    recordFrame(frame, context)
                }
            }
        }
    }

    /**
     * Describes a single color camera with identity rotation and zero translation, so the camera
     * frame is the world frame; intrinsics or distortion are null when the device gives none that
     * pass the checks.
     */
    private fun createCameraMetadata(intrinsics: Intrinsics?, distortion: Distortion?): CameraMetadata {
        // Identity matrix for R and zero translation
        val extrinsics = Extrinsics(
            matrixLayout = "row_major",
            rotation = listOf(1, 0, 0, 0, 1, 0, 0, 0, 1),
            translation = listOf(0, 0, 0)
        )

        val metadata = listOf(
            IndividualCameraMetadata(
                dataScaleFactor = 1,
                distortion = distortion,
                extrinsics = extrinsics,
                intrinsics = intrinsics,
                prefix = "frame_",
                serialNumber = "",
                FrameSize(
                    captureResolution.height,
                    captureResolution.width
                ),
                suffix = ".jpeg",
                type = "color"
            )
        )
        return CameraMetadata(cameras = metadata)
    }

    /**
     * Each landmark becomes a named joint with z fixed at -1 and confidence taken from its
     * in-frame likelihood; only accepted joints are kept, derived NECK and PELVIS points are
     * appended, and the result is one pose with id 0 under this frame's file name.
     */
    private fun createFrameMetadata(poseLandmarks: List<Landmark>, frameCount: UInt): FrameMetadata {
        val jointMetaData = poseLandmarks.map {
            IndividualJointMetadata(
                name = landmarkTypeToJointName(it.landmarkType),
                x = it.position.x,
                y = it.position.y,
                z = -1F,
                confidence = it.inFrameLikelihood
            )
        }

        val filteredMetaData = jointMetaData.filter { isAcceptedJointName(it.name) }.toMutableList()

        // Derived after filtering because NECK and PELVIS are not in the accepted set and would
        // otherwise be removed; both read only the filtered list.
        val neck = createNeckIndividualJointMetadata(filteredMetaData)
        if (neck != null) {
            filteredMetaData.add(neck)
        }

        val pelvis = createPelvisIndividualJointMetadata(filteredMetaData)
        if (pelvis != null) {
            filteredMetaData.add(pelvis)
        }

        val pose = PoseMetadata(
            poseId = 0,
            jointMetadata = filteredMetaData
        )
        val metadata = FrameMetadata(
            filename = frameImageFileName(frameCount),
            poses = listOf(pose)
        )
        return metadata
    }

    /**
     * Each field is the mean of the two shoulders: left (100, 200, conf 0.9) and right (140, 210,
     * conf 0.7) give NECK at (120, 205) with confidence 0.8, and z stays -1. Returns null if
     * either shoulder is missing.
     */
    private fun createNeckIndividualJointMetadata(jointMetadataList: List<IndividualJointMetadata>): IndividualJointMetadata? {
        val leftShoulder = jointMetadataList.find { it.name == "LEFT_SHOULDER" }
        val rightShoulder = jointMetadataList.find { it.name == "RIGHT_SHOULDER" }

        if (leftShoulder != null && rightShoulder != null) {
            val averageX = listOf(leftShoulder.x, rightShoulder.x).average().toFloat()
            val averageY = listOf(leftShoulder.y, rightShoulder.y).average().toFloat()
            val averageZ = listOf(leftShoulder.z, rightShoulder.z).average().toFloat()
            val averageConfidence =
                listOf(leftShoulder.confidence, rightShoulder.confidence).average().toFloat()

            return IndividualJointMetadata(
                name = "NECK",
                x = averageX,
                y = averageY,
                z = averageZ,
                confidence = averageConfidence
            )
        }
        return null
    }

    /**
     * Same midpoint rule as the neck, applied to the two hips to make PELVIS; returns null unless
     * both hips were kept.
     */
    private fun createPelvisIndividualJointMetadata(jointMetadataList: List<IndividualJointMetadata>): IndividualJointMetadata? {
        val leftHip = jointMetadataList.find { it.name == "LEFT_HIP" }
        val rightHip = jointMetadataList.find { it.name == "RIGHT_HIP" }

        if (leftHip != null && rightHip != null) {
            val averageX = listOf(leftHip.x, rightHip.x).average().toFloat()
            val averageY = listOf(leftHip.y, rightHip.y).average().toFloat()
            val averageZ = listOf(leftHip.z, rightHip.z).average().toFloat()
            val averageConfidence =
                listOf(leftHip.confidence, rightHip.confidence).average().toFloat()

            return IndividualJointMetadata(
                name = "PELVIS",
                x = averageX,
                y = averageY,
                z = averageZ,
                confidence = averageConfidence
            )
        }
        return null
    }

    /**
     * Zero-pads to six digits, so 7 gives frame_000007.jpeg; numbers above 999999 keep all their
     * digits.
     */
    private fun frameImageFileName(frameId: UInt): String = "frame_${
        frameId.toString().padStart(6, '0')
    }.jpeg"

    /**
     * Reads the front camera's LENS_DISTORTION, taking the first three values as radial and the
     * fourth and fifth as tangential, tagged brown_conrady; the !! throws if no front-facing
     * camera is found, and a null key gives null.
     */
    private fun getDistortion(context: Context): Distortion? {
        val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val cameraId = getFrontFacingCameraId(cameraManager)!!
        val characteristics = cameraManager.getCameraCharacteristics(cameraId)

        val lensDistortion = characteristics.get(CameraCharacteristics.LENS_DISTORTION)

        if (lensDistortion != null) {
            val distortionParameters = DistortionParameters(
                radial = listOf(
                    lensDistortion[0],
                    lensDistortion[1],
                    lensDistortion[2]
                ),
                tangential = listOf(
                    lensDistortion[3],
                    lensDistortion[4]
                )
            )
            return Distortion("brown_conrady", distortionParameters)
        }
        return null
    }

    /**
     * Tries the calibrated path first, then a focal-length estimate; a result is returned only
     * when the focal lengths land in 700..1250 pixels.
     */
    private fun getIntrinsics(context: Context): Intrinsics? {
        val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val cameraId = getFrontFacingCameraId(cameraManager)!!

        val characteristics = cameraManager.getCameraCharacteristics(cameraId)

        // intrinsics could differ from different height/width, need to account for that
        val intrinsicSize =
            characteristics.get(CameraCharacteristics.SENSOR_INFO_PRE_CORRECTION_ACTIVE_ARRAY_SIZE)
        val lensIntrinsics =
            characteristics.get(CameraCharacteristics.LENS_INTRINSIC_CALIBRATION)

        // Rejection here returns null before either the calibrated path or the estimate is tried.
        if (!isPhoneCompatible(characteristics)) {
            return null
        }
        var intrinsics: Intrinsics? = null

        if (intrinsicSize != null && lensIntrinsics != null) {

            val width = intrinsicSize.width()
            val height = intrinsicSize.height()

            val resolutionHeight = captureResolution.height
            val resolutionWidth = captureResolution.width

            // Maps the pre-correction array width onto the capture height: with a 4000x3000 array
            // and a capture 720 wide by 1280 high, scale = 1280 / 4000 = 0.32.
            val scale = resolutionHeight.toFloat() / width

            // Half the amount by which the scaled array height exceeds the capture width, i.e.
            // what is cropped from each side; in the example (3000 × 0.32 − 720) / 2 = 120.
            val padding: Float = ((height * scale) - resolutionWidth.toFloat()) / 2

            // LENS_INTRINSIC_CALIBRATION is ordered fx, fy, cx, cy, s; the code reads index 1 as
            // fx, 0 as fy, 3 as cx and 2 as cy, treating sensor axes as swapped relative to the
            // capture frame. In the example, 3000 × 0.32 = 960.
            val fx = lensIntrinsics[1]
            val fy = lensIntrinsics[0]

            val radialCorrectionCx = lensIntrinsics[3]
            val radialCorrectionCy = lensIntrinsics[2]

            val cx = radialCorrectionCx
            val cy = radialCorrectionCy

            val scaledFx = scale * fx
            val scaledFy = scale * fy

            Log.i("getIntrinsics", "scaledFx: $scaledFx")
            Log.i("getIntrinsics", "scaledFy: $scaledFy")

            val MAX_FX_FY_VALUE = 1250
            val MIN_FX_FY_VALUE = 700

            // Out-of-range values fall through to the estimate below
            if (scaledFx in MIN_FX_FY_VALUE.toFloat()..MAX_FX_FY_VALUE.toFloat() &&
                scaledFy in MIN_FX_FY_VALUE.toFloat()..MAX_FX_FY_VALUE.toFloat()
            ) {
                // Only cx is shifted by the crop padding: a raw cx of 1500 gives 1500 × 0.32 − 120
                // = 360.
                val paddedCx = scale * cx - padding
                val paddedCy = scale * cy

                val quarterOfResolutionWidth = (resolutionWidth / 4f)
                val quarterOfResolutionHeight = (resolutionHeight / 4f)

                // A principal point below a quarter of its dimension is replaced by the center:
                // with width 720, a paddedCx of 150 (below 180) becomes 360, while larger values
                // are kept.
                val clampCx = if (paddedCx < quarterOfResolutionWidth) {
                    resolutionWidth / 2.toFloat()
                } else {
                    paddedCx
                }

                val clampCy = if (paddedCy < quarterOfResolutionHeight) {
                    resolutionHeight / 2.toFloat()
                } else {
                    paddedCy
                }

                intrinsics = Intrinsics(
                    fx = scaledFx,
                    fy = scaledFy,
                    px = clampCx,
                    py = clampCy
                )
            }
        }
        // Reached when calibration is missing or out of range; with no physical sensor size, null
        // is returned.
        if (intrinsics == null) {
            // fake the intrinsics using focal length and sensor size
            val resolutionWidth = captureResolution.width
            val resolutionHeight = captureResolution.height
            val availableFocalLengths =
                characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)
            val physicalSize =
                characteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE)


            if (physicalSize !== null) {
                val sensorLongestSide =
                    if (physicalSize.width > physicalSize.height) physicalSize.width else physicalSize.height
                val normalizedSize = sensorLongestSide
                // The !! throws if the focal-length key is absent, and only the first listed focal
                // length is used. For example, 4.0 mm over a 5.6 mm long side × 1280 ≈ 914, which
                // is in range, giving fx = fy = 914 and a centered principal point (360, 640).
                val focalLength = availableFocalLengths!![0]
                val relativeFocalLength: Float = (focalLength / normalizedSize)
                val fakeFx: Float = relativeFocalLength * resolutionHeight

                Log.i("getIntrinsics", "focal length: $focalLength")
                Log.i("getIntrinsics", "resolutionWidth: $resolutionWidth")
                Log.i("getIntrinsics", "resolutionHeight: $resolutionHeight")
                Log.i("getIntrinsics", "sensor width: ${physicalSize.width}")
                Log.i("getIntrinsics", "sensor height: ${physicalSize.height}")
                Log.i("getIntrinsics", "faked scaledFx : $fakeFx")

                val MAX_FX_FY_VALUE = 1250
                val MIN_FX_FY_VALUE = 700

                // An estimate outside 700..1250 leaves the result null, so the camera metadata
                // carries no intrinsics.
                if (!(fakeFx in MIN_FX_FY_VALUE.toFloat()..MAX_FX_FY_VALUE.toFloat())) {
                    intrinsics = null
                } else {
                    intrinsics = Intrinsics(
                        fx = fakeFx,
                        fy = fakeFx,
                        px = resolutionWidth / 2.toFloat(),
                        py = resolutionHeight / 2.toFloat()
                    )
                }
            }
        }
        return intrinsics
    }

    /**
     * Shares the lock with start, stop, cancel and reset, so numbering and metadata appends never
     * interleave with state changes. The metadata entry is added even when the image write failed
     * and was only logged.
     */
    @Synchronized
    internal fun recordFrame(frame: Frame, context: Context) {
        if (!isRecording) {
            return
        }

        val bitmap = frame.bitmap
        frameCount += 1u
        writeFrameImageToDisk(context, bitmap, frameCount)

        recordingFrameMetaData.add(createFrameMetadata(frame.landmarks, frameCount))
    }

    /**
     * Folder name derived from recordingId; null when no recording id is set.
     */
    private fun recordingDirFileName(): String? {
        if (recordingId == null) return null
        return "recording_$recordingId"
    }

    /**
     * Pretty-printed JSON written to camera.json inside the recording folder; writeText throws if
     * that folder does not exist.
     */
    internal fun writeCameraMetadata(
        cameraMetadata: CameraMetadata, context: Context, recordingDirectoryFileName: String
    ) {
        val json = GsonBuilder().setPrettyPrinting().create().toJson(cameraMetadata)
        val file = File(context.filesDir, "$recordingDirectoryFileName/camera.json")
        file.writeText(json)
    }

    /**
     * Encodes as JPEG at quality 90, then flushes and syncs the descriptor before the stream
     * closes so the EXIF step reads a complete file. EXIF errors and write errors are both logged,
     * not thrown, so one bad frame does not stop the collector.
     */
    private fun writeFrameImageToDisk(context: Context, bitmap: Bitmap, frameCount: UInt) {
        val relativePath = "${recordingDirFileName()}/${frameImageFileName(frameCount)}"
        val file = File(context.filesDir, relativePath)

        try {
            // Create parent directories if they don't exist
            file.parentFile?.mkdirs()

            FileOutputStream(file).use { out: FileOutputStream ->
                bitmap.compress(
                    Bitmap.CompressFormat.JPEG,
                    90,
                    out
                )
                out.flush()
                out.fd.sync() // Ensure all data is written to disk
            }

            if (file.exists()) {
                try {
                    // The orientation tag is rewritten in the saved file itself; the bitmap pixels
                    // are not rotated.
                    val exif = ExifInterface(file.absolutePath)
                    exif.setAttribute(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_ROTATE_270.toString()
                    )
                    exif.saveAttributes()
                } catch (e: Exception) {
                    Log.e("WriteFrame", "Error setting Exif data", e)
                }
            } else {
                Log.w("WriteFrame", "File not found: ${file.absolutePath}")
            }

        } catch (e: Exception) {
            Log.e("WriteFrame", "Error writing frame image to disk", e)
        }
    }


    /**
     * Serializes the list as one JSON array in frame order into pose_metadata.json in the
     * recording folder.
     */
    internal fun writePoseMetadataFile(
        context: Context, recordingDirectoryFileName: String, frameMetaData: List<FrameMetadata>
    ) {
        val json = GsonBuilder().setPrettyPrinting().create().toJson(frameMetaData)
        val file = File(context.filesDir, "$recordingDirectoryFileName/pose_metadata.json")
        file.writeText(json)
    }

    /**
     * Stops and deletes the folder, but recordingId and the metadata list stay until reset or the
     * next start, and the recording flow is left unchanged.
     */
    @Synchronized
    fun cancelRecording(context: Context) {
        isRecording = false
        cleanup(context)
    }

    /**
     * Does nothing when no recording id is set; otherwise deletes the whole recording folder and
     * its contents.
     */
    fun cleanup(context: Context) {
        val recordingDirFileName = recordingDirFileName() ?: return
        val filesDirRecordingDir = File(context.filesDir, recordingDirFileName)
        Log.i("cleanup", "Cleaning up recording folder: $filesDirRecordingDir")
        filesDirRecordingDir.deleteRecursively()
    }

    @Synchronized
    fun reset() {
        isRecording = false
        frameCount = 0u
        recordingId = null
        // A fresh list, so a stopRecording job already launched keeps its own snapshot taken with
        // toList.
        recordingFrameMetaData = CopyOnWriteArrayList()
        _recording.value = null
    }


    /**
     * Does nothing while recording. Each call draws a new UUID, so every recording gets its own
     * folder, and mkdir creates only that one level inside filesDir.
     */
    @SuppressLint
    @Synchronized
    fun startRecording(context: Context) {
        if (isRecording) return
        frameCount = 0u
        recordingFrameMetaData.clear()
        recordingId = UUID.randomUUID()
        val filesDirRecordingDir = File(context.getFilesDir(), "recording_$recordingId")
        if (!filesDirRecordingDir.exists()) {
            filesDirRecordingDir.mkdir()
        }
        isRecording = true
    }

    /**
     * Runs the filtering and camera lookups on the calling thread under the lock, then hands the
     * file writing, zipping and publishing to a background job, so it returns before the zip
     * exists.
     */
    @Synchronized
    fun stopRecording(context: Context) {
        if (!isRecording) return

        isRecording = false
        val recordingDirectoryFileName = recordingDirFileName() ?: return

        // File names of frames whose pose has at least one joint; the filter runs before z or
        // confidence are checked.
        val acceptedFrameFiles =
            recordingFrameMetaData.filter { frameMetadata -> frameMetadata.poses.any { pose -> pose.jointMetadata.isNotEmpty() } }
                .map { it.filename }.toSet()

        // Delete frames that won't be in pose_metadata.json
        val framesToDelete =
            (1..frameCount.toInt()).map { frameImageFileName(it.toUInt()) }.minus(acceptedFrameFiles)
        framesToDelete.forEach { frameFileName ->
            val frameFile = File(context.filesDir, "$recordingDirectoryFileName/$frameFileName")
            if (frameFile.exists()) {
                frameFile.delete()
            }
        }


        // Update recordingFrameMetaData to remove entries with no joint metadata
        recordingFrameMetaData.retainAll { frameMetadata -> frameMetadata.poses.any { pose -> pose.jointMetadata.isNotEmpty() } }
        val poseMetadata = recordingFrameMetaData.toList()

        // Both lookups query the front camera on the calling thread and throw if no front-facing
        // camera exists.
        val distortion = getDistortion(context)
        val intrinsics = getIntrinsics(context)
        val cameraMetadata = createCameraMetadata(intrinsics = intrinsics, distortion = distortion)


        val filesDirRecordingDir = File(context.filesDir, recordingDirectoryFileName)

        // Write the metadata files
        CoroutineScope(dispatcher).launch {
            val writePoseMetadataTask =
                async { writePoseMetadataFile(context, recordingDirectoryFileName, poseMetadata) }
            val writeCameraMetadataTask = async {
                writeCameraMetadata(cameraMetadata, context, recordingDirectoryFileName)
            }

            // Wait for both tasks to complete
            awaitAll(writePoseMetadataTask, writeCameraMetadataTask)
            Log.i("stopRecording", "Write Pose and Camera Metadata")

            // listFiles yields null if the folder is not a directory, which becomes an empty list;
            // the zip sits beside the folder as recording_<id>.zip.
            val filesToZip = filesDirRecordingDir.listFiles()?.toList() ?: emptyList()
            ZipUtil.zip(
                filesToZip, "${context.filesDir}/$recordingDirectoryFileName.zip"
            )
            Log.i(
                "stopRecording",
                "finished zipping: ${context.filesDir}/$recordingDirectoryFileName.zip"
            )
            // Removing the folder after zipping leaves only the zip in filesDir.
            filesDirRecordingDir.deleteRecursively()

            val recordingFile = File(context.filesDir, "$recordingDirectoryFileName.zip")
            _recording.value = recordingFile
        }

    }
}

/**
 * Checks cameras in the order CameraManager lists them and returns the first front-facing one, or
 * null if there is none.
 */
internal fun getFrontFacingCameraId(cManager: CameraManager): String? {
    for (cameraId in cManager.cameraIdList) {
        val characteristics = cManager.getCameraCharacteristics(cameraId)
        val cOrientation = characteristics.get(CameraCharacteristics.LENS_FACING)
        if (cOrientation == CameraCharacteristics.LENS_FACING_FRONT) return cameraId
    }
    return null
}
/**
 * Requires the pre-correction array size. When calibration is present only its check applies, even
 * if it fails; otherwise the focal-length estimate divides by the sensor's physical width, where
 * getIntrinsics divides by the longer side.
 */
fun isPhoneCompatible(camCharacteristics: CameraCharacteristics): Boolean {
    val preCorrectionRect =
        camCharacteristics.get(CameraCharacteristics.SENSOR_INFO_PRE_CORRECTION_ACTIVE_ARRAY_SIZE)
    val intrinsicCalibration = camCharacteristics.get(CameraCharacteristics.LENS_INTRINSIC_CALIBRATION)
    val availableFocalLengths =
        camCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)
    val sensorPhysicalSize = camCharacteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE)

    if (preCorrectionRect == null) {
        return false
    }
    Log.i("isPhoneCompatible", "SENSOR_INFO_PRE_CORRECTION_ACTIVE_ARRAY_SIZE: $preCorrectionRect")

    // Prefer intrinsic calibration when available
    if (intrinsicCalibration != null) {
        // F_x = (resolution_x_px / sensor_x_size) × focal_length
        // F_y = (resolution_y_px / sensor_y_size) × focal_length
        val focalLengthMultiplier = captureResolution.height / preCorrectionRect.width().toFloat()
        val f_x = intrinsicCalibration[1] * focalLengthMultiplier // Focal length in pixels
        val f_y = intrinsicCalibration[0] * focalLengthMultiplier // Focal length in pixels
        val isValidRangeX = f_x in 700f..1250f
        val isValidRangeY = f_y in 700f..1250f
        if (isValidRangeX && isValidRangeY) {
            Log.i("isPhoneCompatible", "LENS_INTRINSIC_CALIBRATION F_X: ${intrinsicCalibration[1]}")
            Log.i("isPhoneCompatible", "LENS_INTRINSIC_CALIBRATION F_Y: ${intrinsicCalibration[0]}")
            return true
        }
    }
    // focalLength_px = (focalLength_mm / sensor_width_mm) * capture_height_px
    else if (availableFocalLengths != null && sensorPhysicalSize != null) {
        val focalLength =
            availableFocalLengths[0] / sensorPhysicalSize.width * captureResolution.height
        val isValidRange = focalLength in 700f..1250f
        if (isValidRange) {
            Log.i("isPhoneCompatible", "LENS_INFO_AVAILABLE_FOCAL_LENGTHS: ${availableFocalLengths[0]}")
            Log.i("isPhoneCompatible", "SENSOR_INFO_PHYSICAL_SIZE: $sensorPhysicalSize")
            return true
        }
    }
    return false
}

/**
 * ML Kit landmark types (0 to 32) by name, as the pose metadata names the joints.
 */
private val jointNames = listOf(
    "NOSE", "LEFT_EYE_INNER", "LEFT_EYE", "LEFT_EYE_OUTER", "RIGHT_EYE_INNER", "RIGHT_EYE",
    "RIGHT_EYE_OUTER", "LEFT_EAR", "RIGHT_EAR", "LEFT_MOUTH", "RIGHT_MOUTH", "LEFT_SHOULDER",
    "RIGHT_SHOULDER", "LEFT_ELBOW", "RIGHT_ELBOW", "LEFT_WRIST", "RIGHT_WRIST", "LEFT_PINKY",
    "RIGHT_PINKY", "LEFT_INDEX", "RIGHT_INDEX", "LEFT_THUMB", "RIGHT_THUMB", "LEFT_HIP", "RIGHT_HIP",
    "LEFT_KNEE", "RIGHT_KNEE", "LEFT_ANKLE", "RIGHT_ANKLE", "LEFT_HEEL", "RIGHT_HEEL",
    "LEFT_FOOT_INDEX", "RIGHT_FOOT_INDEX"
)

/**
 * Indexes 0..32 map to names; any other value, including negatives, gives UNKNOWN, which
 * isAcceptedJointName rejects.
 */
internal fun landmarkTypeToJointName(landmarkType: Int): String = jointNames.getOrElse(landmarkType) { "UNKNOWN" }

/**
 * The body joints the metadata keeps: the head, the limbs and the hips; face and hand points are dropped.
 */
private val acceptedJointNames = setOf(
    "NOSE", "LEFT_SHOULDER", "RIGHT_SHOULDER", "LEFT_ELBOW", "RIGHT_ELBOW", "LEFT_WRIST", "RIGHT_WRIST",
    "LEFT_HIP", "RIGHT_HIP", "LEFT_KNEE", "RIGHT_KNEE", "LEFT_ANKLE", "RIGHT_ANKLE"
)

/**
 * Plain set membership; NECK, PELVIS and UNKNOWN are not members.
 */
internal fun isAcceptedJointName(name: String): Boolean = name in acceptedJointNames
