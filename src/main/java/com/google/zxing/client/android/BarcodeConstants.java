/*
 * Holds a shared key string and fixed sets of barcode formats that callers hand to the decoder to
 * limit which symbologies it looks for.
 */
package com.google.zxing.client.android;

import com.google.zxing.BarcodeFormat;

import java.util.Collection;
import java.util.EnumSet;

public final class BarcodeConstants {
	
	public static final String BARCODE_BITMAP = "barcode_bitmap";

	  /**
	   * Retail product symbologies only; BarcodeCaptureController passes this set when it builds
	   * its capture handler.
	   */
	  public static final Collection<BarcodeFormat> PRODUCT_FORMATS = EnumSet.of(
		      BarcodeFormat.UPC_A,
		      BarcodeFormat.UPC_E,
		      BarcodeFormat.EAN_13,
		      BarcodeFormat.EAN_8);
		  /**
		   * Contains every product format plus the general linear codes; EnumSet iterates in enum
		   * declaration order, not listing order.
		   */
		  public static final Collection<BarcodeFormat> ONE_D_FORMATS = EnumSet.of(BarcodeFormat.CODE_39,
		      BarcodeFormat.CODE_93, BarcodeFormat.CODE_128, BarcodeFormat.ITF,
		      BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
		      BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.RSS_14);
		  public static final Collection<BarcodeFormat> QR_CODE_FORMATS = EnumSet.of(BarcodeFormat.QR_CODE);
		  public static final Collection<BarcodeFormat> DATA_MATRIX_FORMATS = EnumSet.of(BarcodeFormat.DATA_MATRIX);

}
