/*
 * Callback through which a decode handler delivers a decoded result together with its barcode
 * image.
 */
package com.google.zxing.client.android;

import android.graphics.Bitmap;

import com.google.zxing.Result;

public interface HandleDecodeInterface {
  public void handleDecode(Result rawResult, Bitmap barcode);
}
