/*
 * Confirms before removing a member from the group, naming them in the dialog from their stored
 * profile. On OK it asks GroupsDataController to kick the member, removes them from the local
 * member list, and then notifies the caller. Cancel only dismisses the dialog.
 */
package com.solveren.android.groups.feed;

import android.content.Context;
import android.content.DialogInterface;

import com.solveren.android.groups.GroupsDataController;
import com.solveren.android.groups.NoomGroupsUtilities;
import com.solveren.model.group.GroupMemberList;
import com.solveren.model.profile.NoomProfile;
import com.solveren.wlc.profiles.data.ProfileDataAccess;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.resources.R;

import javax.annotation.Nonnull;

public class MemberKickOutController {

    public interface MemberRemovedListener {
        void onMemberRemoved();
    }

    private final Context context;

    public MemberKickOutController(Context context) {
        this.context = context;
    }

    public void showRemoveUserDialog(@Nonnull final GroupMemberList.GroupMemberEntry groupMemberEntry, @Nonnull final MemberRemovedListener listener) {
        NoomProfile profile = new ProfileDataAccess(context).getNoomProfileOrDefault(groupMemberEntry.accessCode);
        // The access code is captured as a final local so the dialog's click listener can use it
        // later.
        final String accessCode = groupMemberEntry.accessCode;
        SimpleDialog.createSimpleDialog(context)
                .withTitle(R.string.remove_user_headline)
                .withText(context.getResources().getString(R.string.remove_user_text, profile.getName()))
                .withPositiveButton(R.string.simple_dialog_ok)
                .withNegativeButton(R.string.simple_dialog_cancel)
                .withOnClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The result of kickMember is not checked here. The local list is updated
                        // and the listener runs right after the request is made, not after any
                        // server reply.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            new GroupsDataController(context).kickMember(accessCode);
                            NoomGroupsUtilities.removeUserFromGroupMembers(context, accessCode);
                            listener.onMemberRemoved();
                        }
                    }
                }).show();
    }

}
