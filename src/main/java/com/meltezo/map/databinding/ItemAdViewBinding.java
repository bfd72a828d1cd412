/*
 * A ViewBinding with no view fields, whose getRoot always returns null.
 */
package com.meltezo.map.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemAdViewBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
