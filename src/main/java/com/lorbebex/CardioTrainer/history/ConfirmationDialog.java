package com.lorbebex.CardioTrainer.history;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorbebex.resources.R;

/**
 * Dialog that asks the user to confirm an action.
 *  Displays a confirmation message with Yes or No buttons.
 */
public class ConfirmationDialog extends Dialog{

	private String confirmationMessage = null;
	private View.OnClickListener onYesListener = null;
	
	/**
	 * The message may be null, and then the layout's own text stays. The yes listener may also be
	 * null, and then Yes only closes the dialog.
	 */
	public ConfirmationDialog(Context context, String confirmationMessage, View.OnClickListener onYesListener) {
		super(context, R.style.Theme_Translucent);

		this.confirmationMessage = confirmationMessage;
		this.onYesListener = onYesListener;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.confirmation_screen);
		
		//set the confirmation message
		if (confirmationMessage != null) {
			final TextView messageView = findViewById(R.id.confirmation_message);
			messageView.setText(confirmationMessage);
		}
		
		//add an OnClickListener to the "yes" button
		final TextView yesButton = findViewById(R.id.yes);	
		yesButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The caller's listener runs before dismiss(), while the dialog is still showing.
				if (onYesListener != null) {
					onYesListener.onClick(v);
				}
				dismiss();
			}
		});
		
		//add an OnClickListener to the "no" button
		final TextView noButton = findViewById(R.id.no);
		noButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// cancel() also fires any OnCancelListener, but the dismiss() used by Yes does
				// not, so a cancel listener sees only the No path.
				cancel();
			}
		});
		
	}

}
