package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.necer.calendar.NCalendar;

public abstract class ActivityAuspiciousCalendarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llChooseDate;

  @NonNull
  public final NCalendar nCalendar;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvYear;

  @NonNull
  public final View vStatusBar;

  protected ActivityAuspiciousCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, AppCompatImageView ivClose,
      LinearLayout llChooseDate, NCalendar nCalendar, AppCompatTextView tvDay,
      AppCompatTextView tvMonth, AppCompatTextView tvYear, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.llChooseDate = llChooseDate;
    this.nCalendar = nCalendar;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
    this.vStatusBar = vStatusBar;
  }
}
