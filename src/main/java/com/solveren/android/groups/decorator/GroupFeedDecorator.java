/*
 * Base for group feed decorators, keeping the Context subclasses use to load resources.
 */
package com.solveren.android.groups.decorator;

import android.content.Context;

public abstract class GroupFeedDecorator {
	protected Context context;
	
	GroupFeedDecorator(Context context) {
		this.context = context;
	}
}
