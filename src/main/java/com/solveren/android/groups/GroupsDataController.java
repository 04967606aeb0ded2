/*
 * Sends the user's group actions to the server and keeps a local cache of the group feed,
 * reporting progress as local broadcasts. Most requests subscribe to a GroupsApi call with results
 * observed on the Android main thread and broadcast a start event, and the shared callback fields
 * at the end broadcast the matching success or error when the call ends. A downloaded feed is
 * filtered and written to GroupsFeedTable before success is broadcast, so listeners can reread the
 * table on that event. Access code and API client are fixed at construction, as is the group id
 * for every request except the feed fetch, which reads it again.
 */
package com.solveren.android.groups;

import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.sharing.ExerciseSharingDetails;
import com.solveren.android.exerciselogging.sharing.SharingMessageHelper;
import com.solveren.android.exerciselogging.sharing.SharingUtils;
import com.solveren.android.foodlogging.FoodTypeUtils;
import com.solveren.android.groups.decorator.GroupPostDecorator;
import com.solveren.android.groups.feed.GroupFeedAdapter;
import com.solveren.android.groups.feed.post.PostViewFactory;
import com.solveren.android.groups.model.GroupsFeedTable;
import com.solveren.coachbase.CoachBaseApi;
import com.solveren.model.fooddatabase.TimeSlot;
import com.solveren.model.group.post.ExerciseGroupPostData;
import com.solveren.model.group.post.GroupPost;
import com.solveren.model.group.post.GroupPostCommentExtraData;
import com.solveren.model.group.post.GroupPostData;
import com.solveren.model.group.post.MealGroupPostData;
import com.solveren.model.group.post.MealGroupPostTimeSlotKt;
import com.solveren.shared.messaging.model.UserMessage;
import com.solveren.timeslot.TimeSlotSql;
import com.solveren.timeslot.TimeSlotSqlKt;
import com.lorbebex.calorific.foodlogging.DisplayableFoodEntry;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.lorbebex.common.android.utils.DebugUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class GroupsDataController {

    private final Context appContext;
    private final String accessCode;
    /**
     * Read once in the constructor and used by kicks, posts, comments and deletes; the feed fetch
     * does not use this copy.
     */
    private final int groupId;
    private final GroupsApi groupsApi;
    private GroupsFeedTable feedTable;

    public GroupsDataController(@Nonnull Context context) {
        appContext = context;
        accessCode = new AccessCodeSettings(appContext).getAccessCode();

        feedTable = new GroupsFeedTable(appContext);

        groupsApi = CoachBaseApi.groups();
        groupId = NoomGroupsUtilities.getGroupId(appContext);
    }

    /**
     * Like getLatestFeedFromServer, passes a null starting id to getFeedFromServer.
     */
    public void backgroundFeedUpdate() {
        getFeedFromServer(null);
    }

    public void getLatestFeedFromServer() {
        getFeedFromServer(null);
    }

    /**
     * The id is handed to getGroupFeed as the point to page from, where the other two fetches pass
     * null.
     */
    public void getOlderPostsFromServer(@Nonnull String fromId) {
        getFeedFromServer(fromId);
    }

    /**
     * Errors are turned into completion by onErrorComplete, and nothing is broadcast, so callers
     * learn neither success nor failure.
     */
    public void kickMember(@Nonnull String memberAccessCode) {
        groupsApi
                .kick(
                        groupId,
                        memberAccessCode,
                        GroupsApi.ReasonDeleted.FACILITATOR,
                        GroupsApi.DUMMY_BODY
                )
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorComplete()
                .subscribe();
    }

    /**
     * The post text is the user's message, the exercise summary that SharingMessageHelper builds
     * from the extracted sharing details, and the name of the exercise type's single category.
     */
    public void postExerciseToGroup(@Nonnull Exercise exercise, @Nonnull String message) {
        ExerciseSharingDetails exerciseSharingDetails = SharingUtils.extractSharingDetailsFromExercise(appContext, exercise);

        sendNewPostToServer(
                ExerciseGroupPostData.createExercisePostData(
                        message,
                        new SharingMessageHelper(appContext).getExerciseInfo(exerciseSharingDetails),
                        exercise.getExerciseType().getSingleCategory().toString()
                )
        );
    }

    /**
     * The entry with its food-type shares keyed by the food colors of the same names.
     */
    private static com.solveren.food.DisplayableFoodEntry toPostEntry(DisplayableFoodEntry entry) {
        // Holds only nonzero shares: an entry split 60 and 40 between two types and 0 for the rest
        // yields a map with two keys.
        Map<com.solveren.food.FoodType, Integer> percentByFoodType = new HashMap<>();
        for (com.solveren.food.FoodType foodColor : com.solveren.food.FoodType.values()) {
            // Each color constant is converted to the matching type with FoodTypeUtils before the
            // entry is asked for its percentage.
            int percent = entry.getPercentCaloriesForFoodType(FoodTypeUtils.fromFoodColor(foodColor));
            if (percent != 0) {
                percentByFoodType.put(foodColor, percent);
            }
        }
        // All other fields are copied across unchanged; the last constructor argument is always
        // null here.
        return new com.solveren.food.DisplayableFoodEntry(entry.getEntryRowId(), percentByFoodType, entry.getCalories(),
                entry.getTitle(), entry.getSubtitle(), entry.getServingsText(), entry.isCustomFood(),
                entry.needsCustomFoodDetails(), entry.hasSubmittedCustomFoodDetails(), entry.representsRecipe(),
                entry.representsSkipMeal(), null);
    }

    public void postMealToGroup(
            String message,
            String imageFileName,
            List<DisplayableFoodEntry> displayableFoodEntries,
            TimeSlot timeSlot
    ) {
        // The post carries the entries and the slot in the forms of the group post model.
        List<com.solveren.food.DisplayableFoodEntry> postEntries = new ArrayList<>(displayableFoodEntries.size());
        for (DisplayableFoodEntry entry : displayableFoodEntries) {
            postEntries.add(toPostEntry(entry));
        }
        // The slot is mapped by enum name, TimeSlot to TimeSlotSql through valueOf, then to the
        // post model's slot type; valueOf throws IllegalArgumentException when TimeSlotSql has no
        // constant of that name.
        GroupPostData mealGroupPostData = MealGroupPostData.createMealPostData(
                message,
                imageFileName,
                postEntries,
                MealGroupPostTimeSlotKt.toMealGroupPostTimeSlot(TimeSlotSqlKt.fromSql(TimeSlotSql.valueOf(timeSlot.name())))
        );

        sendNewPostToServer(mealGroupPostData);
    }

    public void sendDeleteHeartToServer(int id, boolean isPost) {
        sendHeartToServer(id, isPost, false);
    }

    /**
     * Reports through the feed upload callbacks, like a new post.
     */
    public void sendDeletePostToServer(int postId) {
        groupsApi
                .deletePost(groupId, postId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(feedUploadSuccess, feedUploadFailure);

        // The start event is sent only after the request is subscribed, and the cached post is
        // then removed at once, before and whatever the server answers.
        GroupsDataUpdateBroadcastReceiver.notifyUploadStart(appContext, GroupsDataUpdateBroadcastReceiver.GroupDataType.FEED);

        // Remove the deleted post from the cached feed.
        feedTable.deletePost(postId);
    }

    public void sendNewCommentToServer(int postId, @Nonnull String message, @Nonnull String imageURL) {
        sendNewCommentToServer(postId, message, new ArrayList<String>(), imageURL);
    }

    /**
     * The comment request carries this user's access code plus the tag list and image URL as extra
     * data; results are broadcast as FEED events.
     */
    public void sendNewCommentToServer(int postId, @Nonnull String message, @Nonnull List<String> tagNicknames, @Nonnull String imageURL) {
        GroupPostCommentExtraData data = new GroupPostCommentExtraData(tagNicknames, imageURL);
        CreateGroupPostCommentRequest request = new CreateGroupPostCommentRequest(accessCode, message, data);

        groupsApi
                .createNewComment(groupId, postId, request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(feedUploadSuccess, feedUploadFailure);

        GroupsDataUpdateBroadcastReceiver.notifyUploadStart(appContext, GroupsDataUpdateBroadcastReceiver.GroupDataType.FEED);
    }

    /**
     * Posts a text-only comment: no tagged nicknames and no picture.
     */
    public void sendNewUserCommentToServer(int postId, @Nonnull String message) {
        sendNewCommentToServer(postId, message, new ArrayList<String>(), null);
    }

    public void sendNewHeartToServer(int id, boolean isPost) {
        sendHeartToServer(id, isPost, true);
    }

    /**
     * The recipient, message id, text and image come from the message, and the sender is this
     * device's access code; results are broadcast as PRIVATE_MESSAGES events, not FEED.
     */
    public void sendNewPrivateMessageToServer(@Nonnull UserMessage userMessage) {
        groupsApi
                .sendNewPrivateMessage(
                        userMessage.getToAccessCode(),
                        userMessage.getUuid().toString(),
                        accessCode,
                        userMessage.getMessage(),
                        userMessage.getImageURL(),
                        GroupsApi.DUMMY_BODY
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(messagesUploadSuccess, messagesUploadFailure);

        GroupsDataUpdateBroadcastReceiver.notifyUploadStart(appContext, GroupsDataUpdateBroadcastReceiver.GroupDataType.PRIVATE_MESSAGES);
    }

    public void sendNewUserPostToServer(@Nonnull String message, @Nonnull String imageURL) {
        sendNewPostToServer(GroupPostData.createMessagePostData(message, imageURL));
    }

    /**
     * Like a kick, failures are swallowed and nothing is broadcast.
     */
    public void sendOpenPing() {
        groupsApi
                .sendOpenPing(accessCode, GroupsApi.DUMMY_BODY)
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorComplete()
                .subscribe();
    }

    private void getFeedFromServer(@Nullable String fromId) {
        // A negative id means the user has no group, so an error is broadcast with no start event
        // and no request is made.
        int groupId = NoomGroupsUtilities.getGroupId(appContext);
        if (groupId < 0) {
            GroupsDataUpdateBroadcastReceiver.notifyDownloadCompleteError(appContext, GroupsDataUpdateBroadcastReceiver.GroupDataType.FEED);
            return;
        }

        // Start is broadcast before the request here, unlike uploads, which broadcast it after
        // subscribing.
        GroupsDataUpdateBroadcastReceiver.notifyDownloadStart(appContext, GroupsDataUpdateBroadcastReceiver.GroupDataType.FEED);

        groupsApi
                .getGroupFeed(groupId, fromId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(feedDownloadSuccess, feedDownloadFailure);
    }

    /**
     * Called by feedDownloadSuccess on the main thread; success is broadcast only once every post
     * is stored.
     */
    public void onFeedDownloadComplete(@Nonnull List<GroupPost> groupFeedResponse) {
        try {
            List<GroupPost> postsToStore = new LinkedList<>();

            for (GroupPost post : groupFeedResponse) {
                // Posts with no known layout are dropped, so the cache holds only posts the feed
                // adapter can draw.
                if (PostViewFactory.LayoutType.getLayoutType(new GroupPostDecorator(appContext, post)) != PostViewFactory.LayoutType.UNKNOWN) {
                    postsToStore.add(post);
                }
            }

            // On the first download since the adapter's shared flag was cleared, the cache is
            // emptied before inserting, so stale posts do not survive; the flag is set before the
            // clear, so a failure after it does not repeat the clear next time.
            if (!GroupFeedAdapter.getHaveDownloadedOnce()) {
                GroupFeedAdapter.setHaveDownloadedOnce(true);
                feedTable.deleteAllPosts();
            }

            feedTable.insertOrUpdatePosts(postsToStore);
        } catch (Exception e) {
            DebugUtils.debugLogException("GroupsFeedDataController - get feed", e);
            Crashlytics.logException(e);
            GroupsDataUpdateBroadcastReceiver.notifyDownloadCompleteError(appContext, GroupsDataUpdateBroadcastReceiver.GroupDataType.FEED);
            return;
        }

        GroupsDataUpdateBroadcastReceiver.notifyDownloadCompleteSuccess(appContext, GroupsDataUpdateBroadcastReceiver.GroupDataType.FEED);
    }

    /**
     * Picks the heart or unheart call for a comment; both report through the feed upload
     * callbacks.
     */
    private void sendCommentHeartOrUnheartToServer(int id, boolean isHeart) {
        if (isHeart) {
            groupsApi
                    .heartComment(id, accessCode, GroupsApi.DUMMY_BODY)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(feedUploadSuccess, feedUploadFailure);
        } else {
            groupsApi
                    .unheartComment(id, accessCode, GroupsApi.DUMMY_BODY)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(feedUploadSuccess, feedUploadFailure);
        }
    }

    /**
     * The item kind picks the post or comment call, and isHeart picks adding or removing; either
     * way a FEED upload start follows.
     */
    private void sendHeartToServer(int id, boolean isPost, boolean isHeart) {
        if (isPost) {
            sendPostHeartOrUnheartToServer(id, isHeart);
        } else {
            sendCommentHeartOrUnheartToServer(id, isHeart);
        }

        GroupsDataUpdateBroadcastReceiver.notifyUploadStart(appContext, GroupsDataUpdateBroadcastReceiver.GroupDataType.FEED);
    }

    /**
     * Shared by every kind of new post; the request pairs this user's access code with the post
     * data.
     */
    private void sendNewPostToServer(GroupPostData groupPostData) {
        CreateGroupPostRequest request = new CreateGroupPostRequest(accessCode, groupPostData);

        groupsApi
                .createNewPost(groupId, request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(feedUploadSuccess, feedUploadFailure);

        GroupsDataUpdateBroadcastReceiver.notifyUploadStart(appContext, GroupsDataUpdateBroadcastReceiver.GroupDataType.FEED);
    }

    /**
     * Same shape as the comment version, using the post endpoints.
     */
    private void sendPostHeartOrUnheartToServer(int id, boolean isHeart) {
        if (isHeart) {
            groupsApi
                    .heartPost(id, accessCode, GroupsApi.DUMMY_BODY)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(feedUploadSuccess, feedUploadFailure);
        } else {
            groupsApi
                    .unheartPost(id, accessCode, GroupsApi.DUMMY_BODY)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(feedUploadSuccess, feedUploadFailure);
        }
    }

    /**
     * These callbacks are created in field initializers before the constructor body runs, but they
     * read appContext only when invoked, by which time it is set.
     */
    private Consumer<List<GroupPost>> feedDownloadSuccess = new Consumer<List<GroupPost>>() {
        @Override
        public void accept(List<GroupPost> groupPosts) {
            onFeedDownloadComplete(groupPosts);
        }
    };

    private Consumer<Throwable> feedDownloadFailure = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) {
            GroupsDataUpdateBroadcastReceiver.notifyDownloadCompleteError(appContext, GroupsDataUpdateBroadcastReceiver.GroupDataType.FEED);
        }
    };

    /**
     * Used with Completable calls, so success carries no value; every feed upload shares this and
     * the failure callback below.
     */
    private Action feedUploadSuccess = new Action() {
        @Override
        public void run() {
            GroupsDataUpdateBroadcastReceiver.notifyUploadCompleteSuccess(appContext, GroupsDataUpdateBroadcastReceiver.GroupDataType.FEED);
        }
    };

    private Consumer<Throwable> feedUploadFailure = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) {
            GroupsDataUpdateBroadcastReceiver.notifyUploadCompleteError(appContext, GroupsDataUpdateBroadcastReceiver.GroupDataType.FEED);
        }
    };

    private Action messagesUploadSuccess = new Action() {
        @Override
        public void run() {
            GroupsDataUpdateBroadcastReceiver.notifyUploadCompleteSuccess(appContext, GroupsDataUpdateBroadcastReceiver.GroupDataType.PRIVATE_MESSAGES);
        }
    };

    private Consumer<Throwable> messagesUploadFailure = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) {
            GroupsDataUpdateBroadcastReceiver.notifyUploadCompleteError(appContext, GroupsDataUpdateBroadcastReceiver.GroupDataType.PRIVATE_MESSAGES);
        }
    };
}
