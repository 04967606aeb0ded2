/*
 * Collects typed references to twenty-four views found under a root view: text views, image views,
 * plain views and layout containers. bind looks each id up in a fixed order and stops at the first
 * one that is absent, throwing an exception that names it, so a binding is built only when every
 * view exists. inflate adds range_progress_bar_layout to the given parent and binds that parent,
 * making the parent the root. Callers then read the public final fields; nothing in this class
 * changes the views.
 */
package com.solveren.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solveren.common.ui.R;

public final class RangeProgressBarLayoutBinding implements ViewBinding {
  /**
   * The view bind was called with; after inflate this is the caller's parent, so getRoot returns
   * that parent rather than a view belonging to this layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Typed as ImageView; bind assigns its lookup result to this type, so a view with this id but of
   * another class fails with ClassCastException.
   */
  @NonNull
  public final ImageView rangeProgressBarProgressBar;

  @NonNull
  public final FrameLayout rangeProgressBarProgressBarBackgroundLayout;

  @NonNull
  public final LinearLayout rangeProgressBarProgressBarLabelLayout;

  @NonNull
  public final LinearLayout rangeProgressBarProgressBarLayout;

  @NonNull
  public final TextView rangeProgressBarProgressLabel;

  /**
   * Typed as FrameLayout, whereas the other fields ending in PositionView are plain View, so only
   * this one can hold child views.
   */
  @NonNull
  public final FrameLayout rangeProgressBarProgressLabelPositionView;

  @NonNull
  public final TextView rangeProgressBarRangeEndLabel;

  @NonNull
  public final LinearLayout rangeProgressBarRangeEndLayout;

  @NonNull
  public final View rangeProgressBarRangeEndPositionView;

  @NonNull
  public final ImageView rangeProgressBarRangeEndRoundImage;

  @NonNull
  public final ImageView rangeProgressBarRangeEndStripImage;

  @NonNull
  public final TextView rangeProgressBarRangeLabel;

  @NonNull
  public final View rangeProgressBarRangeLabelLeftPosition;

  /**
   * The right-hand position is a RelativeLayout while the matching left-hand one is a plain View,
   * so only this one can contain children.
   */
  @NonNull
  public final RelativeLayout rangeProgressBarRangeLabelRightPosition;

  @NonNull
  public final View rangeProgressBarRangeLine;

  @NonNull
  public final LinearLayout rangeProgressBarRangeLineLayout;

  @NonNull
  public final View rangeProgressBarRangeLinePositionView;

  @NonNull
  public final TextView rangeProgressBarRangeStartLabel;

  @NonNull
  public final LinearLayout rangeProgressBarRangeStartLayout;

  @NonNull
  public final View rangeProgressBarRangeStartPositionView;

  @NonNull
  public final ImageView rangeProgressBarRangeStartRoundImage;

  @NonNull
  public final ImageView rangeProgressBarRangeStartStripImage;

  @NonNull
  public final TextView rangeProgressBarSubtitle;

  @NonNull
  public final TextView rangeProgressBarTitle;

  private RangeProgressBarLayoutBinding(@NonNull View rootView,
      @NonNull ImageView rangeProgressBarProgressBar,
      @NonNull FrameLayout rangeProgressBarProgressBarBackgroundLayout,
      @NonNull LinearLayout rangeProgressBarProgressBarLabelLayout,
      @NonNull LinearLayout rangeProgressBarProgressBarLayout,
      @NonNull TextView rangeProgressBarProgressLabel,
      @NonNull FrameLayout rangeProgressBarProgressLabelPositionView,
      @NonNull TextView rangeProgressBarRangeEndLabel,
      @NonNull LinearLayout rangeProgressBarRangeEndLayout,
      @NonNull View rangeProgressBarRangeEndPositionView,
      @NonNull ImageView rangeProgressBarRangeEndRoundImage,
      @NonNull ImageView rangeProgressBarRangeEndStripImage,
      @NonNull TextView rangeProgressBarRangeLabel,
      @NonNull View rangeProgressBarRangeLabelLeftPosition,
      @NonNull RelativeLayout rangeProgressBarRangeLabelRightPosition,
      @NonNull View rangeProgressBarRangeLine,
      @NonNull LinearLayout rangeProgressBarRangeLineLayout,
      @NonNull View rangeProgressBarRangeLinePositionView,
      @NonNull TextView rangeProgressBarRangeStartLabel,
      @NonNull LinearLayout rangeProgressBarRangeStartLayout,
      @NonNull View rangeProgressBarRangeStartPositionView,
      @NonNull ImageView rangeProgressBarRangeStartRoundImage,
      @NonNull ImageView rangeProgressBarRangeStartStripImage,
      @NonNull TextView rangeProgressBarSubtitle, @NonNull TextView rangeProgressBarTitle) {
    this.rootView = rootView;
    this.rangeProgressBarProgressBar = rangeProgressBarProgressBar;
    this.rangeProgressBarProgressBarBackgroundLayout = rangeProgressBarProgressBarBackgroundLayout;
    this.rangeProgressBarProgressBarLabelLayout = rangeProgressBarProgressBarLabelLayout;
    this.rangeProgressBarProgressBarLayout = rangeProgressBarProgressBarLayout;
    this.rangeProgressBarProgressLabel = rangeProgressBarProgressLabel;
    this.rangeProgressBarProgressLabelPositionView = rangeProgressBarProgressLabelPositionView;
    this.rangeProgressBarRangeEndLabel = rangeProgressBarRangeEndLabel;
    this.rangeProgressBarRangeEndLayout = rangeProgressBarRangeEndLayout;
    this.rangeProgressBarRangeEndPositionView = rangeProgressBarRangeEndPositionView;
    this.rangeProgressBarRangeEndRoundImage = rangeProgressBarRangeEndRoundImage;
    this.rangeProgressBarRangeEndStripImage = rangeProgressBarRangeEndStripImage;
    this.rangeProgressBarRangeLabel = rangeProgressBarRangeLabel;
    this.rangeProgressBarRangeLabelLeftPosition = rangeProgressBarRangeLabelLeftPosition;
    this.rangeProgressBarRangeLabelRightPosition = rangeProgressBarRangeLabelRightPosition;
    this.rangeProgressBarRangeLine = rangeProgressBarRangeLine;
    this.rangeProgressBarRangeLineLayout = rangeProgressBarRangeLineLayout;
    this.rangeProgressBarRangeLinePositionView = rangeProgressBarRangeLinePositionView;
    this.rangeProgressBarRangeStartLabel = rangeProgressBarRangeStartLabel;
    this.rangeProgressBarRangeStartLayout = rangeProgressBarRangeStartLayout;
    this.rangeProgressBarRangeStartPositionView = rangeProgressBarRangeStartPositionView;
    this.rangeProgressBarRangeStartRoundImage = rangeProgressBarRangeStartRoundImage;
    this.rangeProgressBarRangeStartStripImage = rangeProgressBarRangeStartStripImage;
    this.rangeProgressBarSubtitle = rangeProgressBarSubtitle;
    this.rangeProgressBarTitle = rangeProgressBarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RangeProgressBarLayoutBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it still holds the id of the view that
    // was missing.
    int id;
    // A break from this labeled block skips the constructor call and falls through to the single
    // error path below, instead of a separate throw for each view.
    missingId: {
      // Lookups run in the same order as the fields; when several views are absent, only the first
      // one in this order is reported.
      id = R.id.range_progress_bar_progress_bar;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment; a view
      // of another class with this id raises ClassCastException before the null check is reached.
      ImageView rangeProgressBarProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeProgressBarProgressBar == null) {
        break missingId;
      }

      id = R.id.range_progress_bar_progress_bar_background_layout;
      // Same pattern as above with FrameLayout as the target type; a null result means no view
      // with this id was found.
      FrameLayout rangeProgressBarProgressBarBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (rangeProgressBarProgressBarBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.range_progress_bar_progress_bar_label_layout;
      LinearLayout rangeProgressBarProgressBarLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (rangeProgressBarProgressBarLabelLayout == null) {
        break missingId;
      }

      id = R.id.range_progress_bar_progress_bar_layout;
      LinearLayout rangeProgressBarProgressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (rangeProgressBarProgressBarLayout == null) {
        break missingId;
      }

      id = R.id.range_progress_bar_progress_label;
      TextView rangeProgressBarProgressLabel = ViewBindings.findChildViewById(rootView, id);
      if (rangeProgressBarProgressLabel == null) {
        break missingId;
      }

      id = R.id.range_progress_bar_progress_label_position_view;
      FrameLayout rangeProgressBarProgressLabelPositionView = ViewBindings.findChildViewById(rootView, id);
      if (rangeProgressBarProgressLabelPositionView == null) {
        break missingId;
      }

      id = R.id.range_progress_bar_range_end_label;
      TextView rangeProgressBarRangeEndLabel = ViewBindings.findChildViewById(rootView, id);
      if (rangeProgressBarRangeEndLabel == null) {
        break missingId;
      }

      id = R.id.range_progress_bar_range_end_layout;
      LinearLayout rangeProgressBarRangeEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (rangeProgressBarRangeEndLayout == null) {
        break missingId;
      }

      id = R.id.range_progress_bar_range_end_position_view;
      // Declared as View, so a view of any class with this id is accepted and only its absence
      // fails.
      View rangeProgressBarRangeEndPositionView = ViewBindings.findChildViewById(rootView, id);
      if (rangeProgressBarRangeEndPositionView == null) {
        break missingId;
      }

      id = R.id.range_progress_bar_range_end_round_image;
      ImageView rangeProgressBarRangeEndRoundImage = ViewBindings.findChildViewById(rootView, id);
      if (rangeProgressBarRangeEndRoundImage == null) {
        break missingId;
      }

      id = R.id.range_progress_bar_range_end_strip_image;
      ImageView rangeProgressBarRangeEndStripImage = ViewBindings.findChildViewById(rootView, id);
      if (rangeProgressBarRangeEndStripImage == null) {
        break missingId;
      }

      id = R.id.range_progress_bar_range_label;
      TextView rangeProgressBarRangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (rangeProgressBarRangeLabel == null) {
        break missingId;
      }

      id = R.id.range_progress_bar_range_label_left_position;
      // Accepted as a plain View, unlike its right-hand counterpart below, which must be a
      // RelativeLayout.
      View rangeProgressBarRangeLabelLeftPosition = ViewBindings.findChildViewById(rootView, id);
      if (rangeProgressBarRangeLabelLeftPosition == null) {
        break missingId;
      }

      id = R.id.range_progress_bar_range_label_right_position;
      // Must be a RelativeLayout; any other class with this id fails the implicit cast.
      RelativeLayout rangeProgressBarRangeLabelRightPosition = ViewBindings.findChildViewById(rootView, id);
      if (rangeProgressBarRangeLabelRightPosition == null) {
        break missingId;
      }

      id = R.id.range_progress_bar_range_line;
      View rangeProgressBarRangeLine = ViewBindings.findChildViewById(rootView, id);
      if (rangeProgressBarRangeLine == null) {
        break missingId;
      }

      id = R.id.range_progress_bar_range_line_layout;
      LinearLayout rangeProgressBarRangeLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (rangeProgressBarRangeLineLayout == null) {
        break missingId;
      }

      id = R.id.range_progress_bar_range_line_position_view;
      View rangeProgressBarRangeLinePositionView = ViewBindings.findChildViewById(rootView, id);
      if (rangeProgressBarRangeLinePositionView == null) {
        break missingId;
      }

      id = R.id.range_progress_bar_range_start_label;
      TextView rangeProgressBarRangeStartLabel = ViewBindings.findChildViewById(rootView, id);
      if (rangeProgressBarRangeStartLabel == null) {
        break missingId;
      }

      id = R.id.range_progress_bar_range_start_layout;
      LinearLayout rangeProgressBarRangeStartLayout = ViewBindings.findChildViewById(rootView, id);
      if (rangeProgressBarRangeStartLayout == null) {
        break missingId;
      }

      id = R.id.range_progress_bar_range_start_position_view;
      View rangeProgressBarRangeStartPositionView = ViewBindings.findChildViewById(rootView, id);
      if (rangeProgressBarRangeStartPositionView == null) {
        break missingId;
      }

      id = R.id.range_progress_bar_range_start_round_image;
      ImageView rangeProgressBarRangeStartRoundImage = ViewBindings.findChildViewById(rootView, id);
      if (rangeProgressBarRangeStartRoundImage == null) {
        break missingId;
      }

      id = R.id.range_progress_bar_range_start_strip_image;
      ImageView rangeProgressBarRangeStartStripImage = ViewBindings.findChildViewById(rootView, id);
      if (rangeProgressBarRangeStartStripImage == null) {
        break missingId;
      }

      id = R.id.range_progress_bar_subtitle;
      TextView rangeProgressBarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (rangeProgressBarSubtitle == null) {
        break missingId;
      }

      id = R.id.range_progress_bar_title;
      // Last lookup; passing its null check means all twenty-four views were found.
      TextView rangeProgressBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (rangeProgressBarTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; argument order must match the
      // constructor's parameter list, because many parameters share a type and a swap would still
      // compile.
      return new RangeProgressBarLayoutBinding(rootView, rangeProgressBarProgressBar,
          rangeProgressBarProgressBarBackgroundLayout, rangeProgressBarProgressBarLabelLayout,
          rangeProgressBarProgressBarLayout, rangeProgressBarProgressLabel,
          rangeProgressBarProgressLabelPositionView, rangeProgressBarRangeEndLabel,
          rangeProgressBarRangeEndLayout, rangeProgressBarRangeEndPositionView,
          rangeProgressBarRangeEndRoundImage, rangeProgressBarRangeEndStripImage,
          rangeProgressBarRangeLabel, rangeProgressBarRangeLabelLeftPosition,
          rangeProgressBarRangeLabelRightPosition, rangeProgressBarRangeLine,
          rangeProgressBarRangeLineLayout, rangeProgressBarRangeLinePositionView,
          rangeProgressBarRangeStartLabel, rangeProgressBarRangeStartLayout,
          rangeProgressBarRangeStartPositionView, rangeProgressBarRangeStartRoundImage,
          rangeProgressBarRangeStartStripImage, rangeProgressBarSubtitle, rangeProgressBarTitle);
    }
    // getResourceName returns the full package:type/name form, so a missing title view gives a
    // name ending in id/range_progress_bar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RangeProgressBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here with a named
    // exception before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the layout's views to parent,
    // which is why parent, not the returned view, is passed to bind.
    inflater.inflate(R.layout.range_progress_bar_layout, parent);
    return bind(parent);
  }
}
