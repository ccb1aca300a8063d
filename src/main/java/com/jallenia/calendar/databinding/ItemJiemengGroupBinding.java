/*
 * Holds five views of one layout as final fields: the ImageView ivIcon, the LinearLayout
 * llAdContent, the RecyclerView rvJiemengKeyword, and the TextViews tvMore and tvName. The
 * constructor hands the root and local field count to ViewDataBinding first, then assigns each
 * view once. Its parameters follow the field order.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemJiemengGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llAdContent;

  @NonNull
  public final RecyclerView rvJiemengKeyword;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  protected ItemJiemengGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout llAdContent, RecyclerView rvJiemengKeyword, TextView tvMore,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llAdContent = llAdContent;
    this.rvJiemengKeyword = rvJiemengKeyword;
    this.tvMore = tvMore;
    this.tvName = tvName;
  }
}
