/*
 * Loads bitmaps from URI strings and fits them into a box while keeping aspect ratio. Both methods
 * return null instead of failing, so a caller can chain them and check the result once.
 */
package com.lorbebex.calorific.pictures;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

public class PictureUtils
{
	public static Bitmap tryGetPicture( Context context, String pictureUri )
	{
		Bitmap result = null;
		if( pictureUri != null )
		{
			try
			{
				// Any Throwable, including a missing file or running out of memory while decoding,
				// is logged and turns into a null result.
				result = MediaStore.Images.Media.getBitmap( context.getContentResolver(), Uri.parse( pictureUri ) );
			}
			catch( Throwable t )
			{
				t.printStackTrace();
			}
		}
		return result;
	}

	public static Bitmap scaleBitmap( Bitmap originalImage, int targetWidth, int targetHeight )
	{
		if( originalImage == null )
			return null;

		int imageWidth = originalImage.getWidth();
		int imageHeight = originalImage.getHeight();

		// For a 300×300 box and a 4000×3000 image, 300·3000/4000 = 225 is not over 300, so the
		// height becomes 225 (300×225); a 3000×4000 image gives 400 > 300, so the width becomes
		// 225 (225×300).
		if( targetWidth*imageHeight/imageWidth > targetHeight )
		{
			// Height is the limiting dimension
			targetWidth = targetHeight*imageWidth/imageHeight;
		}
		else
		{
			// Width is the limiting dimension
			targetHeight = targetWidth*imageHeight/imageWidth ;				
		}

		// scale up or down depending on size of image
		Bitmap resizedBm = Bitmap.createScaledBitmap( originalImage, targetWidth , targetHeight, false );

		return resizedBm; 
	}
}
