package ai.dordevik.anurasdk

import ai.dordevik.anurasdk.core.AnuraVideoFrame
import ai.dordevik.anurasdk.core.Core
import ai.dordevik.anurasdk.core.VideoFormat
import ai.dordevik.anurasdk.core.internal.RenderingVideoSinkImpl
import ai.dordevik.anurasdk.core.states.MeasurementState
import ai.dordevik.anurasdk.error.AnuraError
import ai.dordevik.anurasdk.network.DeepFXClient
import ai.dordevik.anurasdk.render.Render
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import nu.pattern.OpenCV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.camera.StandInCamera
import stubs.dfx.ChunkingDfxPipe
import stubs.measurement.MeasurementServer
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * A measurement from frames given to the camera stand-in, through the SDK's pipeline and its
 * web-socket client, to the results of the measurement server replacement.
 */
@RunWith(RobolectricTestRunner::class)
class MeasurementPipelineTest {
    companion object {
        private const val FPS = 30
        /**
         * At 30 fps a chunk of 150 frames is five seconds, so the 2 × 150 = 300 frames fed in the
         * main test are ten seconds, the length the progress check expects.
         */
        private const val FRAMES_PER_CHUNK = 150

        /**
         * Runs once before any test, because CameraSource and the close test build OpenCV Mats,
         * which need the native library.
         */
        @BeforeClass
        @JvmStatic
        fun loadOpenCv() {
            OpenCV.loadLocally()
        }
    }

    /**
     * JUnit makes a new instance per test, so every test gets its own server, camera, listener and
     * render counter; the server only listens once setUp starts it.
     */
    private val server = MeasurementServer()
    private val camera = StandInCamera(32, 24, FPS)
    private val format = VideoFormat(VideoFormat.ColorFormat.BGRA, FPS, 32, 24)
    private val listener = RecordingListener()
    private val render = CountingRender()
    private lateinit var core: Core
    private lateinit var pipeline: FaceScanPipeline
    private lateinit var sink: RenderingVideoSinkImpl

    @Before
    fun setUp() {
        // The client is pointed at this test's server before the pipeline exists, and setUp ends
        // by waiting for the connection, so no test starts before the socket is open.
        DeepFXClient.setServerUrl(server.startAndGetUrl())
        core = Core(RuntimeEnvironment.getApplication())
        val dfx = ChunkingDfxPipe(core, format, FRAMES_PER_CHUNK, 2)
        pipeline = FaceScanPipeline(core, format, listener, dfx)
        val source = CameraSource(core, format, camera)
        sink = RenderingVideoSinkImpl("Render", core, format, render)
        // The chain has to be complete before the sink starts; every connect must answer OK,
        // otherwise the test fails here instead of timing out later.
        assertEquals(AnuraError.Core.OK, source.connect(dfx))
        assertEquals(AnuraError.Core.OK, dfx.connect(pipeline.signalPipe))
        assertEquals(AnuraError.Core.OK, pipeline.signalPipe.connect(sink))
        assertEquals(AnuraError.Core.OK, sink.start())
        awaitMain { DeepFXClient.getInstance().isConnected }
    }

    @After
    fun tearDown() {
        // Closed in reverse order of the data flow: sink first, then pipeline, then the server the
        // client talks to.
        sink.close()
        pipeline.close()
        server.stop()
    }

    /** Good frames hold the face, then the state turns ReadyToMeasure. */
    private fun getReady() {
        pipeline.prepare()
        camera.feed(grayFrame(camera, 128))
        awaitMain { listener.state.value == MeasurementState.Hold }
        // The clock is moved on 1.6 s of main-looper time instead of sleeping; the face must stay
        // held that long before the state can turn ReadyToMeasure.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        awaitMain { listener.state.value == MeasurementState.ReadyToMeasure }
    }

    @Test
    fun measurementRunsFromCameraFramesToServerResult() {
        getReady()
        assertEquals(AnuraError.Core.OK, pipeline.startMeasurement(emptyMap(), "study", "subject"))
        // Frames are only fed once the server has created the measurement, so every one of the 300
        // frames counts toward it.
        awaitMain { listener.created.isNotEmpty() }
        for (i in 0 until 2 * FRAMES_PER_CHUNK) {
            camera.feed(grayFrame(camera, pulseLevel(i, 72.0, FPS)))
            // Idling after each frame lets the posts from the pipeline's threads run in order,
            // instead of piling up until the final wait.
            shadowOf(Looper.getMainLooper()).idle()
        }
        awaitMain { listener.done.isNotEmpty() && listener.state.value == MeasurementState.Complete }

        // Two chunks give one partial result and then the final one, whose index is 1 because
        // indices start at 0.
        assertEquals(1, listener.partial.size)
        val result = listener.done.single()
        assertEquals(1, result.resultIndex)
        assertEquals(listener.created.single(), result.measurementID)
        // The 72 bpm pulse must come back within ±6 bpm, and the mean of the 68–187 levels must
        // stay within 3 of 128.
        assertEquals(72.0, result.getSignal("HR_BPM").value, 6.0)
        assertEquals(128.0, result.getSignal("MEAN_INTENSITY").value, 3.0)
        // A signal the server never sent reads as NaN instead of failing.
        assertTrue(result.getSignal("NOT_SENT").value.isNaN())
        // Ten seconds of frames in a ten-second measurement; the last frame turns it Analyzing.
        assertEquals(100f, listener.lastProgress, 2f)
        // The sink also got the single gray frame from getReady, so 1 + 300 = 301 frames must be
        // counted, one more than the measurement alone.
        awaitMain { render.frames.get() > 2 * FRAMES_PER_CHUNK }
    }

    @Test
    fun startIsRefusedBeforeTheFaceIsHeld() {
        pipeline.prepare()
        // After prepare alone the state is not ReadyToMeasure yet, so the start is refused.
        assertEquals(AnuraError.Core.ERROR, pipeline.startMeasurement(emptyMap(), "study", "subject"))
    }

    @Test
    fun darkFrameDuringHoldReturnsToIdle() {
        pipeline.prepare()
        camera.feed(grayFrame(camera, 128))
        awaitMain { listener.state.value == MeasurementState.Hold }
        // A level of 5 is dark enough to lose the face while holding.
        camera.feed(grayFrame(camera, 5))
        awaitMain { listener.state.value == MeasurementState.Idle }
        // Running past the 1.6 s hold time after the drop must leave the state Idle, so the old
        // hold timer cannot bring back ReadyToMeasure.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        assertEquals(MeasurementState.Idle, listener.state.value)
    }

    @Test
    fun closedSocketFailsTheMeasurement() {
        getReady()
        assertEquals(AnuraError.Core.OK, pipeline.startMeasurement(emptyMap(), "study", "subject"))
        awaitMain { listener.created.isNotEmpty() }
        // Stopping the server mid-measurement must give one ERROR, one stop callback, Locked then
        // Idle, and no final result.
        server.stop()
        awaitMain { listener.errors.isNotEmpty() }
        assertEquals(AnuraError.Core.ERROR, listener.errors.single())
        assertEquals(1, listener.stopped)
        awaitMain { listener.state.value == MeasurementState.Locked }
        awaitMain { listener.state.value == MeasurementState.Idle }
        assertTrue(listener.done.isEmpty())
    }

    @Test
    fun startIsRefusedWithoutServerConnection() {
        getReady()
        server.stop()
        // The start is only tried once the client has seen the disconnect; refusing it must leave
        // the state untouched.
        awaitMain { !DeepFXClient.getInstance().isConnected }
        assertEquals(AnuraError.Core.ERROR, pipeline.startMeasurement(emptyMap(), "study", "subject"))
        assertEquals(MeasurementState.ReadyToMeasure, listener.state.value)
    }

    /** A frame being rendered when the sink closes finishes, and the frames still queued are released. */
    @Test
    fun closeReleasesTheFramesQueuedForRendering() {
        // rendering tells the test the first frame is inside updateFrame, and finish keeps it
        // there for up to 5 s, so the second frame has to wait in the sink's queue.
        val rendering = CountDownLatch(1)
        val finish = CountDownLatch(1)
        val slowRender = object : Render {
            override fun updateFrame(frame: AnuraVideoFrame) {
                rendering.countDown()
                finish.await(5, TimeUnit.SECONDS)
            }

            override fun close() {}
        }
        val slowSink = RenderingVideoSinkImpl("Slow render", core, format, slowRender)
        assertEquals(AnuraError.Core.OK, CameraSource(core, format, StandInCamera(32, 24, FPS)).connect(slowSink))
        assertEquals(AnuraError.Core.OK, slowSink.start())
        val frames = (1L..2L).map { AnuraVideoFrame(Mat(24, 32, CvType.CV_8UC4), 0L, it) }
        slowSink.onFrameReceived(frames[0])
        assertTrue(rendering.await(5, TimeUnit.SECONDS))
        slowSink.onFrameReceived(frames[1])
        // The test lets go of its own references, so only the sink's hold on the frames is left to
        // release.
        frames.forEach { it.release() }
        // The first frame's rendering ends while close waits for the render thread.
        Thread { Thread.sleep(200); finish.countDown() }.start()
        slowSink.close()
        // The frame that was rendering and the one still queued must both have lost their images
        // once close returns.
        assertTrue(frames.all { it.cvImage == null })
    }
}
