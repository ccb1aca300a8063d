/*
 * Turns an inflated layout's root view and its layout resource id into the matching typed binding
 * object, and converts between layout tags and layout ids. Three tables work together: a sparse
 * array from R.layout ids to small local numbers 1 to 164, a switch over those numbers that checks
 * the root view's tag and constructs the binding class, and a string-keyed map from tag text back
 * to the R.layout id. A lookup starts in getDataBinder, which needs the view to carry its tag,
 * while getLayoutId and convertBrIdToString answer reverse queries from two nested holder classes.
 * Every table is filled in a static initializer and no shown code changes it afterwards.
 */
package com.jallenia.calendar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.calendar.databinding.ActivityAboutBindingImpl;
import com.jallenia.calendar.databinding.ActivityAddCityBindingImpl;
import com.jallenia.calendar.databinding.ActivityAddNoteBindingImpl;
import com.jallenia.calendar.databinding.ActivityAlmanacBindingImpl;
import com.jallenia.calendar.databinding.ActivityAuspiciousCalendarBindingImpl;
import com.jallenia.calendar.databinding.ActivityAuspiciousLunarBindingImpl;
import com.jallenia.calendar.databinding.ActivityBindPhoneBindingImpl;
import com.jallenia.calendar.databinding.ActivityBmiBindingImpl;
import com.jallenia.calendar.databinding.ActivityBmiResultBindingImpl;
import com.jallenia.calendar.databinding.ActivityChangePhoneBindingImpl;
import com.jallenia.calendar.databinding.ActivityChooseAuspiciousListBindingImpl;
import com.jallenia.calendar.databinding.ActivityChooseCityBindingImpl;
import com.jallenia.calendar.databinding.ActivityClockInBindingImpl;
import com.jallenia.calendar.databinding.ActivityCompassBindingImpl;
import com.jallenia.calendar.databinding.ActivityConstellationDetailsBindingImpl;
import com.jallenia.calendar.databinding.ActivityConstellationMatchingBindingImpl;
import com.jallenia.calendar.databinding.ActivityConstellationPairingBindingImpl;
import com.jallenia.calendar.databinding.ActivityEditCityBindingImpl;
import com.jallenia.calendar.databinding.ActivityEditProfileBindingImpl;
import com.jallenia.calendar.databinding.ActivityFeedbackBindingImpl;
import com.jallenia.calendar.databinding.ActivityFestivalAndSolarTermBindingImpl;
import com.jallenia.calendar.databinding.ActivityForgetPasswordBindingImpl;
import com.jallenia.calendar.databinding.ActivityForgetPasswordVerifyBindingImpl;
import com.jallenia.calendar.databinding.ActivityFortyWeatherBindingImpl;
import com.jallenia.calendar.databinding.ActivityFrontSplashBindingImpl;
import com.jallenia.calendar.databinding.ActivityHoroscopeBindingImpl;
import com.jallenia.calendar.databinding.ActivityIndividualityBindingImpl;
import com.jallenia.calendar.databinding.ActivityJiemengBindingImpl;
import com.jallenia.calendar.databinding.ActivityJiemengDetailBindingImpl;
import com.jallenia.calendar.databinding.ActivityJiemengGroupBindingImpl;
import com.jallenia.calendar.databinding.ActivityJiemengSearchBindingImpl;
import com.jallenia.calendar.databinding.ActivityLifeDetailBindingImpl;
import com.jallenia.calendar.databinding.ActivityLoginPasswordBindingImpl;
import com.jallenia.calendar.databinding.ActivityMainBindingImpl;
import com.jallenia.calendar.databinding.ActivityMoonBindingImpl;
import com.jallenia.calendar.databinding.ActivityMoreToolsBindingImpl;
import com.jallenia.calendar.databinding.ActivityNicknameBindingImpl;
import com.jallenia.calendar.databinding.ActivityNormalCityBindingImpl;
import com.jallenia.calendar.databinding.ActivityNoteListBindingImpl;
import com.jallenia.calendar.databinding.ActivityPasswordLoginBindingImpl;
import com.jallenia.calendar.databinding.ActivityRealnameBindingImpl;
import com.jallenia.calendar.databinding.ActivityRegisterBindingImpl;
import com.jallenia.calendar.databinding.ActivityRestrictionRulesBindingImpl;
import com.jallenia.calendar.databinding.ActivitySearchBindingImpl;
import com.jallenia.calendar.databinding.ActivitySecondaryCityBindingImpl;
import com.jallenia.calendar.databinding.ActivitySettingBindingImpl;
import com.jallenia.calendar.databinding.ActivityShareBindingImpl;
import com.jallenia.calendar.databinding.ActivityShouldAvoidDetailsBindingImpl;
import com.jallenia.calendar.databinding.ActivitySmartLotBindingImpl;
import com.jallenia.calendar.databinding.ActivitySmartLotDetailsBindingImpl;
import com.jallenia.calendar.databinding.ActivitySmartLotRecordBindingImpl;
import com.jallenia.calendar.databinding.ActivitySmsLoginBindingImpl;
import com.jallenia.calendar.databinding.ActivitySolarTermsBindingImpl;
import com.jallenia.calendar.databinding.ActivitySolarTermsKnowledgeBindingImpl;
import com.jallenia.calendar.databinding.ActivitySplashBindingImpl;
import com.jallenia.calendar.databinding.ActivitySunBindingImpl;
import com.jallenia.calendar.databinding.ActivityTabooBindingImpl;
import com.jallenia.calendar.databinding.ActivityTimeAvoidDetailsBindingImpl;
import com.jallenia.calendar.databinding.ActivityTodayInHistoryBindingImpl;
import com.jallenia.calendar.databinding.ActivityUnitConvertBindingImpl;
import com.jallenia.calendar.databinding.ActivityVipBindingImpl;
import com.jallenia.calendar.databinding.ActivityWeatherBindingImpl;
import com.jallenia.calendar.databinding.ActivityWeatherDetailBindingImpl;
import com.jallenia.calendar.databinding.ActivityWeatherLineBindingImpl;
import com.jallenia.calendar.databinding.ActivityWeatherMoonBindingImpl;
import com.jallenia.calendar.databinding.ActivityWeatherWarningBindingImpl;
import com.jallenia.calendar.databinding.ActivityWebviewBindingImpl;
import com.jallenia.calendar.databinding.ActivityWidgetFragmentBindingImpl;
import com.jallenia.calendar.databinding.CalendarCommonItemLayoutBindingImpl;
import com.jallenia.calendar.databinding.CustomBrvahQuickViewLoadMoreBindingImpl;
import com.jallenia.calendar.databinding.DialogAdVipBindingImpl;
import com.jallenia.calendar.databinding.DialogAgreementStrictModeBindingImpl;
import com.jallenia.calendar.databinding.DialogGuideBindingImpl;
import com.jallenia.calendar.databinding.DialogPermissionTipsBindingImpl;
import com.jallenia.calendar.databinding.DialogShouldAvoidBindingImpl;
import com.jallenia.calendar.databinding.DialogToSetOpenBindingImpl;
import com.jallenia.calendar.databinding.DialogYinsiConfirmBindingImpl;
import com.jallenia.calendar.databinding.DialogYinsiNewBindingImpl;
import com.jallenia.calendar.databinding.FragmentAlmanacBindingImpl;
import com.jallenia.calendar.databinding.FragmentCalendarBindingImpl;
import com.jallenia.calendar.databinding.FragmentChooseAuspiciousDayBindingImpl;
import com.jallenia.calendar.databinding.FragmentCountdownBindingImpl;
import com.jallenia.calendar.databinding.FragmentDataCountBindingImpl;
import com.jallenia.calendar.databinding.FragmentFestivalSolarTermBindingImpl;
import com.jallenia.calendar.databinding.FragmentHomeBindingImpl;
import com.jallenia.calendar.databinding.FragmentHomeContainerBindingImpl;
import com.jallenia.calendar.databinding.FragmentMyBindingImpl;
import com.jallenia.calendar.databinding.FragmentRecentlyFestivalBindingImpl;
import com.jallenia.calendar.databinding.FragmentSolarKnowledgeAutumnBindingImpl;
import com.jallenia.calendar.databinding.FragmentSolarKnowledgeSpringBindingImpl;
import com.jallenia.calendar.databinding.FragmentSolarKnowledgeSummerBindingImpl;
import com.jallenia.calendar.databinding.FragmentSolarKnowledgeWindowBindingImpl;
import com.jallenia.calendar.databinding.FragmentSunAndMoonBindingImpl;
import com.jallenia.calendar.databinding.FragmentWeatherBindingImpl;
import com.jallenia.calendar.databinding.FragmentWeatherLineBindingImpl;
import com.jallenia.calendar.databinding.HomeItemWeatherFortyWeatherBindingImpl;
import com.jallenia.calendar.databinding.IncludeCalendarDateBindingImpl;
import com.jallenia.calendar.databinding.IncludeCalendarHeaderBindingImpl;
import com.jallenia.calendar.databinding.IncludeCalendarJpcsBindingImpl;
import com.jallenia.calendar.databinding.IncludeCalendarLunarBindingImpl;
import com.jallenia.calendar.databinding.IncludeJiemengBottomBindingImpl;
import com.jallenia.calendar.databinding.IncludeJiemengClassTitleBindingImpl;
import com.jallenia.calendar.databinding.IncludeJiemengSearchInputBindingImpl;
import com.jallenia.calendar.databinding.IncludeSplashLayoutLoadingBindingImpl;
import com.jallenia.calendar.databinding.ItemAgreementBindingImpl;
import com.jallenia.calendar.databinding.ItemAlmanacSubtitleBindingImpl;
import com.jallenia.calendar.databinding.ItemAlmanacTemplate0BindingImpl;
import com.jallenia.calendar.databinding.ItemAlmanacTemplate1BindingImpl;
import com.jallenia.calendar.databinding.ItemAlmanacTemplate2BindingImpl;
import com.jallenia.calendar.databinding.ItemAlmanacTemplate3BindingImpl;
import com.jallenia.calendar.databinding.ItemAlmanacTemplateTitleBindingImpl;
import com.jallenia.calendar.databinding.ItemChooseAuspiciousListBindingImpl;
import com.jallenia.calendar.databinding.ItemChooseAuspiciousMonthBindingImpl;
import com.jallenia.calendar.databinding.ItemChooseAuspiciousShouldAvoidBindingImpl;
import com.jallenia.calendar.databinding.ItemChooseAuspiciousShouldAvoidGridBindingImpl;
import com.jallenia.calendar.databinding.ItemChooseAuspiciousYearBindingImpl;
import com.jallenia.calendar.databinding.ItemChooseCityBindingImpl;
import com.jallenia.calendar.databinding.ItemChooseCityChildBindingImpl;
import com.jallenia.calendar.databinding.ItemChooseShouldAvoidBindingImpl;
import com.jallenia.calendar.databinding.ItemConstellationMatchingBindingImpl;
import com.jallenia.calendar.databinding.ItemDialogShouldAvoidBindingImpl;
import com.jallenia.calendar.databinding.ItemEditProfileBindingImpl;
import com.jallenia.calendar.databinding.ItemHolidaysBindingImpl;
import com.jallenia.calendar.databinding.ItemHolidaysChildBindingImpl;
import com.jallenia.calendar.databinding.ItemHomeAvoidBindingImpl;
import com.jallenia.calendar.databinding.ItemHomeShouldAvoidBindingImpl;
import com.jallenia.calendar.databinding.ItemHomeShouldBindingImpl;
import com.jallenia.calendar.databinding.ItemHoroscopeDesc2BindingImpl;
import com.jallenia.calendar.databinding.ItemHoroscopeDescBindingImpl;
import com.jallenia.calendar.databinding.ItemHoroscopeDetailsBindingImpl;
import com.jallenia.calendar.databinding.ItemHoroscopeFractionBindingImpl;
import com.jallenia.calendar.databinding.ItemHoroscopeTabBindingImpl;
import com.jallenia.calendar.databinding.ItemJiemengAllGroupBindingImpl;
import com.jallenia.calendar.databinding.ItemJiemengGroupBindingImpl;
import com.jallenia.calendar.databinding.ItemJiemengGroupKeywordBindingImpl;
import com.jallenia.calendar.databinding.ItemJiemengSearchKeywordBindingImpl;
import com.jallenia.calendar.databinding.ItemJpcsGridBindingImpl;
import com.jallenia.calendar.databinding.ItemJpcsListBindingImpl;
import com.jallenia.calendar.databinding.ItemMyBindingImpl;
import com.jallenia.calendar.databinding.ItemMyChildBindingImpl;
import com.jallenia.calendar.databinding.ItemMySettingBindingImpl;
import com.jallenia.calendar.databinding.ItemNoteBindingImpl;
import com.jallenia.calendar.databinding.ItemPublicVacationBindingImpl;
import com.jallenia.calendar.databinding.ItemPublicVacationChildBindingImpl;
import com.jallenia.calendar.databinding.ItemSearchBindingImpl;
import com.jallenia.calendar.databinding.ItemShouldAvoidDetailsBindingImpl;
import com.jallenia.calendar.databinding.ItemSmartLotContentBindingImpl;
import com.jallenia.calendar.databinding.ItemSmartLotRecordBindingImpl;
import com.jallenia.calendar.databinding.ItemSmartLotTabBindingImpl;
import com.jallenia.calendar.databinding.ItemSolarTermBindingImpl;
import com.jallenia.calendar.databinding.ItemSolarTermsBindingImpl;
import com.jallenia.calendar.databinding.ItemSunDateBindingImpl;
import com.jallenia.calendar.databinding.ItemSunMoonBindingImpl;
import com.jallenia.calendar.databinding.ItemTemplate1BindingImpl;
import com.jallenia.calendar.databinding.ItemTemplate1ChildBindingImpl;
import com.jallenia.calendar.databinding.ItemVipComboBindingImpl;
import com.jallenia.calendar.databinding.ItemVipComboDialogBindingImpl;
import com.jallenia.calendar.databinding.ItemVipPayBindingImpl;
import com.jallenia.calendar.databinding.ItemVipPayDialogBindingImpl;
import com.jallenia.calendar.databinding.ItemWeatherFortyWeather2BindingImpl;
import com.jallenia.calendar.databinding.ItemWeatherFortyWeatherBindingImpl;
import com.jallenia.calendar.databinding.ItemWeatherNewsBindingImpl;
import com.jallenia.calendar.databinding.PermissionTipsBindingImpl;
import com.jallenia.calendar.databinding.WidgetLifeQualityBindingImpl;
import com.hkcalendar.fytime.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper and fills in its lookup methods for the 164 layouts listed here;
 * collectDependencies names one further mapper. Adding a layout means touching four places that
 * must agree: a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view
 * getDataBinder, and a tag entry in InnerLayoutIdLookup. A layout with no put yields null from
 * getDataBinder. A layout with a put but no case also falls out of the switch and yields null. A
 * layout with no tag entry makes getLayoutId return 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 164 with no gaps, one per layout, in the alphabetical order
   * of the layout names. They start at 1, not 0, because SparseIntArray.get returns 0 for a key it
   * does not hold, and getDataBinder treats any value not greater than 0 as an unknown layout. A
   * layout given the number 0 could not be told apart from one that is not in the table. The
   * numbers only need to be distinct and positive, and since they serve as switch labels each must
   * stay a compile-time constant.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADDCITY = 2;

  private static final int LAYOUT_ACTIVITYADDNOTE = 3;

  private static final int LAYOUT_ACTIVITYALMANAC = 4;

  private static final int LAYOUT_ACTIVITYAUSPICIOUSCALENDAR = 5;

  private static final int LAYOUT_ACTIVITYAUSPICIOUSLUNAR = 6;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 7;

  private static final int LAYOUT_ACTIVITYBMI = 8;

  private static final int LAYOUT_ACTIVITYBMIRESULT = 9;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 10;

  private static final int LAYOUT_ACTIVITYCHOOSEAUSPICIOUSLIST = 11;

  private static final int LAYOUT_ACTIVITYCHOOSECITY = 12;

  private static final int LAYOUT_ACTIVITYCLOCKIN = 13;

  private static final int LAYOUT_ACTIVITYCOMPASS = 14;

  private static final int LAYOUT_ACTIVITYCONSTELLATIONDETAILS = 15;

  private static final int LAYOUT_ACTIVITYCONSTELLATIONMATCHING = 16;

  private static final int LAYOUT_ACTIVITYCONSTELLATIONPAIRING = 17;

  private static final int LAYOUT_ACTIVITYEDITCITY = 18;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 19;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 20;

  private static final int LAYOUT_ACTIVITYFESTIVALANDSOLARTERM = 21;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 22;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORDVERIFY = 23;

  private static final int LAYOUT_ACTIVITYFORTYWEATHER = 24;

  private static final int LAYOUT_ACTIVITYFRONTSPLASH = 25;

  private static final int LAYOUT_ACTIVITYHOROSCOPE = 26;

  private static final int LAYOUT_ACTIVITYINDIVIDUALITY = 27;

  private static final int LAYOUT_ACTIVITYJIEMENG = 28;

  private static final int LAYOUT_ACTIVITYJIEMENGDETAIL = 29;

  private static final int LAYOUT_ACTIVITYJIEMENGGROUP = 30;

  private static final int LAYOUT_ACTIVITYJIEMENGSEARCH = 31;

  private static final int LAYOUT_ACTIVITYLIFEDETAIL = 32;

  private static final int LAYOUT_ACTIVITYLOGINPASSWORD = 33;

  /**
   * Worked example for the main screen: R.layout.activity_main is put into the lookup table with
   * this value 34, so getDataBinder reads 34 back and lands in the case labelled with this
   * constant. Renumbering is harmless as long as the constant stays unique and positive, because
   * the put and the case both refer to the name rather than the literal.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 34;

  private static final int LAYOUT_ACTIVITYMOON = 35;

  private static final int LAYOUT_ACTIVITYMORETOOLS = 36;

  private static final int LAYOUT_ACTIVITYNICKNAME = 37;

  private static final int LAYOUT_ACTIVITYNORMALCITY = 38;

  private static final int LAYOUT_ACTIVITYNOTELIST = 39;

  private static final int LAYOUT_ACTIVITYPASSWORDLOGIN = 40;

  private static final int LAYOUT_ACTIVITYREALNAME = 41;

  private static final int LAYOUT_ACTIVITYREGISTER = 42;

  private static final int LAYOUT_ACTIVITYRESTRICTIONRULES = 43;

  private static final int LAYOUT_ACTIVITYSEARCH = 44;

  private static final int LAYOUT_ACTIVITYSECONDARYCITY = 45;

  private static final int LAYOUT_ACTIVITYSETTING = 46;

  private static final int LAYOUT_ACTIVITYSHARE = 47;

  private static final int LAYOUT_ACTIVITYSHOULDAVOIDDETAILS = 48;

  private static final int LAYOUT_ACTIVITYSMARTLOT = 49;

  private static final int LAYOUT_ACTIVITYSMARTLOTDETAILS = 50;

  private static final int LAYOUT_ACTIVITYSMARTLOTRECORD = 51;

  private static final int LAYOUT_ACTIVITYSMSLOGIN = 52;

  private static final int LAYOUT_ACTIVITYSOLARTERMS = 53;

  private static final int LAYOUT_ACTIVITYSOLARTERMSKNOWLEDGE = 54;

  private static final int LAYOUT_ACTIVITYSPLASH = 55;

  private static final int LAYOUT_ACTIVITYSUN = 56;

  private static final int LAYOUT_ACTIVITYTABOO = 57;

  private static final int LAYOUT_ACTIVITYTIMEAVOIDDETAILS = 58;

  private static final int LAYOUT_ACTIVITYTODAYINHISTORY = 59;

  private static final int LAYOUT_ACTIVITYUNITCONVERT = 60;

  private static final int LAYOUT_ACTIVITYVIP = 61;

  private static final int LAYOUT_ACTIVITYWEATHER = 62;

  private static final int LAYOUT_ACTIVITYWEATHERDETAIL = 63;

  private static final int LAYOUT_ACTIVITYWEATHERLINE = 64;

  private static final int LAYOUT_ACTIVITYWEATHERMOON = 65;

  private static final int LAYOUT_ACTIVITYWEATHERWARNING = 66;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 67;

  private static final int LAYOUT_ACTIVITYWIDGETFRAGMENT = 68;

  /**
   * From here the numbers leave the activity_ names and cover item, dialog, fragment, include and
   * other layouts. The mapping code makes no distinction by prefix; every layout, whatever its
   * name, goes through the same table lookup, tag check and constructor call.
   */
  private static final int LAYOUT_CALENDARCOMMONITEMLAYOUT = 69;

  private static final int LAYOUT_CUSTOMBRVAHQUICKVIEWLOADMORE = 70;

  private static final int LAYOUT_DIALOGADVIP = 71;

  private static final int LAYOUT_DIALOGAGREEMENTSTRICTMODE = 72;

  private static final int LAYOUT_DIALOGGUIDE = 73;

  private static final int LAYOUT_DIALOGPERMISSIONTIPS = 74;

  private static final int LAYOUT_DIALOGSHOULDAVOID = 75;

  private static final int LAYOUT_DIALOGTOSETOPEN = 76;

  private static final int LAYOUT_DIALOGYINSICONFIRM = 77;

  private static final int LAYOUT_DIALOGYINSINEW = 78;

  private static final int LAYOUT_FRAGMENTALMANAC = 79;

  private static final int LAYOUT_FRAGMENTCALENDAR = 80;

  private static final int LAYOUT_FRAGMENTCHOOSEAUSPICIOUSDAY = 81;

  private static final int LAYOUT_FRAGMENTCOUNTDOWN = 82;

  private static final int LAYOUT_FRAGMENTDATACOUNT = 83;

  private static final int LAYOUT_FRAGMENTFESTIVALSOLARTERM = 84;

  private static final int LAYOUT_FRAGMENTHOME = 85;

  private static final int LAYOUT_FRAGMENTHOMECONTAINER = 86;

  private static final int LAYOUT_FRAGMENTMY = 87;

  private static final int LAYOUT_FRAGMENTRECENTLYFESTIVAL = 88;

  private static final int LAYOUT_FRAGMENTSOLARKNOWLEDGEAUTUMN = 89;

  private static final int LAYOUT_FRAGMENTSOLARKNOWLEDGESPRING = 90;

  private static final int LAYOUT_FRAGMENTSOLARKNOWLEDGESUMMER = 91;

  private static final int LAYOUT_FRAGMENTSOLARKNOWLEDGEWINDOW = 92;

  private static final int LAYOUT_FRAGMENTSUNANDMOON = 93;

  private static final int LAYOUT_FRAGMENTWEATHER = 94;

  private static final int LAYOUT_FRAGMENTWEATHERLINE = 95;

  private static final int LAYOUT_HOMEITEMWEATHERFORTYWEATHER = 96;

  private static final int LAYOUT_INCLUDECALENDARDATE = 97;

  private static final int LAYOUT_INCLUDECALENDARHEADER = 98;

  private static final int LAYOUT_INCLUDECALENDARJPCS = 99;

  private static final int LAYOUT_INCLUDECALENDARLUNAR = 100;

  private static final int LAYOUT_INCLUDEJIEMENGBOTTOM = 101;

  private static final int LAYOUT_INCLUDEJIEMENGCLASSTITLE = 102;

  private static final int LAYOUT_INCLUDEJIEMENGSEARCHINPUT = 103;

  private static final int LAYOUT_INCLUDESPLASHLAYOUTLOADING = 104;

  private static final int LAYOUT_ITEMAGREEMENT = 105;

  private static final int LAYOUT_ITEMALMANACSUBTITLE = 106;

  /**
   * The constant name drops the underscore before the digit, but the layout name keeps it, so this
   * layout's tag is "layout/item_almanac_template_0_0" with two "_0" groups. Only the tag
   * literals, not these constant names, have to match the text found on the view.
   */
  private static final int LAYOUT_ITEMALMANACTEMPLATE0 = 107;

  private static final int LAYOUT_ITEMALMANACTEMPLATE1 = 108;

  private static final int LAYOUT_ITEMALMANACTEMPLATE2 = 109;

  private static final int LAYOUT_ITEMALMANACTEMPLATE3 = 110;

  private static final int LAYOUT_ITEMALMANACTEMPLATETITLE = 111;

  private static final int LAYOUT_ITEMCHOOSEAUSPICIOUSLIST = 112;

  private static final int LAYOUT_ITEMCHOOSEAUSPICIOUSMONTH = 113;

  private static final int LAYOUT_ITEMCHOOSEAUSPICIOUSSHOULDAVOID = 114;

  private static final int LAYOUT_ITEMCHOOSEAUSPICIOUSSHOULDAVOIDGRID = 115;

  private static final int LAYOUT_ITEMCHOOSEAUSPICIOUSYEAR = 116;

  private static final int LAYOUT_ITEMCHOOSECITY = 117;

  private static final int LAYOUT_ITEMCHOOSECITYCHILD = 118;

  private static final int LAYOUT_ITEMCHOOSESHOULDAVOID = 119;

  private static final int LAYOUT_ITEMCONSTELLATIONMATCHING = 120;

  private static final int LAYOUT_ITEMDIALOGSHOULDAVOID = 121;

  private static final int LAYOUT_ITEMEDITPROFILE = 122;

  private static final int LAYOUT_ITEMHOLIDAYS = 123;

  private static final int LAYOUT_ITEMHOLIDAYSCHILD = 124;

  private static final int LAYOUT_ITEMHOMEAVOID = 125;

  /**
   * LAYOUT_ITEMHOMESHOULD and LAYOUT_ITEMHOMESHOULDAVOID name two separate layouts,
   * item_home_should and item_home_should_avoid, with their own numbers 126 and 127. Since tags
   * are compared whole, a view from one can never be taken for the other even though one name is a
   * prefix of the other.
   */
  private static final int LAYOUT_ITEMHOMESHOULD = 126;

  private static final int LAYOUT_ITEMHOMESHOULDAVOID = 127;

  private static final int LAYOUT_ITEMHOROSCOPEDESC = 128;

  /**
   * As with the almanac templates, the constant drops the underscore before the 2 while the layout
   * name item_horoscope_desc_2 keeps it; its expected tag is therefore
   * "layout/item_horoscope_desc_2_0", distinct from "layout/item_horoscope_desc_0" used for number
   * 128.
   */
  private static final int LAYOUT_ITEMHOROSCOPEDESC2 = 129;

  private static final int LAYOUT_ITEMHOROSCOPEDETAILS = 130;

  private static final int LAYOUT_ITEMHOROSCOPEFRACTION = 131;

  private static final int LAYOUT_ITEMHOROSCOPETAB = 132;

  private static final int LAYOUT_ITEMJIEMENGALLGROUP = 133;

  private static final int LAYOUT_ITEMJIEMENGGROUP = 134;

  private static final int LAYOUT_ITEMJIEMENGGROUPKEYWORD = 135;

  private static final int LAYOUT_ITEMJIEMENGSEARCHKEYWORD = 136;

  private static final int LAYOUT_ITEMJPCSGRID = 137;

  private static final int LAYOUT_ITEMJPCSLIST = 138;

  private static final int LAYOUT_ITEMMY = 139;

  private static final int LAYOUT_ITEMMYCHILD = 140;

  private static final int LAYOUT_ITEMMYSETTING = 141;

  private static final int LAYOUT_ITEMNOTE = 142;

  private static final int LAYOUT_ITEMPUBLICVACATION = 143;

  private static final int LAYOUT_ITEMPUBLICVACATIONCHILD = 144;

  private static final int LAYOUT_ITEMSEARCH = 145;

  private static final int LAYOUT_ITEMSHOULDAVOIDDETAILS = 146;

  private static final int LAYOUT_ITEMSMARTLOTCONTENT = 147;

  private static final int LAYOUT_ITEMSMARTLOTRECORD = 148;

  private static final int LAYOUT_ITEMSMARTLOTTAB = 149;

  private static final int LAYOUT_ITEMSOLARTERM = 150;

  private static final int LAYOUT_ITEMSOLARTERMS = 151;

  private static final int LAYOUT_ITEMSUNDATE = 152;

  private static final int LAYOUT_ITEMSUNMOON = 153;

  private static final int LAYOUT_ITEMTEMPLATE1 = 154;

  private static final int LAYOUT_ITEMTEMPLATE1CHILD = 155;

  private static final int LAYOUT_ITEMVIPCOMBO = 156;

  private static final int LAYOUT_ITEMVIPCOMBODIALOG = 157;

  private static final int LAYOUT_ITEMVIPPAY = 158;

  private static final int LAYOUT_ITEMVIPPAYDIALOG = 159;

  private static final int LAYOUT_ITEMWEATHERFORTYWEATHER = 160;

  /**
   * Differs from LAYOUT_ITEMWEATHERFORTYWEATHER only by the trailing 2. The layout name
   * item_weather_forty_weather2 has no underscore before the 2, so its tag is
   * "layout/item_weather_forty_weather2_0"; getting that separator wrong in any of the four places
   * would break the match.
   */
  private static final int LAYOUT_ITEMWEATHERFORTYWEATHER2 = 161;

  private static final int LAYOUT_ITEMWEATHERNEWS = 162;

  private static final int LAYOUT_PERMISSIONTIPS = 163;

  /**
   * The highest local number, 164, equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to
   * the tag map in InnerLayoutIdLookup. A new layout would take 165 and, to keep those tables
   * presized, the two capacity hints would need to rise with it.
   */
  private static final int LAYOUT_WIDGETLIFEQUALITY = 164;

  /**
   * Keys are R.layout resource ids and values are the local numbers above; getDataBinder's two
   * overloads both read it. The capacity hint of 164 lets the backing arrays hold every entry from
   * the static block without growing. SparseIntArray keeps its keys sorted and finds them by
   * binary search, so a lookup among 164 keys takes at most 8 probes, since two to the 8th is 256.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(164);

  static {
    // Runs once when the class is initialized, before any instance method can execute, so the
    // table is complete by the first getDataBinder call. Insertion order does not matter:
    // SparseIntArray inserts each key in sorted position, and the numeric order of R.layout ids
    // need not follow this listing. If two puts ever used the same resource id, the later one
    // would replace the earlier value. Example: this first put maps R.layout.activity_about to 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_city, LAYOUT_ACTIVITYADDCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_note, LAYOUT_ACTIVITYADDNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_almanac, LAYOUT_ACTIVITYALMANAC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auspicious_calendar, LAYOUT_ACTIVITYAUSPICIOUSCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auspicious_lunar, LAYOUT_ACTIVITYAUSPICIOUSLUNAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bmi, LAYOUT_ACTIVITYBMI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bmi_result, LAYOUT_ACTIVITYBMIRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_auspicious_list, LAYOUT_ACTIVITYCHOOSEAUSPICIOUSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_city, LAYOUT_ACTIVITYCHOOSECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clock_in, LAYOUT_ACTIVITYCLOCKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compass, LAYOUT_ACTIVITYCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_constellation_details, LAYOUT_ACTIVITYCONSTELLATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_constellation_matching, LAYOUT_ACTIVITYCONSTELLATIONMATCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_constellation_pairing, LAYOUT_ACTIVITYCONSTELLATIONPAIRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_city, LAYOUT_ACTIVITYEDITCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_festival_and_solar_term, LAYOUT_ACTIVITYFESTIVALANDSOLARTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password_verify, LAYOUT_ACTIVITYFORGETPASSWORDVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forty_weather, LAYOUT_ACTIVITYFORTYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_front_splash, LAYOUT_ACTIVITYFRONTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_horoscope, LAYOUT_ACTIVITYHOROSCOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_individuality, LAYOUT_ACTIVITYINDIVIDUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jiemeng, LAYOUT_ACTIVITYJIEMENG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jiemeng_detail, LAYOUT_ACTIVITYJIEMENGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jiemeng_group, LAYOUT_ACTIVITYJIEMENGGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jiemeng_search, LAYOUT_ACTIVITYJIEMENGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_life_detail, LAYOUT_ACTIVITYLIFEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_password, LAYOUT_ACTIVITYLOGINPASSWORD);
    // Maps R.layout.activity_main to 34. A call such as getDataBinder(component, root,
    // R.layout.activity_main) reads 34 here, passes the greater-than-zero test, and reaches the
    // case that checks for the tag "layout/activity_main_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moon, LAYOUT_ACTIVITYMOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_tools, LAYOUT_ACTIVITYMORETOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nickname, LAYOUT_ACTIVITYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_normal_city, LAYOUT_ACTIVITYNORMALCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_note_list, LAYOUT_ACTIVITYNOTELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_login, LAYOUT_ACTIVITYPASSWORDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_realname, LAYOUT_ACTIVITYREALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restriction_rules, LAYOUT_ACTIVITYRESTRICTIONRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_secondary_city, LAYOUT_ACTIVITYSECONDARYCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_should_avoid_details, LAYOUT_ACTIVITYSHOULDAVOIDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smart_lot, LAYOUT_ACTIVITYSMARTLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smart_lot_details, LAYOUT_ACTIVITYSMARTLOTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smart_lot_record, LAYOUT_ACTIVITYSMARTLOTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_login, LAYOUT_ACTIVITYSMSLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_solar_terms, LAYOUT_ACTIVITYSOLARTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_solar_terms_knowledge, LAYOUT_ACTIVITYSOLARTERMSKNOWLEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sun, LAYOUT_ACTIVITYSUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_taboo, LAYOUT_ACTIVITYTABOO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time_avoid_details, LAYOUT_ACTIVITYTIMEAVOIDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_today_in_history, LAYOUT_ACTIVITYTODAYINHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unit_convert, LAYOUT_ACTIVITYUNITCONVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather, LAYOUT_ACTIVITYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_detail, LAYOUT_ACTIVITYWEATHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_line, LAYOUT_ACTIVITYWEATHERLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_moon, LAYOUT_ACTIVITYWEATHERMOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_warning, LAYOUT_ACTIVITYWEATHERWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_widget_fragment, LAYOUT_ACTIVITYWIDGETFRAGMENT);
    // From this put on the keys come from non-activity layouts. Each still gets exactly one
    // positive local number, so the single greater-than-zero test in getDataBinder covers them the
    // same way.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_common_item_layout, LAYOUT_CALENDARCOMMONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_brvah_quick_view_load_more, LAYOUT_CUSTOMBRVAHQUICKVIEWLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ad_vip, LAYOUT_DIALOGADVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement_strict_mode, LAYOUT_DIALOGAGREEMENTSTRICTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guide, LAYOUT_DIALOGGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_tips, LAYOUT_DIALOGPERMISSIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_should_avoid, LAYOUT_DIALOGSHOULDAVOID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_to_set_open, LAYOUT_DIALOGTOSETOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yinsi_confirm, LAYOUT_DIALOGYINSICONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yinsi_new, LAYOUT_DIALOGYINSINEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_almanac, LAYOUT_FRAGMENTALMANAC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_auspicious_day, LAYOUT_FRAGMENTCHOOSEAUSPICIOUSDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_countdown, LAYOUT_FRAGMENTCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_count, LAYOUT_FRAGMENTDATACOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_festival_solar_term, LAYOUT_FRAGMENTFESTIVALSOLARTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_container, LAYOUT_FRAGMENTHOMECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recently_festival, LAYOUT_FRAGMENTRECENTLYFESTIVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_solar_knowledge_autumn, LAYOUT_FRAGMENTSOLARKNOWLEDGEAUTUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_solar_knowledge_spring, LAYOUT_FRAGMENTSOLARKNOWLEDGESPRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_solar_knowledge_summer, LAYOUT_FRAGMENTSOLARKNOWLEDGESUMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_solar_knowledge_window, LAYOUT_FRAGMENTSOLARKNOWLEDGEWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sun_and_moon, LAYOUT_FRAGMENTSUNANDMOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather, LAYOUT_FRAGMENTWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather_line, LAYOUT_FRAGMENTWEATHERLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_weather_forty_weather, LAYOUT_HOMEITEMWEATHERFORTYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_calendar_date, LAYOUT_INCLUDECALENDARDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_calendar_header, LAYOUT_INCLUDECALENDARHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_calendar_jpcs, LAYOUT_INCLUDECALENDARJPCS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_calendar_lunar, LAYOUT_INCLUDECALENDARLUNAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_jiemeng_bottom, LAYOUT_INCLUDEJIEMENGBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_jiemeng_class_title, LAYOUT_INCLUDEJIEMENGCLASSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_jiemeng_search_input, LAYOUT_INCLUDEJIEMENGSEARCHINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_splash_layout_loading, LAYOUT_INCLUDESPLASHLAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_agreement, LAYOUT_ITEMAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_almanac_subtitle, LAYOUT_ITEMALMANACSUBTITLE);
    // Maps R.layout.item_almanac_template_0 to 107. The case for 107 later expects the tag
    // "layout/item_almanac_template_0_0", in which the first "_0" belongs to the layout name and
    // the second is the fixed tag suffix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_almanac_template_0, LAYOUT_ITEMALMANACTEMPLATE0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_almanac_template_1, LAYOUT_ITEMALMANACTEMPLATE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_almanac_template_2, LAYOUT_ITEMALMANACTEMPLATE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_almanac_template_3, LAYOUT_ITEMALMANACTEMPLATE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_almanac_template_title, LAYOUT_ITEMALMANACTEMPLATETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_auspicious_list, LAYOUT_ITEMCHOOSEAUSPICIOUSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_auspicious_month, LAYOUT_ITEMCHOOSEAUSPICIOUSMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_auspicious_should_avoid, LAYOUT_ITEMCHOOSEAUSPICIOUSSHOULDAVOID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_auspicious_should_avoid_grid, LAYOUT_ITEMCHOOSEAUSPICIOUSSHOULDAVOIDGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_auspicious_year, LAYOUT_ITEMCHOOSEAUSPICIOUSYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_city, LAYOUT_ITEMCHOOSECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_city_child, LAYOUT_ITEMCHOOSECITYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_should_avoid, LAYOUT_ITEMCHOOSESHOULDAVOID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_constellation_matching, LAYOUT_ITEMCONSTELLATIONMATCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_should_avoid, LAYOUT_ITEMDIALOGSHOULDAVOID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_profile, LAYOUT_ITEMEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_holidays, LAYOUT_ITEMHOLIDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_holidays_child, LAYOUT_ITEMHOLIDAYSCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_avoid, LAYOUT_ITEMHOMEAVOID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_should, LAYOUT_ITEMHOMESHOULD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_should_avoid, LAYOUT_ITEMHOMESHOULDAVOID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horoscope_desc, LAYOUT_ITEMHOROSCOPEDESC);
    // Maps item_horoscope_desc_2 to 129, one above item_horoscope_desc at 128; the two entries
    // have separate keys, so neither overwrites the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horoscope_desc_2, LAYOUT_ITEMHOROSCOPEDESC2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horoscope_details, LAYOUT_ITEMHOROSCOPEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horoscope_fraction, LAYOUT_ITEMHOROSCOPEFRACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horoscope_tab, LAYOUT_ITEMHOROSCOPETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jiemeng_all_group, LAYOUT_ITEMJIEMENGALLGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jiemeng_group, LAYOUT_ITEMJIEMENGGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jiemeng_group_keyword, LAYOUT_ITEMJIEMENGGROUPKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jiemeng_search_keyword, LAYOUT_ITEMJIEMENGSEARCHKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jpcs_grid, LAYOUT_ITEMJPCSGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jpcs_list, LAYOUT_ITEMJPCSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my, LAYOUT_ITEMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_child, LAYOUT_ITEMMYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_setting, LAYOUT_ITEMMYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note, LAYOUT_ITEMNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_public_vacation, LAYOUT_ITEMPUBLICVACATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_public_vacation_child, LAYOUT_ITEMPUBLICVACATIONCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_should_avoid_details, LAYOUT_ITEMSHOULDAVOIDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_smart_lot_content, LAYOUT_ITEMSMARTLOTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_smart_lot_record, LAYOUT_ITEMSMARTLOTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_smart_lot_tab, LAYOUT_ITEMSMARTLOTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_solar_term, LAYOUT_ITEMSOLARTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_solar_terms, LAYOUT_ITEMSOLARTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sun_date, LAYOUT_ITEMSUNDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sun_moon, LAYOUT_ITEMSUNMOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_1, LAYOUT_ITEMTEMPLATE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_1_child, LAYOUT_ITEMTEMPLATE1CHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_combo, LAYOUT_ITEMVIPCOMBO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_combo_dialog, LAYOUT_ITEMVIPCOMBODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_pay, LAYOUT_ITEMVIPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_pay_dialog, LAYOUT_ITEMVIPPAYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_forty_weather, LAYOUT_ITEMWEATHERFORTYWEATHER);
    // Maps R.layout.item_weather_forty_weather2 to 161, one above item_weather_forty_weather at
    // 160. The case for 161 checks for "layout/item_weather_forty_weather2_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_forty_weather2, LAYOUT_ITEMWEATHERFORTYWEATHER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_news, LAYOUT_ITEMWEATHERNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permission_tips, LAYOUT_PERMISSIONTIPS);
    // The 164th and last put; the count of puts, the count of LAYOUT_ constants and the count of
    // switch cases are all 164, which keeps every number returned by the table backed by a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_life_quality, LAYOUT_WIDGETLIFEQUALITY);
  }

  /**
   * Returns a new list each call, holding one new mapper from the
   * androidx.databinding.library.baseAdapters package as the sole dependency of this mapper. Since
   * both the list and the mapper are freshly created, a caller may change the returned list
   * without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single element added next, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. Outcomes: a new binding object when the layout is
   * known and the tag matches; null when layoutId is not in the table; a RuntimeException when the
   * view has no tag; an IllegalArgumentException when the tag is present but wrong. The component
   * argument is handed to the binding constructor as is, and every successful call constructs a
   * new binding instance.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so an id not listed in the static block, for
    // example a layout with no binding here, comes back as 0 instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are real layouts. For an unknown layout the method skips straight to
    // returning null without reading the view, so the tag check and the view's contents only
    // matter for the 164 listed layouts.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by the chosen case; it is declared Object because
      // View.getTag can hold any value, not just a String.
      final Object tag = view.getTag();
      // A missing tag is rejected before the switch, so each case only has to tell a right tag
      // from a wrong one. The result is an unchecked RuntimeException with a fixed message, which
      // does not name the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Dispatches on the local number. Each case block ends in either a return or a throw, so no
      // case falls through into the next one, and there is a case for every number from 1 to 164.
      switch(localizedLayoutId) {
        // Worked example: layoutId R.layout.activity_about gives 1 and lands here. A tag equal to
        // "layout/activity_about_0" yields a new ActivityAboutBindingImpl; any other tag,
        // including one that differs only in its suffix, throws. Calling equals on the literal
        // rather than on the tag means a tag that is not a String simply compares unequal and
        // leads to the exception instead of a ClassCastException.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message names the layout and appends the received tag by string concatenation,
          // which calls the tag's toString; that lets a wrong tag be read straight from the stack
          // trace.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCITY: {
          if ("layout/activity_add_city_0".equals(tag)) {
            return new ActivityAddCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDNOTE: {
          if ("layout/activity_add_note_0".equals(tag)) {
            return new ActivityAddNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALMANAC: {
          if ("layout/activity_almanac_0".equals(tag)) {
            return new ActivityAlmanacBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_almanac is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUSPICIOUSCALENDAR: {
          if ("layout/activity_auspicious_calendar_0".equals(tag)) {
            return new ActivityAuspiciousCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auspicious_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUSPICIOUSLUNAR: {
          if ("layout/activity_auspicious_lunar_0".equals(tag)) {
            return new ActivityAuspiciousLunarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auspicious_lunar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBMI: {
          if ("layout/activity_bmi_0".equals(tag)) {
            return new ActivityBmiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bmi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBMIRESULT: {
          if ("layout/activity_bmi_result_0".equals(tag)) {
            return new ActivityBmiResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bmi_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPHONE: {
          if ("layout/activity_change_phone_0".equals(tag)) {
            return new ActivityChangePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEAUSPICIOUSLIST: {
          if ("layout/activity_choose_auspicious_list_0".equals(tag)) {
            return new ActivityChooseAuspiciousListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_auspicious_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSECITY: {
          if ("layout/activity_choose_city_0".equals(tag)) {
            return new ActivityChooseCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOCKIN: {
          if ("layout/activity_clock_in_0".equals(tag)) {
            return new ActivityClockInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clock_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPASS: {
          if ("layout/activity_compass_0".equals(tag)) {
            return new ActivityCompassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSTELLATIONDETAILS: {
          if ("layout/activity_constellation_details_0".equals(tag)) {
            return new ActivityConstellationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_constellation_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSTELLATIONMATCHING: {
          if ("layout/activity_constellation_matching_0".equals(tag)) {
            return new ActivityConstellationMatchingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_constellation_matching is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSTELLATIONPAIRING: {
          if ("layout/activity_constellation_pairing_0".equals(tag)) {
            return new ActivityConstellationPairingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_constellation_pairing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITCITY: {
          if ("layout/activity_edit_city_0".equals(tag)) {
            return new ActivityEditCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFESTIVALANDSOLARTERM: {
          if ("layout/activity_festival_and_solar_term_0".equals(tag)) {
            return new ActivityFestivalAndSolarTermBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_festival_and_solar_term is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        // The comparison is exact, not a prefix test: a view tagged
        // "layout/activity_forget_password_0" fails here, and a view tagged
        // "layout/activity_forget_password_verify_0" would fail in the activity_forget_password
        // case above. Each layout accepts only its own full tag.
        case  LAYOUT_ACTIVITYFORGETPASSWORDVERIFY: {
          if ("layout/activity_forget_password_verify_0".equals(tag)) {
            return new ActivityForgetPasswordVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORTYWEATHER: {
          if ("layout/activity_forty_weather_0".equals(tag)) {
            return new ActivityFortyWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forty_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRONTSPLASH: {
          if ("layout/activity_front_splash_0".equals(tag)) {
            return new ActivityFrontSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_front_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOROSCOPE: {
          if ("layout/activity_horoscope_0".equals(tag)) {
            return new ActivityHoroscopeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_horoscope is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINDIVIDUALITY: {
          if ("layout/activity_individuality_0".equals(tag)) {
            return new ActivityIndividualityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_individuality is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJIEMENG: {
          if ("layout/activity_jiemeng_0".equals(tag)) {
            return new ActivityJiemengBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jiemeng is invalid. Received: " + tag);
        }
        // Same rule for the jiemeng screens: activity_jiemeng, activity_jiemeng_detail,
        // activity_jiemeng_group and activity_jiemeng_search each have a separate local number,
        // case and tag, so passing the detail layout id with a root view from the group layout
        // throws instead of building the wrong binding.
        case  LAYOUT_ACTIVITYJIEMENGDETAIL: {
          if ("layout/activity_jiemeng_detail_0".equals(tag)) {
            return new ActivityJiemengDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jiemeng_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJIEMENGGROUP: {
          if ("layout/activity_jiemeng_group_0".equals(tag)) {
            return new ActivityJiemengGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jiemeng_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJIEMENGSEARCH: {
          if ("layout/activity_jiemeng_search_0".equals(tag)) {
            return new ActivityJiemengSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jiemeng_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIFEDETAIL: {
          if ("layout/activity_life_detail_0".equals(tag)) {
            return new ActivityLifeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_life_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINPASSWORD: {
          if ("layout/activity_login_password_0".equals(tag)) {
            return new ActivityLoginPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_password is invalid. Received: " + tag);
        }
        // Case 34, reached for R.layout.activity_main. The layout id decides the case and the tag
        // must agree with it; a mismatch between the two, such as passing activity_main's id with
        // a view inflated from another layout, is reported as an invalid tag, not as an unknown
        // layout.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOON: {
          if ("layout/activity_moon_0".equals(tag)) {
            return new ActivityMoonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_moon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORETOOLS: {
          if ("layout/activity_more_tools_0".equals(tag)) {
            return new ActivityMoreToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNICKNAME: {
          if ("layout/activity_nickname_0".equals(tag)) {
            return new ActivityNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNORMALCITY: {
          if ("layout/activity_normal_city_0".equals(tag)) {
            return new ActivityNormalCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_normal_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTELIST: {
          if ("layout/activity_note_list_0".equals(tag)) {
            return new ActivityNoteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_note_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDLOGIN: {
          if ("layout/activity_password_login_0".equals(tag)) {
            return new ActivityPasswordLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALNAME: {
          if ("layout/activity_realname_0".equals(tag)) {
            return new ActivityRealnameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_realname is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTRICTIONRULES: {
          if ("layout/activity_restriction_rules_0".equals(tag)) {
            return new ActivityRestrictionRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restriction_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECONDARYCITY: {
          if ("layout/activity_secondary_city_0".equals(tag)) {
            return new ActivitySecondaryCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_secondary_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE: {
          if ("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOULDAVOIDDETAILS: {
          if ("layout/activity_should_avoid_details_0".equals(tag)) {
            return new ActivityShouldAvoidDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_should_avoid_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMARTLOT: {
          if ("layout/activity_smart_lot_0".equals(tag)) {
            return new ActivitySmartLotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smart_lot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMARTLOTDETAILS: {
          if ("layout/activity_smart_lot_details_0".equals(tag)) {
            return new ActivitySmartLotDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smart_lot_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMARTLOTRECORD: {
          if ("layout/activity_smart_lot_record_0".equals(tag)) {
            return new ActivitySmartLotRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smart_lot_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMSLOGIN: {
          if ("layout/activity_sms_login_0".equals(tag)) {
            return new ActivitySmsLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sms_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOLARTERMS: {
          if ("layout/activity_solar_terms_0".equals(tag)) {
            return new ActivitySolarTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_solar_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOLARTERMSKNOWLEDGE: {
          if ("layout/activity_solar_terms_knowledge_0".equals(tag)) {
            return new ActivitySolarTermsKnowledgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_solar_terms_knowledge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUN: {
          if ("layout/activity_sun_0".equals(tag)) {
            return new ActivitySunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sun is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTABOO: {
          if ("layout/activity_taboo_0".equals(tag)) {
            return new ActivityTabooBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_taboo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMEAVOIDDETAILS: {
          if ("layout/activity_time_avoid_details_0".equals(tag)) {
            return new ActivityTimeAvoidDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_time_avoid_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTODAYINHISTORY: {
          if ("layout/activity_today_in_history_0".equals(tag)) {
            return new ActivityTodayInHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_today_in_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNITCONVERT: {
          if ("layout/activity_unit_convert_0".equals(tag)) {
            return new ActivityUnitConvertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unit_convert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEATHER: {
          if ("layout/activity_weather_0".equals(tag)) {
            return new ActivityWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEATHERDETAIL: {
          if ("layout/activity_weather_detail_0".equals(tag)) {
            return new ActivityWeatherDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEATHERLINE: {
          if ("layout/activity_weather_line_0".equals(tag)) {
            return new ActivityWeatherLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEATHERMOON: {
          if ("layout/activity_weather_moon_0".equals(tag)) {
            return new ActivityWeatherMoonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather_moon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEATHERWARNING: {
          if ("layout/activity_weather_warning_0".equals(tag)) {
            return new ActivityWeatherWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIDGETFRAGMENT: {
          if ("layout/activity_widget_fragment_0".equals(tag)) {
            return new ActivityWidgetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_widget_fragment is invalid. Received: " + tag);
        }
        // First case for a layout outside the activity_ names. The handling is identical: fixed
        // tag literal, new binding on match, IllegalArgumentException naming
        // calendar_common_item_layout otherwise.
        case  LAYOUT_CALENDARCOMMONITEMLAYOUT: {
          if ("layout/calendar_common_item_layout_0".equals(tag)) {
            return new CalendarCommonItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_common_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMBRVAHQUICKVIEWLOADMORE: {
          if ("layout/custom_brvah_quick_view_load_more_0".equals(tag)) {
            return new CustomBrvahQuickViewLoadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_brvah_quick_view_load_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADVIP: {
          if ("layout/dialog_ad_vip_0".equals(tag)) {
            return new DialogAdVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAGREEMENTSTRICTMODE: {
          if ("layout/dialog_agreement_strict_mode_0".equals(tag)) {
            return new DialogAgreementStrictModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement_strict_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGUIDE: {
          if ("layout/dialog_guide_0".equals(tag)) {
            return new DialogGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide is invalid. Received: " + tag);
        }
        // dialog_permission_tips has its own case here; the similarly named permission_tips layout
        // is handled separately by case 163 near the end, with a different tag and binding class.
        case  LAYOUT_DIALOGPERMISSIONTIPS: {
          if ("layout/dialog_permission_tips_0".equals(tag)) {
            return new DialogPermissionTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOULDAVOID: {
          if ("layout/dialog_should_avoid_0".equals(tag)) {
            return new DialogShouldAvoidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_should_avoid is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTOSETOPEN: {
          if ("layout/dialog_to_set_open_0".equals(tag)) {
            return new DialogToSetOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_to_set_open is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGYINSICONFIRM: {
          if ("layout/dialog_yinsi_confirm_0".equals(tag)) {
            return new DialogYinsiConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_yinsi_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGYINSINEW: {
          if ("layout/dialog_yinsi_new_0".equals(tag)) {
            return new DialogYinsiNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_yinsi_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALMANAC: {
          if ("layout/fragment_almanac_0".equals(tag)) {
            return new FragmentAlmanacBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_almanac is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALENDAR: {
          if ("layout/fragment_calendar_0".equals(tag)) {
            return new FragmentCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEAUSPICIOUSDAY: {
          if ("layout/fragment_choose_auspicious_day_0".equals(tag)) {
            return new FragmentChooseAuspiciousDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_auspicious_day is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUNTDOWN: {
          if ("layout/fragment_countdown_0".equals(tag)) {
            return new FragmentCountdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_countdown is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATACOUNT: {
          if ("layout/fragment_data_count_0".equals(tag)) {
            return new FragmentDataCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_data_count is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFESTIVALSOLARTERM: {
          if ("layout/fragment_festival_solar_term_0".equals(tag)) {
            return new FragmentFestivalSolarTermBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_festival_solar_term is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECONTAINER: {
          if ("layout/fragment_home_container_0".equals(tag)) {
            return new FragmentHomeContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECENTLYFESTIVAL: {
          if ("layout/fragment_recently_festival_0".equals(tag)) {
            return new FragmentRecentlyFestivalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recently_festival is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOLARKNOWLEDGEAUTUMN: {
          if ("layout/fragment_solar_knowledge_autumn_0".equals(tag)) {
            return new FragmentSolarKnowledgeAutumnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_solar_knowledge_autumn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOLARKNOWLEDGESPRING: {
          if ("layout/fragment_solar_knowledge_spring_0".equals(tag)) {
            return new FragmentSolarKnowledgeSpringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_solar_knowledge_spring is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOLARKNOWLEDGESUMMER: {
          if ("layout/fragment_solar_knowledge_summer_0".equals(tag)) {
            return new FragmentSolarKnowledgeSummerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_solar_knowledge_summer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOLARKNOWLEDGEWINDOW: {
          if ("layout/fragment_solar_knowledge_window_0".equals(tag)) {
            return new FragmentSolarKnowledgeWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_solar_knowledge_window is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUNANDMOON: {
          if ("layout/fragment_sun_and_moon_0".equals(tag)) {
            return new FragmentSunAndMoonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sun_and_moon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEATHER: {
          if ("layout/fragment_weather_0".equals(tag)) {
            return new FragmentWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEATHERLINE: {
          if ("layout/fragment_weather_line_0".equals(tag)) {
            return new FragmentWeatherLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather_line is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMWEATHERFORTYWEATHER: {
          if ("layout/home_item_weather_forty_weather_0".equals(tag)) {
            return new HomeItemWeatherFortyWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_weather_forty_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECALENDARDATE: {
          if ("layout/include_calendar_date_0".equals(tag)) {
            return new IncludeCalendarDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_calendar_date is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECALENDARHEADER: {
          if ("layout/include_calendar_header_0".equals(tag)) {
            return new IncludeCalendarHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_calendar_header is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECALENDARJPCS: {
          if ("layout/include_calendar_jpcs_0".equals(tag)) {
            return new IncludeCalendarJpcsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_calendar_jpcs is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECALENDARLUNAR: {
          if ("layout/include_calendar_lunar_0".equals(tag)) {
            return new IncludeCalendarLunarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_calendar_lunar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEJIEMENGBOTTOM: {
          if ("layout/include_jiemeng_bottom_0".equals(tag)) {
            return new IncludeJiemengBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_jiemeng_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEJIEMENGCLASSTITLE: {
          if ("layout/include_jiemeng_class_title_0".equals(tag)) {
            return new IncludeJiemengClassTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_jiemeng_class_title is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEJIEMENGSEARCHINPUT: {
          if ("layout/include_jiemeng_search_input_0".equals(tag)) {
            return new IncludeJiemengSearchInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_jiemeng_search_input is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESPLASHLAYOUTLOADING: {
          if ("layout/include_splash_layout_loading_0".equals(tag)) {
            return new IncludeSplashLayoutLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_splash_layout_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAGREEMENT: {
          if ("layout/item_agreement_0".equals(tag)) {
            return new ItemAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALMANACSUBTITLE: {
          if ("layout/item_almanac_subtitle_0".equals(tag)) {
            return new ItemAlmanacSubtitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_almanac_subtitle is invalid. Received: " + tag);
        }
        // Expects "layout/item_almanac_template_0_0". Tags for the four template layouts differ
        // only in the digit before the final "_0", so a view inflated from template 1 passed with
        // template 0's layout id fails here.
        case  LAYOUT_ITEMALMANACTEMPLATE0: {
          if ("layout/item_almanac_template_0_0".equals(tag)) {
            return new ItemAlmanacTemplate0BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_almanac_template_0 is invalid. Received: " + tag);
        }
        // item_almanac_template_1 and item_template_1 further down are different layouts with
        // different binding classes; only the full tag text distinguishes them.
        case  LAYOUT_ITEMALMANACTEMPLATE1: {
          if ("layout/item_almanac_template_1_0".equals(tag)) {
            return new ItemAlmanacTemplate1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_almanac_template_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALMANACTEMPLATE2: {
          if ("layout/item_almanac_template_2_0".equals(tag)) {
            return new ItemAlmanacTemplate2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_almanac_template_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALMANACTEMPLATE3: {
          if ("layout/item_almanac_template_3_0".equals(tag)) {
            return new ItemAlmanacTemplate3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_almanac_template_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALMANACTEMPLATETITLE: {
          if ("layout/item_almanac_template_title_0".equals(tag)) {
            return new ItemAlmanacTemplateTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_almanac_template_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSEAUSPICIOUSLIST: {
          if ("layout/item_choose_auspicious_list_0".equals(tag)) {
            return new ItemChooseAuspiciousListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_auspicious_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSEAUSPICIOUSMONTH: {
          if ("layout/item_choose_auspicious_month_0".equals(tag)) {
            return new ItemChooseAuspiciousMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_auspicious_month is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSEAUSPICIOUSSHOULDAVOID: {
          if ("layout/item_choose_auspicious_should_avoid_0".equals(tag)) {
            return new ItemChooseAuspiciousShouldAvoidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_auspicious_should_avoid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSEAUSPICIOUSSHOULDAVOIDGRID: {
          if ("layout/item_choose_auspicious_should_avoid_grid_0".equals(tag)) {
            return new ItemChooseAuspiciousShouldAvoidGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_auspicious_should_avoid_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSEAUSPICIOUSYEAR: {
          if ("layout/item_choose_auspicious_year_0".equals(tag)) {
            return new ItemChooseAuspiciousYearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_auspicious_year is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSECITY: {
          if ("layout/item_choose_city_0".equals(tag)) {
            return new ItemChooseCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSECITYCHILD: {
          if ("layout/item_choose_city_child_0".equals(tag)) {
            return new ItemChooseCityChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_city_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSESHOULDAVOID: {
          if ("layout/item_choose_should_avoid_0".equals(tag)) {
            return new ItemChooseShouldAvoidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_should_avoid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONSTELLATIONMATCHING: {
          if ("layout/item_constellation_matching_0".equals(tag)) {
            return new ItemConstellationMatchingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_constellation_matching is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGSHOULDAVOID: {
          if ("layout/item_dialog_should_avoid_0".equals(tag)) {
            return new ItemDialogShouldAvoidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_should_avoid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITPROFILE: {
          if ("layout/item_edit_profile_0".equals(tag)) {
            return new ItemEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOLIDAYS: {
          if ("layout/item_holidays_0".equals(tag)) {
            return new ItemHolidaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_holidays is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOLIDAYSCHILD: {
          if ("layout/item_holidays_child_0".equals(tag)) {
            return new ItemHolidaysChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_holidays_child is invalid. Received: " + tag);
        }
        // item_home_avoid, item_home_should and item_home_should_avoid occupy three consecutive
        // cases, 125 to 127. The exact string comparison keeps "layout/item_home_should_0" from
        // ever matching the should_avoid case.
        case  LAYOUT_ITEMHOMEAVOID: {
          if ("layout/item_home_avoid_0".equals(tag)) {
            return new ItemHomeAvoidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_avoid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMESHOULD: {
          if ("layout/item_home_should_0".equals(tag)) {
            return new ItemHomeShouldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_should is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMESHOULDAVOID: {
          if ("layout/item_home_should_avoid_0".equals(tag)) {
            return new ItemHomeShouldAvoidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_should_avoid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOROSCOPEDESC: {
          if ("layout/item_horoscope_desc_0".equals(tag)) {
            return new ItemHoroscopeDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_horoscope_desc is invalid. Received: " + tag);
        }
        // The layout name already ends in "_2", so the expected tag ends in "_2_0". It must match
        // the entry for the same layout in InnerLayoutIdLookup so that getLayoutId and this method
        // agree on one string.
        case  LAYOUT_ITEMHOROSCOPEDESC2: {
          if ("layout/item_horoscope_desc_2_0".equals(tag)) {
            return new ItemHoroscopeDesc2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_horoscope_desc_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOROSCOPEDETAILS: {
          if ("layout/item_horoscope_details_0".equals(tag)) {
            return new ItemHoroscopeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_horoscope_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOROSCOPEFRACTION: {
          if ("layout/item_horoscope_fraction_0".equals(tag)) {
            return new ItemHoroscopeFractionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_horoscope_fraction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOROSCOPETAB: {
          if ("layout/item_horoscope_tab_0".equals(tag)) {
            return new ItemHoroscopeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_horoscope_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJIEMENGALLGROUP: {
          if ("layout/item_jiemeng_all_group_0".equals(tag)) {
            return new ItemJiemengAllGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_jiemeng_all_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJIEMENGGROUP: {
          if ("layout/item_jiemeng_group_0".equals(tag)) {
            return new ItemJiemengGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_jiemeng_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJIEMENGGROUPKEYWORD: {
          if ("layout/item_jiemeng_group_keyword_0".equals(tag)) {
            return new ItemJiemengGroupKeywordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_jiemeng_group_keyword is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJIEMENGSEARCHKEYWORD: {
          if ("layout/item_jiemeng_search_keyword_0".equals(tag)) {
            return new ItemJiemengSearchKeywordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_jiemeng_search_keyword is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJPCSGRID: {
          if ("layout/item_jpcs_grid_0".equals(tag)) {
            return new ItemJpcsGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_jpcs_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJPCSLIST: {
          if ("layout/item_jpcs_list_0".equals(tag)) {
            return new ItemJpcsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_jpcs_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMY: {
          if ("layout/item_my_0".equals(tag)) {
            return new ItemMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYCHILD: {
          if ("layout/item_my_child_0".equals(tag)) {
            return new ItemMyChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYSETTING: {
          if ("layout/item_my_setting_0".equals(tag)) {
            return new ItemMySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTE: {
          if ("layout/item_note_0".equals(tag)) {
            return new ItemNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPUBLICVACATION: {
          if ("layout/item_public_vacation_0".equals(tag)) {
            return new ItemPublicVacationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_public_vacation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPUBLICVACATIONCHILD: {
          if ("layout/item_public_vacation_child_0".equals(tag)) {
            return new ItemPublicVacationChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_public_vacation_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCH: {
          if ("layout/item_search_0".equals(tag)) {
            return new ItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOULDAVOIDDETAILS: {
          if ("layout/item_should_avoid_details_0".equals(tag)) {
            return new ItemShouldAvoidDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_should_avoid_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMARTLOTCONTENT: {
          if ("layout/item_smart_lot_content_0".equals(tag)) {
            return new ItemSmartLotContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_smart_lot_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMARTLOTRECORD: {
          if ("layout/item_smart_lot_record_0".equals(tag)) {
            return new ItemSmartLotRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_smart_lot_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMARTLOTTAB: {
          if ("layout/item_smart_lot_tab_0".equals(tag)) {
            return new ItemSmartLotTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_smart_lot_tab is invalid. Received: " + tag);
        }
        // item_solar_term and item_solar_terms differ by one letter and have separate cases, 150
        // and 151. A tag "layout/item_solar_terms_0" on a view passed with item_solar_term's id
        // throws here.
        case  LAYOUT_ITEMSOLARTERM: {
          if ("layout/item_solar_term_0".equals(tag)) {
            return new ItemSolarTermBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_solar_term is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOLARTERMS: {
          if ("layout/item_solar_terms_0".equals(tag)) {
            return new ItemSolarTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_solar_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUNDATE: {
          if ("layout/item_sun_date_0".equals(tag)) {
            return new ItemSunDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sun_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUNMOON: {
          if ("layout/item_sun_moon_0".equals(tag)) {
            return new ItemSunMoonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sun_moon is invalid. Received: " + tag);
        }
        // item_template_1 at 154 is distinct from item_almanac_template_1 at 108; its tag has no
        // "almanac" part.
        case  LAYOUT_ITEMTEMPLATE1: {
          if ("layout/item_template_1_0".equals(tag)) {
            return new ItemTemplate1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_template_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEMPLATE1CHILD: {
          if ("layout/item_template_1_child_0".equals(tag)) {
            return new ItemTemplate1ChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_template_1_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPCOMBO: {
          if ("layout/item_vip_combo_0".equals(tag)) {
            return new ItemVipComboBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_combo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPCOMBODIALOG: {
          if ("layout/item_vip_combo_dialog_0".equals(tag)) {
            return new ItemVipComboDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_combo_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPPAY: {
          if ("layout/item_vip_pay_0".equals(tag)) {
            return new ItemVipPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPPAYDIALOG: {
          if ("layout/item_vip_pay_dialog_0".equals(tag)) {
            return new ItemVipPayDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_pay_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEATHERFORTYWEATHER: {
          if ("layout/item_weather_forty_weather_0".equals(tag)) {
            return new ItemWeatherFortyWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_forty_weather is invalid. Received: " + tag);
        }
        // Tag text is "item_weather_forty_weather2" followed by "_0", with no separator before the
        // 2, matching the layout name.
        case  LAYOUT_ITEMWEATHERFORTYWEATHER2: {
          if ("layout/item_weather_forty_weather2_0".equals(tag)) {
            return new ItemWeatherFortyWeather2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_forty_weather2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEATHERNEWS: {
          if ("layout/item_weather_news_0".equals(tag)) {
            return new ItemWeatherNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_news is invalid. Received: " + tag);
        }
        // The bare permission_tips layout, number 163; it is kept apart from
        // dialog_permission_tips at number 74 by both its local number and its tag.
        case  LAYOUT_PERMISSIONTIPS: {
          if ("layout/permission_tips_0".equals(tag)) {
            return new PermissionTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for permission_tips is invalid. Received: " + tag);
        }
        // The last case, number 164. Any layout added after it needs its own block here in the
        // same form, with a return on the matching tag and a throw otherwise, or the switch would
        // end and the method would return null for it.
        case  LAYOUT_WIDGETLIFEQUALITY: {
          if ("layout/widget_life_quality_0".equals(tag)) {
            return new WidgetLifeQualityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_life_quality is invalid. Received: " + tag);
        }
      }
    }
    // Because every case returns or throws, this line is reached only when the table gave 0, that
    // is, for a layout id not listed in the static block.
    return null;
  }

  /**
   * Overload that takes several root views at once. It shares the id table and the tag rule with
   * the single-view version but reads the tag only from the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view overload; unknown ids give 0 and skip to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout whose first view lacks a tag is reported
      // with a RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for every known layout whose first view has a tag, control
      // leaves the switch and the method returns null. In all, this overload either throws for a
      // missing tag or returns null.
      switch(localizedLayoutId) {
      }
    }
    // Shared exit for the empty switch and for unknown layout ids.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. Example: "layout/activity_main_0" gives
   * R.layout.activity_main, while "activity_main" or "layout/activity_main" gives 0, since only
   * the full tag is a key. Returning 0 rather than throwing lets callers test for an unknown tag
   * with a simple comparison.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null also means a null tag never causes InnerLayoutIdLookup to be loaded,
    // since that holder class is initialized only on first access to its map.
    if (tag == null) {
      return 0;
    }
    // First use of InnerLayoutIdLookup.sKeys triggers that class's static block, so the 164-entry
    // map is built on the first call that passes a non-null tag, not when this mapper is created.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary unboxes tmpVal into an int; testing for null first is required because unboxing
    // a null Integer would throw a NullPointerException, so an unknown tag maps to 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a local id: "_all" for 0 and null for any other id, since
   * SparseArray.get returns null when the key is absent. No bounds or sign check is needed because
   * a negative or large id just misses the table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The value is passed through unchecked, so callers must handle a null result for every id
    // other than 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class for the id-to-name table; its static block runs on the first access to sKeys,
   * which happens in the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry added in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key, so 0 is the only input for which convertBrIdToString returns
      // non-null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class for the tag-to-layout-id map used by getLayoutId, loaded lazily on its first
   * access. Its 164 keys must match, character for character, the tag literals in the cases of
   * getDataBinder; if the two lists drift apart, a tag could resolve to a layout id whose case
   * then rejects that same tag, or the other way round.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap built with capacity 164 rounds its table up to 256 buckets, and with the default
     * load factor of 0.75 it resizes only past 192 entries, so the 164 puts below never trigger a
     * rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(164);

    static {
      // Each key is "layout/", then the layout name, then "_0"; each value is the R.layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP maps to a local number. Example: this key gives
      // R.layout.activity_about, and that id maps to 1 in the other table.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_add_city_0", R.layout.activity_add_city);
      sKeys.put("layout/activity_add_note_0", R.layout.activity_add_note);
      sKeys.put("layout/activity_almanac_0", R.layout.activity_almanac);
      sKeys.put("layout/activity_auspicious_calendar_0", R.layout.activity_auspicious_calendar);
      sKeys.put("layout/activity_auspicious_lunar_0", R.layout.activity_auspicious_lunar);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_bmi_0", R.layout.activity_bmi);
      sKeys.put("layout/activity_bmi_result_0", R.layout.activity_bmi_result);
      sKeys.put("layout/activity_change_phone_0", R.layout.activity_change_phone);
      sKeys.put("layout/activity_choose_auspicious_list_0", R.layout.activity_choose_auspicious_list);
      sKeys.put("layout/activity_choose_city_0", R.layout.activity_choose_city);
      sKeys.put("layout/activity_clock_in_0", R.layout.activity_clock_in);
      sKeys.put("layout/activity_compass_0", R.layout.activity_compass);
      sKeys.put("layout/activity_constellation_details_0", R.layout.activity_constellation_details);
      sKeys.put("layout/activity_constellation_matching_0", R.layout.activity_constellation_matching);
      sKeys.put("layout/activity_constellation_pairing_0", R.layout.activity_constellation_pairing);
      sKeys.put("layout/activity_edit_city_0", R.layout.activity_edit_city);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_festival_and_solar_term_0", R.layout.activity_festival_and_solar_term);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      // Separate key from "layout/activity_forget_password_0" on the line above; HashMap matches
      // whole strings, so neither tag can resolve to the other layout.
      sKeys.put("layout/activity_forget_password_verify_0", R.layout.activity_forget_password_verify);
      sKeys.put("layout/activity_forty_weather_0", R.layout.activity_forty_weather);
      sKeys.put("layout/activity_front_splash_0", R.layout.activity_front_splash);
      sKeys.put("layout/activity_horoscope_0", R.layout.activity_horoscope);
      sKeys.put("layout/activity_individuality_0", R.layout.activity_individuality);
      sKeys.put("layout/activity_jiemeng_0", R.layout.activity_jiemeng);
      sKeys.put("layout/activity_jiemeng_detail_0", R.layout.activity_jiemeng_detail);
      sKeys.put("layout/activity_jiemeng_group_0", R.layout.activity_jiemeng_group);
      sKeys.put("layout/activity_jiemeng_search_0", R.layout.activity_jiemeng_search);
      sKeys.put("layout/activity_life_detail_0", R.layout.activity_life_detail);
      sKeys.put("layout/activity_login_password_0", R.layout.activity_login_password);
      // getLayoutId("layout/activity_main_0") returns R.layout.activity_main from this entry;
      // passing that id to getDataBinder leads to case 34, which accepts the same tag string.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_moon_0", R.layout.activity_moon);
      sKeys.put("layout/activity_more_tools_0", R.layout.activity_more_tools);
      sKeys.put("layout/activity_nickname_0", R.layout.activity_nickname);
      sKeys.put("layout/activity_normal_city_0", R.layout.activity_normal_city);
      sKeys.put("layout/activity_note_list_0", R.layout.activity_note_list);
      sKeys.put("layout/activity_password_login_0", R.layout.activity_password_login);
      sKeys.put("layout/activity_realname_0", R.layout.activity_realname);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_restriction_rules_0", R.layout.activity_restriction_rules);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_secondary_city_0", R.layout.activity_secondary_city);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_should_avoid_details_0", R.layout.activity_should_avoid_details);
      sKeys.put("layout/activity_smart_lot_0", R.layout.activity_smart_lot);
      sKeys.put("layout/activity_smart_lot_details_0", R.layout.activity_smart_lot_details);
      sKeys.put("layout/activity_smart_lot_record_0", R.layout.activity_smart_lot_record);
      sKeys.put("layout/activity_sms_login_0", R.layout.activity_sms_login);
      sKeys.put("layout/activity_solar_terms_0", R.layout.activity_solar_terms);
      sKeys.put("layout/activity_solar_terms_knowledge_0", R.layout.activity_solar_terms_knowledge);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_sun_0", R.layout.activity_sun);
      sKeys.put("layout/activity_taboo_0", R.layout.activity_taboo);
      sKeys.put("layout/activity_time_avoid_details_0", R.layout.activity_time_avoid_details);
      sKeys.put("layout/activity_today_in_history_0", R.layout.activity_today_in_history);
      sKeys.put("layout/activity_unit_convert_0", R.layout.activity_unit_convert);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_weather_0", R.layout.activity_weather);
      sKeys.put("layout/activity_weather_detail_0", R.layout.activity_weather_detail);
      sKeys.put("layout/activity_weather_line_0", R.layout.activity_weather_line);
      sKeys.put("layout/activity_weather_moon_0", R.layout.activity_weather_moon);
      sKeys.put("layout/activity_weather_warning_0", R.layout.activity_weather_warning);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/activity_widget_fragment_0", R.layout.activity_widget_fragment);
      sKeys.put("layout/calendar_common_item_layout_0", R.layout.calendar_common_item_layout);
      sKeys.put("layout/custom_brvah_quick_view_load_more_0", R.layout.custom_brvah_quick_view_load_more);
      sKeys.put("layout/dialog_ad_vip_0", R.layout.dialog_ad_vip);
      sKeys.put("layout/dialog_agreement_strict_mode_0", R.layout.dialog_agreement_strict_mode);
      sKeys.put("layout/dialog_guide_0", R.layout.dialog_guide);
      sKeys.put("layout/dialog_permission_tips_0", R.layout.dialog_permission_tips);
      sKeys.put("layout/dialog_should_avoid_0", R.layout.dialog_should_avoid);
      sKeys.put("layout/dialog_to_set_open_0", R.layout.dialog_to_set_open);
      sKeys.put("layout/dialog_yinsi_confirm_0", R.layout.dialog_yinsi_confirm);
      sKeys.put("layout/dialog_yinsi_new_0", R.layout.dialog_yinsi_new);
      sKeys.put("layout/fragment_almanac_0", R.layout.fragment_almanac);
      sKeys.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
      sKeys.put("layout/fragment_choose_auspicious_day_0", R.layout.fragment_choose_auspicious_day);
      sKeys.put("layout/fragment_countdown_0", R.layout.fragment_countdown);
      sKeys.put("layout/fragment_data_count_0", R.layout.fragment_data_count);
      sKeys.put("layout/fragment_festival_solar_term_0", R.layout.fragment_festival_solar_term);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_container_0", R.layout.fragment_home_container);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_recently_festival_0", R.layout.fragment_recently_festival);
      sKeys.put("layout/fragment_solar_knowledge_autumn_0", R.layout.fragment_solar_knowledge_autumn);
      sKeys.put("layout/fragment_solar_knowledge_spring_0", R.layout.fragment_solar_knowledge_spring);
      sKeys.put("layout/fragment_solar_knowledge_summer_0", R.layout.fragment_solar_knowledge_summer);
      sKeys.put("layout/fragment_solar_knowledge_window_0", R.layout.fragment_solar_knowledge_window);
      sKeys.put("layout/fragment_sun_and_moon_0", R.layout.fragment_sun_and_moon);
      sKeys.put("layout/fragment_weather_0", R.layout.fragment_weather);
      sKeys.put("layout/fragment_weather_line_0", R.layout.fragment_weather_line);
      sKeys.put("layout/home_item_weather_forty_weather_0", R.layout.home_item_weather_forty_weather);
      sKeys.put("layout/include_calendar_date_0", R.layout.include_calendar_date);
      sKeys.put("layout/include_calendar_header_0", R.layout.include_calendar_header);
      sKeys.put("layout/include_calendar_jpcs_0", R.layout.include_calendar_jpcs);
      sKeys.put("layout/include_calendar_lunar_0", R.layout.include_calendar_lunar);
      sKeys.put("layout/include_jiemeng_bottom_0", R.layout.include_jiemeng_bottom);
      sKeys.put("layout/include_jiemeng_class_title_0", R.layout.include_jiemeng_class_title);
      sKeys.put("layout/include_jiemeng_search_input_0", R.layout.include_jiemeng_search_input);
      sKeys.put("layout/include_splash_layout_loading_0", R.layout.include_splash_layout_loading);
      sKeys.put("layout/item_agreement_0", R.layout.item_agreement);
      sKeys.put("layout/item_almanac_subtitle_0", R.layout.item_almanac_subtitle);
      // Key with the double "_0" ending, matching the literal in the item_almanac_template_0 case;
      // dropping either "_0" would make getLayoutId return 0 for that layout's tag.
      sKeys.put("layout/item_almanac_template_0_0", R.layout.item_almanac_template_0);
      sKeys.put("layout/item_almanac_template_1_0", R.layout.item_almanac_template_1);
      sKeys.put("layout/item_almanac_template_2_0", R.layout.item_almanac_template_2);
      sKeys.put("layout/item_almanac_template_3_0", R.layout.item_almanac_template_3);
      sKeys.put("layout/item_almanac_template_title_0", R.layout.item_almanac_template_title);
      sKeys.put("layout/item_choose_auspicious_list_0", R.layout.item_choose_auspicious_list);
      sKeys.put("layout/item_choose_auspicious_month_0", R.layout.item_choose_auspicious_month);
      sKeys.put("layout/item_choose_auspicious_should_avoid_0", R.layout.item_choose_auspicious_should_avoid);
      sKeys.put("layout/item_choose_auspicious_should_avoid_grid_0", R.layout.item_choose_auspicious_should_avoid_grid);
      sKeys.put("layout/item_choose_auspicious_year_0", R.layout.item_choose_auspicious_year);
      sKeys.put("layout/item_choose_city_0", R.layout.item_choose_city);
      sKeys.put("layout/item_choose_city_child_0", R.layout.item_choose_city_child);
      sKeys.put("layout/item_choose_should_avoid_0", R.layout.item_choose_should_avoid);
      sKeys.put("layout/item_constellation_matching_0", R.layout.item_constellation_matching);
      sKeys.put("layout/item_dialog_should_avoid_0", R.layout.item_dialog_should_avoid);
      sKeys.put("layout/item_edit_profile_0", R.layout.item_edit_profile);
      sKeys.put("layout/item_holidays_0", R.layout.item_holidays);
      sKeys.put("layout/item_holidays_child_0", R.layout.item_holidays_child);
      sKeys.put("layout/item_home_avoid_0", R.layout.item_home_avoid);
      sKeys.put("layout/item_home_should_0", R.layout.item_home_should);
      sKeys.put("layout/item_home_should_avoid_0", R.layout.item_home_should_avoid);
      sKeys.put("layout/item_horoscope_desc_0", R.layout.item_horoscope_desc);
      // The "_2_0" ending matches the item_horoscope_desc_2 case exactly, so the two lookups
      // agree.
      sKeys.put("layout/item_horoscope_desc_2_0", R.layout.item_horoscope_desc_2);
      sKeys.put("layout/item_horoscope_details_0", R.layout.item_horoscope_details);
      sKeys.put("layout/item_horoscope_fraction_0", R.layout.item_horoscope_fraction);
      sKeys.put("layout/item_horoscope_tab_0", R.layout.item_horoscope_tab);
      sKeys.put("layout/item_jiemeng_all_group_0", R.layout.item_jiemeng_all_group);
      sKeys.put("layout/item_jiemeng_group_0", R.layout.item_jiemeng_group);
      sKeys.put("layout/item_jiemeng_group_keyword_0", R.layout.item_jiemeng_group_keyword);
      sKeys.put("layout/item_jiemeng_search_keyword_0", R.layout.item_jiemeng_search_keyword);
      sKeys.put("layout/item_jpcs_grid_0", R.layout.item_jpcs_grid);
      sKeys.put("layout/item_jpcs_list_0", R.layout.item_jpcs_list);
      sKeys.put("layout/item_my_0", R.layout.item_my);
      sKeys.put("layout/item_my_child_0", R.layout.item_my_child);
      sKeys.put("layout/item_my_setting_0", R.layout.item_my_setting);
      sKeys.put("layout/item_note_0", R.layout.item_note);
      sKeys.put("layout/item_public_vacation_0", R.layout.item_public_vacation);
      sKeys.put("layout/item_public_vacation_child_0", R.layout.item_public_vacation_child);
      sKeys.put("layout/item_search_0", R.layout.item_search);
      sKeys.put("layout/item_should_avoid_details_0", R.layout.item_should_avoid_details);
      sKeys.put("layout/item_smart_lot_content_0", R.layout.item_smart_lot_content);
      sKeys.put("layout/item_smart_lot_record_0", R.layout.item_smart_lot_record);
      sKeys.put("layout/item_smart_lot_tab_0", R.layout.item_smart_lot_tab);
      sKeys.put("layout/item_solar_term_0", R.layout.item_solar_term);
      sKeys.put("layout/item_solar_terms_0", R.layout.item_solar_terms);
      sKeys.put("layout/item_sun_date_0", R.layout.item_sun_date);
      sKeys.put("layout/item_sun_moon_0", R.layout.item_sun_moon);
      sKeys.put("layout/item_template_1_0", R.layout.item_template_1);
      sKeys.put("layout/item_template_1_child_0", R.layout.item_template_1_child);
      sKeys.put("layout/item_vip_combo_0", R.layout.item_vip_combo);
      sKeys.put("layout/item_vip_combo_dialog_0", R.layout.item_vip_combo_dialog);
      sKeys.put("layout/item_vip_pay_0", R.layout.item_vip_pay);
      sKeys.put("layout/item_vip_pay_dialog_0", R.layout.item_vip_pay_dialog);
      sKeys.put("layout/item_weather_forty_weather_0", R.layout.item_weather_forty_weather);
      // No separator before the 2, consistent with the layout name and the case for number 161.
      sKeys.put("layout/item_weather_forty_weather2_0", R.layout.item_weather_forty_weather2);
      sKeys.put("layout/item_weather_news_0", R.layout.item_weather_news);
      // The bare permission_tips layout; dialog_permission_tips has its own key further up, so the
      // two never share an entry.
      sKeys.put("layout/permission_tips_0", R.layout.permission_tips);
      // The 164th entry, matching the last put in INTERNAL_LAYOUT_ID_LOOKUP and the last switch
      // case; with it the map stays below its 192-entry resize threshold.
      sKeys.put("layout/widget_life_quality_0", R.layout.widget_life_quality);
    }
  }
}
