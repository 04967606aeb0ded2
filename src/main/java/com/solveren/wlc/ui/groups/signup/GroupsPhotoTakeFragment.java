/*
 * Sign-up page where the user takes or picks a photo. The button opens the picture dialog through
 * a SignupPictureController, which has no ImageView here and reports back through the
 * ImageUploadedListener. Activity results are forwarded to the controller, which is released in
 * onDestroy. When the upload finishes, the fragment moves the host to the next page. The flow
 * activity removes the "next" menu item on this page, so this callback is how the user moves
 * forward.
 */
package com.solveren.wlc.ui.groups.signup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solveren.android.groups.FragmentPictureController;
import com.solveren.wlc.ui.base.MultiPageActivity;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.resources.R;

public class GroupsPhotoTakeFragment extends GroupsSignupPageFragment 
		implements SignupPictureController.ImageUploadedListener {
	
	private FragmentContext context;
	private SignupPictureController pictureController;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
		Bundle savedInstanceState) {
		return inflater.inflate(R.layout.groups_signup_photo_take, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		context = new FragmentContext(this);
		// This fragment is passed as the listener, so onImageUploaded runs once the controller
		// reports a finished upload.
		pictureController = new SignupPictureController(context,
				new FragmentPictureController(this, savedInstanceState),
				null, this);
		
		view.findViewById(R.id.groups_signup_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pictureController.openDialog();
			}

		});
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
    	pictureController.onActivityResult(requestCode, resultCode, data);
    }

	@Override
	public boolean onPageForward() {
		pictureController.onPageForward();
		logSignupEvent("photo_take");
		// The superclass's answer decides whether the pager advances.
		return super.onPageForward();
	}

	@Override
	public boolean onPageBackward() {
		return true;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		pictureController.onDestroy();
	}

	@Override
	public void onImageUploaded() {
		Activity activity = getActivity();
		// The page advances only when the host is a MultiPageActivity; with any other host the
		// upload has no effect on navigation.
		if (activity instanceof MultiPageActivity) {
			((MultiPageActivity)activity).showNextPage();
		}
	}
}
