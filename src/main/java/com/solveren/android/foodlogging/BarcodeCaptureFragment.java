/*
 * Builds a plain container view and places a scanner child fragment inside it. Each scanned code
 * goes to a helper that is created and given its food database before the scanner is attached. The
 * container's id is kept across saved state.
 */
package com.solveren.android.foodlogging;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solveren.barcode.BarcodeCaptureFragmentCompose;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;

import kotlin.Unit;

/**
 * The barcode scanner tab of the add-items screen: hosts the camera scanner and hands each scanned
 * code to BarcodeCaptureHelper, which looks it up in the master foods database.
 */
public class BarcodeCaptureFragment extends BaseFragment {

	private static final String KEY_SCANNER_CONTAINER_ID = "scanner_container_id";

	private BarcodeCaptureHelper barcodeCaptureHelper;
	private int scannerContainerId = View.NO_ID;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FrameLayout scannerContainer = new FrameLayout(inflater.getContext());
		// The saved id is reused so that a recreated view has the same container id. Child
		// fragments are tied to their container by that id.
		if (savedInstanceState != null) {
			scannerContainerId = savedInstanceState.getInt(KEY_SCANNER_CONTAINER_ID, View.NO_ID);
		}
		// A new unique id is generated only when none was saved, as on first creation.
		if (scannerContainerId == View.NO_ID) {
			scannerContainerId = View.generateViewId();
		}
		scannerContainer.setId(scannerContainerId);
		return scannerContainer;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt(KEY_SCANNER_CONTAINER_ID, scannerContainerId);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The database is initialized before the scanner exists, so no scan can reach the helper
		// before that.
		barcodeCaptureHelper = new BarcodeCaptureHelper(new FragmentContext(this));
		barcodeCaptureHelper.initializeFoodDb();

		BarcodeCaptureFragmentCompose scanner = new BarcodeCaptureFragmentCompose();
		// The barcode format is ignored; only the content is looked up. The Kotlin callback type
		// needs Unit as its return value.
		scanner.setOnBarcodeScanned((barcodeContent, barcodeFormat) -> {
			barcodeCaptureHelper.handleBarcodeDetected(barcodeContent);
			return Unit.INSTANCE;
		});
		// Replace, not add, leaves a single scanner in the container each time the view is
		// created.
		getChildFragmentManager().beginTransaction().replace(view.getId(), scanner).commit();
	}
}
