/*
 * Immutable value for one forum post: id, author name, formatted text, a timestamp, and the
 * author's owner flag, pro flag and level.
 */
package com.solveren.wlc.ui.forum;

import android.text.Spanned;
import android.text.format.DateUtils;

public class Post {
	private final int postId;
	private final String userName;
	private final Spanned text;
	/**
	 * Stored in seconds; getDate multiplies by DateUtils.SECOND_IN_MILLIS, so a stored 90 is
	 * returned as 90000.
	 */
	private final long postDate;
	private final boolean userIsOwner;
	private final boolean userIsPro;
	private final int userLevel;
	
	public Post(int postId,  String name, Spanned text, long date, boolean userIsOwner, boolean userIsPro, int userLevel) {
		this.postId = postId;
		userName = name;
		this.text = text;
		postDate = date;
		this.userIsOwner = userIsOwner;
		this.userIsPro = userIsPro;
		this.userLevel = userLevel;
	}

	public int getPostId() {
		return postId;
	}

	public String getUserName() {
		return userName;
	}

	public Spanned getText() {
		return text;
	}

	public long getDate() {
		return postDate * DateUtils.SECOND_IN_MILLIS;
	}

	public boolean getUserIsOwner() {
		return userIsOwner;
	}

	public boolean getUserIsPro() {
		return userIsPro;
	}

	public int getUserLevel() {
		return userLevel;
	}


}
