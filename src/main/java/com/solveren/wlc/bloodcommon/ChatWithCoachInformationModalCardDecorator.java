package com.solveren.wlc.bloodcommon;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.solveren.wlc.ui.common.InformationMessageModalCardFragment;
import com.lorbebex.noom.R;

/**
 * Decorates an information modal card with a help button that opens the chat
 * with the coach, prefilled with a message about taking a reading.
 */
public class ChatWithCoachInformationModalCardDecorator implements InformationMessageModalCardFragment.Decorator {
	

	/**
	 * Only the top padding is zeroed; left, right and bottom are kept. The card is then nested in
	 * a container that also holds the help button, and that container is returned as the card's
	 * view.
	 */
	@Override
	public View onPostCreateView(Context context, View rootView) {
		rootView.setPadding(rootView.getPaddingLeft(), 0, rootView.getPaddingRight(), rootView.getPaddingBottom());
		
		ViewGroup container = ChatWithCoachHelpButtonHelper.createContainerViewWithHelpButton(context);
		
		ChatWithCoachHelpButtonHelper.addViewToContainer(container, rootView);
		
		return container;
		
	}

	/**
	 * The help button is built on the preliminary view, prefilled with the taking-a-reading
	 * message.
	 */
	@Override
	public void onPreViewCreated(Context context, View preliminaryView, Bundle savedInstanceState) {
		ChatWithCoachHelpButtonHelper.showHelpButton(context, preliminaryView, R.string.blood_glucose_coach_message_taking_reading);
	}
}
