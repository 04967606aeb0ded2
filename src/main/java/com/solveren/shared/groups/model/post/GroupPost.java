/*
 * A group post as stored and sent as JSON: who posted it, in which group, when, its typed content
 * in postData, and lists of hearts, reads and comments. Message, image and type are read through
 * postData. Message and image come back null when postData is absent, but getType needs postData
 * set.
 */
package com.solveren.shared.groups.model.post;

import com.solveren.shared.datastore.JsonSerializableWithUnknownPropertySupport;
import com.solveren.model.group.post.GroupFeedRead;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class GroupPost extends JsonSerializableWithUnknownPropertySupport {
    public List<String> heartedBy = new ArrayList<String>();
    public List<GroupFeedRead> readBy = new ArrayList<GroupFeedRead>();
    public List<GroupPostComment> comments = new ArrayList<GroupPostComment>();
    public int id;

    public GroupPostData postData;
    public String postedBy;
    public int groupId;
    public Calendar timestamp;
    public Calendar timeCreatedTimestamp;

    public void addHeartedBy(String accessCode) {
         heartedBy.add(accessCode);
    }

    public String getImageURL() {
        return ((postData == null) ? null : postData.getImageURL());
    }
    /**
     * Scans from the end, so the highest-index comment by that code wins. accessCode must not be
     * null, since equals is called on it.
     */
    public GroupPostComment getLastCommentByAccessCode(String accessCode) {
        String commentAccess;

        for (int index = comments.size() - 1; index >= 0; --index) {
            commentAccess = comments.get(index).getCommentedBy();
            if (accessCode.equals(commentAccess)) {
                return comments.get(index);
            }
        }

        return null;
    }

    public String getMessage() {
        return ((postData == null) ? null : postData.getMessage());
    }

    public GroupPostData.Type getType() {
        return postData.getType();
    }

    public void removeHeartedBy(String accessCode) {
        heartedBy.remove(accessCode);
    }

}
