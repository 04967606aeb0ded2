/*
 * Runs the dialog where a user types a promotion code to claim. The constructor builds the dialog
 * once and wires its positive button to send the code through a claim task. show resets the
 * message and the input before each display. The controller is its own task listener, so the
 * dialog and loading dialog it holds are shared between the click handler and
 * onClaimCodeRequestCompleted. That callback either grants pro status and starts the launcher
 * intent, or keeps the dialog open with an error message.
 */
package com.solveren.wlc.upsell;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Locale;

import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.uiutils.DensityUtils;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.lorbebex.noom.NoomLauncher;
import com.lorbebex.noom.R;
import com.lorbebex.noom.communication.NoomClaimCodeTask;
import com.lorbebex.noom.pro.ProFeatureRequester;
import com.lorbebex.payment.model.PromoCodeClaimResponse;
import com.lorbebex.payment.model.PromoCodeRequest;

public class ClaimCodeDialogController implements NoomClaimCodeTask.OnClaimCodeRequestCompletedListener {

	private SimpleDialog dialog;
	private FragmentContext context;
	private ProgressDialog loadingDialog;

	public ClaimCodeDialogController(final FragmentContext context) {
		
		this.context = context;
		
		// Build dialog
		dialog = SimpleDialog.createSimpleDialog(context).withTitle(R.string.claim_promotion_code).withLayoutAsContent(R.layout.claim_code_dialog);
		((TextView) dialog.findViewById(com.solveren.common.ui.R.id.simple_dialog_headline)).setTextSize(16f);
		
		dialog.withPositiveButton(android.R.string.ok);
		dialog.withNegativeButton(android.R.string.cancel);
		
		// Make that little result message a link:
		TextView resultMessage = (TextView) dialog.findViewById(R.id.claim_result_message);
		// LinkMovementMethod makes link spans in the result message respond to taps.
		resultMessage.setMovementMethod(LinkMovementMethod.getInstance());
		
		// Style buttons:
		styleButton();
		
		final EditText promoCodeEditText = (EditText) dialog.findViewById(R.id.edit_text_promotion_code);
		final ClaimCodeDialogController controller = this;
		dialog.findViewById(com.solveren.common.ui.R.id.simple_dialog_button).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String accessCode = new AccessCodeSettings(context).getAccessCode();
				// Upper-casing with the US locale gives the same request for a code typed in any
				// case, whatever the device locale; it is sent together with the stored access
				// code.
				String promoCode = promoCodeEditText.getText().toString().toUpperCase(Locale.US);
				PromoCodeRequest request = new PromoCodeRequest(accessCode, promoCode);
				
				// The loading dialog is shown before the task starts and is closed in
				// onClaimCodeRequestCompleted.
				showLoadingDialog();
				NoomClaimCodeTask task = new NoomClaimCodeTask(context, request, controller);
				
				task.execute();
			}
		});
		
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			
			@Override
			public void onDismiss(DialogInterface dialog) {
				hide();
			}
		});
	}
	
	private void styleButton() {
		// Both buttons get the same 15 dp padding converted to pixels, the same color and a
		// non-bold typeface.
		int padding = DensityUtils.dipXToPx(15);
		int buttonTextColor = context.getResources().getColor(R.color.eggplant);
		TextView positiveButton = (TextView) dialog.findViewById(com.solveren.common.ui.R.id.simple_dialog_button);
		positiveButton.setTextColor(buttonTextColor);
		positiveButton.setTypeface(null, Typeface.NORMAL);
		positiveButton.setPadding(padding, padding, padding, padding);
		
		TextView negativeButton = (TextView) dialog.findViewById(com.solveren.common.ui.R.id.simple_dialog_negative_button);
		negativeButton.setTextColor(buttonTextColor);
		negativeButton.setTypeface(null, Typeface.NORMAL);
		negativeButton.setPadding(padding, padding, padding, padding);
	}
	
	/**
	 * Clears the previous code and result text, so a reopened dialog does not show the last
	 * attempt's outcome.
	 */
	public void show() {
		TextView resultMessage = (TextView) dialog.findViewById(R.id.claim_result_message);
		EditText promoCodeEditText = (EditText) dialog.findViewById(R.id.edit_text_promotion_code);
		resultMessage.setText(R.string.claim_message_default);
		promoCodeEditText.setText("");
		
		dialog.show();
	}
	
	public void hide() {
		dialog.dismiss();
	}

	private void showLoadingDialog() {

		Resources res = context.getResources();
		loadingDialog = ProgressDialog.show(context, 
			res.getString(R.string.claim_promotion_code_loding_headline), 
			res.getString(R.string.claim_promotion_code_loding_text), 
			true);
	}

	private void hideLoadingDialog() {

		// Does nothing when no loading dialog was created or it is already closed; a failure while
		// dismissing is rethrown wrapped with a message.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			try {
				loadingDialog.dismiss();
			} catch (Throwable t) {
				throw new RuntimeException("Failed to dismiss loading dialog.", t);
			}
		}
	}

	@Override
	public void onClaimCodeRequestCompleted(PromoCodeRequest request, PromoCodeClaimResponse response) {
		hideLoadingDialog();
		// A null response and any message other than SUCCESS both count as failure; then the
		// dialog stays open and the error text replaces the default message.
		if (response != null && response.getMessage().equals(PromoCodeClaimResponse.Message.SUCCESS)) {
			hide();
			ProFeatureRequester.setPro(context, true);
			context.startActivity(NoomLauncher.getIntentToLaunchNoom(context));
		}
		else {
			TextView resultMessage = (TextView) dialog.findViewById(R.id.claim_result_message);
			resultMessage.setText(R.string.claim_message_error);
		}
	}
}
