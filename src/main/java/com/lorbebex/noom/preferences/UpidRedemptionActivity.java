/*
 * Runs the group sign-up flow with an extra validation page first, and redeems the validated code
 * once the profile is saved. The validation page stores the code in the input-code repository, and
 * onSaveProfileSuccess reads it back from there. A stored code is claimed through
 * ActivationController before the parent's save-success handling runs; with no code, the parent
 * handler runs at once. The back button is disabled while the biography page is shown.
 */
package com.lorbebex.noom.preferences;

import androidx.fragment.app.Fragment;

import com.solveren.account.flow.AccountFlowAnalyticsEvent;
import com.solveren.analytics.mixpanel.LegacyMixpanelClient;
import com.solveren.groups.ProgramGroupsSignUpFlowActivity;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.wlc.signup.ActivationController;
import com.solveren.wlc.signup.ProfileBiographyFragment;
import com.lorbebex.noom.trainer.NoomTrainerSettings;

import java.util.List;

public class UpidRedemptionActivity extends ProgramGroupsSignUpFlowActivity
{
	public UpidRedemptionActivity()
	{

	}

	/**
	 * Intent extra key that UpidValidationFragment reads to prefill its input field.
	 */
	public static final String UPID_EXTRA_KEY = "upid";
	
	@Override
	protected void initializePages(List<Fragment> pages)
	{
		pages.add(new UpidValidationFragment());
		super.initializePages(pages);
	}

	@Override
	protected void initializePagesWithHiddenNextButton()
	{
		addPageWithHiddenNextButton(UpidValidationFragment.class);
	}

	@Override
	protected void onSaveProfileSuccess()
	{
		String activationCode = ContextExtensionsKt.serviceLocator(this).inputActionCodeRepo().getInputActivationCode();

		ActivationController.ClaimActivationCodeCallback callback = new ActivationController.ClaimActivationCodeCallback()
		{
			public void onSuccess()
			{
				NoomTrainerSettings settings = new NoomTrainerSettings(UpidRedemptionActivity.this);
				settings.setJustSignedUpForPrograms(true);

				LegacyMixpanelClient.getInstance().event(AccountFlowAnalyticsEvent.UPID_REDEEMED.getEventName()).property("source", "settings").track();
				// The parent's save-success handling runs here only after the claim succeeds, so
				// the flow continues only on that path.
				UpidRedemptionActivity.super.onSaveProfileSuccess();
			}

			public void onError(Throwable error)
			{

			}
		};
		if (activationCode != null)
		{
			new ActivationController(this).enrollWithActivationCode(activationCode, false, false, callback);
		}
		else
		{
			super.onSaveProfileSuccess();
		}
	}

	@Override
	protected void showPage(int index)
	{
		// For example, when the page at index is a ProfileBiographyFragment, both hasBackEnabled
		// and the back button are switched off; any other page turns them back on.
		boolean hideBackButton = this.getPages().get(index) instanceof ProfileBiographyFragment;

		this.hasBackEnabled = !hideBackButton;
		this.allowBackButton(!hideBackButton);

		super.showPage(index);
	}
}
