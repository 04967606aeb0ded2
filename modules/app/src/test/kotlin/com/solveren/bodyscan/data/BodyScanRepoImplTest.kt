/*
 * Builds a body-scan repository from the app's own network and storage modules, zips a capture
 * archive of two frames, uploads it to a local BodyScanServer, then checks the progress the upload
 * emits and what the server keeps. The upload runs on the test's IO scope and appends each
 * progress to a list that the test thread polls with waitFor. The helpers here are also used by
 * other body-scan tests. tearDown cancels that scope before closing the server.
 */
package com.solveren.bodyscan.data

import android.app.Application
import android.content.Context
import com.lorbebex.noom.trainer.goals.JSONObjectTaskDeserializer
import com.solveren.android.doze.DozeStateFlowImpl
import com.solveren.bodyscan.api.UploadProgress
import com.solveren.bodyscan.di.BodyScanModule
import com.solveren.di.AndroidSystemModule
import com.solveren.di.AppModule
import com.solveren.di.DataStoreModule
import com.solveren.di.NetworkModule
import com.solveren.di.RxProviders
import com.solveren.network.http.RequestTagger
import com.solveren.parameters.ParametersManager
import java.io.File
import java.lang.reflect.Proxy
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import standin.bodyscan.BodyScanServer
import tech.ralmevan.prismsdk.capture.recording.packaging.ZipUtil

/**
 * The body-scan repository as the app's modules build it, its BodyScanApi on the app's unauthenticated
 * Retrofit and OkHttp client. The collaborators the upload never calls (the GraphQL, data-sync and
 * account services) fail if they are called.
 */
internal fun appBodyScanRepo(context: Context, scope: CoroutineScope): BodyScanRepoImpl {
    val network = NetworkModule()
    // One clock goes both to the repository and to its preferences store, so both read the same
    // time.
    val clock = AndroidSystemModule.clock(AndroidSystemModule.mutableClock(context))
    val client = network.provideUnauthenticatedOkHttpClient(
        network.provideInterceptors(context, AppModule().provideBuildConfigDebug()),
        network.provideApiCache(AndroidSystemModule.provideCacheDir(context)),
    )
    val retrofit = network.provideUnauthenticatedRetrofit(
        client,
        RxProviders().provideIoScheduler(),
        JSONObjectTaskDeserializer(ParametersManager(emptyList(), flowOf(null), scope)),
        RequestTagger(),
    )
    // Collaborators built with unused() throw on any call, so an upload that reached one would
    // fail; backgroundScope is the caller's scope, so work the repository launches there is
    // cancelled with it.
    return BodyScanRepoImpl(
        clock = clock,
        getAccessCode = unused(),
        getWeight = unused(),
        graphqlService = unused(),
        api = BodyScanModule.providesBodyScanApi(retrofit),
        dataSyncService = unused(),
        backgroundScope = scope,
        prefs = BodyScanPreferencesRepoImpl(DataStoreModule().bodyScanPreferences(context), clock),
        userSexRepository = UserSexRepositoryImpl(),
        userPolicyRepo = unused(),
        freemiumUserService = unused(),
        appLifecycleService = AppModule().appLifecycleService(),
        dozeStateFlow = DozeStateFlowImpl(context),
    )
}

/**
 * A JDK dynamic proxy of interface T whose every method, toString and equals included, throws
 * UnsupportedOperationException naming the interface and the method; T must be an interface or
 * newProxyInstance throws.
 */
private inline fun <reified T> unused(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        throw UnsupportedOperationException("${T::class.simpleName}.${method.name} is no part of the upload")
    } as T

/**
 * A capture archive as the Prism recorder leaves one: pose metadata naming two frame pictures, the
 * camera file (unless left out) and the pictures, zipped by the SDK's ZipUtil as the recorder zips them.
 */
internal fun captureArchive(context: Context, withCamera: Boolean = true): File {
    val dir = File(context.filesDir, "recording_test").apply { mkdirs() }
    // Names exactly the two frames written below: i in 1..2 gives frame_000001.jpeg and
    // frame_000002.jpeg.
    File(dir, "pose_metadata.json").writeText("""[{"filename":"frame_000001.jpeg"},{"filename":"frame_000002.jpeg"}]""")
    if (withCamera) File(dir, "camera.json").writeText("{}")
    // 64 KiB per frame from Random(i), so each run writes the same bytes and the two frames
    // differ.
    for (i in 1..2) File(dir, "frame_00000$i.jpeg").writeBytes(Random(i).nextBytes(64 * 1024))
    return File(context.filesDir, "recording_test.zip").also { ZipUtil.zip(dir.listFiles()!!.toList(), it.path) }
}

/**
 * Polls the condition every 20 ms and fails with IllegalStateException once 30 s have passed; the
 * condition is tested before the deadline, so one already true returns at once.
 */
internal fun waitFor(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(20)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BodyScanRepoImplTest {
    private lateinit var context: Context
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val server = BodyScanServer.start(Integer.getInteger("bodyscan.server.port", 0))
    /**
     * Thread-safe because the collector appends on an IO thread while the test thread reads.
     */
    private val progress = CopyOnWriteArrayList<UploadProgress>()

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
    }

    @After
    fun tearDown() {
        // Cancelled first so no upload is still running when the server closes.
        scope.cancel()
        server.close()
    }

    private fun upload(capture: File, url: URL) {
        scope.launch { appBodyScanRepo(context, scope).uploadBodyScanCapture(url, capture).collect { progress += it } }
    }

    @Test
    fun aCaptureArchiveUploadsToTheServerToCompletion() {
        val capture = captureArchive(context)
        val url = URL(server.uploadUrl("scan-1"))

        upload(capture, url)

        waitFor("the server to keep the scan") { runCatching { url.readText() }.isSuccess }
        // The server's record: the id given to uploadUrl, the archive's byte count and two frames,
        // matching the two entries in the pose metadata.
        assertEquals("{\"id\":\"scan-1\",\"bytes\":${capture.length()},\"frames\":2}", url.readText())
        // The server has answered; an error would follow the last progress within moments.
        Thread.sleep(1_000)
        // The last progress carries the archive's full length in both values.
        assertEquals(UploadProgress(capture.length(), capture.length()), progress.last())
    }

    @Test
    fun anArchiveTheServerRefusesEndsTheProgressWithTheServersError() {
        val url = URL(server.uploadUrl("scan-2"))

        // Left without camera.json, the archive is refused by the server.
        upload(captureArchive(context, withCamera = false), url)

        waitFor("the upload's error") { progress.any { it.error != null } }
        // The error ends the progress: it is the last one, an HttpException with status 400, and
        // the URL still serves nothing.
        assertEquals(400, (progress.last().error as HttpException).code())
        assertFalse(runCatching { url.readText() }.isSuccess)
    }
}
