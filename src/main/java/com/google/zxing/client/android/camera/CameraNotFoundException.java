/*
 * Checked exception meaning no usable camera was found; BarcodeCaptureController catches it to
 * show a dialog.
 */
package com.google.zxing.client.android.camera;

public class CameraNotFoundException extends Exception {
	private static final long serialVersionUID = -8121020776865160487L;
	
	public CameraNotFoundException() {
		super();
	}
}
