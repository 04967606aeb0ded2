/*
 * Gives the update-message feature a debug menu of four entries: clearing the cached messages,
 * triggering a background fetch, and showing the required and optional update dialogs with fixed
 * placeholder text. handleItemClick compares the tapped title id against the same ids listed in
 * getDebugItems, and every matched branch falls through to a single return of true.
 */
package com.solveren.wlc.ui.debug;

import android.app.Dialog;

import com.solveren.android.common.updatemessage.UpdateMessageManager;
import com.solveren.wlc.ui.R;
import com.lorbebex.noom.updatemessage.UpdateMessageController;
import com.lorbebex.noom.updatemessage.UpdateMessageUtils;

import java.util.ArrayList;
import java.util.List;

public class UpdateMessagesDebugFragment extends AbstractDebugFragment {

    @Override
    protected List<DebugAdapter.DebugItem> getDebugItems() {
        List<DebugAdapter.DebugItem> debugItems = new ArrayList<DebugAdapter.DebugItem>();
        addItemsFromTitleResIds(debugItems, R.string.debug_dialog_update_messages, new int[]{
            R.string.debug_dialog_clear_update_messages,
            R.string.debug_dialog_fetch_update_messages,
            R.string.debug_dialog_show_update_message,
            R.string.debug_dialog_show_update_message_optional});
        return debugItems;
    }

    @Override
    protected boolean handleItemClick(int titleResId) {
        // Clearing and fetching only start the work; the menu shows no result, so the effect is
        // seen the next time messages are checked.
        if (titleResId == R.string.debug_dialog_clear_update_messages) {
            UpdateMessageManager.clearCache(context);
        } else if (titleResId == R.string.debug_dialog_fetch_update_messages) {
            UpdateMessageUtils.maybeFetchMessagesInBackground(context);
        } else if (titleResId == R.string.debug_dialog_show_update_message) {
            // The dialog is built with fixed English strings rather than fetched ones, and true is
            // passed as the fourth argument.
            final Dialog dialog = UpdateMessageController.createUpdateDialog(
                context, "Update required", "This dialog tells the user they need to update Noom. The strings are " +
                                              "downloaded from the server so we only have English placeholder copy here. Sorry for the " +
                                              "inconvenience.",
                null, true, null
            );
            dialog.show();
        } else if (titleResId == R.string.debug_dialog_show_update_message_optional) {
            // Same call as the branch above except for its strings and false as the fourth
            // argument.
            final Dialog dialog = UpdateMessageController.createUpdateDialog(
                context, "Update optional", "This dialog tells the user they need to update Noom. This is the optional version of " +
                                            "the dialog",
                null, false, null
            );
            dialog.show();
        } else {
            // Only ids not handled above reach here.
            return false;
        }
        return true;
    }
}
