/*
 * Holds the three views of the dialog_yinsi_confirm layout: a title text and two shape-styled
 * buttons. Callers inflate through the static methods, which pass the layout resource to
 * ViewDataBinding and get back a concrete subclass that fills these final fields.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.hkcalendar.fytime.R;

public abstract class DialogYinsiConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView tvAllow;

  @NonNull
  public final ShapeTextView tvNotAllow;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected DialogYinsiConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView tvAllow, ShapeTextView tvNotAllow, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAllow = tvAllow;
    this.tvNotAllow = tvNotAllow;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogYinsiConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogYinsiConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a dialog or container itself.
    return ViewDataBinding.<DialogYinsiConfirmBinding>inflateInternal(inflater, R.layout.dialog_yinsi_confirm, null, false, component);
  }
}
