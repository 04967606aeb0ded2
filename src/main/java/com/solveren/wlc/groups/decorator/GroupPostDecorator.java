/*
 * Wraps a GroupPost for display. It resolves the poster and heart-givers through GroupMemberCache,
 * wraps each comment in a GroupPostCommentDecorator, formats timestamps and picks an exercise
 * icon. The constructor does every member lookup up front, so building one can start server
 * profile requests for unknown codes. preCachePostMembers gathers each distinct code in the post
 * for a single warming pass. Hearted-by entries follow the order of post.heartedBy, and the add
 * and remove methods update both.
 */
package com.solveren.wlc.groups.decorator;

import android.content.Context;

import com.solveren.wlc.groups.NoomGroupsUtilities;
import com.solveren.wlc.groups.model.GroupMemberList;
import com.solveren.wlc.groups.model.post.ExerciseGroupPostData;
import com.solveren.wlc.groups.model.post.GroupPost;
import com.solveren.wlc.groups.model.post.GroupPostComment;
import com.solveren.wlc.groups.model.post.GroupPostData;
import com.lorbebex.CardioTrainer.exercise.ExerciseIconResources;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.solveren.common.utils.StringUtils;
import com.solveren.common.utils.SqlDateUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GroupPostDecorator {
    private final GroupPost post;
    private final GroupMemberCache memberCache;
    private final List<GroupPostCommentDecorator> comments;
    private final List<GroupMemberList.GroupMemberEntry> heartedByEntries;

    private Context context;

    public GroupPostDecorator(Context context, GroupPost post) {
        this.post = post;
        this.context = context;

        memberCache = new GroupMemberCache(context);

        // Each comment decorator makes its own member lookups for its author's hearts.
        comments = new ArrayList<GroupPostCommentDecorator>( );
        for (GroupPostComment comment : post.comments) {
            comments.add(new GroupPostCommentDecorator(context, comment));
        }

        heartedByEntries = new ArrayList<GroupMemberList.GroupMemberEntry>();
        for (String accessCode : post.heartedBy) {
            heartedByEntries.add(memberCache.getEntryForAccessCode(accessCode));
        }
    }

    public String getPostedByAccessCode() {
        return post.postedBy;
    }

    public String getPostedByName() {
        return memberCache.getNameFromAccessCode(post.postedBy);
    }

    public String getPostedByProfileImageURL() {
        return memberCache.getProfilePictureURLFromAccessCode(post.postedBy);
    }

    public String getTimeCreated() {
        // Relative display string; the two UTC methods below give SQL datetime strings instead,
        // for creation and server modification time.
        return NoomGroupsUtilities.getTimeStringFromServerTimestamp(context, post.timeCreatedTimestamp);
    }

    public String getUTCTimeCreated() {
        return SqlDateUtils.getSQLDateTimeString(post.timeCreatedTimestamp);
    }

    public String getUTCTimeModified() {
        return SqlDateUtils.getSQLDateTimeString(post.serverTimestamp);
    }

    public List<GroupPostCommentDecorator> getComments() {
        return this.comments;
    }

    public List<GroupMemberList.GroupMemberEntry> getHeartedByEntries() {
        return heartedByEntries;
    }

    public boolean userHeartedThisPost() {
        AccessCodeSettings accessCodeSettings = new AccessCodeSettings(context);
        String userAccessCode = accessCodeSettings.getAccessCode();
        // Compares against the signed-in user's stored access code.
        return this.post.heartedBy.contains(userAccessCode);
    }

    public String getImageURL() {
        return this.post.getImageURL();
    }

    public String getMessage() {
        //always return an empty string instead of null
        return this.post.getMessage()!=null?this.post.getMessage():"";
    }

    public String getExerciseMessage() {
        // Non-exercise posts give an empty string, not the plain message.
        if (!(this.post.postData instanceof ExerciseGroupPostData)) {
            return "";
        }

        String message = ((ExerciseGroupPostData)this.post.postData).getExerciseMessage();
        // Only null falls back; an empty exercise message is returned as it is.
        if (message==null) {
            //default to regular message if exercise message was blank
            message = getMessage();
        }

        return message;
    }

    public int getId() {
        return this.post.getId();
    }

    public GroupPostData.Type getType() {
        return this.post.getType();
    }

    public GroupPostData getPostData() {
        return post.postData;
    }

    public String getLastCommentByAccessCode(String commentedBy) {
        GroupPostComment groupPostComment = this.post.getLastCommentByAccessCode(commentedBy);
        return groupPostComment != null ? groupPostComment.getMessage() : "";
    }

    public boolean postIsFromMe() {
        AccessCodeSettings accessCodeSettings = new AccessCodeSettings(context);
        String myAccessCode = accessCodeSettings.getAccessCode();
        return StringUtils.equals(this.post.postedBy, myAccessCode);
    }

    public int getExerciseIconResource() {
        // Running stays the key when the post is not an auto-posted exercise or its category
        // string matches no enum name.
        Enum exerciseKey = ExerciseType.Category.RUNNING;

        GroupPostData.Type type = this.post.getType();
        String exerciseCategoryString = null;

        // The cast relies on auto-posted exercise posts carrying ExerciseGroupPostData.
        if (type == GroupPostData.Type.AUTO_POST_EXERCISE) {
            ExerciseGroupPostData exerciseGroupPostData = (ExerciseGroupPostData) this.post.postData;
            exerciseCategoryString = exerciseGroupPostData.getExerciseCategoryString();
        }

        if (exerciseCategoryString != null) {
            // Both enums are tried in turn: a SubCategory match overrides a Category match, and a
            // string matching neither leaves the key unchanged.
            try {
                exerciseKey = ExerciseType.Category.valueOf(exerciseCategoryString);
            } catch (IllegalArgumentException ex) {
            //nothing to do
            }
            try {
                exerciseKey = ExerciseType.SubCategory.valueOf(exerciseCategoryString);
            } catch (IllegalArgumentException ex) {
                //nothing to do
            }
        }
        ExerciseIconResources iconResources = new ExerciseIconResources(context);
        Integer iconResource = iconResources.get(exerciseKey);
        // A key with no icon falls back to the running icon.
        if (iconResource == null) {
            iconResource = iconResources.get(ExerciseType.Category.RUNNING);
        }

        return iconResource;
    }

    public void preCachePostMembers() {
        // The set drops duplicates, so a poster who also commented and hearted is looked up once.
        Set<String> accessCodes = new HashSet<String>();
        accessCodes.add(post.postedBy);
        for (GroupPostCommentDecorator commentDec : comments) {
            accessCodes.add(commentDec.getCommentedByAccessCode());
        }
        for (String accessCode : post.heartedBy) {
            accessCodes.add(accessCode);
        }

        memberCache.preCacheForAccessCodes(accessCodes);
    }

    public void addHeartedby(String accessCode) {
        post.addHeartedBy(accessCode);
        heartedByEntries.add(memberCache.getEntryForAccessCode(accessCode));
    }

    public void removeHeartedby(String accessCode) {
        // Scans with StringUtils.equals; for a code that is absent, index ends at
        // heartedBy.size(). Example: heartedBy [A, B] and removing C gives 2, which is not below
        // the entries size of 2, so nothing is removed.
        int index = 0;
        for (String heartedBy : post.heartedBy) {
            if (StringUtils.equals(heartedBy, accessCode)) {
                break;
            }
            index++;
        }
        // The index is found first because the code is gone after this call.
        post.removeHeartedBy(accessCode);
        // Removes the entry at the position the access code held, whether or not it is null.
        if (index < heartedByEntries.size()) {
            heartedByEntries.remove(index);
        }
    }
}
