/*
 * Resolves group members' access codes to display names and profile picture URLs. Lookups go first
 * to a shared map of current members built from locally stored settings, which is rebuilt once on
 * a miss. After that they go to a separate map of former members filled from server profile
 * responses. When both maps miss, an asynchronous profile request starts, tracked per access code
 * in a shared map, and the lookup returns null for now; later lookups find the server's answer.
 * All maps are static, so every instance shares them, and invalidate() only drops the
 * current-member map.
 */
package com.solveren.wlc.groups.decorator;

import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.solveren.android.common.CallbackAdapter;
import com.solveren.coachbase.CoachBaseApi;
import com.solveren.android.groups.APIUtilities;
import com.solveren.wlc.groups.NoomGroupsLocalSettings;
import com.solveren.wlc.groups.model.GroupMemberList;
import com.solveren.wlc.groups.model.GroupProfileData;
import okhttp3.Call;
import com.lorbebex.resources.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupMemberCache {
    /**
     * Shared by all instances; null until the first getCache() call or after invalidate(), then
     * rebuilt from local settings.
     */
    private static Map<String, GroupMemberList.GroupMemberEntry> cache;
    /**
     * Holds entries built from server profiles for codes not in the member list; created lazily as
     * a ConcurrentHashMap.
     */
    private static Map<String, GroupMemberList.GroupMemberEntry> exMembersCache;
    //keep track of currently active calls
    private static Map<String, Call> exMembersCurrentCalls = new ConcurrentHashMap<String, Call>();

    private Context context;

    public GroupMemberCache(Context context) {
        this.context = context;
    }

    public String getNameFromAccessCode(String accessCode) {
        //make sure that the access code is in the local cache (and add it if needed)
        GroupMemberList.GroupMemberEntry entry = getEntryForAccessCode(accessCode);

        // Fallback name used whenever no entry is found, for example on the first lookup of an
        // unknown code while its server request is still pending.
        String name = context.getString(R.string.groups_ex_member_name);
        if (entry != null) {
            name = entry.profileData.name;
        }

        return name;
    }

    public String getProfilePictureURLFromAccessCode(String accessCode) {
        //make sure that the access code is in the local cache (and add it if needed)
        GroupMemberList.GroupMemberEntry entry = getEntryForAccessCode(accessCode);

        // Stays null when no entry is found, so callers must handle a missing URL.
        String profilePictureURL = null;
        if (entry != null) {
            profilePictureURL = entry.profileData.profilePictureURL;
        }

        return profilePictureURL;
    }

    public boolean entryExistsForAccessCode(String accessCode) {
        // Consults only the current-member map: it neither refreshes on a miss nor checks former
        // members.
        GroupMemberList.GroupMemberEntry entry = getCache().get(accessCode);
        return (entry != null);
    }


    private void getExMembersDataFromServer(final String accessCode) {
        // The callback removes the key again, so repeated lookups while a request is tracked send
        // no extra requests.
        if (!exMembersCurrentCalls.containsKey(accessCode)) {
            String getProfileUrl = APIUtilities.getServerUrl(context) + "/users/" + accessCode + "/getProfile";
            Call call = CoachBaseApi.secure().asyncPost(getProfileUrl, new CallbackAdapter() {
                @Override
                protected void onSuccess(String responseBody) {
                    getExMemberDataFromServerCallback(responseBody, accessCode);
                }
            });
            exMembersCurrentCalls.put(accessCode, call);
        }
    }

    private void getExMemberDataFromServerCallback(String jsonString, String accessCode) {
        // A null body skips parsing but still reaches the removal below, so a later lookup can ask
        // again.
        if (jsonString != null) {
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                GroupProfileData profile = GroupProfileData.createFromJson(jsonObject.get("profileJson").toString());

                Map<String, GroupMemberList.GroupMemberEntry> cache = getExMembersCache();
                GroupMemberList.GroupMemberEntry existingEntry = cache.get(accessCode);
                // Keeps the existing entry when the cached and new lastOnline values are both
                // present and equal.
                if (existingEntry != null && existingEntry.profileData != null
                    && profile != null && profile.lastOnline != null
                    && existingEntry.profileData.lastOnline != null
                    && existingEntry.profileData.lastOnline.equals(profile.lastOnline)) {

                    //nothing for updating
                    return;
                }

                GroupMemberList.GroupMemberEntry noomerEntry = new GroupMemberList.GroupMemberEntry();
                noomerEntry.accessCode = accessCode;
                // A null membershipData is what marks the entry as a non-member.
                noomerEntry.membershipData = null;//non member
                noomerEntry.profileData = profile;
                cache.put(accessCode, noomerEntry);
            } catch (JSONException e) {
                // Malformed JSON is logged and control falls through to clearing the tracked call.
                Crashlytics.logException(e);
            }
        }

        exMembersCurrentCalls.remove(accessCode);
    }

    /**
     * Example: code "A" is absent after the refresh and in neither map, so a request is sent and
     * null is returned; once the response arrives, the next call returns the former-member entry.
     */
    public GroupMemberList.GroupMemberEntry getEntryForAccessCode(String accessCode) {
        GroupMemberList.GroupMemberEntry entry = getCache().get(accessCode);
        if (entry == null) {
            // A miss forces one rebuild, in case the stored member list changed since the map was
            // built.
            refreshCache();
            entry = getCache().get(accessCode);
        }
        if (entry == null) {
            //non member
            entry = getExMembersCache().get(accessCode);
        }
        if (entry == null) {
            getExMembersDataFromServer(accessCode);
            // The request is asynchronous, so this read is usually still null.
            entry = getExMembersCache().get(accessCode);
        }

        return entry;
    }

    /*
    init cache for an extern Set of access codes so we have all known member beforehand
     */
    public void preCacheForAccessCodes(Set<String> accessCodes) {
        // Each code goes through the full lookup, so each unknown one starts its server request
        // now rather than at display time.
        for (String accessCode : accessCodes) {
            getEntryForAccessCode(accessCode);
        }
    }

    private void refreshCache() {
        NoomGroupsLocalSettings groupsLocalSettings = new NoomGroupsLocalSettings(context);

        GroupMemberList groupMemberList = groupsLocalSettings.getGroupMemberList();

        // A fresh map replaces the old one, and a null stored list leaves it empty rather than
        // null, so getCache() always returns a map.
        cache = new HashMap<String, GroupMemberList.GroupMemberEntry>();

        if (groupMemberList != null) {
            for (GroupMemberList.GroupMemberEntry entry : groupMemberList.getMembers()) {
                cache.put(entry.accessCode, entry);
            }
        }
    }

    private Map<String, GroupMemberList.GroupMemberEntry> getCache() {
        if (cache == null) {
            refreshCache();
        }
        return cache;
    }

    private Map<String, GroupMemberList.GroupMemberEntry> getExMembersCache() {
        if (exMembersCache == null) {
            exMembersCache = new ConcurrentHashMap<String, GroupMemberList.GroupMemberEntry>();
        }
        return exMembersCache;
    }


    //invalidate the cache so it will be refreshed at next access
    public static void invalidate() {
        // Former members and tracked calls are kept; only the member map is rebuilt on next
        // access.
        cache = null;
    }
}
