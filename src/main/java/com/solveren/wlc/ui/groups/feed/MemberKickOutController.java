/*
 * Asks for confirmation before removing a member from the current group. On OK it posts a kick
 * request to the server, removes the member from the locally stored member list and notifies the
 * listener. The request is sent asynchronously, and the local removal and the callback happen
 * right away without waiting for the server's answer.
 */
package com.solveren.wlc.ui.groups.feed;

import android.content.Context;
import android.content.DialogInterface;

import com.solveren.coachbase.CoachBaseApi;
import com.solveren.common.api.FormEncodingBuilderWrapper;
import com.solveren.android.groups.APIUtilities;
import com.solveren.wlc.groups.NoomGroupsUtilities;
import com.solveren.wlc.groups.model.GroupMemberList;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.resources.R;

public class MemberKickOutController {
	private static final String FACILITATOR = "FACILITATOR";
	private final Context context;
	
	public MemberKickOutController(Context context) {
		this.context = context;
	}
	
	public void showRemoveUserDialog(final GroupMemberList.GroupMemberEntry memberEntry, final MemberRemovedListener listener) {
		String memberName = memberEntry.profileData.name;
		// A null name falls back to the ex-member label string, so the dialog text always has a
		// name.
		if (memberName == null)  memberName = context.getResources().getString(R.string.groups_ex_member_name);

		SimpleDialog.createSimpleDialog(context)
	    .withTitle(R.string.remove_user_headline)
	    .withText(context.getResources().getString(R.string.remove_user_text, memberName))
	    .withPositiveButton(R.string.simple_dialog_ok)
	    .withNegativeButton(R.string.simple_dialog_cancel)
	    .withOnClickListener(new DialogInterface.OnClickListener() {
	    	@Override
	    	public void onClick(DialogInterface dialog, int which) {
	    		dialog.dismiss();
	    		if (which == DialogInterface.BUTTON_POSITIVE) {
	    			// Builds a URL of the form server/groups/groupId/members/accessCode/kick and
	    			// posts by=FACILITATOR as the form body.
	    			String url = APIUtilities.getServerUrl(context) + "/groups/" + NoomGroupsUtilities.getGroupId(context) + "/members/" + memberEntry.accessCode + "/kick";
	    			CoachBaseApi.secure().asyncPost(url, new FormEncodingBuilderWrapper().add("by", FACILITATOR));
	    		    NoomGroupsUtilities.removeUserFromGroupMembers(context, memberEntry.accessCode);
	    		    listener.onMemberRemoved();
	    		}
	    	}
	    })
	    .show();
	}
	
	/**
	 * Called only after the positive button, once the member has been removed from the local list.
	 */
	public interface MemberRemovedListener {
		public void onMemberRemoved();
	}
}
