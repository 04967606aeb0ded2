/*
 * Shows a code input with a submit button and a help button, as one page of a multi-page flow. The
 * field is prefilled from the host activity's intent extra. Submitting a trimmed, non-empty code
 * sends it to ActivationController for validation. On success, the code the server returns is
 * stored in the input-code repository, the just-signed-up flag is set, and the flow moves on; a
 * failure only logs an analytics event. The help button opens a help view.
 */
package com.lorbebex.noom.preferences;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.solveren.analytics.mixpanel.LegacyMixpanelClient;
import com.solveren.wlc.ui.base.MultiPageActivity;
import com.solveren.android.metrics.CoachMixpanelEvent;
import com.solveren.program.UpidValidationResponse;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.util.StringUtilsKt;
import com.solveren.wlc.signup.ActivationController;
import com.solveren.wlc.signup.UpidHelpView;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.noom.R;
import com.lorbebex.noom.trainer.NoomTrainerSettings;
import com.lorbebex.noom.ui.StackedButton;

public class UpidValidationFragment extends MultiPageActivity.MultiPageHostedFragment
{
	private EditText inputField;
	private ActivationController activationController;
	private Context context;

	private StackedButton stackedButton;
	private static final String KEY_IS_POST_SIGN_UP = "IS_POST_SIGN_UP";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return inflater.inflate(R.layout.upid_activation_fragment, container, false /*attachToRoot*/);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		this.context = new FragmentContext(this);
		// These fields are set here, so the click listeners and validateActivationCode rely on
		// onViewCreated having already run.
		this.activationController = new ActivationController(getActivity());

		this.inputField = view.findViewById(R.id.upid_activation_input);
		this.stackedButton = view.findViewById(R.id.upid_activation_stacked_button);

		// Called only after inputField is bound, because it writes into that field.
		prefillUpidIfPresent();

		this.stackedButton.getPositiveButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LegacyMixpanelClient.getInstance().event(CoachMixpanelEvent.SIGN_UP_UPID_SUBMITTED.eventName).track();
				// Trimmed, so "  ABC " is sent as "ABC"; whitespace-only input shrinks to "" and
				// is then filtered by the isEmpty check.
				String upid = UpidValidationFragment.this.inputField.getText().toString().trim();

				if (!StringUtilsKt.isEmpty(upid)) {
					validateActivationCode(upid);
				}
			}
		}).and().getNegativeButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LegacyMixpanelClient.getInstance().event(CoachMixpanelEvent.SIGN_UP_UPID_CLICKED_WHERE_TO_FIND.eventName).track();
				UpidHelpView.show(context);
			}
		});
	}

	/**
	 * Leaves the field unchanged when there is no activity, no intent, or no extra under
	 * UPID_EXTRA_KEY.
	 */
	private void prefillUpidIfPresent()
	{
		Activity activity = getActivity();
		if (activity != null )
		{
			Intent intent = activity.getIntent();
			if (intent != null)
			{
				String upidIntentString = intent.getStringExtra(UpidRedemptionActivity.UPID_EXTRA_KEY);
				if (upidIntentString != null)
				{
					this.inputField.setText(upidIntentString);
				}
			}
		}
	}

	private void validateActivationCode(String activationCode)
	{
		ActivationController.ValidateActivationCodeCallback callback = new ActivationController.ValidateActivationCodeCallback()
		{
			public void onSuccess(UpidValidationResponse response)
			{
				NoomTrainerSettings settings = new NoomTrainerSettings(context);
				settings.setJustSignedUpForPrograms(true);

				// Stores response.getUpid() rather than the typed text, so UpidRedemptionActivity
				// later claims the value the server returned.
				ContextExtensionsKt.serviceLocator(context).inputActionCodeRepo().setInputActivationCode(response.getUpid());

				showNextPage();
			}

			public void onError()
			{
				LegacyMixpanelClient.getInstance().event(CoachMixpanelEvent.SIGN_UP_UPID_ERROR.eventName).track();
			}
		};
		this.activationController.validateActivationCode(activationCode, callback);
	}
}
