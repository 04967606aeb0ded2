package com.solveren.facescan

import android.app.Application
import android.os.Looper
import android.util.Base64
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.ApolloClient
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.android.image.ImageStoreImpl
import com.solveren.android.share.SharingBuilderFactory
import com.solveren.facescan.analysis.FaceScanAnalysisAction
import com.solveren.facescan.analysis.FaceScanAnalysisReducer
import com.solveren.facescan.analysis.FaceScanAnalysisState.ScreenState
import com.solveren.facescan.collectphoto.ContentState
import com.solveren.facescan.collectphoto.FaceScanCollectPhotoAction
import com.solveren.facescan.collectphoto.FaceScanCollectPhotoReducer
import com.solveren.facescan.error.FaceScanErrorData
import com.solveren.facescan.reveal.FaceScanRevealReducer
import com.solveren.facescan.shareable.FaceScanShareableReducer
import com.solveren.graphql.GraphqlModule
import com.solveren.graphql.internal.GraphqlServiceImpl
import com.solveren.graphql.logging.ApolloLoggingInterceptor
import com.solveren.graphql.websocket.CompositeConnectionPayloadProvider
import com.solveren.graphql.websocket.GraphqlWebsocketModule
import com.solveren.graphql.authentication.TokenRefresher
import com.solveren.network.AuthenticationStateProvider
import com.solveren.network.http.RequestTagger
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.sun.net.httpserver.HttpServer
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import okhttp3.OkHttpClient
import org.java_websocket.WebSocket
import org.java_websocket.drafts.Draft_6455
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.protocols.Protocol
import org.java_websocket.server.WebSocketServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/**
 * Stand-in for the face scan's server on loopback: GraphQL over HTTP starts a scan (giving the
 * photo's upload address and headers) and triggers its processing, the upload address takes the
 * photo, and GraphQL over a web socket (graphql-transport-ws) sends a triggered scan's processing
 * state, which the test sets.
 */
private class ScanServer : AutoCloseable {
    var initState = "OK"
    var failRequests = false
    var uploadCode = 200
    var processingState = ""
    val uploads = CopyOnWriteArrayList<Pair<String, ByteArray>>()
    private val triggered = CopyOnWriteArrayList<String>()

    private val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/graphql") { exchange ->
            val request = JSONObject(exchange.requestBody.readBytes().decodeToString())
            val scanId = request.getJSONObject("variables").getString("scanId")
            val body = when (request.getString("operationName")) {
                "InitializeFaceScan" -> """{"initializeFaceScan":{"state":"$initState","uploadUrl":"$baseUrl/upload/$scanId",""" +
                    """"uploadHeaders":[{"key":"X-Upload-Token","value":"t-$scanId"}],"errorMessageTitle":"Not now",""" +
                    """"errorMessageBody":"Face scans are paused","processingScreenData":{"__typename":"FaceScanProcessing",""" +
                    """"image":"https://cdn.example/scan.json","loadingScreenTips":[{"topLine":"Tip","otherLines":"Sleep well"}],""" +
                    """"loadingScreenAnalysisMessages":["Analysing"]}}}"""
                else -> """{"triggerFaceScanProcessing":{"scanId":"$scanId"}}""".also { triggered += scanId }
            }
            respond(exchange, if (failRequests) 500 else 200, """{"data":$body}""")
        }
        createContext("/upload/") { exchange ->
            uploads += exchange.requestHeaders.getFirst("X-Upload-Token") to exchange.requestBody.readBytes()
            respond(exchange, uploadCode, "")
        }
        start()
    }
    val baseUrl: String = "http://127.0.0.1:${http.address.port}"

    private val started = CountDownLatch(1)
    private val draft = Draft_6455(emptyList(), listOf(Protocol("graphql-transport-ws")))
    private val ws = object : WebSocketServer(InetSocketAddress("127.0.0.1", 0), listOf(draft)) {
        override fun onMessage(conn: WebSocket, message: String) {
            val msg = JSONObject(message)
            when (msg.getString("type")) {
                "connection_init" -> conn.send("""{"type":"connection_ack"}""")
                "ping" -> conn.send("""{"type":"pong"}""")
                "subscribe" -> {
                    val scanId = msg.getJSONObject("payload").getJSONObject("variables").getString("scanId")
                    val state = if (scanId in triggered) processingState else """{"__typename":"FaceScanNotStarted","message":null}"""
                    conn.send("""{"id":"${msg.getString("id")}","type":"next","payload":{"data":{"processingState":$state}}}""")
                }
            }
        }
        override fun onStart() = started.countDown()
        override fun onOpen(conn: WebSocket, handshake: ClientHandshake) = Unit
        override fun onClose(conn: WebSocket, code: Int, reason: String, remote: Boolean) = Unit
        override fun onError(conn: WebSocket?, ex: Exception) = Unit
    }.apply { start(); started.await() }
    val wsUrl = "http://127.0.0.1:${ws.port}/graphql"

    private fun respond(exchange: com.sun.net.httpserver.HttpExchange, code: Int, body: String) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    override fun close() {
        http.stop(0)
        ws.stop(1000)
    }
}

private const val RESULTS = """{"__typename":"FaceScanResults","title":"You in five years","subtitle":"Two paths",
    "goodHabitsSwitchButton":"Good habits","badHabitsSwitchButton":"Bad habits",
    "goodHabitsImageAndBackground":{"__typename":"FaceScanImageAndBackground",
        "imageDownloadUrl":"https://cdn.example/good.png","imageBackgroundDownloadUrl":"https://cdn.example/good-bg.png"},
    "badHabitsImageAndBackground":{"__typename":"FaceScanImageAndBackground",
        "imageDownloadUrl":"https://cdn.example/bad.png","imageBackgroundDownloadUrl":"https://cdn.example/bad-bg.png"},
    "goodHabitsMarkdownHeader":"Keep going","badHabitsMarkdownHeader":"Watch out","goodHabitsItems":["More energy"],
    "badHabitsItems":["Less sleep","Higher weight"],"choiceButton":"Choose good habits",
    "shareables":[{"text":"Future me","type":"future_me",
        "item":{"__typename":"ShareableImage","mediaUrl":"https://cdn.example/share.png"}}]}"""

/**
 * The face scan as FaceScanActivity runs it: its view model's store, with the reducers, repo and
 * upload API the face scan component wires, over the app's GraphQL service and Apollo client set
 * up as its modules do (a signed-in user), against the loopback server above. The screens' own
 * sends (Init on each screen) are made here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FaceScanViewModelTest {
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val server = ScanServer()
    private lateinit var apollo: ApolloClient
    private lateinit var viewModel: FaceScanViewModel
    private val photo = byteArrayOf(-1, -40, -1, -32, 1, 2, 3)

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        val okHttp = OkHttpClient()
        val protocol = GraphqlWebsocketModule.websocketProtocol(CompositeConnectionPayloadProvider(emptySet()))
        val ws = GraphqlWebsocketModule.websocketNetworkTransport(okHttp, server.wsUrl, protocol, RequestTagger())
        apollo = GraphqlModule.apolloClient(GraphqlModule.apolloClientBuilder(
            okHttp, "${server.baseUrl}/graphql", ws, GraphqlModule.logging(), ApolloLoggingInterceptor(), RequestTagger(),
        ))
        val graphql = GraphqlServiceImpl({ apollo }, { apollo }, object : TokenRefresher { override suspend fun refresh() = Unit },
            AuthenticationStateProvider { flowOf(true) }, scope)
        // Analytics events leave the app; none is looked at here.
        val events = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(InternalAnalyticsClient::class.java)) { _, _, _ -> null }
        val analytics = FaceScanAnalytics(events as InternalAnalyticsClient)
        val retrofit = Retrofit.Builder().baseUrl("${server.baseUrl}/").client(okHttp).build()
        val repo = FaceScanRepo(app, graphql)
        val reducer = FaceScanReducer(
            FaceScanCollectPhotoReducer(repo, analytics),
            FaceScanAnalysisReducer(FaceScanComponent.Module.providesUploadApi(retrofit), repo, analytics),
            FaceScanRevealReducer(analytics),
            FaceScanShareableReducer(SharingBuilderFactory(app), ImageStoreImpl(app, Dispatchers.IO), analytics,
                VideoDownloadRepo(app, Dispatchers.IO, FaceScanComponent.Module.providesVideoDownloadApi(retrofit))),
        )
        viewModel = FaceScanViewModel(reducer, FlowEffectRunner(InterpretationEngine.Builder().build(), scope))
    }

    @After
    fun tearDown() {
        viewModel.viewModelScope.cancel()
        apollo.close()
        scope.cancel()
        server.close()
    }

    private fun <T> await(what: String, result: (FaceScanState) -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            result(viewModel.store.state.value)?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what: ${viewModel.store.state.value}" }
            Thread.sleep(20)
        }
    }

    private fun collectPhoto(action: FaceScanCollectPhotoAction) =
        viewModel.store.send(FaceScanAction.FaceScanCollectPhotoActions(action))

    private fun analysis(action: FaceScanAnalysisAction) = viewModel.store.send(FaceScanAction.FaceScanAnalysisActions(action))

    /** The photo screen opens, the scan starts, the photo is taken and the analysis screen opens. */
    private fun scanAPhoto(): ContentState.Initialized {
        collectPhoto(FaceScanCollectPhotoAction.Init)
        val scan = await("the scan to start") { it.collectPhoto.contentState as? ContentState.Initialized }
        collectPhoto(FaceScanCollectPhotoAction.PhotoCollected(Base64.encodeToString(photo, Base64.DEFAULT)))
        await("the analysis screen") { it.navIntent == NavigationIntent.Route(FaceScanDestination.Analysis) }
        analysis(FaceScanAnalysisAction.Init)
        return scan
    }

    @Test
    fun aScanStartedShowsTheResultsTheServerGave() {
        server.processingState = RESULTS

        val scan = scanAPhoto()

        val reveal = await("the results") { it.reveal }
        val state = viewModel.store.state.value
        assertEquals(NavigationIntent.Route(FaceScanDestination.Reveal), state.navIntent)
        assertEquals("You in five years", reveal.title)
        assertEquals(listOf("Less sleep", "Higher weight"), reveal.selectedOutcomes.outcomes)
        assertEquals("https://cdn.example/bad.png", reveal.selectedOutcomes.userImageUrl)
        assertEquals(
            listOf(ShareableMedia.ShareableImage("Future me", "future_me", "https://cdn.example/share.png")),
            state.shareable?.shareables,
        )
        // The photo went to the address the server gave for this scan, with its headers.
        assertEquals("t-${scan.scanId}", server.uploads.single().first)
        assertArrayEquals(photo, server.uploads.single().second)
    }

    @Test
    fun aScanTheServerCannotStartShowsItsErrorUntilARetryStartsIt() {
        server.initState = "FATAL_ERROR"
        collectPhoto(FaceScanCollectPhotoAction.Init)
        assertEquals(ContentState.InitializeError(FaceScanErrorData("Not now", "Face scans are paused", isFatal = true)),
            await("the error") { it.collectPhoto.contentState as? ContentState.InitializeError })

        // A failed request has no text and may be retried; a photo taken before a start can't be sent.
        server.failRequests = true
        collectPhoto(FaceScanCollectPhotoAction.Retry)
        assertEquals(ContentState.Progress, viewModel.store.state.value.collectPhoto.contentState)
        assertEquals(ContentState.InitializeError(FaceScanErrorData(isFatal = false)),
            await("the error") { it.collectPhoto.contentState as? ContentState.InitializeError })
        collectPhoto(FaceScanCollectPhotoAction.PhotoCollected(Base64.encodeToString(photo, Base64.DEFAULT)))
        assertEquals(ContentState.InitializeError(FaceScanErrorData(isFatal = true)),
            await("the fatal error") { (it.collectPhoto.contentState as? ContentState.InitializeError)?.takeIf { it.errorData.isFatal } },
        )

        server.initState = "OK"
        server.failRequests = false
        collectPhoto(FaceScanCollectPhotoAction.Retry)
        await("the scan to start") { it.collectPhoto.contentState as? ContentState.Initialized }
    }

    @Test
    fun anUploadTheServerRefusesShowsTheUploadErrorUntilARetryUploadsIt() {
        server.uploadCode = 403
        server.processingState = RESULTS

        scanAPhoto()

        await("the upload error") { it.analysis?.screenState as? ScreenState.UploadError }
        assertEquals(null, viewModel.store.state.value.reveal)
        server.uploadCode = 200
        analysis(FaceScanAnalysisAction.RetryUpload)
        assertEquals("You in five years", await("the results") { it.reveal }.title)
        assertEquals(2, server.uploads.size)
    }

    @Test
    fun aScanTheServerFailsToProcessShowsTheServersErrorUntilARetryProcessesIt() {
        server.processingState = """{"__typename":"FaceScanError","messageTitle":"No face found",""" +
            """"messageBody":"Try again in better light","faceScanErrorType":"NON_FATAL_ERROR"}"""

        scanAPhoto()

        assertEquals(ScreenState.Error(FaceScanErrorData("No face found", "Try again in better light", isFatal = false)),
            await("the processing error") { it.analysis?.screenState as? ScreenState.Error })
        server.processingState = RESULTS
        analysis(FaceScanAnalysisAction.RetryProcessing)
        assertEquals("You in five years", await("the results") { it.reveal }.title)
    }
}
