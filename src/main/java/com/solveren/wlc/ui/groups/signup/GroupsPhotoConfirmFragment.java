/*
 * Shows the user's sign-up photo and lets them retake it before moving on. A
 * SignupPictureController owns the picture work: it fills the ImageView, opens the picture dialog
 * from the retake button, receives activity results forwarded from this fragment and is released
 * in onDestroy. On moving forward, the controller acts first, then the event is logged, and the
 * superclass decides whether the page may advance.
 */
package com.solveren.wlc.ui.groups.signup;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solveren.android.groups.FragmentPictureController;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.resources.R;

public class GroupsPhotoConfirmFragment extends GroupsSignupPageFragment {
	
	private FragmentContext context;
	private SignupPictureController pictureController;
	private TextView retakeButton;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.groups_signup_photo_confirm, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		context = new FragmentContext(this);
		
		// Given the ImageView to display into and a null upload listener, so a finished upload
		// does not move this page.
		pictureController = new SignupPictureController(
				context,
				new FragmentPictureController(this, savedInstanceState),
				(ImageView) view.findViewById(R.id.groups_signup_picture),
				null);
		
		retakeButton = (TextView) view.findViewById(R.id.groups_signup_retake_button);
		retakeButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				pictureController.openDialog();
			}
		});
		
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Reloads the image on each resume, so a photo taken on the previous page or through a
		// retake is shown.
		pictureController.loadImage();
	}
	
	@Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    	// Results from the picture dialog reach the controller only through this forwarding.
    	pictureController.onActivityResult(requestCode, resultCode, data);
    }

	@Override
	public boolean onPageForward() {
		pictureController.onPageForward();
		logSignupEvent("photo_confirm");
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
}
