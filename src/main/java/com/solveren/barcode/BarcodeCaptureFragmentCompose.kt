/*
 * Runs a ZXing camera barcode scanner inside a fragment and wraps that fragment for Compose. The
 * fragment requests camera permission when it is created. On each resume it builds a CameraManager
 * and viewfinder, then waits for the preview SurfaceView's surface before it opens the camera
 * driver and creates the CaptureActivityHandler that decodes frames. Decodes come back through
 * handleDecode and go to the onBarcodeScanned callback, while blank results restart decoding.
 * Pausing or being covered tears the handler and driver down, and the BarcodeScanner composable
 * hosts the fragment, wires its callbacks and shows a message instead once permission is denied.
 */
package com.solveren.barcode

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.zxing.Result
import com.google.zxing.client.android.BarcodeCaptureScreenInterface
import com.google.zxing.client.android.CaptureActivityHandler
import com.google.zxing.client.android.ViewfinderView
import com.google.zxing.client.android.camera.CameraManager
import com.google.zxing.client.result.ResultParser
import com.solveren.android.base.BaseFragment
import com.solveren.android.permissions.FragmentPermissionSystemBridge
import com.solveren.android.permissions.Permission
import com.solveren.android.permissions.PermissionProvider
import com.solveren.android.permissions.PermissionResult
import com.solveren.camera.R
import com.solveren.logger.NoomLogger
import com.solveren.ui.common.createPermissionRationaleDialog
import java.io.IOException
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.solveren.camera.databinding.BarcodeCaptureFragmentContainerBinding
import com.solveren.ui.compass.gp

/**
 * Implements BarcodeCaptureScreenInterface so the ZXing handler can reach the camera, viewfinder
 * and result callback, and SurfaceHolder.Callback so it learns when the preview surface exists.
 */
class BarcodeCaptureFragmentCompose() : BaseFragment(), BarcodeCaptureScreenInterface, SurfaceHolder.Callback {

    /** Set by callback after barcode has been successfully scanned. */
    var onBarcodeScanned: (barcodeContent: String, barcodeFormat: String) -> Unit = { _, _ -> }

    /** Set by callback after camera permission is denied. */
    var onPermissionDenied: () -> Unit = {}

    /** Will set the height of the barcode scanner, in pixels. Leave as null for no height limit. */
    var barcodeScannerHeightInPixels: Int? = null
        set(value) {
            // When the view does not exist yet, updateScannerHeight does nothing, and
            // onViewCreated applies the stored value later.
            field = value
            updateScannerHeight()
        }

    /**
     * Set in onViewCreated; the methods that dereference it with !! must only run after the view
     * is created.
     */
    private var rootView: View? = null

    /**
     * A null handler means decoding is not running, and toggleFragmentFullyVisible relies on that
     * meaning.
     */
    private var handler: CaptureActivityHandler? = null
    private var viewfinderView: ViewfinderView? = null
    /**
     * Reset to false in onViewCreated and surfaceDestroyed, and set to true only in
     * surfaceCreated.
     */
    private var hasSurface = false
    private var cameraManager: CameraManager? = null

    /**
     * The handler is stopped before the driver closes, so decoding is no longer using the camera
     * when it shuts. The callback is only removed when no surface exists, which matches
     * initializeDecoding adding it only in that case.
     */
    private fun clearDecoding() {
        handler?.quitSynchronously()
        handler = null
        cameraManager?.closeDriver()

        if (!hasSurface) {
            val surfaceView = rootView!!.findViewById<View>(R.id.barcode_capture_preview) as SurfaceView
            val surfaceHolder = surfaceView.holder
            surfaceHolder.removeCallback(this)
        }
    }

    /**
     * Requires cameraManager to have been set by initializeDecoding. If openDriver throws, the
     * error is only logged and handler stays null, so no frames are decoded.
     */
    private fun initializeCamera(surfaceHolder: SurfaceHolder?) {
        if (surfaceHolder == null) {
            throw IllegalStateException("No SurfaceHolder provided")
        }

        // Happens when initializeDecoding has already opened the camera and surfaceCreated arrives
        // afterwards.
        if (cameraManager?.isOpen == true) {
            NoomLogger.w(BarcodeCaptureFragmentCompose::class.java.simpleName, "initCamera() while already open -- late SurfaceView callback?")
            return
        }

        try {
            cameraManager!!.openDriver(surfaceHolder)

            if (handler == null) {
                handler = CaptureActivityHandler(this, null, null, null, cameraManager)
            }

        } catch (ioe: IOException) {
            NoomLogger.d(message = ioe.message ?: "")
        } catch (e: RuntimeException) {
            NoomLogger.d(message = e.message ?: "")
        }
    }

    /**
     * Makes a new CameraManager on every call, bound to the application context. With a surface
     * present, the camera opens at once; otherwise surfaceCreated opens it later through the
     * registered callback.
     */
    private fun initializeDecoding() {
        cameraManager = CameraManager(requireContext().applicationContext)

        viewfinderView = rootView!!.findViewById<View>(R.id.barcode_capture_viewfinder) as ViewfinderView
        viewfinderView!!.setCameraManager(cameraManager)
        // Clearing the handler makes initializeCamera build a fresh one for the new CameraManager.
        handler = null

        val surfaceView = rootView!!.findViewById<View>(R.id.barcode_capture_preview) as SurfaceView
        val surfaceHolder = surfaceView.holder
        if (hasSurface) {
            initializeCamera(surfaceHolder)
        } else {
            surfaceHolder.addCallback(this)
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        }
    }

    /**
     * Used after a blank decode: a full teardown and reopen so scanning continues.
     */
    private fun resetDecoding() {
        clearDecoding()
        initializeDecoding()
    }

    /**
     * Only the viewfinder's height changes, not the preview's. A null height leaves the current
     * layout as it is rather than restoring it; for example, a value of 600 sets the viewfinder's
     * layout height to 600 pixels.
     */
    private fun updateScannerHeight() {
        barcodeScannerHeightInPixels?.let { newHeight ->
            rootView?.findViewById<View?>(R.id.barcode_capture_viewfinder)?.let { viewfinder ->
                val layoutParams = viewfinder.layoutParams.apply {
                    this.height = newHeight
                }
                viewfinder.layoutParams = layoutParams
            }
        }
    }

    override fun drawViewfinder() {
        viewfinderView!!.drawViewfinder()
    }

    override fun getCameraManager(): CameraManager? = cameraManager

    override fun getHandler(): Handler? = handler

    /**
     * Throws if called before initializeDecoding has looked up the viewfinder.
     */
    override fun getViewfinderView(): ViewfinderView = viewfinderView!!

    /**
     * Carriage returns are stripped, so "ABC\r\n" becomes "ABC\n". The second callback argument is
     * the ParsedResultType name, such as PRODUCT or URI, which is the parsed category rather than
     * the barcode symbology.
     */
    override fun handleDecode(rawResult: Result, barcode: Bitmap, scaleFactor: Float) {
        val parsedResult = ResultParser.parseResult(rawResult)
        parsedResult.type
        val displayResult = parsedResult.displayResult?.replace("\r", "")

        if (displayResult.isNullOrBlank()) {
            resetDecoding()
        } else {
            onBarcodeScanned(displayResult, parsedResult.type.name)
        }
    }

    /**
     * A granted permission needs no action, because onResume starts decoding in any case. When a
     * rationale is due, the dialog's OK re-requests with rationaleShown true and its cancel counts
     * as a denial. A second ShouldShowRationale result is ignored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val permissionProvider = PermissionProvider(FragmentPermissionSystemBridge(this@BarcodeCaptureFragmentCompose))
        lifecycleScope.launch {
            when (permissionProvider.request(Permission.Camera, rationaleShown = false)) {
                PermissionResult.Granted -> Unit // Do nothing.
                PermissionResult.Denied -> onPermissionDenied()
                PermissionResult.ShouldShowRationale -> {
                    createPermissionRationaleDialog(
                        context = requireContext(),
                        titleResId = R.string.camera_permission_rationale_title,
                        descriptionResId = R.string.camera_permission_rationale_description,
                        rationaleCallback = { didClickOk ->
                            if (didClickOk) {
                                lifecycleScope.launch {
                                    when (permissionProvider.request(Permission.Camera, rationaleShown = true)) {
                                        PermissionResult.Granted -> Unit // Do nothing
                                        PermissionResult.Denied -> onPermissionDenied()
                                        PermissionResult.ShouldShowRationale -> Unit
                                    }
                                }
                            } else {
                                onPermissionDenied()
                            }
                        }
                    ).show()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout must contain the barcode_capture_preview and barcode_capture_viewfinder views
        // that the decoding methods look up.
        val layoutId = R.layout.barcode_capture_minimal

        return inflater.inflate(layoutId, container, false)
    }

    override fun onPause() {
        // Decoding and the camera are released before the superclass pause runs.
        clearDecoding()

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Runs after every resume, including the first, so decoding restarts after each pause.
        initializeDecoding()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView = view
        // A newly created view's surface does not exist yet, so any earlier flag must not carry
        // over.
        hasSurface = false

        updateScannerHeight()
    }

    /**
     * Size changes need no work here.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = Unit

    override fun surfaceCreated(holder: SurfaceHolder) {
        // Guards against opening the camera twice for repeated callbacks.
        if (!hasSurface) {
            hasSurface = true
            initializeCamera(holder)
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // The camera is not closed here; onPause releases it.
        hasSurface = false
    }

    /**
     * Is called when this fragment's fully covered state changes.
     *
     * @param isFragmentCovered - True if the hosting activity is now covering this fragment in
     * the fragment stack.
     */
    fun toggleFragmentFullyVisible(isFragmentCovered: Boolean) {
        // If the camera failed to open, handler is null, so a covered call does nothing while an
        // uncovered call tries initializing again.
        if (handler != null && isFragmentCovered) {
            // The fragment is covered, so stop scanning for barcodes.
            clearDecoding()
        }

        else if (handler == null && !isFragmentCovered) {
            // The fragment is no longer fully covered by the host activity, so the user
            // can see the activity and should start scanning for barcodes again.
            initializeDecoding()
        }
    }

}

@Composable
fun BarcodeScanner(
    onBarcodeScanned: (String, String) -> Unit,
    isShowingFoodNotFound: Boolean = false,
    barcodeScannerHeightInPixels: Int? = null,
    modifier: Modifier = Modifier
) {
    // Remembered across recompositions; once true, the fragment host leaves the composition and
    // nothing here resets it.
    val isPermissionDenied = remember { mutableStateOf(false) }
    // Set once the hosted fragment is available from the view binding
    var fragment: BarcodeCaptureFragmentCompose? = null

    // Text uses the default Modifier, so the caller's modifier only applies to the scanner.
    if (isPermissionDenied.value) {
        Text(
            text = stringResource(R.string.camera_permission_not_granted),
            modifier = Modifier.padding(2.gp),
            textAlign = TextAlign.Center
        )
    } else {
        // The update block reruns on recomposition, so the fragment always holds the latest
        // callbacks and height.
        AndroidViewBinding(BarcodeCaptureFragmentContainerBinding::inflate, modifier) {
            val frg = fragmentContainerView.getFragment<BarcodeCaptureFragmentCompose>()

            frg.onBarcodeScanned = onBarcodeScanned
            frg.onPermissionDenied = { isPermissionDenied.value = true }
            frg.barcodeScannerHeightInPixels = barcodeScannerHeightInPixels
            fragment = frg
        }
    }

    // Keyed on isShowingFoodNotFound, so it runs on the first composition and on each change. True
    // stops scanning and false restarts it. Because fragment is a plain local rather than
    // remembered state, the call is skipped if fragment is still null when the effect runs.
    LaunchedEffect(isShowingFoodNotFound) {
        fragment?.toggleFragmentFullyVisible(isShowingFoodNotFound)
    }
}
