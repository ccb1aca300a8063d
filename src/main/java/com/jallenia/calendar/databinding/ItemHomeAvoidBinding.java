/*
 * Holds the tvAvoid TextView of one layout as a final field, which the constructor fills once
 * after handing root and counts to ViewDataBinding.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeAvoidBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAvoid;

  protected ItemHomeAvoidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAvoid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAvoid = tvAvoid;
  }
}
