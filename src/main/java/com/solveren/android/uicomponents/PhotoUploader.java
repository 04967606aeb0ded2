/*
 * Shows a photo slot as either a placeholder icon or an oval cropped photo, chosen by the state
 * field. setPhoto stores the drawable, wraps it for rounding and moves to HAS_PHOTO. Every
 * setState call passes through updateImageView, which picks the visible image view and the icon.
 * An error state can be stored and is folded into the drawable state.
 */
package com.solveren.android.uicomponents;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.makeramen.roundedimageview.RoundedDrawable;
import com.makeramen.roundedimageview.RoundedImageView;

import utils.CustomStateUtils;

public class PhotoUploader extends LinearLayout implements IInputViewError {

	/**
	 * Null until showError is called; it is passed to CustomStateUtils as it stands.
	 */
	@Nullable
	private CustomStateUtils.ErrorState errorState;
	private ImageView iconImageView;
	@Nullable
	private Drawable photo;
	private RoundedImageView roundedImageView;
	private PhotoUploaderState state;

	/**
	 * Constructors are protected, so instances come from this package or subclasses, as
	 * PhotoUploaderInputView does.
	 */
	protected PhotoUploader(Context context) {
		super(context);
		init();
	}

	protected PhotoUploader(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	protected PhotoUploader(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		// Inflating first lets the two image views below be found.
		inflate(getContext(), R.layout.photo_uploader_layout, this);

		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		//-- init iconImageView
		iconImageView = findViewById(R.id.photo_uploader_vector_drawable_image_view);
		iconImageView.setBackgroundResource(R.drawable.photo_uploader_background);
		iconImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

		//-- init roundedImageView
		roundedImageView = findViewById(R.id.photo_uploader_rounded_image_view);
		roundedImageView.setOval(true);
		roundedImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

		// Starts with the placeholder and applies it at once, so the views match the state from
		// the start.
		state = PhotoUploaderState.NO_PHOTO;
		updateImageView();
	}

	/**
	 * Shows exactly one of the two image views. HAS_PHOTO without a stored photo falls back to
	 * NO_PHOTO through setState, which calls back here once more and shows the placeholder.
	 */
	private void updateImageView() {
		if (state == PhotoUploaderState.HAS_PHOTO) {
			if (photo == null) {
				setState(PhotoUploaderState.NO_PHOTO);
				return;
			}

			iconImageView.setVisibility(GONE);
			roundedImageView.setVisibility(VISIBLE);

			return;
		}
		else {
			if (state == PhotoUploaderState.NO_PHOTO) {
				iconImageView.setImageResource(R.drawable.photo_uploader_no_photo);
			}
			else if (state == PhotoUploaderState.UPLOADING) {
				iconImageView.setImageResource(R.drawable.photo_uploader_uploading);
			}

			iconImageView.setVisibility(VISIBLE);
			roundedImageView.setVisibility(GONE);
		}
	}

	public PhotoUploaderState getState() {
		return state;
	}

	@Override
	protected int[] onCreateDrawableState(int extraSpace) {
		return CustomStateUtils.createDrawableState(new CustomStateUtils.DrawableStateListInterface() {
			@Override
			public int[] create(int extraSpace) {
				return PhotoUploader.super.onCreateDrawableState(extraSpace);
			}
		}, new CustomStateUtils.MergeDrawableStateListInterface() {
			@Override
			public int[] merge(int[] baseDrawableState, int[] baseAdditionalDrawableState) {
				return mergeDrawableStates(baseDrawableState, baseAdditionalDrawableState);
			}
		}, extraSpace, new CustomStateUtils.ErrorState[]{errorState});
	}

	public void setPhoto(Drawable photo) {
		this.photo = photo;
		// RoundedDrawable lets the oval RoundedImageView clip the photo to a circle.
		this.roundedImageView.setImageDrawable(RoundedDrawable.fromDrawable(photo));

		//-- every time a photo is set a state change will be needed
		setState(PhotoUploaderState.HAS_PHOTO);
	}

	/**
	 * Every call redraws through updateImageView, even when the state is unchanged.
	 */
	public void setState(PhotoUploaderState state) {
		this.state = state;

		updateImageView();
	}

	@Override
	public void showError(CustomStateUtils.ErrorState errorState, boolean animate) {
		this.errorState = errorState;
	}

	/**
	 * NO_PHOTO and UPLOADING show different placeholder icons, and HAS_PHOTO shows the rounded
	 * photo.
	 */
	public enum PhotoUploaderState {
		NO_PHOTO,
		UPLOADING,
		HAS_PHOTO,
	}
}
