/*
 * Immutable snapshot of one forum's listing data, created only through its nested Builder. The
 * builder requires id and name and lets the optional latest-post fields and read-only flags be set
 * in any order. build passes the builder to the private constructor, which copies each field and
 * converts the date from seconds to milliseconds.
 */
package com.solveren.wlc.ui.forum;

public class Forum {

    /**
     * This is the Builder for the Forum object.
     */
    public static class Builder {

        private final int forumId;
        private final String name;
        private int unreadThreadCount = 0;
        /**
         * latestPost, latestPostAuthor and date keep these defaults when no setter is called, so a
         * forum with no posts ends up with null text and a date of 0.
         */
        private String latestPost = null;
        private String latestPostAuthor = null;
        private long date = 0L;
        private boolean threadListReadOnly;
        private boolean threadsReadOnly;

        public Builder(int forumId, String forumName) {
            this.forumId = forumId;
            this.name = forumName;
        }

        public Builder unreadThreadCount(int val) {
            unreadThreadCount = val;
            return this;
        }

        public Builder latestPost(String val) {
            // The subject is cleaned of BBCode when set, so the Forum only ever holds the stripped
            // text.
            latestPost = ForumUtils.stripBbcodeFromString(val);
            return this;
        }

        public Builder latestPostAuthor(String val) {
            latestPostAuthor = val;
            return this;
        }

        public Builder date(long val) {
            date = val;
            return this;
        }

        public Builder threadListReadOnly(boolean val) {
            threadListReadOnly = val;
            return this;
        }

        public Builder threadsReadOnly(boolean val) {
            threadsReadOnly = val;
            return this;
        }

        public Forum build() {
            return new Forum(this);
        }

    }

    private final int forumId;
    private final String name;
    private final String latestPost;
    private final String latestPostAuthor;
    private final long date;
    private final int unreadThreadCount;
    private final boolean threadsReadOnly;
    private final boolean threadListReadOnly;

    private Forum(Builder b) {
        forumId = b.forumId;
        name = b.name;
        unreadThreadCount = b.unreadThreadCount;
        latestPost = b.latestPost;
        latestPostAuthor = b.latestPostAuthor;
        // For example a builder date of 60 becomes 60000 here; the default 0 stays 0.
        date = b.date * 1000L; // server times are in seconds since epoch; Java
                               // expects milliseconds since epoch
        threadsReadOnly = b.threadsReadOnly;
        threadListReadOnly = b.threadListReadOnly;
    }

    public int getForumId() {
        return forumId;
    }

    public String getName() {
        return name;
    }

    public String getLatestPost() {
        return latestPost;
    }

    public String getLatestPostAuthor() {
        return latestPostAuthor;
    }

    public long getDate() {
        return date;
    }

    public int getUnreadThreadCount() {
        return unreadThreadCount;
    }

    public boolean hasPosts() {
        // True only when at least one unread thread was counted. A forum left at the default count
        // of 0 reports false even if it has older posts.
        return unreadThreadCount > 0;
    }

    public boolean areThreadsReadOnly() {
        return threadsReadOnly;
    }

    public boolean isThreadListReadOnly() {
        return threadListReadOnly;
    }
}
