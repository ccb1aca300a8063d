package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding type for a search-input layout that exposes one EditText, searchInput, as a
 * public final field set once by the constructor.
 */
public abstract class IncludeJiemengSearchInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  protected IncludeJiemengSearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
  }
}
