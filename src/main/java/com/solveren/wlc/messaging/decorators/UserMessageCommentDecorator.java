/*
 * Adapts one comment to the messaging feed model. It keeps the comment and, at construction, looks
 * up the sender's profile by the comment's sender access code. The image accessors are fixed
 * because comments carry no images. The static helper turns a list of comments into decorators in
 * the same order.
 */
package com.solveren.wlc.messaging.decorators;

import android.content.Context;

import com.solveren.common.utils.DateUtils;
import com.solveren.model.profile.NoomProfile;
import com.solveren.shared.messaging.model.UserMessageComment;
import com.solveren.wlc.profiles.data.ProfileDataAccess;
import com.solveren.wlc.ui.messaging.MessagingFeedModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

/**
 * Wraps a {@link UserMessageComment} together with the sender's {@link NoomProfile}, which is
 * loaded once when the decorator is created.
 */
public class UserMessageCommentDecorator extends MessagingFeedModel {

    private UserMessageComment comment;

    private NoomProfile fromProfile;

    /**
     * Does one profile lookup per comment, so decorating a long list costs one lookup for each
     * entry.
     */
    public UserMessageCommentDecorator(Context context, UserMessageComment userMealMessageComment) {
        this.comment = userMealMessageComment;
        ProfileDataAccess profileDataAccess = new ProfileDataAccess(context);
        this.fromProfile = profileDataAccess.getNoomProfileOrDefault(userMealMessageComment.getFromAccessCode());
    }

    /**
     * Presizes the result to the input size and keeps the input order; an empty list yields an
     * empty list.
     */
    public static List<UserMessageCommentDecorator> decorateComments(List<UserMessageComment> userMealMessageComments, Context context) {
        List<UserMessageCommentDecorator> decoratedComments = new ArrayList<>(userMealMessageComments.size());
        for (UserMessageComment comment : userMealMessageComments) {
            decoratedComments.add(new UserMessageCommentDecorator(context, comment));
        }
        return decoratedComments;
    }

    @Override
    public NoomProfile getFromProfile() {
        return fromProfile;
    }

    @Override
    public String getImageURL() {
        // Comments cannot have images in them.
        return null;
    }

    @Override
    public boolean getIsRead() {
        return comment.getIsRead();
    }


    /**
     * Deliberately does nothing, so getImageURL returns null whatever is passed here.
     */
    @Override
    public void setImageURL(String imageURL) {
        // Comments cannot have images in them.
    }

    @Override
    public String getMessage() {
        return comment.getMessage();
    }

    @Override
    public Calendar getServerTimestamp() {
        Calendar serverTimestamp = comment.getServerTimestamp();
        // Rebuilds a Calendar from epoch milliseconds through DateUtils instead of returning the
        // comment's own Calendar object.
        return DateUtils.getCalendarFromTimeInMillis(serverTimestamp.getTimeInMillis());
    }

    @Override
    public UUID getUuid() {
        return comment.getUuid();
    }
}
