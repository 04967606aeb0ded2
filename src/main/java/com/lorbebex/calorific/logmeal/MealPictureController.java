/*
 * Lets the user photograph the meal for one day and time slot, or view its stored picture and
 * retake it. takeAPictureOrShowDialog loads the picture URI from foodEntriesTable and scales it
 * into a square box. If nothing loads, it starts the camera, which writes to a new file on the SD
 * card. Otherwise it shows the picture in a dialog whose negative button retakes. The parent
 * activity must call onPictureTaken when the TAKE_PICTURE result arrives, which saves
 * newPictureUri and reopens the flow; the save/restore methods keep that URI if the activity is
 * recreated meanwhile.
 */
package com.lorbebex.calorific.logmeal;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.PaintDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.lorbebex.calorific.FoodEntriesTable;
import com.lorbebex.calorific.TimeSlot;
import com.lorbebex.calorific.pictures.PictureUtils;
import com.lorbebex.common.android.file.FileAccess;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.uiutils.DensityUtils;
import com.lorbebex.resources.R;

import java.io.File;
import java.util.Calendar;

public class MealPictureController implements DialogInterface.OnClickListener
{
	private static final String			SAVED_STATE_PICTURE_URI_KEY	= "new_picture_uri";

	/**
	 * Request code given to startActivityForResult; the parent activity matches it to know when to
	 * call onPictureTaken.
	 */
	public final static int						TAKE_PICTURE					= 1;
	private final static File			SDCARD_PICTURE_FOLDER			= new File( FileAccess.SD_CARD_PATH,
																					"/calorific" );

	private final Activity parentActivity;
	private final FoodEntriesTable foodEntriesTable;
	private final Calendar							date;
	private final TimeSlot				timeSlot;
	/**
	 * Kept as a field so the next call can recycle it before loading another picture.
	 */
	private Bitmap resizedPicture;
	/**
	 * Target file of the latest camera launch; onPictureTaken dereferences it, so a capture must
	 * have been started or state restored first.
	 */
	private Uri newPictureUri;

	int buttonContentWidth = 0;
	int buttonContentHeight = 0;

	MealPictureController( Activity parentActivity, FoodEntriesTable foodEntriesTable, Calendar date, TimeSlot timeSlot )
	{
		this.parentActivity = parentActivity;
		this.date = date;
		this.foodEntriesTable = foodEntriesTable;
		this.timeSlot = timeSlot;
	}

	private Uri getNewPictureUri()
	{
		// Creates the folder so the camera app has somewhere to write the file.
		SDCARD_PICTURE_FOLDER.mkdirs();
		// The millisecond timestamp gives each capture its own file name.
		newPictureUri = Uri.fromFile( new File( SDCARD_PICTURE_FOLDER, "calorific" + Calendar.getInstance().getTimeInMillis() + ".jpg" ) );
		return newPictureUri;
	}

	private void registerImageCaptureIntent()
	{
		Intent intent = new Intent( MediaStore.ACTION_IMAGE_CAPTURE );
		Uri uri = getNewPictureUri();
		// With EXTRA_OUTPUT the camera writes the full image into this file rather than returning
		// it in the result.
		intent.putExtra( MediaStore.EXTRA_OUTPUT, uri );

		parentActivity.startActivityForResult( intent, TAKE_PICTURE );
	}

	public void takeAPictureOrShowDialog()
	{
		// The dialog can be reopened many times, so the previous scaled bitmap is freed first.
		clearPreviousResizedPicture();

		String pictureUri = foodEntriesTable.getPictureForDayAndTimeSlot( date, timeSlot );
		// The same value is used for width and height, so the picture is fitted into a square
		// while keeping its aspect ratio.
		int boxLengthPixels = parentActivity.getResources().getDimensionPixelSize( R.dimen.log_meal_picture_large_view );

		Bitmap picture = PictureUtils.tryGetPicture( parentActivity, pictureUri );
		resizedPicture = PictureUtils.scaleBitmap( picture, boxLengthPixels, boxLengthPixels );
		
		// Null covers both a missing URI and a file that failed to load, because tryGetPicture
		// returns null and scaleBitmap passes null through.
		if( resizedPicture == null )
		{
			// There is no picture yet for the current item, let's take one now
			registerImageCaptureIntent();
		}
		else
		{
			// There's a picture, let's show it to the user
			if( picture != null )
				picture.recycle();

			// Let's show a dialog with the photo
			SimpleDialog dialog = new SimpleDialog( parentActivity );
			dialog.withTitle( R.string.log_meal_picture_dialog_headline );

			ImageView imageView = createImageViewWithWithWhiteBorder( resizedPicture ); 
			dialog.withCustomView( imageView );
			dialog.withPositiveButton( R.string.log_meal_take_picture_close );
			dialog.withNegativeButton( R.string.log_meal_take_picture_retake );

			dialog.withOnClickListener( this );

			dialog.show();
		}
	}

	private ImageView createImageViewWithWithWhiteBorder( Bitmap resizedPicture )
	{
		ImageView imageView = new ImageView( parentActivity );
		
		// The 3dp padding lets the white rounded background show around the photo as a border.
		int padding = DensityUtils.dipXToPx( 3 );
		imageView.setPadding( padding, padding, padding, padding );		
		
		imageView.setScaleType( ScaleType.CENTER_INSIDE );
		imageView.setImageBitmap( resizedPicture );
		
		imageView.setAdjustViewBounds( true );
		// With adjustViewBounds on, the view keeps the bitmap's aspect ratio while never exceeding
		// two-thirds of the screen height.
		imageView.setMaxHeight( (int)(DensityUtils.SCREEN_HEIGHT*0.666f) );
		
		PaintDrawable whiteBackground = new PaintDrawable( Color.WHITE );
		whiteBackground.setCornerRadius( DensityUtils.dipXToPx( 5 ) );
		
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams( LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT );
		layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
		imageView.setLayoutParams( layoutParams );
		
		imageView.setBackgroundDrawable( whiteBackground );
		
		return imageView;
	}

	private void clearPreviousResizedPicture()
	{
		if( resizedPicture != null )
		{
			resizedPicture.recycle();
			resizedPicture = null;
		}
	}

	/**
	 * Only the negative (retake) button relaunches the camera; either button dismisses the dialog.
	 */
	@Override
	public void onClick( DialogInterface dialog, int which )
	{
		if( which == DialogInterface.BUTTON_NEGATIVE )
			registerImageCaptureIntent();

		dialog.dismiss();
	}

	/**
	 * Saves the new URI for this day and slot, then reruns takeAPictureOrShowDialog so the fresh
	 * picture is shown.
	 */
	public void onPictureTaken()
	{
		foodEntriesTable.savePictureForDayAndTimeSlot( date, timeSlot, newPictureUri.toString() );
		// Now that we've saved the picture URI to the DB, show the picture to the user (who can choose
		// to retake the picture if he so wants to).
		takeAPictureOrShowDialog();
	}

	/**
	 * Nothing is written when no capture was started, so restore then leaves the field untouched.
	 */
	public void onSaveInstanceState( Bundle outState )
	{
		if( newPictureUri != null )
			outState.putString( SAVED_STATE_PICTURE_URI_KEY, newPictureUri.toString() );
	}

	public void onRestoreInstanceState( Bundle savedInstanceState )
	{
		if( savedInstanceState.containsKey( SAVED_STATE_PICTURE_URI_KEY ) )
			newPictureUri = Uri.parse( savedInstanceState.getString( SAVED_STATE_PICTURE_URI_KEY ) );
	}
}
