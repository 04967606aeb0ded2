package com.solveren.android.groups;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * This interface corresponds to API endpoints used in groups projects. It should not be used by any new code.
 * Methods are nonblocking, so no need to initiate them on a worker thread.
 */
@Deprecated
public interface LegacyGroupsApi {

    // users

    @POST("/users/{accessCode}/opened")
    void sendOpenPing(@Path("accessCode")String accessCode, Callback<Response> callback);

    // comments

    @POST("/comments/{commentId}/heart")
    void heartComment(@Path("commentId")int commentId, @Query("accessCode")String fromAccessCode, Callback<Response> callback);

    /**
     * Un-hearting has its own /unheart path rather than reusing the heart endpoint; the comment id
     * goes in the path and the acting user's code in the accessCode query.
     */
    @POST("/comments/{commentId}/unheart")
    void unheartComment(@Path("commentId")int commentId, @Query("accessCode")String fromAccessCode, Callback<Response> callback);

    // messages

    @POST("/users/{toAccessCode}/sendPrivateMessage")
    void sendNewPrivateMessage(@Path("toAccessCode")String toAccessCode, @Query("uuid")String uuid,
                               @Query("fromAccessCode")String fromAccessCode, @Query("message")String message,
                               @Query("imageURL")String imageUrl, Callback<Response> callback);

    //posts
    @POST("/posts/{postId}/heart")
    void heartPost(@Path("postId")int postId, @Query("accessCode")String fromAccessCode, Callback<Response> callback);

    /**
     * Void with a Callback, so the result arrives asynchronously as a raw Response; callers must
     * handle failure there.
     */
    @POST("/posts/{postId}/unheart")
    void unheartPost(@Path("postId")int postId, @Query("accessCode")String fromAccessCode, Callback<Response> callback);
}
