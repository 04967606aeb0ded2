/*
 * Wraps a group post for the feed by building a comment decorator for every comment and a member
 * entry for every access code that hearted the post, in the same order as post.heartedBy. Text
 * getters turn missing values into empty strings. Exercise posts get an icon and a message from
 * their exercise data. The new-post and new-comment checks compare server timestamps with the last
 * time the group feed was closed, while preCachePostMembers warms the shared member cache for the
 * poster, commenters and hearts.
 */
package com.solveren.android.groups.decorator;

import android.content.Context;

import com.solveren.android.exerciselogging.exercise.ExerciseIconResources;
import com.solveren.android.groups.NoomGroupsSettings;
import com.solveren.android.groups.NoomGroupsUtilities;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.common.utils.StringUtils;
import com.solveren.model.group.GroupMemberList;
import com.solveren.model.group.post.ExerciseGroupPostData;
import com.solveren.model.group.post.GroupPost;
import com.solveren.model.group.post.GroupPostComment;
import com.solveren.model.group.post.GroupPostData;
import com.solveren.model.profile.NoomProfile;
import com.solveren.wlc.profiles.data.ProfileDataAccess;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.common.android.utils.AccessCodeSettings;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

public class GroupPostDecorator {
    private Context context;
    private NoomGroupsSettings groupSettings;

    private final GroupPost post;
    private final GroupMemberCache memberCache;
    private final ProfileDataAccess profileAccess;

    /**
     * Built once in the constructor from post.comments; comments added to the post later do not
     * appear here.
     */
    private final List<GroupPostCommentDecorator> comments;
    /**
     * Parallel to post.heartedBy by position; an entry is null when the cache could not resolve
     * its access code.
     */
    private final List<GroupMemberList.GroupMemberEntry> heartedByEntries;

    public GroupPostDecorator(Context context, GroupPost post) {
        this.context = context;
        this.post = post;
        memberCache = new GroupMemberCache(context);
        profileAccess = new ProfileDataAccess(context);
        comments = new ArrayList<>();
        groupSettings = new NoomGroupsSettings(context);

        for (GroupPostComment comment: post.comments) {
            // Each comment decorator resolves its own hearted-by entries, so building a post
            // decorator also does member lookups for every comment.
            comments.add(new GroupPostCommentDecorator(context, comment));
        }

        heartedByEntries = new ArrayList<>();
        for (String heartedBy: post.heartedBy) {
            heartedByEntries.add(memberCache.getEntryForAccessCode(heartedBy));
        }
    }

    public void addHeartedby(String accessCode) {
        post.addHeartedBy(accessCode);
        heartedByEntries.add(memberCache.getEntryForAccessCode(accessCode));
    }

    public List<GroupPostCommentDecorator> getComments() {
        return comments;
    }

    public int getExerciseIconResource() {
        // Declared as a raw Enum so it can hold either a Category or a SubCategory constant;
        // RUNNING stays as the default when no exercise category applies.
        Enum category = ExerciseType.Category.RUNNING;

        String exerciseTypeString = null;
        // Only auto exercise posts are read, and the cast relies on their postData being
        // ExerciseGroupPostData.
        if (post.getType() == GroupPostData.Type.AUTO_POST_EXERCISE) {
            exerciseTypeString = ((ExerciseGroupPostData) post.postData).getExerciseCategoryString();
        }

        if (exerciseTypeString != null) {
            try {
                category = ExerciseType.Category.valueOf(exerciseTypeString);
            }
            catch (IllegalArgumentException ignore) {
            }
            // the string may also name a subcategory
            try {
                // Both lookups always run, so a string that names a constant in both enums ends as
                // the SubCategory, and a string matching neither leaves RUNNING.
                category = ExerciseType.SubCategory.valueOf(exerciseTypeString);
            }
            catch (IllegalArgumentException ignore) {
            }
        }

        ExerciseIconResources exerciseIconResources = new ExerciseIconResources(context);
        Integer exerciseIcon = exerciseIconResources.get(category);
        // A category or subcategory with no icon in the resource table also gets the running icon.
        if (exerciseIcon == null) {
            exerciseIcon = exerciseIconResources.get(ExerciseType.Category.RUNNING); // fall back to the running icon
        }
        return exerciseIcon;
    }

    public String getExerciseMessage() {
        // Not exercise GroupPostData: there is no exercise message
        if (!(post.postData instanceof ExerciseGroupPostData)) {
            return "";
        }

        // Without an exerciseMessage, use the regular message instead
        String exerciseMessage = ((ExerciseGroupPostData) post.postData).getExerciseMessage();
        // An exercise post with no exercise message goes to getMessage(), which turns a null
        // message into an empty string.
        if (exerciseMessage != null) {
            return exerciseMessage;
        } else {
            return getMessage();
        }
    }

    public List<GroupMemberList.GroupMemberEntry> getHeartedByEntries() {
        return heartedByEntries;
    }

    public int getId() {
        return post.id;
    }

    public String getImageURL() {
        return post.getImageURL();
    }

    public String getLastCommentByAccessCode(String accessCode) {
        GroupPostComment lastComment =  post.getLastCommentByAccessCode(accessCode);
        if (lastComment != null) {
            return lastComment.getMessage();
        }
        // An empty string rather than null when this access code has no comment on the post.
        return "";
    }

    public String getMessage() {
        if (post.getMessage() == null) {
            return "";
        } else {
            return post.getMessage();
        }
    }

    /**
     * Each isNewComment call reads the signed-in access code and the last close time afresh.
     */
    public int getNewCommentsCount() {
        int count = 0;
        for (GroupPostCommentDecorator comment: getComments()) {
            if (comment.isNewComment()) {
                count++;
            }
        }
        return count;
    }

    public GroupPostData getPostData() {
        return post.postData;
    }

    public String getPostedByAccessCode() {
        return post.postedBy;
    }

    public GroupMemberList.GroupMemberEntry getPostedByEntry() {
        return memberCache.getEntryForAccessCode(post.postedBy);
    }

    public NoomProfile.Gender getPostedByGender() {
        return profileAccess.getNoomProfileOrDefault(post.postedBy).getGender();
    }

    public String getPostedByName() {
        return profileAccess.getNameFromAccessCode(post.postedBy);
    }

    public String getPostedByProfileImageURL() {
        return profileAccess.getProfilePictureURLFromAccessCode(post.postedBy);
    }

    public String getTimeCreated() {
        return NoomGroupsUtilities.getTimeStringFromServerTimestamp(context, post.timeCreatedTimestamp);
    }

    public GroupPostData.Type getType() {
        return post.getType();
    }

    /**
     * Formats the creation timestamp as an SQL date-time string; getUTCTimeModified does the same
     * with post.timestamp.
     */
    public String getUTCTimeCreated() {
        return SqlDateUtils.getSQLDateTimeString(post.timeCreatedTimestamp);
    }

    public String getUTCTimeModified() {
        return SqlDateUtils.getSQLDateTimeString(post.timestamp);
    }

    /**
     * Stops at the first new comment, and returns false for a post with no comments.
     */
    public boolean hasNewComments() {
        for (GroupPostCommentDecorator comment: getComments()) {
            if (comment.isNewComment()) {
                return true;
            }
        }
        return false;
    }

    public boolean isNewPost() {
        // this is my own post
        if (postIsFromMe()) {
            return false;
        }

        // the group feed was never closed, so every post counts as new
        ZonedDateTime lastVisit = groupSettings.getlastTimeGroupFeedWasClosed();
        if (lastVisit == null) {
            return true;
        }

        // this is a new post
        ZonedDateTime postCreatedAt = DateTimeUtils.toZonedDateTime(post.timeCreatedTimestamp).withZoneSameInstant(ZoneId.of("UTC"));
        return postCreatedAt.isAfter(lastVisit);
    }

    public boolean postIsFromMe() {
        String myAccessCode = new AccessCodeSettings(context).getAccessCode();
        return StringUtils.equals(post.postedBy, myAccessCode);
    }

    public void preCachePostMembers() {
        // A set, so each access code is looked up once even when the same member posted, commented
        // and hearted.
        Set<String> members = new HashSet<>();
        members.add(post.postedBy);
        for (GroupPostCommentDecorator comment: comments) {
            members.add(comment.getCommentedByAccessCode());
        }
        for (String heartedBy: post.heartedBy) {
            members.add(heartedBy);
        }

        memberCache.preCacheForAccessCodes(members);
    }

    public void removeHeartedby(String accessCode) {
        // The entry at the access code's position goes, whether or not it is null.
        int index = post.heartedBy.indexOf(accessCode);
        // indexOf runs first so the position still points at the removed code; with hearts [a, b]
        // and a removed, entry 0 goes and b's entry moves to 0.
        post.removeHeartedBy(accessCode);
        if (index >= 0) {
            heartedByEntries.remove(index);
        }
    }

    public boolean userHeartedThisPost() {
        String accessCode = new AccessCodeSettings(context).getAccessCode();
        // Checks the raw access codes, not the resolved entries, so unresolved members still
        // count.
        return post.heartedBy.contains(accessCode);
    }
}
