/*
 * Acts as the loading listener for a screen that needs the database: it shows a progress dialog
 * while loading, closes it and calls the caller's listener once the database is available, and
 * shows a failure dialog on error. Both dialogs use this controller as their dismiss listener, so
 * a user closing either one finishes the activity; closing from code clears that listener first.
 * Dialogs are shown only while the activity is neither finishing nor destroyed.
 */
package com.solveren.wlc.databases;

import android.content.DialogInterface;

import com.solveren.common.ui.R;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;

import kotlin.Unit;

public class PreloadedDatabaseWaitDialogController<TDefinitionType extends PreloadedDatabaseDefinition<TDefinitionType>> implements
		PreloadedDatabaseManager.DatabaseLoadingListener<TDefinitionType>, DialogInterface.OnDismissListener  {

	public interface OnDatabaseAvailableListener<T extends PreloadedDatabaseDefinition<T>> {
		void onDatabaseAvailable(PreloadedDatabase<T> db);
	}

	public interface WaitingDialogConfiguration {
		String getWaitDialogTitle();
		String getWaitDialogText();
		String getFailDialogTitle();
		String getFailDialogText();
		/* Returning null falls back to getFailDialogText().
		 */
		String getFailureDialogTextForFailure(PreloadedDatabaseFailure failure);
	}
	protected FragmentContext context;
	private TDefinitionType databaseDefinition;
	private WaitingDialogConfiguration configuration;
	private OnDatabaseAvailableListener<TDefinitionType> listener;

	/**
	 * Created on the first onLoadingStarted and reused after that.
	 */
	private SimpleDialog waitDialog;

	public PreloadedDatabaseWaitDialogController(
			FragmentContext context,
			TDefinitionType definition,
			WaitingDialogConfiguration configuration,
			OnDatabaseAvailableListener<TDefinitionType> listener) {
		this.context = context;
		this.databaseDefinition = definition;
		this.configuration = configuration;
		this.listener = listener;
	}


	private void dismissWaitingWithoutFinishingActivity() {
		if (waitDialog != null && waitDialog.isShowing()) {
			try {
				// Clear the dismiss listener so dismissing the wait dialog does not finish the activity.
				waitDialog.setOnDismissListener(null);
				waitDialog.dismiss();
			} catch (Throwable ignore) { }
		}
	}

	@Override
	public void onDatabaseAvailable(PreloadedDatabase<TDefinitionType> database) {
		dismissWaitingWithoutFinishingActivity();
		listener.onDatabaseAvailable(database);
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// Finishes the hosting activity whenever a dialog using this listener is dismissed,
		// whether the user cancels the wait or closes the failure dialog.
		dialog.dismiss();
		context.finish();
	}

	@Override
	public void onLoadingFailed(PreloadedDatabaseFailure failure) {
		dismissWaitingWithoutFinishingActivity();
		// On a finishing or destroyed activity no failure dialog appears, and the activity is not
		// finished from here.
		if (!context.isFinishing() && !context.isDestroyed()) {
			String errorMsg = configuration.getFailureDialogTextForFailure(failure);
			if (errorMsg == null) {
				errorMsg = configuration.getFailDialogText();
			}
			SimpleDialog dialog = SimpleDialog.Companion
					.createSimpleDialog(context)
					.withTitle(configuration.getFailDialogTitle())
					.withText(errorMsg)
					.withPositiveButton(R.string.simple_dialog_ok);
			dialog.setOnDismissListener(this);
			dialog.show();
		}
	}

	@Override
	public void onLoadingStarted() {
		if (!context.isFinishing() && !context.isDestroyed()) {
			if (waitDialog == null) {
				waitDialog = SimpleDialog.Companion.createProgressDialog(context, simpleDialog -> {
					simpleDialog.withTitle(configuration.getWaitDialogTitle());
					simpleDialog.withText(configuration.getWaitDialogText());
					simpleDialog.withCancelable(true);
					simpleDialog.setOnDismissListener(this);
					return Unit.INSTANCE;
				});
			}
			if (!waitDialog.isShowing()) {
				// The dismiss listener is set again because dismissWaitingWithoutFinishingActivity
				// cleared it. Without this, a reused dialog cancelled by the user would no longer
				// finish the activity.
				waitDialog.setOnDismissListener(this);
				waitDialog.show();
			}
		}
	}
}
