/*
 * Represents one group post with its optional payload, hearts, reads and comments. Message, image
 * and type all come from postData, whose class varies with the post type.
 */
package com.solveren.model.group.post;

import com.solveren.shared.datastore.JsonSerializableWithUnknownPropertySupport;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.annotation.Nullable;

public class GroupPost extends JsonSerializableWithUnknownPropertySupport {

    public int id;

    @Nullable
    public GroupPostData postData;
    public int groupId;
    public Calendar timestamp;
    public String postedBy;
    public Calendar timeCreatedTimestamp;
    public List<String> heartedBy = new ArrayList<>();
    public List<GroupFeedRead> readBy = new ArrayList<>();
    public List<GroupPostComment> comments = new ArrayList<>();


    /**
     * Appends without checking, so the same access code can appear more than once.
     */
    public void addHeartedBy(String hearterAccessCode) {
        heartedBy.add(hearterAccessCode);
    }

    @Nullable
    public String getImageURL() {
        if (postData == null) {
            return null;
        }
        return postData.getImageURL();
    }

    /**
     * Scans from the end, so it returns the last matching comment in list order, or null if none
     * matches; accessCode must be non-null because equals is called on it.
     */
    public GroupPostComment getLastCommentByAccessCode(String accessCode) {
        for (int i = comments.size() - 1; i >= 0; i--) {
            if (accessCode.equals(comments.get(i).getCommentedBy())) {
                return comments.get(i);
            }
        }
        return null;
    }

    @Nullable
    public String getMessage() {
        if (postData == null) {
            return null;
        }
        return postData.getMessage();
    }

    /**
     * Unlike the two getters above, this one has no null check, so postData must be set.
     */
    public GroupPostData.Type getType() {
        return postData.getType();
    }

    public void removeHeartedBy(String unhearterAccessCode) {
        // List.remove(Object) drops only the first equal entry, so an access code added twice
        // needs two removals.
        heartedBy.remove(unhearterAccessCode);
    }
}
