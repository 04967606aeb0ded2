/*
 * Hosts a PhotoUploader as the control of an InputView row, passing the same constructor arguments
 * through, and sets its alignment, padding and title style. setPhoto and toggleState act on that
 * control only when one is present.
 */
package com.solveren.android.uicomponents;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

public class PhotoUploaderInputView extends InputView<PhotoUploader> {

	public PhotoUploaderInputView(Context context) {
		super(context);

		init(new PhotoUploader(context));
	}

	public PhotoUploaderInputView(Context context, AttributeSet attrs) {
		super(context, attrs);

		init(new PhotoUploader(context, attrs));
	}

	public PhotoUploaderInputView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		init(new PhotoUploader(context, attrs, defStyleAttr));
	}

	private void init(PhotoUploader control) {
		setInputView(control);
	}

	@Override
	protected InputViewControlAlignment getInputViewControlAlignment() {
		return InputViewControlAlignment.TRAILING;
	}

	@Override
	protected Padding getPadding() {
		int smallSpacing;
		int largeSpacing;

		// getDimension gives pixels as a float, and the casts drop any fraction, so 16.5 px
		// becomes 16.
		smallSpacing = (int) getResources().getDimension(R.dimen.spacing_medium);
		largeSpacing = (int) getResources().getDimension(R.dimen.spacing_large);

		// Medium spacing goes in the first and third slots and large spacing in the second and
		// fourth, in the order Padding takes them.
		return new Padding(smallSpacing, largeSpacing, smallSpacing, largeSpacing);
	}

	@Override
	protected InputViewTitle.TitleStyle getTitleStyle() {
		return InputViewTitle.TitleStyle.LARGE_INLINE;
	}

	public void setPhoto(Drawable photo) {
		if (getInputViewControl() != null) {
			getInputViewControl().setPhoto(photo);
		}
	}

	/**
	 * Moves the control one step per call: NO_PHOTO to UPLOADING, UPLOADING to HAS_PHOTO with the
	 * bundled image, and HAS_PHOTO back to NO_PHOTO with an error shown; the other two steps hide
	 * the error.
	 */
	public void toggleState() {
		PhotoUploader control;

		control = getInputViewControl();

		if (control != null) {
			switch (control.getState()) {
				case HAS_PHOTO:
					control.setState(PhotoUploader.PhotoUploaderState.NO_PHOTO);
					showError("Error");
					break;

				case NO_PHOTO:
					control.setState(PhotoUploader.PhotoUploaderState.UPLOADING);
					hideError();
					break;

				case UPLOADING:
					// setPhoto both stores the drawable and sets HAS_PHOTO, so no separate
					// setState call is needed.
					control.setPhoto(ContextCompat.getDrawable(getContext(), R.drawable.image));
					hideError();
					break;
			}
		}
	}
}
