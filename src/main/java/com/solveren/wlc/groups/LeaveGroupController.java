/*
 * Asks the user to confirm leaving the current group, then posts a leave request for it. On
 * success it clears local membership, the signup and first-member-dialog flags and all cached
 * posts, then opens the groups screen. On failure it shows an error toast. The access code and the
 * local settings are read once when the controller is built.
 */
package com.solveren.wlc.groups;

import com.solveren.android.groups.APIUtilities;
import android.content.DialogInterface;
import android.widget.Toast;

import com.solveren.android.common.CallbackAdapter;
import com.solveren.coachbase.CoachBaseApi;
import com.solveren.common.api.FormEncodingBuilderWrapper;
import com.solveren.wlc.groups.model.GroupsFeedTable;
import com.solveren.wlc.ui.HomeActivityLauncher;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.CardioTrainer.LocalConfigurationFlags;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.lorbebex.resources.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import retrofit.RetrofitError;

public class LeaveGroupController {
    
    private final FragmentContext fragmentContext;
    private final String accessCode;
    private final NoomGroupsLocalSettings localSettings;

    public LeaveGroupController(FragmentContext fragmentContext) {
        this.fragmentContext = fragmentContext;
        // The access code is read once here and used in the endpoint path for every leave request
        // from this instance.
        this.accessCode = new AccessCodeSettings(fragmentContext).getAccessCode();
        this.localSettings = new NoomGroupsLocalSettings(fragmentContext);
    }
    
    public void showConfirmationDialog() {
        SimpleDialog.createSimpleDialog(fragmentContext)
        .withTitle(R.string.groups_leave_confirm)
        .withText(R.string.groups_leave_confirm_dialog_text)
        .withPositiveButton(R.string.groups_leave_confirm_button_text)
        .withNegativeButton(R.string.simple_dialog_cancel)
        .withOnClickListener(new DialogInterface.OnClickListener() {
            
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Only the positive button leaves the group. Cancel just closes the dialog.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // The toast tells the user the request is in progress, because the request
                    // runs asynchronously.
                    Toast.makeText(fragmentContext, R.string.groups_leave_executing_leave_action, Toast.LENGTH_LONG).show();
                    leaveGroup();
                }
            }
        }).show();
    }
    
    private final CallbackAdapter leaveUploadListener = new CallbackAdapter() {
        
        @Override
        protected void onSuccess(String responseBody) {
            // Local group state is cleared before the groups screen is started, so that screen
            // starts after membership and the cached feed are gone.
            localSettings.setGroupMembership(null);
            localSettings.setSignupFlowCompletedStatus(false);
            localSettings.setFirstMemberDialogShown(false);
            GroupsFeedTable feedTable = new GroupsFeedTable(fragmentContext);
            feedTable.deleteAllPosts();
            fragmentContext.startActivity(HomeActivityLauncher.getIntentToLaunchGroups(fragmentContext, true));
            Toast.makeText(fragmentContext, R.string.groups_leave_you_have_left, Toast.LENGTH_LONG).show();
        }

        @Override
        protected void onFailure(Throwable error) {
            // On failure nothing local changes; the user is still a member locally and can try
            // again.
            Toast.makeText(fragmentContext, R.string.groups_leave_error_leaving, Toast.LENGTH_LONG).show();
        }
        
    };
    
    private void leaveGroup() {
        // The endpoint is the server URL, then the access code, then the leave action.
        String endPoint = APIUtilities.getServerUrl(fragmentContext) + "/users/" + accessCode + "/leave";
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // Requires a stored group membership; if getGroupMembership() returns null, this line
        // throws.
        int groupId = localSettings.getGroupMembership().getGroupId();
        params.add(new BasicNameValuePair("groupId", Integer.toString(groupId)));
        if (LocalConfigurationFlags.DEBUG_USER) {
            params.add(new BasicNameValuePair("test", "true"));
        }
        // The form body carries the group ID, plus a test flag when the debug-user flag is set.
        FormEncodingBuilderWrapper paramsBuilder = new FormEncodingBuilderWrapper()
            .add("groupId", Integer.toString(groupId));
        if (LocalConfigurationFlags.DEBUG_USER) {
            paramsBuilder.add("test", "true");
        }
        // The call returns at once, and the outcome is handled in leaveUploadListener.
        CoachBaseApi.secure().asyncPost(endPoint, paramsBuilder, leaveUploadListener);
    }
}
