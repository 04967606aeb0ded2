package ai.dordevik.anurasdk

import ai.dordevik.anurasdk.core.AnalyzerResult2
import ai.dordevik.anurasdk.core.AnuraVideoFrame
import ai.dordevik.anurasdk.core.Core
import ai.dordevik.anurasdk.core.MeasurementPipelineListener
import ai.dordevik.anurasdk.core.VideoFormat
import ai.dordevik.anurasdk.core.internal.VideoSourceImpl
import ai.dordevik.anurasdk.core.states.MeasurementState
import ai.dordevik.anurasdk.error.AnuraError
import ai.dordevik.anurasdk.render.Render
import ai.dordevik.dfx.ChunkPayload
import android.os.Looper
import androidx.lifecycle.LiveData
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.robolectric.Shadows.shadowOf
import stubs.camera.StandInCamera
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.PI
import kotlin.math.sin

/** Frames of the camera stand-in enter the SDK's pipeline here, as its camera source. */
class CameraSource(core: Core, format: VideoFormat, camera: StandInCamera) : VideoSourceImpl("Camera", core, format) {
    /**
     * Pre-incremented per frame, so the first frame is numbered 1.
     */
    private var frameNumber = 0L

    init {
        camera.open { bgra, width, height, timestamp ->
            val image = Mat(height, width, CvType.CV_8UC4)
            image.put(0, 0, bgra)
            val frame = AnuraVideoFrame(image, timestamp, ++frameNumber)
            notifyFrameAvailable(frame)
            // The modules that keep the frame hold references of their own.
            frame.release()
        }
    }
}

class RecordingListener : MeasurementPipelineListener {
    lateinit var state: LiveData<MeasurementState>
    /**
     * Copy-on-write lists can be read from the test thread while callbacks add to them; reading
     * state before the pipeline hands over its LiveData throws, because it is lateinit.
     */
    val done = CopyOnWriteArrayList<AnalyzerResult2>()
    val partial = CopyOnWriteArrayList<AnalyzerResult2>()
    val errors = CopyOnWriteArrayList<AnuraError>()
    val created = CopyOnWriteArrayList<String>()
    var stopped = 0
    var lastProgress = 0f

    override fun onMeasurementStateLiveData(stateLiveData: LiveData<MeasurementState>) {
        state = stateLiveData
    }

    override fun onMeasurementDone(payload: ChunkPayload, results: AnalyzerResult2) {
        done.add(results)
    }

    override fun onMeasurementPartialResult(payload: ChunkPayload, results: AnalyzerResult2) {
        partial.add(results)
    }

    override fun onMeasurementError(error: AnuraError) {
        errors.add(error)
    }

    override fun onMeasurementCreated(measurementId: String) {
        created.add(measurementId)
    }

    override fun onMeasurementStopped() {
        stopped++
    }

    override fun onMeasurementProgress(progressPercent: Float, fps: Float) {
        lastProgress = progressPercent
    }
}

class CountingRender : Render {
    /**
     * Atomic because frames are counted on the sink's render thread and read on the test thread.
     */
    val frames = AtomicInteger()
    override fun updateFrame(frame: AnuraVideoFrame) {
        frames.incrementAndGet()
    }

    override fun close() {}
}

/** A frame whose every pixel has the given level. */
fun grayFrame(camera: StandInCamera, level: Int): ByteArray {
    val pixel = byteArrayOf(level.toByte(), level.toByte(), level.toByte(), 255.toByte())
    // Bytes repeat B, G, R, A; a 32×24 camera gives 3072 bytes, and a level such as 128 becomes
    // the signed byte −128, which is the same bits the 8-bit unsigned Mat reads as 128.
    return ByteArray(camera.width * camera.height * 4) { pixel[it % 4] }
}

/** Level of frame i of a pulse of the given beats a minute, seen at fps frames a second. */
fun pulseLevel(i: Int, bpm: Double, fps: Int): Int = (128 + 60 * sin(2 * PI * bpm / 60.0 * i / fps)).toInt()

/** Runs the main looper until the condition holds, letting other threads work meanwhile. */
fun awaitMain(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    // On timeout check throws IllegalStateException "timed out"; the 10 ms sleep gives background
    // threads time between looper runs.
    val end = System.currentTimeMillis() + timeoutMillis
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
