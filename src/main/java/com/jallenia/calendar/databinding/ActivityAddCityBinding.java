package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAddCityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clTitleBar;

  @NonNull
  public final AppCompatEditText etPlace;

  @NonNull
  public final LinearLayout llSearchResult;

  @NonNull
  public final RecyclerView rvHotPlace;

  @NonNull
  public final RecyclerView rvPlace;

  @NonNull
  public final RecyclerView rvSearchPlace;

  @NonNull
  public final AppCompatTextView tvHotSubtitle;

  @NonNull
  public final AppCompatTextView tvHotTitle;

  protected ActivityAddCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clTitleBar, AppCompatEditText etPlace, LinearLayout llSearchResult,
      RecyclerView rvHotPlace, RecyclerView rvPlace, RecyclerView rvSearchPlace,
      AppCompatTextView tvHotSubtitle, AppCompatTextView tvHotTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleBar = clTitleBar;
    this.etPlace = etPlace;
    this.llSearchResult = llSearchResult;
    this.rvHotPlace = rvHotPlace;
    this.rvPlace = rvPlace;
    this.rvSearchPlace = rvSearchPlace;
    this.tvHotSubtitle = tvHotSubtitle;
    this.tvHotTitle = tvHotTitle;
  }
}
