/*
 * Screen where the user enters a new activation code, either because the current code has expired
 * or because they chose to change it. The two static factories build the launching intent with
 * headline and body string resource ids and a cancel flag. onCreate reads these back to fill the
 * texts and to choose between a single confirm button and a two-button control with cancel. It
 * also starts a background refresh of product permission data, and a trimmed, non-empty code from
 * either button goes to ActivationController.
 */
package com.solveren.wlc.programpermission;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solveren.common.utils.StringUtils;
import com.solveren.wlc.signuphealth.ActivationController;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.noom.R;
import com.lorbebex.noom.ui.DuoButton;

public class ActivationCodeUpdateActivity extends Activity implements DialogInterface.OnClickListener, View.OnClickListener
{
	private ActivationController activationController;
	private EditText codeInput;
	private ScrollView scrollView;
	/**
	 * Kept so that onPause removes the same listener instance that onResume added; each resume
	 * creates a new one.
	 */
	private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

	private static final String ACTIVATION_CODE_EXPIRED_HEADLINE_ID = "ACTIVATION_CODE_EXPIRED_HEADLINE_ID";
	private static final String ACTIVATION_CODE_EXPIRED_TEXT_ID = "ACTIVATION_CODE_EXPIRED_TEXT_ID";
	private static final String ACTIVATION_CODE_ALLOW_CANCEL = "ACTIVATION_CODE_ALLOW_CANCEL";

	/**
	 * Intent for the expired case, with cancel disallowed, so the user can only submit a code.
	 */
	public static Intent getIntentForExpiredActivationCode(Context context)
	{
		Intent intent = new Intent(context, ActivationCodeUpdateActivity.class);
		intent.putExtra(ACTIVATION_CODE_EXPIRED_HEADLINE_ID, R.string.program_id_expired_headline);
		intent.putExtra(ACTIVATION_CODE_EXPIRED_TEXT_ID, R.string.program_id_expired_text);
		intent.putExtra(ACTIVATION_CODE_ALLOW_CANCEL, false);
		return intent;
	}

	/**
	 * Intent for a voluntary change, with cancel allowed, so the user can leave without entering a
	 * code.
	 */
	public static Intent getIntentToUpdateActivationCode(Context context)
	{
		Intent intent = new Intent(context, ActivationCodeUpdateActivity.class);
		intent.putExtra(ACTIVATION_CODE_EXPIRED_HEADLINE_ID, R.string.program_id_update_headline);
		intent.putExtra(ACTIVATION_CODE_EXPIRED_TEXT_ID, R.string.program_id_update_text);
		intent.putExtra(ACTIVATION_CODE_ALLOW_CANCEL, true);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activation_code_update_screen);

		Intent intent = getIntent();

		TextView textView = (TextView) findViewById(R.id.activation_code_headline);
		// The fallback ids are the expired-code strings, and the cancel flag falls back to false,
		// so an intent without extras shows the expired variant with no cancel option.
		int headlineResourceId = intent.getIntExtra(ACTIVATION_CODE_EXPIRED_HEADLINE_ID, R.string.program_id_expired_headline);
		textView.setText(headlineResourceId);

		int textResourceId = intent.getIntExtra(ACTIVATION_CODE_EXPIRED_TEXT_ID, R.string.program_id_expired_text);
		String text = getString(textResourceId);
		textView = (TextView) findViewById(R.id.activation_code_text);
		// The body string is parsed as HTML, and LinkMovementMethod makes any links in it
		// tappable.
		textView.setText(Html.fromHtml(text));
		textView.setMovementMethod(LinkMovementMethod.getInstance());

		scrollView = (ScrollView) findViewById(R.id.activation_code_scroll_view);
		codeInput = (EditText) findViewById(R.id.activation_code_input);

		boolean allowCancel = intent.getBooleanExtra(ACTIVATION_CODE_ALLOW_CANCEL, false);
		if (allowCancel)
		{
			DuoButton duoButton = (DuoButton) findViewById(R.id.activation_code_duo_button);
			// The cast selects the DuoButton overload that takes a
			// DialogInterface.OnClickListener, so its presses are handled by
			// onClick(DialogInterface, int) and not by onClick(View).
			duoButton.setOnClickListener((DialogInterface.OnClickListener) this);
			duoButton.setVisibility(View.VISIBLE);
		}
		else
		{
			TextView button = (TextView) findViewById(R.id.activation_code_button);
			button.setOnClickListener(this);
			button.setVisibility(View.VISIBLE);
		}

		// The result of this background refresh goes only into ProgramPermissionSettings and does
		// not change what this screen shows.
		new ProductPermissionsDataRefresher(this).refreshProductPermissionData();

		activationController = new ActivationController(new FragmentContext(this));
	}

	@Override
	protected void onResume()
	{
		super.onResume();

		codeInput.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener = new ViewTreeObserver.OnGlobalLayoutListener()
		{
			@Override
			public void onGlobalLayout()
			{
				// When the configuration reports the keyboard as not hidden, every layout pass
				// scrolls to the bottom to keep the input area in view.
				if (getResources().getConfiguration().keyboardHidden == Configuration.KEYBOARDHIDDEN_NO)
				{
					scrollView.fullScroll(ScrollView.FOCUS_DOWN);
				}
			}
		});
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// Removing the listener here stops listeners from piling up, since onResume adds a fresh
		// one on each resume.
		codeInput.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
	}

	@Override
	public void onClick(View view)
	{
		maybeClaimActivationCode();
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int button)
	{
		// Any other button code, such as neutral, is ignored.
		if (button == DialogInterface.BUTTON_POSITIVE)
		{
			maybeClaimActivationCode();
		}
		else if (button == DialogInterface.BUTTON_NEGATIVE)
		{
			finish();
		}
	}

	private void maybeClaimActivationCode()
	{
		String enteredCode = codeInput.getText().toString().trim();
		// Input that is empty after trimming is silently dropped; for example "  " sends nothing,
		// while " AB12 " sends "AB12".
		if (!StringUtils.isEmpty(enteredCode))
		{
			activationController.updateActivationCode(enteredCode);
		}
	}
}
