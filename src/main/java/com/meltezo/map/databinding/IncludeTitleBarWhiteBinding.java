package com.meltezo.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.whxm.map.R;

/**
 * The white title bar: b is the back button, d the title.
 */
public final class IncludeTitleBarWhiteBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView b;

  public final TextView d;

  public IncludeTitleBarWhiteBinding(ConstraintLayout rootView, ImageView b, TextView d) {
    this.rootView = rootView;
    this.b = b;
    this.d = d;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static IncludeTitleBarWhiteBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      return new IncludeTitleBarWhiteBinding((ConstraintLayout) rootView, b, d);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
