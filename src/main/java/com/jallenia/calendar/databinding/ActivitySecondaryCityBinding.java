/*
 * Exposes the title bar, the list view and the name text of its layout as public final fields,
 * which a subclass fills once through the protected constructor. Nothing here sets an adapter or a
 * layout manager on the RecyclerView.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySecondaryCityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvName;

  protected ActivitySecondaryCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clTitleBar, RecyclerView recyclerView, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleBar = clTitleBar;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
  }
}
