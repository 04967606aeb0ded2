/*
 * Provides a debug menu entry and dialog for overriding which group the user belongs to and for
 * forcing groups on. The menu item's title shows the current group id. Clicking it builds a new
 * helper whose dialog holds a free-text group id field, a force checkbox and a spinner filled
 * asynchronously from the server's list of the user's memberships. Picking a spinner entry copies
 * that id into the text field. On OK the field and checkbox are compared with the stored
 * overrides, and DebugUtils.simulateKill is called if anything changed.
 */
package com.lorbebex.noom.trainer.debug;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.solveren.android.common.CallbackAdapter;
import com.solveren.coachbase.CoachBaseApi;
import com.solveren.android.groups.APIUtilities;
import com.solveren.wlc.groups.NoomGroupsLocalSettings;
import com.solveren.wlc.groups.NoomGroupsUtilities;
import com.solveren.wlc.groups.model.GroupMembership;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.resources.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class GroupsDebugHelper {
    private final Context context;

    /** group ids of the user's memberships, preceded by an empty entry */
    private List<String> membershipList = new ArrayList<String>();
    private EditText groupIdInput;
    /**
     * Group id in effect when the dialog opened; used to detect a changed override and to
     * preselect the matching spinner entry.
     */
    private int originalGroupId;
    private Spinner spinner;

    public GroupsDebugHelper(Context context) {
        this.context = context;
    }

    public static void addGroupsDebugMenu(Menu menu, MenuInflater menuInflater, Context context) {
        menuInflater.inflate(R.menu.groups_debug_menu, menu);
        MenuItem overrideGroupMenuItem = menu.findItem(R.id.groups_debug_id);
        overrideGroupMenuItem.setTitle("Group " + Integer.toString(NoomGroupsUtilities.getGroupId(context)));
    }

    /**
     * Returns true only when the groups debug item was clicked, so callers can pass other items
     * on. Each click creates a fresh helper, so membershipList starts empty for each dialog.
     */
    public static boolean handleDebugMenuClick(MenuItem item, Context context) {
        if (item.getItemId() == (R.id.groups_debug_id)) {
            GroupsDebugHelper groupsDebugHelper = new GroupsDebugHelper(context);
            groupsDebugHelper.showGroupDebugDialog();
            return true;
        }
        return false;
    }

    public void showGroupDebugDialog() {

        SimpleDialog simpleDialog = new SimpleDialog(context)
                .withTitle(R.string.override_group)
                .withLayoutAsContent(R.layout.groups_override_groupid_dialog_view)
                .withPositiveButton(R.string.simple_dialog_ok);

        groupIdInput = (EditText) simpleDialog.findViewById(R.id.group_id_input);
        final CheckBox forceGroups = (CheckBox) simpleDialog.findViewById(R.id.force_enable_groups);

        spinner = (Spinner) simpleDialog.findViewById(R.id.group_memberships_spinner);
        // The membership request is sent here, and its response fills the spinner once it arrives.
        configureSpinner();

        final NoomGroupsLocalSettings groupsSettings = new NoomGroupsLocalSettings(context);
        originalGroupId = NoomGroupsUtilities.getGroupId(context);
        // The field is prefilled only when an override exists, so an empty field means the group
        // is not overridden.
        if(groupsSettings.hasGroupMembershipOverride()) {
            setSelectedGroup(Integer.toString(originalGroupId));
        }

        forceGroups.setChecked(groupsSettings.getGroupsEnabledOverride());

        simpleDialog.withOnClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String groupIdString = groupIdInput.getText().toString();

                boolean needsRestart = false;

                // A blank field clears the override, which is also what selecting the spinner's
                // empty first entry produces.
                if (groupIdString.trim().isEmpty()) {
                    groupsSettings.clearGroupMembershipOverride();
                    needsRestart = true;
                } else {
                    // Input must be a plain integer; surrounding whitespace is trimmed before
                    // parsing.
                    int groupId = Integer.parseInt(groupIdString.trim());
                    // Example: with an override of 42 stored, entering 42 changes nothing, while
                    // entering 7 overrides the group; with no override stored, any id is applied.
                    if(!groupsSettings.hasGroupMembershipOverride() || groupId != originalGroupId) {
                        NoomGroupsUtilities.overrideGroup(context, groupId);
                        needsRestart = true;
                    }
                }

                final boolean oldGroupsOverride = groupsSettings.getGroupsEnabledOverride();
                final boolean newGroupsOverride = forceGroups.isChecked();
                // The checkbox counts as a change only when it differs from the stored value, so
                // toggling it twice before OK triggers nothing.
                if (newGroupsOverride != oldGroupsOverride) {
                    groupsSettings.setGroupsEnabledOverride(newGroupsOverride);
                    needsRestart = true;
                }

                // simulateKill runs before dismiss, and only when some setting was written.
                if (needsRestart) {
                    DebugUtils.simulateKill();
                }

                dialog.dismiss();
            }
        });

        simpleDialog.show();
    }

    private void configureSpinner() {
        String url = APIUtilities.getServerUrl(context) + "/users/" + new AccessCodeSettings(context).getAccessCode() + "/groupMembership";

        CoachBaseApi.secure()
                .asyncPost(url, new CallbackAdapter() {
                    @Override
                    protected void onSuccess(String result) {
                        onReadContentFromUrlRequestCompletedListener(result);
                    }
                });
    }

    private void setSelectedGroup(String groupId) {
        groupIdInput.setText("");
        groupIdInput.append(groupId);
    }

    private void onReadContentFromUrlRequestCompletedListener(String result){
        // Index 0 is the empty entry, which stays selected when no membership matches the original
        // group.
        int position = 0;
        membershipList.add("");
        try {
            JSONArray array = new JSONArray(result);
            for (int i=0; i<array.length(); i++) {
                GroupMembership m = GroupMembership.fromJSONObject(array.getJSONObject(i));
                membershipList.add(Integer.toString(m.getGroupId()));
                // Example: memberships 5 and 42 with original group 42 give the entries "", "5",
                // "42" and select position 2.
                if (m.getGroupId() == originalGroupId) {
                    position = membershipList.size() - 1;
                }
            }
        } catch(Exception e) {
        }
        // A parse failure keeps whatever entries were added before it, so the spinner still shows
        // at least the empty entry.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, membershipList);
        spinner.setAdapter(adapter);
        spinner.setSelection(position);
        AdapterView.OnItemSelectedListener listener = new AdapterView.OnItemSelectedListener() {
            // skips the selection event fired when the listener is first attached
            private boolean isInitialized = false;
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                if (isInitialized) {
                    // Later selections overwrite the text field, including with an empty string
                    // for the first entry.
                    setSelectedGroup(membershipList.get(pos));
                } else {
                    isInitialized = true;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        spinner.setOnItemSelectedListener(listener);
    }
}
