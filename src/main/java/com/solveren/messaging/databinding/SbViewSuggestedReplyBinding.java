/*
 * Inflates sb_view_suggested_reply, whose root is a LinearLayoutCompat, and binds the single
 * SuggestedReplyView inside it, a view type from the Sendbird UIKit library. bind has one required
 * lookup, and if it fails, the resource name of that ID goes into the thrown message. The inflate
 * overloads inflate unattached and add the root to the parent only when attachToParent is true.
 */
package com.solveren.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solveren.messaging.R;
import com.sendbird.uikit.internal.ui.messages.SuggestedReplyView;

public final class SbViewSuggestedReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The view found under R.id.suggestedReplyView must be this class. Because findChildViewById
   * returns a generic type, a different view type throws ClassCastException at the assignment in
   * bind.
   */
  @NonNull
  public final SuggestedReplyView suggestedReplyView;

  @NonNull
  public static SbViewSuggestedReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbViewSuggestedReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sb_view_suggested_reply, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  private SbViewSuggestedReplyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SuggestedReplyView suggestedReplyView) {
    this.rootView = rootView;
    this.suggestedReplyView = suggestedReplyView;
  }

  @NonNull
  public static SbViewSuggestedReplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.suggestedReplyView;
      // The lookup searches the children below rootView and returns null when nothing matches.
      // That null is the only case that reaches the error path.
      SuggestedReplyView suggestedReplyView = ViewBindings.findChildViewById(rootView, id);
      if (suggestedReplyView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat. Any other root type throws ClassCastException here.
      return new SbViewSuggestedReplyBinding((LinearLayoutCompat) rootView, suggestedReplyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
