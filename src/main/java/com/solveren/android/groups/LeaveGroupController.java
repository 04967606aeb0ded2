package com.solveren.android.groups;

import android.content.DialogInterface;
import android.widget.Toast;

import com.solveren.util.ContextExtensionsKt;
import com.solveren.util.DebugUtilsKt;
import com.solveren.wlc.ui.HomeActivityLauncher;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.resources.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The controller that powers the leave group process.
 * It includes the initial dialog asking for the user's intent to leave, as well as
 * handling both the success and failure cases.
 */
public class LeaveGroupController {

    /**
     * Used both as the Context for the toasts and activity launch and as the dialog's host.
     */
    private final FragmentContext context;

    public LeaveGroupController(FragmentContext context) {
        this.context = context;
    }

    /**
     * Shows a confirmation dialog to the user so they can confirm or reject their choice to leave the group.
     * If the user confirms, it executes the leave process.
     */
    public void showConfirmationDialog() {

        // Runs on the main thread because of observeOn below. It sends the user to the coach home
        // screen and then confirms with a toast.
        Action leaveSuccess = new Action() {
            @Override
            public void run() {
                context.startActivity(HomeActivityLauncher.getIntentToLaunchCoach(context, true));
                Toast.makeText(context, R.string.groups_leave_you_have_left, Toast.LENGTH_LONG).show();
            }
        };

        Consumer<Throwable> leaveFailure = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // HTTP errors are left out of the debug error report, but the user still gets the
                // failure toast for every error.
                DebugUtilsKt.errorInDebugExcludeHttpErrors(throwable);
                Toast.makeText(context, R.string.groups_leave_error_leaving, Toast.LENGTH_LONG).show();
            }
        };

        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Dismissed before the button check, so both the confirm and the cancel button
                // close the dialog.
                dialog.dismiss();
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // Shown before the request starts, because the result toast comes later.
                    Toast.makeText(context, R.string.groups_leave_executing_leave_action, Toast.LENGTH_LONG).show();
                    // subscribeOn(io) keeps the network call off the main thread.
                    // observeOn(mainThread) lets the callbacks show toasts and start activities.
                    ContextExtensionsKt.di(context).groupMembershipService().leaveGroup()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(leaveSuccess, leaveFailure);
                }
            }
        };

        SimpleDialog.createSimpleDialog(context)
                .withTitle(R.string.groups_leave_confirm)
                .withText(R.string.groups_leave_confirm_dialog_text)
                .withPositiveButton(R.string.groups_leave_confirm_button_text)
                .withNegativeButton(R.string.simple_dialog_cancel)
                .withOnClickListener(onClickListener)
                .show();
    }
}
