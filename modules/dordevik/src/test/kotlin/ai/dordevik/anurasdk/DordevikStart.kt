package ai.dordevik.anurasdk

import ai.dordevik.anurasdk.core.AnalyzerResult2
import ai.dordevik.anurasdk.core.Core
import ai.dordevik.anurasdk.core.MeasurementPipelineListener
import ai.dordevik.anurasdk.core.VideoFormat
import ai.dordevik.anurasdk.core.internal.DfxPipeListenerInternal
import ai.dordevik.anurasdk.core.internal.MeasurementPipelineBase
import ai.dordevik.anurasdk.core.internal.RenderingVideoSinkImpl
import ai.dordevik.anurasdk.core.states.MeasurementState
import ai.dordevik.anurasdk.error.AnuraError
import ai.dordevik.anurasdk.network.DeepFXClient
import ai.dordevik.dfx.ChunkPayload
import android.os.Looper
import androidx.lifecycle.LiveData
import nu.pattern.OpenCV
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.camera.StandInCamera
import stubs.dfx.ChunkingDfxPipe
import stubs.measurement.MeasurementServer
import java.time.Duration

/**
 * The host app's measurement pipeline (the SDK leaves its concrete pipelines to the app): the DFX
 * collector's checks and chunks go to it and to its cloud analyzer, and once prepared it looks for
 * the face.
 */
class FaceScanPipeline(core: Core, format: VideoFormat, listener: MeasurementPipelineListener, dfx: ChunkingDfxPipe) :
    MeasurementPipelineBase(core, 10, format, listener) {
    init {
        dfxPipe = dfx
        dfx.listeners.add(this)
        dfx.listeners.add(cloudAnalyzer as DfxPipeListenerInternal)
    }

    val signalPipe get() = signalAnalysisPipe

    override fun prepare(reconnect: Boolean): AnuraError {
        updateMeasurementState(MeasurementState.Extracting)
        return AnuraError.Core.OK
    }

    override fun onConstraintGood() {}
}

/**
 * The README's face-scan command, the host app's part of a measurement: it starts the measurement
 * server's stand-in and points the SDK at it, joins the camera stand-in to the SDK's pipeline, shows
 * the camera a face in good light, then ten seconds of frames whose light pulses at 72 beats a
 * minute, and prints the measurement's states and the results that the server worked out from them.
 */
@RunWith(RobolectricTestRunner::class)
class DordevikStart {

    @Test
    fun start() {
        OpenCV.loadLocally()
        val server = MeasurementServer()
        DeepFXClient.setServerUrl(server.startAndGetUrl())

        val fps = 30
        val camera = StandInCamera(32, 24, fps)
        val format = VideoFormat(VideoFormat.ColorFormat.BGRA, fps, camera.width, camera.height)
        var state: MeasurementState? = null
        var done = false
        val listener = object : MeasurementPipelineListener {
            override fun onMeasurementStateLiveData(stateLiveData: LiveData<MeasurementState>) =
                stateLiveData.observeForever { state = it; println("state: $it") }

            override fun onMeasurementCreated(measurementId: String) = println("measurement $measurementId")

            override fun onMeasurementPartialResult(payload: ChunkPayload, results: AnalyzerResult2) = show("partial", results)

            override fun onMeasurementDone(payload: ChunkPayload, results: AnalyzerResult2) {
                show("final", results)
                done = true
            }
        }
        val core = Core(RuntimeEnvironment.getApplication())
        val dfx = ChunkingDfxPipe(core, format, 5 * fps, 2)
        val pipeline = FaceScanPipeline(core, format, listener, dfx)
        val sink = RenderingVideoSinkImpl("Render", core, format, CountingRender())
        CameraSource(core, format, camera).connect(dfx)
        dfx.connect(pipeline.signalPipe)
        pipeline.signalPipe.connect(sink)
        sink.start()
        awaitMain { DeepFXClient.getInstance().isConnected }

        pipeline.prepare()
        camera.feed(grayFrame(camera, 128))
        awaitMain { state == MeasurementState.Hold }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        awaitMain { state == MeasurementState.ReadyToMeasure }
        pipeline.startMeasurement(emptyMap(), "study", "subject")
        for (i in 0 until 10 * fps) {
            camera.feed(grayFrame(camera, pulseLevel(i, 72.0, fps)))
            shadowOf(Looper.getMainLooper()).idle()
        }
        awaitMain { done && state == MeasurementState.Complete }

        sink.close()
        pipeline.close()
        server.stop()
    }

    private fun show(kind: String, results: AnalyzerResult2) = println(
        "$kind result ${results.resultIndex + 1} of ${results.numberOfResults}: " +
            "heart rate %.1f bpm, mean light %.1f".format(results.getSignal("HR_BPM").value, results.getSignal("MEAN_INTENSITY").value)
    )
}
