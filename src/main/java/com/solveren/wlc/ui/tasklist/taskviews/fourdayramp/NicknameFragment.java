/*
 * Shows the nickname entry screen and binds its text field to a NicknameController. Once the view
 * exists, the field is filled with any saved nickname and the cursor is placed at its end; only
 * then is the controller attached as a watcher. The keyboard is shown on resume and hidden on
 * pause.
 */
package com.solveren.wlc.ui.tasklist.taskviews.fourdayramp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.solveren.wlc.ui.base.BaseFragment;
import com.lorbebex.common.android.uiutils.SoftKeyboardHelper;
import com.solveren.wlc.ui.R;

public class NicknameFragment extends BaseFragment {
	private NicknameController controller;
	private EditText inputField;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.setup_nickname_screen, container, false);
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		this.controller = new NicknameController(getActivity());
		this.inputField = (EditText) this.getView().findViewById(R.id.nickname_input);
		this.inputField.setText(this.controller.getSavedNickname());
		this.inputField.setSelection(this.inputField.getText().length());
		// Attaching after setText keeps the prefill from being stored again as an edit.
		this.inputField.addTextChangedListener(this.controller);
	}

	@Override
	public void onResume() {
		super.onResume();
		this.inputField.requestFocus();
		SoftKeyboardHelper.showKeyboard(getActivity(), inputField);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		SoftKeyboardHelper.hide(getActivity(), inputField);
	}
	
	
}
