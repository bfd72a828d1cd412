/*
 * Binds a title bar layout without data binding. bind looks up six children of the given root by
 * id, in a fixed order, and stops at the first one that is absent. When all six are found, it
 * builds the binding from the root cast to ConstraintLayout and three of those children. A missing
 * child ends in a NullPointerException that names that view's resource. getRoot returns the root
 * stored by the constructor.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.whxm.map.R;

public final class IncludeTitleBarBlackBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView backImageView;

  public final View titleBarDivider;

  public final TextView titleTextView;

  public IncludeTitleBarBlackBinding(ConstraintLayout rootView,
      ImageView backImageView, View titleBarDivider,
      TextView titleTextView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.titleBarDivider = titleBarDivider;
    this.titleTextView = titleTextView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static IncludeTitleBarBlackBinding bind(View rootView) {
    // Holds the id most recently looked up, so after a break it identifies the missing view.
    int id;
    // Labeled block: any break skips the return and falls through to the exception below.
    missingId: {
      id = R.id.iv_back;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      // iv_right, tv_back and tv_right must also be present for bind to succeed, even though the
      // constructor does not receive them.
      id = R.id.iv_right;
      ImageView iv_right = ViewBindings.findChildViewById(rootView, id);
      if (iv_right == null) {
        break missingId;
      }

      id = R.id.title_bar_divider;
      View titleBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleBarDivider == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tv_back = ViewBindings.findChildViewById(rootView, id);
      if (tv_back == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tv_right = ViewBindings.findChildViewById(rootView, id);
      if (tv_right == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new IncludeTitleBarBlackBinding((ConstraintLayout) rootView, backImageView,
          titleBarDivider, titleTextView);
    }
    // Converts the numeric id into its resource name for the message; this throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
