/*
 * Resolves a group member's access code to a member entry by checking the saved group member list
 * first, then entries built for former members, and finally asking the profile service. The member
 * map is static and loaded lazily from the group settings, so every instance shares it until
 * invalidate() clears it and the next lookup reloads it. Former-member entries live in a separate
 * static map that invalidate() leaves alone. A static set of pending access codes stops a second
 * profile request for a code while one is recorded as outstanding.
 */
package com.solveren.android.groups.decorator;

import android.content.Context;

import com.solveren.android.groups.NoomGroupsSettings;
import com.solveren.buyflow.Gender;
import com.solveren.model.group.GroupMemberList;
import com.solveren.model.group.GroupMemberList.GroupMemberEntry;
import com.solveren.model.group.GroupMembership.GroupMembershipData;
import com.solveren.model.profile.NoomProfile;
import com.solveren.wlc.profiles.data.ProfileDataAccess;
import com.solveren.wlc.profiles.data.ProfileDataAccess.RefreshProfileCallback;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class GroupMemberCache {

    /**
     * Shared by all instances; null means not loaded yet, and getCache() then reloads it from the
     * group settings.
     */
    private static Map<String, GroupMemberEntry> cache;
    private static Map<String, GroupMemberEntry> exMembersCache;
    /**
     * A set view over a ConcurrentHashMap, so add, remove and contains from different callers need
     * no extra locking.
     */
    private static Set<String> exMembersCurrentCalls = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
    private Context context;

    public GroupMemberCache(Context context) {
        this.context = context;
    }

    private Map<String, GroupMemberEntry> getCache() {
        if (cache == null) {
            refreshCache();
        }
        return cache;
    }

    private Map<String, GroupMemberEntry> getExMembersCache() {
        if (exMembersCache == null) {
            exMembersCache = new ConcurrentHashMap<>();
        }
        return exMembersCache;
    }

    private void getExMembersDataFromServer(final String accessCode) {
        // This access code was already requested -> don't make another request
        if (exMembersCurrentCalls.contains(accessCode)) {
            return;
        }

        ProfileDataAccess profileDataAccess = new ProfileDataAccess(context);
        // Whether this callback runs before or after the call returns decides whether
        // getEntryForAccessCode() finds the new entry on its immediate re-read.
        profileDataAccess.refreshNoomProfile(accessCode, new RefreshProfileCallback() {
            @Override
            public void onFailure() {
                // Don't put any data in the cache - next time will be another call to the server
                exMembersCurrentCalls.remove(accessCode);
            }

            // Gender is mapped by enum constant name, so Gender.valueOf throws
            // IllegalArgumentException if the two enums name a value differently.
            @Override
            public void onSuccess(NoomProfile newProfile) {
                // The member list keeps profiles in the data-sync form, with no banner.
                com.solveren.datasync.model.userprofile.NoomProfile memberProfile = new com.solveren.datasync.model.userprofile.NoomProfile(
                        newProfile.getAccessCode(), newProfile.getName(), newProfile.getAge(),
                        Gender.valueOf(newProfile.getGender().name()), newProfile.getDescription(),
                        newProfile.getProfilePictureUrl(), null);
                // The former member is stored with MEMBER status, so callers cannot tell it apart
                // from a current member by status alone.
                GroupMemberEntry groupMemberEntry = new GroupMemberEntry(accessCode, memberProfile, new GroupMembershipData(GroupMembershipData.Status.MEMBER));
                getExMembersCache().put(accessCode, groupMemberEntry);
                exMembersCurrentCalls.remove(accessCode);
            }
        });
        // The code is marked pending only after refreshNoomProfile returns; the success and
        // failure callbacks each remove it again.
        exMembersCurrentCalls.add(accessCode);
    }

    /**
     * Drops only the member map; the ex-member map and the pending set keep their contents.
     */
    public static void invalidate() {
        cache = null;
    }

    private void refreshCache() {
        NoomGroupsSettings settings = new NoomGroupsSettings(context);
        GroupMemberList memberList = settings.getGroupMemberList();
        // A fresh map replaces the old one even when the saved list is null, so an empty group
        // gives an empty map, not null, and getCache() will not reload it until invalidate(). If
        // two entries share an access code, the later one wins.
        cache = new HashMap<>();
        if (memberList != null) {
            for (GroupMemberEntry entry : memberList.members) {
                cache.put(entry.accessCode, entry);
            }
        }
    }

    /**
     * Checks only the saved member list, never former members, and never starts a server request.
     */
    public boolean entryExistsForAccessCode(String accessCode) {
        GroupMemberEntry entry = getCache().get(accessCode);
        return (entry != null);
    }

    public GroupMemberEntry getEntryForAccessCode(String accessCode) {
        GroupMemberEntry entry = getCache().get(accessCode);

        // reload the cache and try again, this may be a member that joined the group recently
        if (entry == null) {
            refreshCache();
            entry = getCache().get(accessCode);
        }

        // this can be a member that left the group
        if (entry == null) {
            entry = getExMembersCache().get(accessCode);
        }

        // this is neither a member nor an ex-member - get the data from the server
        if (entry == null) {
            // If the callback has not stored an entry yet, the re-read finds nothing and null is
            // returned; a later call for the same code can pick up the stored entry.
            getExMembersDataFromServer(accessCode);
            entry = getExMembersCache().get(accessCode);
        }

        return entry;
    }

    /**
     * Called only for its side effects: each unknown code triggers a reload and possibly a profile
     * request, and the found entries are discarded.
     */
    public void preCacheForAccessCodes(Set<String> accessCodes) {
        for (String access : accessCodes) {
            getEntryForAccessCode(access);
        }
    }
}
