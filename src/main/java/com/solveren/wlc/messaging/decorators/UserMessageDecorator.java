/*
 * Adapts a user message to the messaging feed model, loading the sender's profile and wrapping
 * each comment as a comment decorator at construction. Static factories choose the meal subclass
 * for meal messages and map whole lists. toBaseDecorator rebuilds any decorator as a plain message
 * decorator. The read state and isFromMe both compare the sender's access code with the one stored
 * for the device's user.
 */
package com.solveren.wlc.messaging.decorators;

import android.content.Context;

import com.solveren.common.utils.DateUtils;
import com.solveren.model.profile.NoomProfile;
import com.solveren.shared.messaging.model.UserMealMessage;
import com.solveren.shared.messaging.model.UserMessage;
import com.solveren.shared.messaging.model.UserMessageComment;
import com.solveren.shared.messaging.model.UserNormalMessage;
import com.solveren.wlc.profiles.data.ProfileDataAccess;
import com.solveren.wlc.ui.messaging.MessagingFeedModel;
import com.lorbebex.common.android.utils.AccessCodeSettings;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

/**
 * Wraps a {@link UserMessage} together with the sender's {@link NoomProfile} and its decorated
 * comments, all loaded once when the decorator is created.
 */
public class UserMessageDecorator extends MessagingFeedModel {

    /**
     * Built once from the message's comments in the constructor; later changes to the message's
     * own comment list are not picked up.
     */
    private final List<UserMessageCommentDecorator> comments;

    /**
     * Kept so isFromMe can read the current access code on every call.
     */
    private final Context context;
    private final NoomProfile fromProfile;
    private final UserMessage message;

    public UserMessageDecorator(Context context, UserMessage userMealMessage) {
        this.context = context;
        this.message = userMealMessage;

        ProfileDataAccess profileDataAccess = new ProfileDataAccess(context);
        this.fromProfile = profileDataAccess.getNoomProfileOrDefault(userMealMessage.getFromAccessCode());

        List<UserMessageComment> comments = userMealMessage.getComments();
        this.comments = UserMessageCommentDecorator.decorateComments(comments, context);
    }

    /**
     * Decorates the actual message type to the appropriate decorator
     *
     * @return the proper decorator based on type
     */
    public static UserMessageDecorator decorateMessage(Context context, UserMessage message) {
        // Meal messages get the subclass, which also loads the food day for the meal date; every
        // other message type gets this base class.
        if (message instanceof UserMealMessage) {
            UserMealMessage userMealMessage = (UserMealMessage) message;
            return new UserMealMessageDecorator(context, userMealMessage);
        } else {
            return new UserMessageDecorator(context, message);
        }
    }

    /**
     * Converts a list of {@link UserMessage} instances to decorators
     *
     * @param message the {@link UserMessage} instances to convert
     * @return decorators
     */
    public static List<MessagingFeedModel> decorateMessages(Context context, List<UserMessage> message) {
        // Each element is a meal or base decorator, in input order, and the list is typed as the
        // feed model.
        final List<MessagingFeedModel> decoratedList = new ArrayList<>(message.size());
        for (UserMessage userMessage : message) {
            MessagingFeedModel model = decorateMessage(context, userMessage);
            decoratedList.add(model);
        }
        return decoratedList;
    }

    /**
     * Converts a {@link UserMessageDecorator} to its base decorator
     *
     * @param mealMessageDecorator the instance to convert
     * @return {@link UserMessageDecorator}
     */
    public static UserMessageDecorator toBaseDecorator(Context context, UserMessageDecorator mealMessageDecorator) {
        // Copies the decorator's accessor results, not the raw message fields. So a message sent
        // by the current user is copied with read set to true even if its stored flag was false.
        // The new decorator then loads its profile and comments again from this plain message.
        UserNormalMessage message = new UserNormalMessage(
                mealMessageDecorator.getUuid(),
                mealMessageDecorator.getFromAccessCode(),
                mealMessageDecorator.getToAccessCode(),
                mealMessageDecorator.getMessage(),
                mealMessageDecorator.getImageURL(),
                mealMessageDecorator.getIsRead(),
                mealMessageDecorator.getServerTimestamp()
        );
        return new UserMessageDecorator(context, message);
    }

    public List<UserMessageCommentDecorator> getComments() {
        return comments;
    }

    public String getFromAccessCode() {
        return message.getFromAccessCode();
    }

    @Override
    public NoomProfile getFromProfile() {
        return fromProfile;
    }

    @Override
    public String getImageURL() {
        return message.getImageURL();
    }

    @Override
    public boolean getIsRead() {
        // Messages sent by the current user always count as read; all others use the stored flag.
        return isFromMe() || message.getIsRead();
    }

    @Override
    public void setImageURL(String imageURL) {
        message.setImageURL(imageURL);
    }

    @Override
    public String getMessage() {
        return message.getMessage();
    }

    @Override
    public Calendar getServerTimestamp() {
        Calendar serverTimestamp = message.getServerTimestamp();
        // Returns a Calendar rebuilt from epoch milliseconds, not the message's own Calendar
        // instance.
        return DateUtils.getCalendarFromTimeInMillis(serverTimestamp.getTimeInMillis());
    }

    public String getToAccessCode() {
        return message.getToAccessCode();
    }

    @Override
    public UUID getUuid() {
        return message.getUuid();
    }

    public boolean isFromMe() {
        // Reads the stored access code on each call and compares it with the sender's. Because
        // equals is called on the sender code, the message needs a non-null sender access code.
        return getFromAccessCode().equals(new AccessCodeSettings(context).getAccessCode());
    }
}
