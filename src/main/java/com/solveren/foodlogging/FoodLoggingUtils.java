/*
 * Shows a yes/no confirmation dialog for removing a food entry and runs the given task only when
 * the user confirms.
 */
package com.solveren.foodlogging;

import android.content.Context;
import android.content.DialogInterface;

import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;

public class FoodLoggingUtils {

    public static void promptUserToDeleteFoodEntry(Context context, final Runnable deleteTask) {

        SimpleDialog.Companion.createSimpleDialog(context)
                .withTitle(R.string.log_food_remove_title)
                .withText(R.string.log_food_remove_text)
                .withPositiveButton(com.solveren.common.ui.R.string.simple_dialog_yes)
                .withNegativeButton(com.solveren.common.ui.R.string.simple_dialog_no)
                .withOnClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int whichButton) {
                        // Either button dismisses the dialog before the choice is checked; a
                        // negative answer simply closes it.
                        dialogInterface.dismiss();
                        if (whichButton == DialogInterface.BUTTON_POSITIVE) {
                            deleteTask.run();
                        }
                    }
                })
                .show();

    }
}
