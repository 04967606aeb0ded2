/*
 * Lets the user enter an activation code on one page of a multi-page flow, then acts on it in one
 * of two ways chosen by a launch argument. Once the view exists, the positive button reads the
 * trimmed input and, if it is not empty, either enrolls with the code at once (post sign-up) or
 * only validates it. On success, both paths mark that programs were just joined and move to the
 * next page. The negative button opens a help view. Every field is set in onViewCreated, so the
 * click handlers and both request paths depend on it having run first.
 */
package com.lorbebex.noom.preferences;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.solveren.android.accounts.AccountSettings;
import com.solveren.android.metrics.MixpanelEvent;
import com.solveren.common.android.metrics.MixpanelClient;
import com.solveren.common.utils.StringUtils;
import com.solveren.program.UpidValidationResponse;
import com.solveren.wlc.signup.ActivationController;
import com.solveren.wlc.signup.UpidHelpView;
import com.solveren.wlc.ui.base.MultiPageActivity;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.noom.R;
import com.lorbebex.noom.trainer.NoomTrainerSettings;
import com.lorbebex.noom.ui.StackedButton;

public class UpidActivationFragment extends MultiPageActivity.MultiPageHostedFragment {

	/**
	 * Argument key written by newInstance and read back in onViewCreated, so both sides must use
	 * this same key.
	 */
	private static final String KEY_IS_POST_SIGN_UP = "IS_POST_SIGN_UP";
	
	private Context context;
	private EditText inputField;
	private StackedButton stackedButton;
	private ActivationController activationController;
	private boolean isPostSignUp;

	/**
	 * Reached only when the fragment was created with isPostSignUp true. On success it flags the
	 * sign-up, sends a UPID_REDEEMED event with a source property, and advances the page.
	 */
	private void enrollWithActivationCode(String activationCode) {
		ActivationController.ClaimActivationCodeCallback callback = new ActivationController.ClaimActivationCodeCallback() {

			@Override
			public void onSuccess() {
				new NoomTrainerSettings(context).setJustSignedUpForPrograms(true);
				MixpanelClient.getInstance().event(MixpanelEvent.UPID_REDEEMED.eventName)
						.property("source", isPostSignUp ? "settings" : "signup").track();
				showNextPage();
			}

			@Override
			public void onError(Throwable throwable) {
			}
		};

		activationController.enrollWithActivationCode(activationCode, false, false, callback);
	}
	
	/**
	 * Stores the mode in the arguments bundle rather than a constructor parameter, because
	 * fragment arguments survive recreation by the framework.
	 */
	public static UpidActivationFragment newInstance(boolean isPostSignUp) {
		UpidActivationFragment fragment = new UpidActivationFragment();
		Bundle bundle = new Bundle();
		bundle.putBoolean(KEY_IS_POST_SIGN_UP, isPostSignUp);
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Reached during sign-up. The code is only checked here, not enrolled. AccountSettings stores
	 * the code taken from the response, not the raw typed text.
	 */
	private void validateActivationCode(final String activationCode) {
		ActivationController.ValidateActivationCodeCallback callback = new ActivationController.ValidateActivationCodeCallback() {

			@Override
			public void onSuccess(UpidValidationResponse validationResponse) {
				new AccountSettings(context)
						.setInputActivationCode(validationResponse.getUpid());
				new NoomTrainerSettings(context).setJustSignedUpForPrograms(true);
				showNextPage();
			}

			@Override
			public void onError() {}
		};

		activationController.validateActivationCode(activationCode, callback);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.upid_activation_fragment, 
				container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		// A FragmentContext built from this fragment; both callbacks and the help view use it.
		context = new FragmentContext(this);
		isPostSignUp = getArguments().getBoolean(KEY_IS_POST_SIGN_UP);
		activationController = new ActivationController(getActivity());
		inputField = view.findViewById(R.id.upid_activation_input);
		stackedButton = view.findViewById(R.id.upid_activation_stacked_button);

		stackedButton.getPositiveButton()
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Trimming means input made only of spaces counts as empty, so no request
						// is sent for it.
						String activationCode = inputField.getText()
								.toString().trim();
						if (!StringUtils.isEmpty(activationCode)) {
							if (isPostSignUp) {
								enrollWithActivationCode(activationCode);
							} else {
								validateActivationCode(activationCode);
							}
						}
					}
				})
				.and()
				.getNegativeButton()
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						UpidHelpView.show(context);
					}
				});
	}


}
