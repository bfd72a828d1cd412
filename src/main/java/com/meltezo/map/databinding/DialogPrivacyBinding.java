/*
 * Bundles the privacy dialog's root FrameLayout with its confirm button, a check icon and four
 * text views as final fields. It implements ViewBinding, so getRoot hands the root to whoever
 * shows the dialog. Unlike the ViewDataBinding classes here, it keeps no dirty state and has no
 * rebind step; the constructor only stores what it is given.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeLinearLayout;

/**
 * The views of dialog_privacy, looked up by PrivacyDialogHelper.
 */
public final class DialogPrivacyBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, which is narrower than the View that getRoot returns, so code needing
   * FrameLayout methods can use this field directly.
   */
  public final FrameLayout rootView;

  public final ShapeLinearLayout btnConfirm;

  public final TextView mustBusinessTv;

  public final ImageView mustCheckIv;

  public final TextView mustContentTv;

  public final TextView mustDisagreeTv;

  public final TextView mustPrivacyTv;

  /**
   * Stores the views the caller already found without checking them, so a null argument leaves
   * that field null.
   */
  public DialogPrivacyBinding(FrameLayout rootView, ShapeLinearLayout btnConfirm, TextView mustBusinessTv,
      ImageView mustCheckIv, TextView mustContentTv, TextView mustDisagreeTv, TextView mustPrivacyTv) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.mustBusinessTv = mustBusinessTv;
    this.mustCheckIv = mustCheckIv;
    this.mustContentTv = mustContentTv;
    this.mustDisagreeTv = mustDisagreeTv;
    this.mustPrivacyTv = mustPrivacyTv;
  }

  /**
   * Returns the same object held in rootView.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
