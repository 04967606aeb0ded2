/*
 * Turns each camera image into a Frame: a bitmap copy plus pose landmarks that pass a confidence
 * and bounds filter and are then normalized, sent to the FrameDistributor. Detection is
 * asynchronous, so analyze returns before the Frame is sent.
 */
package tech.ralmevan.prismsdk.capture.frame

import android.util.Log
import androidx.annotation.OptIn
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.pose.PoseDetection
import com.google.mlkit.vision.pose.defaults.PoseDetectorOptions

// ImageAnalysisAnalyzer for reading pose data from frames
internal class FrameAnalyzer(val frameDistributor: FrameDistributor) : ImageAnalysis.Analyzer {

    private val poseDetector = PoseDetection.getClient(
        PoseDetectorOptions.Builder()
            .setDetectorMode(PoseDetectorOptions.STREAM_MODE)
            .build()
    )

    @OptIn(ExperimentalGetImage::class)
    override fun analyze(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image
        val imageRotation = imageProxy.imageInfo.rotationDegrees
        // The bitmap is made before the proxy is closed, since the proxy's buffer cannot be read
        // after close.
        val bitmap = imageProxy.toBitmap()

        if (mediaImage != null) {
            val image = InputImage.fromMediaImage(mediaImage, imageRotation)
            // The proxy stays open until detection ends, and every branch closes it; ImageAnalysis
            // delivers the next image only after that, so detection time paces the frames.
            poseDetector.process(image)
                .addOnSuccessListener { pose ->
                    imageProxy.close()

                    val landmarks = pose.allPoseLandmarks
                        .filterByConfidence(0.85f)
                        .filterBySize(bitmap.height, bitmap.width)
                        .normalizeLandmarks(bitmap.height, bitmap.width)

                    frameDistributor.send(Frame(bitmap, landmarks))
                }
                .addOnFailureListener { e ->
                    imageProxy.close()
                    Log.e("ImageAnalyzer", e.toString())
                    Log.e("ImageAnalyzer", e.stackTraceToString())
                }
        } else {
            imageProxy.close()
        }
    }

}
