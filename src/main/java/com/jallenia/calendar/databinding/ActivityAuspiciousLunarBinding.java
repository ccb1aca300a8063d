package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAuspiciousLunarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivNextDay;

  @NonNull
  public final AppCompatImageView ivPrevDay;

  @NonNull
  public final RecyclerView rvAvoid;

  @NonNull
  public final RecyclerView rvLunarAvoid;

  @NonNull
  public final RecyclerView rvLunarShould;

  @NonNull
  public final RecyclerView rvShould;

  @NonNull
  public final RecyclerView rvTimeShouldAvoid;

  @NonNull
  public final AppCompatTextView tvCaiShen;

  @NonNull
  public final AppCompatTextView tvChong;

  @NonNull
  public final AppCompatTextView tvChongShengXiao;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvFuShen;

  @NonNull
  public final AppCompatTextView tvGanZhiDay;

  @NonNull
  public final AppCompatTextView tvJi;

  @NonNull
  public final AppCompatTextView tvLunarDate;

  @NonNull
  public final AppCompatTextView tvLunarYear;

  @NonNull
  public final AppCompatTextView tvPengZuFirst;

  @NonNull
  public final AppCompatTextView tvPengZuSecond;

  @NonNull
  public final AppCompatTextView tvSha;

  @NonNull
  public final AppCompatTextView tvWeek;

  @NonNull
  public final AppCompatTextView tvXiShen;

  @NonNull
  public final AppCompatTextView tvXiu;

  @NonNull
  public final AppCompatTextView tvXiuShen;

  @NonNull
  public final AppCompatTextView tvYi;

  @NonNull
  public final View vStatusBar;

  protected ActivityAuspiciousLunarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnClose, AppCompatImageView ivBack,
      AppCompatImageView ivNextDay, AppCompatImageView ivPrevDay, RecyclerView rvAvoid,
      RecyclerView rvLunarAvoid, RecyclerView rvLunarShould, RecyclerView rvShould,
      RecyclerView rvTimeShouldAvoid, AppCompatTextView tvCaiShen, AppCompatTextView tvChong,
      AppCompatTextView tvChongShengXiao, AppCompatTextView tvDate, AppCompatTextView tvFuShen,
      AppCompatTextView tvGanZhiDay, AppCompatTextView tvJi, AppCompatTextView tvLunarDate,
      AppCompatTextView tvLunarYear, AppCompatTextView tvPengZuFirst,
      AppCompatTextView tvPengZuSecond, AppCompatTextView tvSha, AppCompatTextView tvWeek,
      AppCompatTextView tvXiShen, AppCompatTextView tvXiu, AppCompatTextView tvXiuShen,
      AppCompatTextView tvYi, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.ivBack = ivBack;
    this.ivNextDay = ivNextDay;
    this.ivPrevDay = ivPrevDay;
    this.rvAvoid = rvAvoid;
    this.rvLunarAvoid = rvLunarAvoid;
    this.rvLunarShould = rvLunarShould;
    this.rvShould = rvShould;
    this.rvTimeShouldAvoid = rvTimeShouldAvoid;
    this.tvCaiShen = tvCaiShen;
    this.tvChong = tvChong;
    this.tvChongShengXiao = tvChongShengXiao;
    this.tvDate = tvDate;
    this.tvFuShen = tvFuShen;
    this.tvGanZhiDay = tvGanZhiDay;
    this.tvJi = tvJi;
    this.tvLunarDate = tvLunarDate;
    this.tvLunarYear = tvLunarYear;
    this.tvPengZuFirst = tvPengZuFirst;
    this.tvPengZuSecond = tvPengZuSecond;
    this.tvSha = tvSha;
    this.tvWeek = tvWeek;
    this.tvXiShen = tvXiShen;
    this.tvXiu = tvXiu;
    this.tvXiuShen = tvXiuShen;
    this.tvYi = tvYi;
    this.vStatusBar = vStatusBar;
  }
}
