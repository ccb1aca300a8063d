/*
 * Holds typed references to the 64 views of the lunar detail layout, so callers reach them as
 * fields instead of looking them up by id. A subclass walks the view tree once and passes each
 * view by position to the protected constructor, which stores it in a final field. After
 * construction the references never change, and this class sets no values on the views itself.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.calendar.view.flowtag.FlowTagLayout;

/**
 * The ViewDataBinding parent keeps the root view and the rebind scheduling. This class adds only
 * the view fields, so one instance belongs to one inflated view tree.
 */
public abstract class IncludeCalendarLunarBinding extends ViewDataBinding {
  @NonNull
  public final FlowTagLayout ftAvoidLayout;

  @NonNull
  public final FlowTagLayout ftShouldLayout;

  @NonNull
  public final AppCompatImageView ivCompass;

  @NonNull
  public final AppCompatImageView ivJq;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPre;

  @NonNull
  public final LinearLayout llAdContent2;

  @NonNull
  public final LinearLayout llCai;

  @NonNull
  public final LinearLayout llCompass;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llFu;

  /**
   * llLunar is the layout's root, taken from slot 0 of the subclass's array rather than found
   * through the id table.
   */
  @NonNull
  public final LinearLayout llLunar;

  @NonNull
  public final LinearLayout llLunarTimeAvoid;

  @NonNull
  public final LinearLayout llTitleBuildTwelveGods;

  @NonNull
  public final LinearLayout llTitleFetalToday;

  @NonNull
  public final LinearLayout llTitleFiveElements;

  @NonNull
  public final LinearLayout llTitleStars;

  @NonNull
  public final LinearLayout llValueRush;

  @NonNull
  public final LinearLayout llValueValueGod;

  @NonNull
  public final LinearLayout llXi;

  @NonNull
  public final LinearLayout llYang;

  @NonNull
  public final LinearLayout llYiJi;

  @NonNull
  public final RecyclerView recycleFierce;

  @NonNull
  public final RecyclerView recycleJiShen;

  @NonNull
  public final RecyclerView recycleTimeAvoid;

  @NonNull
  public final RelativeLayout rlSeeMore;

  @NonNull
  public final RelativeLayout rlTitleFerocious;

  @NonNull
  public final RelativeLayout rlTitleGoodLuck;

  @NonNull
  public final RelativeLayout rlTitlePengZuBaiji;

  /**
   * rlTop is typed ConstraintLayout despite its prefix, so a cast to RelativeLayout fails.
   */
  @NonNull
  public final ConstraintLayout rlTop;

  @NonNull
  public final AppCompatTextView seeMoreTV;

  @NonNull
  public final AppCompatTextView tvLunar;

  @NonNull
  public final AppCompatTextView tvLunarCs;

  @NonNull
  public final AppCompatTextView tvLunarDes;

  /**
   * tvLunarLuck2 is a FrameLayout, not a text view, so text methods such as setText are not
   * available on it.
   */
  @NonNull
  public final FrameLayout tvLunarLuck2;

  @NonNull
  public final AppCompatTextView tvTitleCompass;

  @NonNull
  public final AppCompatTextView tvTitleFerocious;

  @NonNull
  public final AppCompatTextView tvTitleFetalToday;

  @NonNull
  public final AppCompatTextView tvTitleGodWealth;

  @NonNull
  public final AppCompatTextView tvTitleGoodLuck;

  @NonNull
  public final AppCompatTextView tvTitleHappyGod;

  @NonNull
  public final AppCompatTextView tvTitleMascot;

  @NonNull
  public final AppCompatTextView tvTitlePengZuBaiji;

  @NonNull
  public final AppCompatTextView tvTitleYangGui;

  @NonNull
  public final AppCompatTextView tvValueBuildTwelveGods;

  @NonNull
  public final AppCompatTextView tvValueCompass;

  @NonNull
  public final AppCompatTextView tvValueFetalToday;

  @NonNull
  public final AppCompatTextView tvValueFiveElements;

  @NonNull
  public final AppCompatTextView tvValueGodWealth;

  @NonNull
  public final AppCompatTextView tvValueHappyGod;

  @NonNull
  public final AppCompatTextView tvValueMascot;

  /**
   * Four separate value views numbered 1 to 4, each filled from its own id.
   */
  @NonNull
  public final AppCompatTextView tvValuePengZuBaiji1;

  @NonNull
  public final AppCompatTextView tvValuePengZuBaiji2;

  @NonNull
  public final AppCompatTextView tvValuePengZuBaiji3;

  @NonNull
  public final AppCompatTextView tvValuePengZuBaiji4;

  @NonNull
  public final AppCompatTextView tvValueRush;

  @NonNull
  public final AppCompatTextView tvValueStars;

  @NonNull
  public final AppCompatTextView tvValueValueGod;

  @NonNull
  public final AppCompatTextView tvValueYangGui;

  /**
   * Its id comes from another package's R class, so the subclass looks it up through
   * com.jallenia.ad.R.
   */
  @NonNull
  public final AppCompatTextView tvView;

  @NonNull
  public final AppCompatTextView tvYellowEmperorEra;

  /**
   * These three are typed as plain View, so only View methods such as setVisibility apply without
   * a cast.
   */
  @NonNull
  public final View viewBuildTwelveGods;

  @NonNull
  public final View viewFiveElements;

  @NonNull
  public final View viewRush;

  /**
   * Every view arrives by position. Many parameters share the AppCompatTextView type, so swapping
   * two of them still compiles but wires fields to the wrong views. The parameter order is the
   * contract the subclass's casts must follow exactly. _bindingComponent is typed Object here and
   * passed straight to the parent.
   */
  protected IncludeCalendarLunarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowTagLayout ftAvoidLayout, FlowTagLayout ftShouldLayout, AppCompatImageView ivCompass,
      AppCompatImageView ivJq, AppCompatImageView ivNext, AppCompatImageView ivPre,
      LinearLayout llAdContent2, LinearLayout llCai, LinearLayout llCompass, LinearLayout llDetails,
      LinearLayout llFu, LinearLayout llLunar, LinearLayout llLunarTimeAvoid,
      LinearLayout llTitleBuildTwelveGods, LinearLayout llTitleFetalToday,
      LinearLayout llTitleFiveElements, LinearLayout llTitleStars, LinearLayout llValueRush,
      LinearLayout llValueValueGod, LinearLayout llXi, LinearLayout llYang, LinearLayout llYiJi,
      RecyclerView recycleFierce, RecyclerView recycleJiShen, RecyclerView recycleTimeAvoid,
      RelativeLayout rlSeeMore, RelativeLayout rlTitleFerocious, RelativeLayout rlTitleGoodLuck,
      RelativeLayout rlTitlePengZuBaiji, ConstraintLayout rlTop, AppCompatTextView seeMoreTV,
      AppCompatTextView tvLunar, AppCompatTextView tvLunarCs, AppCompatTextView tvLunarDes,
      FrameLayout tvLunarLuck2, AppCompatTextView tvTitleCompass, AppCompatTextView tvTitleFerocious,
      AppCompatTextView tvTitleFetalToday, AppCompatTextView tvTitleGodWealth,
      AppCompatTextView tvTitleGoodLuck, AppCompatTextView tvTitleHappyGod,
      AppCompatTextView tvTitleMascot, AppCompatTextView tvTitlePengZuBaiji,
      AppCompatTextView tvTitleYangGui, AppCompatTextView tvValueBuildTwelveGods,
      AppCompatTextView tvValueCompass, AppCompatTextView tvValueFetalToday,
      AppCompatTextView tvValueFiveElements, AppCompatTextView tvValueGodWealth,
      AppCompatTextView tvValueHappyGod, AppCompatTextView tvValueMascot,
      AppCompatTextView tvValuePengZuBaiji1, AppCompatTextView tvValuePengZuBaiji2,
      AppCompatTextView tvValuePengZuBaiji3, AppCompatTextView tvValuePengZuBaiji4,
      AppCompatTextView tvValueRush, AppCompatTextView tvValueStars,
      AppCompatTextView tvValueValueGod, AppCompatTextView tvValueYangGui, AppCompatTextView tvView,
      AppCompatTextView tvYellowEmperorEra, View viewBuildTwelveGods, View viewFiveElements,
      View viewRush) {
    // _localFieldCount tells the parent how many observed fields to track, and the subclass passes
    // 0. Java requires this call before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments with no checks, so a null view passes through unchanged into a @NonNull
    // field.
    this.ftAvoidLayout = ftAvoidLayout;
    this.ftShouldLayout = ftShouldLayout;
    this.ivCompass = ivCompass;
    this.ivJq = ivJq;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.llAdContent2 = llAdContent2;
    this.llCai = llCai;
    this.llCompass = llCompass;
    this.llDetails = llDetails;
    this.llFu = llFu;
    this.llLunar = llLunar;
    this.llLunarTimeAvoid = llLunarTimeAvoid;
    this.llTitleBuildTwelveGods = llTitleBuildTwelveGods;
    this.llTitleFetalToday = llTitleFetalToday;
    this.llTitleFiveElements = llTitleFiveElements;
    this.llTitleStars = llTitleStars;
    this.llValueRush = llValueRush;
    this.llValueValueGod = llValueValueGod;
    this.llXi = llXi;
    this.llYang = llYang;
    this.llYiJi = llYiJi;
    this.recycleFierce = recycleFierce;
    this.recycleJiShen = recycleJiShen;
    this.recycleTimeAvoid = recycleTimeAvoid;
    this.rlSeeMore = rlSeeMore;
    this.rlTitleFerocious = rlTitleFerocious;
    this.rlTitleGoodLuck = rlTitleGoodLuck;
    this.rlTitlePengZuBaiji = rlTitlePengZuBaiji;
    this.rlTop = rlTop;
    this.seeMoreTV = seeMoreTV;
    this.tvLunar = tvLunar;
    this.tvLunarCs = tvLunarCs;
    this.tvLunarDes = tvLunarDes;
    this.tvLunarLuck2 = tvLunarLuck2;
    this.tvTitleCompass = tvTitleCompass;
    this.tvTitleFerocious = tvTitleFerocious;
    this.tvTitleFetalToday = tvTitleFetalToday;
    this.tvTitleGodWealth = tvTitleGodWealth;
    this.tvTitleGoodLuck = tvTitleGoodLuck;
    this.tvTitleHappyGod = tvTitleHappyGod;
    this.tvTitleMascot = tvTitleMascot;
    this.tvTitlePengZuBaiji = tvTitlePengZuBaiji;
    this.tvTitleYangGui = tvTitleYangGui;
    this.tvValueBuildTwelveGods = tvValueBuildTwelveGods;
    this.tvValueCompass = tvValueCompass;
    this.tvValueFetalToday = tvValueFetalToday;
    this.tvValueFiveElements = tvValueFiveElements;
    this.tvValueGodWealth = tvValueGodWealth;
    this.tvValueHappyGod = tvValueHappyGod;
    this.tvValueMascot = tvValueMascot;
    this.tvValuePengZuBaiji1 = tvValuePengZuBaiji1;
    this.tvValuePengZuBaiji2 = tvValuePengZuBaiji2;
    this.tvValuePengZuBaiji3 = tvValuePengZuBaiji3;
    this.tvValuePengZuBaiji4 = tvValuePengZuBaiji4;
    this.tvValueRush = tvValueRush;
    this.tvValueStars = tvValueStars;
    this.tvValueValueGod = tvValueValueGod;
    this.tvValueYangGui = tvValueYangGui;
    this.tvView = tvView;
    this.tvYellowEmperorEra = tvYellowEmperorEra;
    this.viewBuildTwelveGods = viewBuildTwelveGods;
    this.viewFiveElements = viewFiveElements;
    this.viewRush = viewRush;
  }
}
