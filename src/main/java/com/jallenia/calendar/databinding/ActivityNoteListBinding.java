/*
 * Declares final view handles for a note list screen: a status bar spacer, back icon, title, two
 * LinearLayout containers, an add icon, and a SmartRefreshLayout wrapping a RecyclerView.
 * ActivityNoteListBindingImpl resolves all eight from the inflated layout and hands them to the
 * constructor once.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityNoteListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAddNote;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout layoutAdd;

  @NonNull
  public final LinearLayout layoutAddNote;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vStatusBar;

  /**
   * Callers must pass views in this parameter order. Both LinearLayout arguments share a type, so
   * swapping layoutAdd and layoutAddNote still compiles but binds each field to the other view.
   */
  protected ActivityNoteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAddNote, AppCompatImageView ivBack, LinearLayout layoutAdd,
      LinearLayout layoutAddNote, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      AppCompatTextView tvTitle, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAddNote = imgAddNote;
    this.ivBack = ivBack;
    this.layoutAdd = layoutAdd;
    this.layoutAddNote = layoutAddNote;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
    this.vStatusBar = vStatusBar;
  }
}
