/*
 * Looks up the back button and title inside a given root and returns them with that root, or
 * throws naming the first one it cannot find.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.whxm.map.R;

/**
 * The white title bar: its back button and title.
 */
public final class IncludeTitleBarWhiteBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView ivBack;

  public final TextView tvTitle;

  public IncludeTitleBarWhiteBinding(ConstraintLayout rootView, ImageView ivBack, TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static IncludeTitleBarWhiteBinding bind(View rootView) {
    // Holds the ID being searched for, so that after a break it names the lookup that failed.
    int id;
    missingId: {
      id = R.id.iv_back;
      // Searches inside rootView for the ID; a null result jumps out of the labelled block.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast fails with ClassCastException if the root
      // is not a ConstraintLayout.
      return new IncludeTitleBarWhiteBinding((ConstraintLayout) rootView, ivBack, tvTitle);
    }
    // Turns the failed numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
