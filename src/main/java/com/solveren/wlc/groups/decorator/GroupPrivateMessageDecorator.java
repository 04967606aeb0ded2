/*
 * Wraps one private group message and resolves the sender's and recipient's member entries from a
 * GroupMemberCache once, in the constructor. The other getters read the wrapped message on each
 * call. isFromMe compares the sender's access code with this device's stored access code, and
 * getMyEntry and getTheirEntry use that result to return the right stored entry.
 */
package com.solveren.wlc.groups.decorator;

import android.content.Context;

import com.solveren.wlc.groups.NoomGroupsUtilities;
import com.solveren.wlc.groups.model.GroupMemberList.GroupMemberEntry;
import com.solveren.wlc.groups.model.GroupPrivateMessage;
import com.lorbebex.common.android.utils.AccessCodeSettings;

/*
 * This class decorates the group private messages returned from the server, and
 * adds client-side information like "from and to entries"
 */
public class GroupPrivateMessageDecorator {

    private final Context context;
    private final GroupPrivateMessage message;
    private final GroupMemberEntry fromEntry;
    private final GroupMemberEntry toEntry;
    
    public GroupPrivateMessageDecorator(Context context, GroupPrivateMessage message) {
        this.context = context;
        this.message = message;
        // A new cache is built for each decorator, and both lookups happen only here, so the
        // stored entries do not follow later changes to the cache.
        GroupMemberCache memberCache = new GroupMemberCache(context);
        this.fromEntry = memberCache.getEntryForAccessCode(message.getFromAccessCode());
        this.toEntry = memberCache.getEntryForAccessCode(message.getToAccessCode());
    }

    public GroupMemberEntry getFromEntry() {
        return fromEntry;
    }

    public GroupMemberEntry getToEntry() {
        return toEntry;
    }
    
    public String getMessage() {
        return message.getMessage();
    }

    public String getFromAccessCode() {
        return message.getFromAccessCode();
    }

    public String getServerTimeStampFormatted() {
        return NoomGroupsUtilities.getTimeStringFromServerTimestamp(context, message.getServerTimestamp());
    }
    
    /**
     * Reads the stored access code on every call rather than caching it.
     */
    public boolean isFromMe() {
        AccessCodeSettings accessCodeSettings = new AccessCodeSettings(context);
        return getFromAccessCode().equals(accessCodeSettings.getAccessCode());
    }
    
    /**
     * If the sender's code equals the device code, "me" is the sender and "them" the recipient;
     * otherwise the roles swap.
     */
    public GroupMemberEntry getMyEntry() {
        return (isFromMe()) ? getFromEntry() : getToEntry();
    }
    
    public GroupMemberEntry getTheirEntry() {
        return (isFromMe()) ? getToEntry() : getFromEntry();
    }

}
