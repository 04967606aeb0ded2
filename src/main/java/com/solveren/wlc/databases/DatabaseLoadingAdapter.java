/*
 * Gives empty start and failure callbacks, leaving the listener's remaining methods to subclasses.
 */
package com.solveren.wlc.databases;

public abstract class DatabaseLoadingAdapter<R extends PreloadedDatabaseDefinition<R>> implements PreloadedDatabaseManager.DatabaseLoadingListener<R> {

	@Override
	public void onLoadingStarted() {

	}

	@Override
	public void onLoadingFailed(PreloadedDatabaseFailure failure) {

	}

}
