/*
 * Bundles the strict privacy dialog's root FrameLayout with a ShapeTextView agree control, a
 * CheckBox, a disagree TextView and three other text views as final fields. It implements
 * ViewBinding so getRoot exposes the root. Compared with the plain privacy dialog binding, the
 * check state is a real CheckBox instead of an ImageView.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;

/**
 * The views of dialog_privacy_strict, looked up by PrivacyDialogHelper.
 */
public final class DialogPrivacyStrictBinding implements ViewBinding {
  /**
   * Returned by getRoot as a plain View. Keeping the FrameLayout type here lets callers avoid a
   * cast.
   */
  public final FrameLayout rootView;

  public final ShapeTextView mustAgreeAny;

  public final TextView mustBusinessTv;

  public final CheckBox mustCheckBox;

  public final TextView mustContentTv;

  public final TextView mustDisagreeAny;

  public final TextView mustPrivacyTv;

  /**
   * Stores each argument as given, with no checks, so null arguments become null fields.
   */
  public DialogPrivacyStrictBinding(FrameLayout rootView, ShapeTextView mustAgreeAny, TextView mustBusinessTv,
      CheckBox mustCheckBox, TextView mustContentTv, TextView mustDisagreeAny, TextView mustPrivacyTv) {
    this.rootView = rootView;
    this.mustAgreeAny = mustAgreeAny;
    this.mustBusinessTv = mustBusinessTv;
    this.mustCheckBox = mustCheckBox;
    this.mustContentTv = mustContentTv;
    this.mustDisagreeAny = mustDisagreeAny;
    this.mustPrivacyTv = mustPrivacyTv;
  }

  /**
   * Returns rootView unchanged.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
