/*
 * Shows a one-button dialog that asks the user to get a package from the app market, and decides
 * whether to launch an installed package or show that dialog instead. The dialog registers itself
 * as both its click listener and its cancel listener, so a click and a cancel both end by
 * finishing the parent activity when asked and then dismissing the dialog. Only the positive
 * button also opens the market page. The static helpers build a dialog and show it at once.
 */
package com.lorbebex.common.android.utils;

import android.app.Activity;
import android.content.DialogInterface;

import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;

public class InstallPackageDialog extends SimpleDialog implements DialogInterface.OnCancelListener, DialogInterface.OnClickListener
{
    /**
     * Used to open the market page and, when finishParentActivity is set, finished once the dialog
     * closes.
     */
    private final Activity parentActivity;
    private final String packageName;
    private final boolean finishParentActivity;

    protected InstallPackageDialog(Activity activity, int dialogTitleResId, int dialogMsgResId, int dialogBtnTextResId, String packageName, boolean finishParentActivity)
    {
        super(activity);
        parentActivity = activity;

        this.packageName = packageName;
        this.finishParentActivity = finishParentActivity;

        withTitle(dialogTitleResId);
        withText(dialogMsgResId);
        withPositiveButton(dialogBtnTextResId);
        withOnClickListener(this);
        setOnCancelListener(this);
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        switch (which)
        {
            case DialogInterface.BUTTON_POSITIVE: // install button
                // Market errors are printed and swallowed, so the code below still finishes the
                // parent and dismisses the dialog.
                try
                {
                    MarketUtils.openMarketPageForPackage(parentActivity, packageName);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                break;
        }

        // Runs for any button, not only the positive one, so the parent closes whether or not the
        // market page opened.
        if (finishParentActivity)
        {
            parentActivity.finish();
        }

        dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog)
    {
        // Cancelling, for example with the back button, gets the same finish-then-dismiss handling
        // as a click.
        if (finishParentActivity)
        {
            parentActivity.finish();
        }
        dismiss();
    }

    public static void showDialogToSendUserToMarketForUpdate(Activity parentActivity, int dialogTitleResId, int dialogMsgResId, int dialogBtnTextResId, String packageName, boolean finishParentActivity)
    {
        InstallPackageDialog dialog = new InstallPackageDialog(parentActivity, dialogTitleResId, dialogMsgResId, dialogBtnTextResId, packageName, finishParentActivity);
        dialog.show();
    }

    /**
     * Package-private twin of showDialogToSendUserToMarketForUpdate; both build and show the same
     * dialog.
     */
    static void showInstallDialog(Activity parentActivity, int dialogTitleResId, int dialogMsgResId, int dialogBtnTextResId, String packageToInstallName, boolean finishParentActivity)
    {
        InstallPackageDialog dialog = new InstallPackageDialog(parentActivity, dialogTitleResId, dialogMsgResId, dialogBtnTextResId, packageToInstallName, finishParentActivity);
        dialog.show();
    }


    /**
     * Launch the package (checking the signature first) or show an install dialog that sends the user to the android market to install the package
     */
    public static void launchOrInstallPackage(Activity parentActivity, int dialogTitleResId, int dialogMsgResId, int dialogBtnTextResId, String packageName, String activityName, boolean finishParentActivity)
    {
        // The finish flag is passed to whichever branch runs, so the parent may close either after
        // the launch or after the dialog.
        if (SignedPackageInstalledChecker.checkForPackage(parentActivity, packageName))
        {
            LaunchUtils.launchApp(parentActivity, packageName, activityName, finishParentActivity);
        }
        else
        {
            InstallPackageDialog.showInstallDialog(parentActivity, dialogTitleResId, dialogMsgResId, dialogBtnTextResId, packageName, finishParentActivity);
        }
    }
}
