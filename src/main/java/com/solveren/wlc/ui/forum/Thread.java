/*
 * Holds one forum thread's data, given once in the constructor and read back through getters. The
 * only value that can change afterwards is a selected flag, which starts false.
 */
package com.solveren.wlc.ui.forum;

import android.text.Spanned;

public class Thread {

    private final int forumId;
    private final int threadId;
    private final Spanned threadTitle;
    private final String userName;
    private final long date;
    private final int replyCount;
    /**
     * The only mutable field; the constructor always starts it as false.
     */
    private boolean selected;
    private final boolean closed;
    private final boolean subscribed;

    public Thread(int forumId, int threadId, Spanned threadTitle, String userName, long date, int replyCont, boolean closed, boolean subscribed) {
        this.forumId = forumId;
        this.threadId = threadId;
        this.threadTitle = threadTitle;
        this.userName = userName;
        this.date = date;
        replyCount = replyCont;
        selected = false;
        this.closed = closed;
        this.subscribed = subscribed;
    }

    public int getForumId() {
        return forumId;
    }

    public int getThreadId() {
        return threadId;
    }

    public Spanned getTitle() {
        return threadTitle;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Scales the stored value by 1000 on every read, so 1700 becomes 1700000; ThreadListAdapter
     * passes this scaled value to ForumUtils.formatDate.
     */
    public long getDate() {
        return date * 1000;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean getSelected() {
        return this.selected;
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isSubscribed() {
        return subscribed;
    }
}
