package ai.dordevik.anurasdk

import ai.dordevik.anurasdk.config.DfxPipeConfiguration
import ai.dordevik.anurasdk.core.AnalyzerResult2
import ai.dordevik.anurasdk.core.AnuraVideoFrame
import ai.dordevik.anurasdk.core.Core
import ai.dordevik.anurasdk.core.DfxPipe
import ai.dordevik.anurasdk.core.MeasurementPipelineListener
import ai.dordevik.anurasdk.core.VideoFormat
import ai.dordevik.anurasdk.core.entity.MeasurementQuestionnaire
import ai.dordevik.anurasdk.core.internal.DfxPipeListenerInternal
import ai.dordevik.anurasdk.core.internal.MeasurementPipelineBase
import ai.dordevik.anurasdk.core.internal.VideoPipeImpl
import ai.dordevik.anurasdk.core.internal.VideoSourceImpl
import ai.dordevik.anurasdk.core.states.MeasurementState
import ai.dordevik.anurasdk.error.AnuraError
import ai.dordevik.anurasdk.render.Render
import ai.dordevik.dfx.ChunkPayload
import ai.dordevik.dfx.Collector
import ai.dordevik.dfx.ConstraintResult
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

/**
 * Test double of the native DFX collector pipe: a frame brighter than 20 is Good, a darker one is
 * an ImageDark error; while collecting it keeps each frame's mean green level and hands on a chunk
 * of them every framesPerChunk frames.
 */
class ChunkingDfxPipe(core: Core, format: VideoFormat, private val framesPerChunk: Int, private val numberChunks: Long) :
    VideoPipeImpl("Dfx", core, format), DfxPipe {
    val listeners = CopyOnWriteArrayList<DfxPipeListenerInternal>()
    private val configuration = DfxPipeConfiguration(core.context, null)
    private val samples = ArrayList<Byte>()
    private var collecting = false
    private var chunkNumber = 0L
    /** The native collector is not there; a handle of 0 stands for it. */
    private val collector = Collector::class.java.getDeclaredConstructor(java.lang.Long.TYPE).apply { isAccessible = true }.newInstance(0L)

    override fun onFrameReceived(frame: AnuraVideoFrame) {
        val level = org.opencv.core.Core.mean(frame.cvImage).`val`[1]
        val status = if (level > 20) ConstraintResult.ConstraintStatus.Good else ConstraintResult.ConstraintStatus.Error
        val reasons = if (status == ConstraintResult.ConstraintStatus.Good) emptyMap() else mapOf("ImageDark" to status)
        listeners.forEach { it.onConstraintReceived(status, reasons) }
        if (collecting && chunkNumber < numberChunks) {
            samples.add(level.toInt().toByte())
            if (samples.size == framesPerChunk) {
                val payload = ChunkPayload(samples.toByteArray(), chunkNumber++, numberChunks, framesPerChunk / format.frequency.toDouble())
                samples.clear()
                listeners.forEach { it.onChunkPayloadReceived(payload, collector) }
            }
        }
        super.onFrameReceived(frame)
    }

    override fun getConfiguration() = configuration
    override fun updateRuntimeConfig() {}
    override fun startCollect(dfxMetadata: Map<String, String>): AnuraError = startCollect()
    override fun startCollect(questionnaire: MeasurementQuestionnaire): AnuraError = startCollect()
    private fun startCollect(): AnuraError {
        collecting = true
        chunkNumber = 0
        samples.clear()
        return AnuraError.Core.OK
    }

    override fun stopCollect(): AnuraError {
        collecting = false
        return AnuraError.Core.OK
    }
}

/** The SDK leaves preparing to its concrete pipelines: this one enters Extracting. */
class TestPipeline(core: Core, format: VideoFormat, listener: MeasurementPipelineListener, dfx: ChunkingDfxPipe) :
    MeasurementPipelineBase(core, 10, format, listener) {
    init {
        dfxPipe = dfx
        dfx.listeners.add(this)
        dfx.listeners.add(cloudAnalyzer as DfxPipeListenerInternal)
        LOCK_DURATION_AFTER_FAILURE_MILLISECONDS = 200
    }

    val signalPipe get() = signalAnalysisPipe

    override fun prepare(reconnect: Boolean): AnuraError {
        updateMeasurementState(MeasurementState.Extracting)
        return AnuraError.Core.OK
    }

    override fun onConstraintGood() {}
}

class RecordingListener : MeasurementPipelineListener {
    lateinit var state: LiveData<MeasurementState>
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
    val frames = AtomicInteger()
    override fun updateFrame(frame: AnuraVideoFrame) {
        frames.incrementAndGet()
    }

    override fun close() {}
}

/** A frame whose every pixel has the given level. */
fun grayFrame(camera: StandInCamera, level: Int): ByteArray {
    val pixel = byteArrayOf(level.toByte(), level.toByte(), level.toByte(), 255.toByte())
    return ByteArray(camera.width * camera.height * 4) { pixel[it % 4] }
}

/** Level of frame i of a pulse of the given beats a minute, seen at fps frames a second. */
fun pulseLevel(i: Int, bpm: Double, fps: Int): Int = (128 + 60 * sin(2 * PI * bpm / 60.0 * i / fps)).toInt()

/** Runs the main looper until the condition holds, letting other threads work meanwhile. */
fun awaitMain(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
