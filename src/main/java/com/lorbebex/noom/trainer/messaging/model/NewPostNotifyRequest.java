package com.lorbebex.noom.trainer.messaging.model;

/**
 * A notice that a forum thread got a new post: which forum and thread, the thread's name and the
 * name of the user who posted. The forum's "new comment" notification is built from these fields.
 */
public class NewPostNotifyRequest {
    public int forumId;
    public int threadId;
    public String threadName;
    public String username;

    public NewPostNotifyRequest() {
    }

    public NewPostNotifyRequest(int forumId, int threadId, String threadName, String username) {
        this.forumId = forumId;
        this.threadId = threadId;
        this.threadName = threadName;
        this.username = username;
    }
}
