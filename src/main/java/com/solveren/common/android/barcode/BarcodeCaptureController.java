/*
 * Runs a barcode scan inside a host activity. It reads the scanner settings, opens the camera once
 * a preview surface exists, and forwards each decoded result to a listener. The host calls
 * startScan on resume, onPause on pause and onDestroy at teardown. The hasSurface flag, set and
 * cleared by the surface callbacks, decides whether startScan opens the camera at once or waits
 * for surfaceCreated. If no camera is found, a dialog is shown, and dismissing it finishes the
 * activity.
 */
package com.solveren.common.android.barcode;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.zxing.Result;
import com.google.zxing.client.android.BarcodeCaptureHandler;
import com.google.zxing.client.android.BarcodeConstants;
import com.google.zxing.client.android.HandleDecodeInterface;
import com.google.zxing.client.android.InactivityTimer;
import com.google.zxing.client.android.ViewfinderView;
import com.google.zxing.client.android.camera.CameraManager;
import com.google.zxing.client.android.camera.CameraNotFoundException;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.solveren.common.ui.R;

public class BarcodeCaptureController implements SurfaceHolder.Callback,
		HandleDecodeInterface {
	private Activity parentActivity;

	private BarcodeSettings settings;
	private TextView statusView;
	/**
	 * True from surfaceCreated until surfaceDestroyed, so a surface that survived a pause can be
	 * reused by startScan.
	 */
	private boolean hasSurface;
	private InactivityTimer inactivityTimer;
	private CameraManager cameraManager;
	/**
	 * Built lazily in initCamera and dropped in onPause, so each resume gets a fresh handler.
	 */
	private BarcodeCaptureHandler handler;
	private ViewfinderView viewfinderView;
	private BarcodeCaptureResultListener barcodeResultListener;

	public interface BarcodeCaptureResultListener {
		void onBarcodeCaptureResult(final String params, final Result result);
	}

	/**
	 * Keeps the screen on for the host window's whole life and sizes the inactivity timer from
	 * saved settings, which is 180 seconds unless another value is stored.
	 */
	public BarcodeCaptureController(Activity parentActivity,
			BarcodeCaptureResultListener barcodeResultListener) {
		super();
		this.parentActivity = parentActivity;
		this.barcodeResultListener = barcodeResultListener;
		this.settings = new BarcodeSettings(parentActivity);
		this.parentActivity.getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		hasSurface = false;
		inactivityTimer = new InactivityTimer(this.parentActivity,
				this.settings.getInactivityDelaySeconds());
	}

	/**
	 * Must run after the host has set a content view holding the capture ids, since the views are
	 * looked up by id. A new CameraManager is built on each call, so changed torch, camera and
	 * focus settings take effect on the next resume.
	 */
	public void startScan() {
		cameraManager = new CameraManager(parentActivity,
				settings.getEnableTorch(), settings.getReverseCamera(),
				settings.getAutoFocusIntervalMilliSeconds());
		viewfinderView = (ViewfinderView) parentActivity
				.findViewById(R.id.barcode_capture_viewfinder);
		viewfinderView.setCameraManager(cameraManager);
		statusView = (TextView) parentActivity
				.findViewById(R.id.barcode_capture_status);
		handler = null;

		resetStatusView();

		SurfaceView surfaceView = (SurfaceView) parentActivity
				.findViewById(R.id.barcode_capture_preview);
		SurfaceHolder surfaceHolder = surfaceView.getHolder();
		if (hasSurface) {
			// The activity was paused but not stopped, so the surface still
			// exists. Therefore
			// surfaceCreated() won't be called, so init the camera here.
			initCamera(surfaceHolder);
		} else {
			// Install the callback and wait for surfaceCreated() to init the
			// camera.
			surfaceHolder.addCallback(this);
			// Push buffers is the surface type older Android releases need for a camera preview;
			// newer releases ignore it.
			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		}

		inactivityTimer.onResume();
	}

	/**
	 * startScan must have run first, because cameraManager is used without a null check. The
	 * handler is stopped before the driver closes. The callback is removed only when no surface
	 * exists; otherwise it stays registered so surfaceDestroyed can still clear hasSurface.
	 */
	public void onPause() {
		if (handler != null) {
			handler.quitSynchronously();
			handler = null;
		}
		inactivityTimer.onPause();
		cameraManager.closeDriver();
		if (!hasSurface) {
			SurfaceView surfaceView = (SurfaceView) parentActivity
					.findViewById(R.id.barcode_capture_preview);
			SurfaceHolder surfaceHolder = surfaceView.getHolder();
			surfaceHolder.removeCallback(this);
		}
	}

	public void onDestroy() {
		inactivityTimer.shutdown();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		if (holder == null) {
			throw new IllegalStateException(
					"SurfaceHolder holder should not be null.");
		}
		// Guard so a repeated callback cannot open the camera a second time while the surface is
		// already known.
		if (!hasSurface) {
			hasSurface = true;
			initCamera(holder);
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Cleared so the next startScan waits for a new surfaceCreated instead of using a surface
		// that is gone.
		hasSurface = false;
	}

	private void resetStatusView() {
		statusView.setText(parentActivity
				.getString(R.string.barcode_scanner_default_status_text));
		statusView.setVisibility(View.VISIBLE);
		viewfinderView.setVisibility(View.VISIBLE);
	}

	/**
	 * Opens the camera on the surface, then creates the handler limited to the product formats. A
	 * missing camera leads to the dialog, and any other failure is rethrown as an unchecked
	 * exception.
	 */
	private void initCamera(SurfaceHolder surfaceHolder) {
		try {
			cameraManager.openDriver(surfaceHolder);
			if (handler == null) {
				handler = new BarcodeCaptureHandler(this,
						BarcodeConstants.PRODUCT_FORMATS, viewfinderView,
						cameraManager);
			}
		} catch (CameraNotFoundException e) {
			onCameraNotFound();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void handleDecode(Result result, Bitmap barcode) {
		// Restarts the inactivity countdown, then reports the result under the fixed tag
		// result-code; the bitmap is not passed on.
		inactivityTimer.onActivity();
		barcodeResultListener.onBarcodeCaptureResult("result-code", result);
	}

	private void onCameraNotFound() {
		SimpleDialog no_camera_dialog = SimpleDialog.getDialogWithTextIds(
				parentActivity, R.string.barcode_no_camera_found_title,
				R.string.barcode_no_camera_found_text);
		no_camera_dialog
				.setOnDismissListener(new DialogInterface.OnDismissListener() {

					@Override
					public void onDismiss(DialogInterface dialog) {
						parentActivity.finish();
					}
				});
		no_camera_dialog.show();
	}

}
