/*
 * Retrofit interface for group feeds, posts, comments, hearts, membership and private messages.
 * Each call returns an RxJava Single or Completable, which sends the request when subscribed.
 * Several POST endpoints send no data but still declare a byte[] body, and callers pass DUMMY_BODY
 * there.
 */
package com.solveren.android.groups;

import com.solveren.model.group.GroupMemberList;
import com.solveren.model.group.post.GroupPost;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GroupsApi {

    /**
     * Shared empty array for the body-less POST calls.
     */
    byte[] DUMMY_BODY = new byte[0];

    @GET("groups/{groupId}/feed")
    Single<List<GroupPost>> getGroupFeed(@Path("groupId") int groupId, @Query("before") String before);

    @POST("groups/{groupId}/members/{accessCode}/kick")
    Completable kick(@Path("groupId") int groupId, @Path("accessCode") String accessCode, @Query("by") ReasonDeleted reason, @Body byte[] dummy);

    @DELETE("groups/{groupId}/posts/{postId}")
    Completable deletePost(@Path("groupId") int groupId, @Path("postId") int postId);

    @POST("posts/{postId}/heart")
    Completable heartPost(@Path("postId") int postId, @Query("accessCode") String accessCode, @Body byte[] dummy);

    @POST("comments/{commentId}/heart")
    Completable heartComment(@Path("commentId") int commentId, @Query("accessCode") String accessCode, @Body byte[] dummy);

    @POST("posts/{postId}/unheart")
    Completable unheartPost(@Path("postId") int postId, @Query("accessCode") String accessCode, @Body byte[] dummy);

    @POST("comments/{commentId}/unheart")
    Completable unheartComment(@Path("commentId") int commentId, @Query("accessCode") String accessCode, @Body byte[] dummy);

    @POST("groups/{groupId}/posts")
    Completable createNewPost(@Path("groupId") int groupId, @Body CreateGroupPostRequest request);

    @POST("groups/{groupId}/v2/memberList")
    Single<GroupMemberList> memberList(@Path("groupId") int groupId, @Body byte[] dummy);

    @POST("groups/{groupId}/posts/{postId}/comments")
    Completable createNewComment(@Path("groupId") int groupId, @Path("postId") int postId, @Body CreateGroupPostCommentRequest request);

    @POST("users/{toAccessCode}/sendPrivateMessage")
    Completable sendNewPrivateMessage(
            @Path("toAccessCode") String toAccessCode,
            @Query("uuid") String uuid,
            @Query("fromAccessCode") String fromAccessCode,
            @Query("message") String message,
            @Query("imageURL") String imageURL,
            @Body byte[] dummy);

    @POST("users/{accessCode}/leave")
    Completable leave(@Path("accessCode") String accessCode, @Query("groupId") int groupId, @Body byte[] dummy);

    @POST("users/{accessCode}/opened")
    Completable sendOpenPing(@Path("accessCode") String accessCode, @Body byte[] dummy);

    /**
     * FACILITATOR is the only reason defined, so it is the only value kick can send.
     */
    public enum ReasonDeleted {
        FACILITATOR
    }
}
