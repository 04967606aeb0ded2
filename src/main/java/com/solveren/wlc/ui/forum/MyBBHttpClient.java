/*
 * Builds JSON request objects for forum operations, each with a "method" key plus its parameters,
 * and hands them to an AsyncForumStub started in parallel that reports back through a
 * MyBBHttpResponseListener. Read-only calls pass the caller's listener straight through. getForums
 * and the modifying calls (createThread, postToThread, deletePost) wrap it so that a successful
 * completion first records a timestamp in a static field, then forwards. Those timestamps are
 * shared by every caller in the process and read through the two getters. A JSONException from put
 * is only printed, and the request is still sent.
 */
package com.solveren.wlc.ui.forum;

import android.content.Context;

import com.solveren.common.utils.SqlDateUtils;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class MyBBHttpClient {
	/**
	 * Wall-clock millis of the last successful get_forums completion; 0 until one completes.
	 */
	private static long lastTimeForumListLoaded;
	/**
	 * Wall-clock millis of the last successful completion of a modifying request, not of when it
	 * was sent; 0 until one completes.
	 */
	private static long lastTimeModifyingRequestSent;
	
	public static final int POSTS_PER_PAGE = 15;
	public static final int THREADS_PER_PAGE = 20;

	/**
	 * Each request reports to one of these. The wrappers below forward all three calls to the
	 * caller's listener unchanged and add only a timestamp on completion.
	 */
	public interface MyBBHttpResponseListener {
		public void onMyBBHttpRequestFailed();
		public void onMyBBHttpRequestComplete(JSONObject jsonReader);
		public boolean isStillListening();
	}
	
	public static void getNickname(Context context, MyBBHttpResponseListener listener) {
		JSONObject json = new JSONObject();
		try {
			json.put("method", "get_nickname");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		new AsyncForumStub(context, json, listener).executeInParallel();
	}
	
	public static void isNicknameAvailable(Context context, MyBBHttpResponseListener listener, String nickname) {
		JSONObject json = new JSONObject();
		try {
			json.put("method", "is_nickname_available");
			json.put("nickname", nickname);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		new AsyncForumStub(context, json, listener).executeInParallel();
	}

	public static void subscribeToThread(Context context, int threadId, MyBBHttpResponseListener listener) {
		JSONObject json = new JSONObject();
		try {
			json.put("method", "subscribe");
			json.put("thread_id", threadId);
			// The subscription carries the device's local time, formatted by SqlDateUtils, as
			// client_time_inserted.
			Calendar calendar = Calendar.getInstance();
			json.put("client_time_inserted", SqlDateUtils.getSQLDateTimeString(calendar));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		new AsyncForumStub(context, json, listener).executeInParallel();
	}

	public static void unSubscribeToThread(Context context, int threadId, MyBBHttpResponseListener listener) {
		JSONObject json = new JSONObject();
		try {
			json.put("method", "unsubscribe");
			json.put("thread_id", threadId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		new AsyncForumStub(context, json, listener).executeInParallel();
	}

	/**
	 * Unlike the other calls, returns the started task so the caller can keep a handle on it.
	 */
	public static AsyncForumStub getForums(Context context, final MyBBHttpResponseListener otherListener) {
		JSONObject json = new JSONObject();
		try {
			json.put("method", "get_forums");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		MyBBHttpResponseListener listener = new MyBBHttpResponseListener() {
			@Override
			public void onMyBBHttpRequestFailed() {
				otherListener.onMyBBHttpRequestFailed();
			}
			@Override
			public void onMyBBHttpRequestComplete(JSONObject jsonReader) {
				// Stamped before forwarding, so a caller reading getLastTimeForumListLoaded inside
				// its own callback already sees this load.
				lastTimeForumListLoaded = System.currentTimeMillis();
				otherListener.onMyBBHttpRequestComplete(jsonReader);
			}
			@Override
			public boolean isStillListening() {
				return otherListener.isStillListening();
			}
		};
		
		AsyncForumStub forumLoaderTask = new AsyncForumStub(context, json, listener);
		forumLoaderTask.executeInParallel();
		return forumLoaderTask;
		
	}
	public static void getThreads(Context context, MyBBHttpResponseListener listener, int forumId,
			int startWith) {
		JSONObject json = new JSONObject();
		try {
			json.put("method", "get_threads");
			// Page size is fixed at THREADS_PER_PAGE (20); start_with is sent exactly as given.
			json.put("start_with", startWith);
			json.put("threads_per_page", THREADS_PER_PAGE);
			json.put("forum_id", forumId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		new AsyncForumStub(context, json, listener).executeInParallel();
	}
	public static void getPosts(Context context, MyBBHttpResponseListener listener, int threadId, int startWithPage) {
		getPosts(context, listener, threadId, startWithPage, POSTS_PER_PAGE);
	}
	/**
	 * Reuses get_posts with start_with 0 and one post per page, so only the first post of the
	 * thread is requested.
	 */
	public static void getMainMessage(Context context, MyBBHttpResponseListener listener, int threadId) {
		getPosts(context, listener, threadId, 0, 1);
	}
	private static void getPosts(Context context, MyBBHttpResponseListener listener, int threadId, int startWithPage, int postsPerPage) {
		JSONObject json = new JSONObject();
		try {
			json.put("method", "get_posts");
			json.put("start_with", startWithPage);
			json.put("posts_per_page", postsPerPage);
			json.put("thread_id", threadId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		new AsyncForumStub(context, json, listener).executeInParallel();
	}
	/**
	 * Uses the same create_post method as postToThread but sends a subject and no thread_id;
	 * nickname is left out when null.
	 */
	public static void createThread(Context context, MyBBHttpResponseListener listener, int forumId, String threadSubject, String threadMessage, String nickName) {
		JSONObject json = new JSONObject();
		try {
			json.put("method", "create_post");
			json.put("forum_id", forumId);
			json.put("subject", threadSubject);
			json.put("message", threadMessage);
			if (nickName != null) json.put("nickname", nickName);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		sendModifyingRequest(context, json, listener);
	}
	public static void postToThread(Context context, final MyBBHttpResponseListener listener, int forumId, int threadId, String message, String nickName) {
	     JSONObject json = new JSONObject();
	        try {
	                json.put("method", "create_post");
	                json.put("forum_id", forumId);
	                json.put("thread_id", threadId);
	                json.put("message", message);
	                if (nickName != null) json.put("nickname", nickName);
	        } catch (JSONException e) {
	                e.printStackTrace();
	        }
	        sendModifyingRequest(context, json, listener);
	}
	
	public static void deletePost(Context context, MyBBHttpResponseListener listener, int postId) {
		JSONObject json = new JSONObject();
		try {
			json.put("method", "delete_post");
			json.put("post_id", postId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		sendModifyingRequest(context, json, listener);
	}
	
	// Records the time of the last completed modifying request.
	private static void sendModifyingRequest(Context context, JSONObject json, final MyBBHttpResponseListener otherListener) {
		MyBBHttpResponseListener listener = new MyBBHttpResponseListener() {
			@Override
			public void onMyBBHttpRequestFailed() {
				otherListener.onMyBBHttpRequestFailed();
			}
			@Override
			public void onMyBBHttpRequestComplete(JSONObject jsonReader) {
				// Set only on success; a failure leaves the previous timestamp in place.
				lastTimeModifyingRequestSent = System.currentTimeMillis();
				otherListener.onMyBBHttpRequestComplete(jsonReader);
			}
			
			@Override
			public boolean isStillListening() {
				return otherListener.isStillListening();
			}
		};
		new AsyncForumStub(context, json, listener).executeInParallel();
	}

	public static long getLastTimeForumListLoaded() {
		return lastTimeForumListLoaded;
	}

	public static long getLastTimeModifyingRequestSent() {
		return lastTimeModifyingRequestSent;
	}

}
