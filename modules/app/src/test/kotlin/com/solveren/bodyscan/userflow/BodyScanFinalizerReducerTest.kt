/*
 * Drives BodyScanFinalizerReducer, built on appBodyScanRepo, its prefs and the test's IO scope,
 * through two endings of the scan flow. One is an upload to an address no server answers; the
 * other is a flow that finishes before the Prism capture does. The reducer's state is compared at
 * once, while the capture's deletion is waited for because it may happen after reduce returns.
 */
package com.solveren.bodyscan.userflow

import android.app.Application
import com.solveren.bodyscan.data.appBodyScanRepo
import com.solveren.bodyscan.data.captureArchive
import com.solveren.bodyscan.data.waitFor
import com.solveren.parameters.ParametersManager
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.bodyscan.BodyScanServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BodyScanFinalizerReducerTest {
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private lateinit var reducer: BodyScanFinalizerReducer

    @Before
    fun setUp() {
        val repo = appBodyScanRepo(RuntimeEnvironment.getApplication(), scope)
        reducer = BodyScanFinalizerReducer(repo, ParametersManager(emptyList(), flowOf(null), scope), repo.prefs, scope)
    }

    @After
    fun tearDown() {
        scope.cancel()
    }

    @Test
    fun anUploadThatFailsStillCleansTheCaptureUp() {
        val capture = captureArchive(RuntimeEnvironment.getApplication())
        // The server is started only for its upload URL and is closed by use before the URL is
        // used, so the upload cannot reach it.
        val unreachable = BodyScanServer.start(0).use { URL(it.uploadUrl("scan-3")) }
        val results = mapOf<BodyScanFlowStep, BodyScanFlowState.BodyScanFlowStepState>(
            BodyScanFlowStepPrism to BodyScanFlowStepPrism.State.Finished(capture),
        )

        val (state, _) = reducer.reduce(
            BodyScanFlowState.Finishing(results, captureFile = capture),
            BodyScanFlowAction.ScanInitialized(unreachable),
        )

        // The URL is kept in the state and the value after results becomes true, even though the
        // upload will fail.
        assertEquals(BodyScanFlowState.Finishing(results, true, capture, unreachable), state)
        waitFor("the capture to be deleted") { !capture.exists() }
    }

    @Test
    fun aFlowThatFinishesWithoutAFinishedCaptureClosesWithoutAScan() {
        val results = mapOf<BodyScanFlowStep, BodyScanFlowState.BodyScanFlowStepState>(
            BodyScanFlowStepPrism to BodyScanFlowStepPrism.State.Init,
        )

        // With the Prism step still at Init there is no capture to upload, so the flow closes and
        // no effect is returned.
        assertEquals(
            BodyScanFlowState.Closing to null,
            reducer.reduce(BodyScanFlowState.Finishing(results), BodyScanFlowAction.FlowFinished(results)),
        )
    }
}
