/*
 * Forwards dialog click and cancel events to listeners held only through weak references, so
 * registering this adapter on a dialog does not by itself keep those listeners reachable. Either
 * listener may be null at construction, and its reference then stays null.
 */
package com.solveren.android.exerciselogging.uiutils.memoryleaks;

import android.content.DialogInterface;

import com.lorbebex.common.android.utils.DebugUtils;

import java.lang.ref.WeakReference;

public class WeakDialogListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {

	private WeakReference<DialogInterface.OnClickListener> weakDialogOnClickListener;
	private WeakReference<DialogInterface.OnCancelListener> weakDialogOnCancelListener;

	public WeakDialogListener(DialogInterface.OnClickListener dialogOnClickListener,
			DialogInterface.OnCancelListener dialogOnCancelListener) {
		super();
		if (dialogOnClickListener != null) {
			this.weakDialogOnClickListener = new WeakReference<DialogInterface.OnClickListener>(dialogOnClickListener);
		}

		if (dialogOnCancelListener != null) {
			this.weakDialogOnCancelListener = new WeakReference<DialogInterface.OnCancelListener>(dialogOnCancelListener);
		}

	}

	/**
	 * When the listener has been garbage collected, the event is dropped without effect.
	 */
	@Override
	public void onCancel(DialogInterface dialog) {
		DebugUtils.assertTrue(weakDialogOnCancelListener != null);
		if (weakDialogOnCancelListener != null && weakDialogOnCancelListener.get() != null) {
			weakDialogOnCancelListener.get().onCancel(dialog);
		}
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The debug assertion flags a click arriving when no click listener was given.
		DebugUtils.assertTrue(weakDialogOnClickListener != null);
		if (weakDialogOnClickListener != null && weakDialogOnClickListener.get() != null) {
			weakDialogOnClickListener.get().onClick(dialog, which);
		}
	}

}
