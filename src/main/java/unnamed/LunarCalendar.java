/*
 * Extends lunar-java's Lunar with the getters the screens call. A flag fixed at construction
 * picks, for the clash, sha, god positions and should and avoid lists, between lunar-java's
 * time-slot methods and its day methods, and many getters are plain aliases of these. Others, such
 * as the Peng Zu text, the lucky gods and the baleful stars, always read the day values. Info
 * wraps the solar date for callers that want plain numbers or a java.util.Calendar.
 */
package unnamed;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.util.Date;
import java.util.List;

/**
 * A lunar-java Lunar with the texts the screens show. An hourly instance (one time slot of a day,
 * see LunarDateConverter) answers the clash, sha, god positions and should/avoid of its hour;
 * any other instance answers those of its day.
 */
public class LunarCalendar extends Lunar {

    /**
     * Fixed at construction; only the Solar constructor can set it to true.
     */
    private final boolean hourly;

    public LunarCalendar() {
        // The current moment, as a day instance.
        this(new Date());
    }

    public LunarCalendar(Date date) {
        super(date);
        hourly = false;
    }

    public LunarCalendar(Solar solar, boolean hourly) {
        super(solar);
        this.hourly = hourly;
    }

    public static LunarCalendar fromDate(Date date) {
        return new LunarCalendar(date);
    }

    public static LunarCalendar of(Date date) {
        return new LunarCalendar(date);
    }

    /** A null date gives today. */
    public static LunarCalendar toLunarCalendar(Date date) {
        // Unlike fromDate and of, this turns a null date into today.
        return new LunarCalendar(date == null ? new Date() : date);
    }

    /** The day [days] days after this one (before it when negative). */
    public LunarCalendar shift(int days) {
        // Always a day instance, even when this one is hourly: shift(-1) gives the previous day
        // with that day's values.
        return new LunarCalendar(getSolar().next(days), false);
    }

    /** The solar year, month, day and weekday of this date. */
    public Info lunarInfo() {
        // Info holds this date's Solar, as getSolar returns it.
        return new Info(getSolar());
    }

    /** 正, 二 … 腊; a leap month starts with 闰. */
    public String lunarMonth() {
        return getMonthInChinese();
    }

    /** 初一 … 三十 */
    public String lunarDay() {
        return getDayInChinese();
    }

    /** The month in ganzhi, e.g. 己卯. */
    public String lunarMonthText() {
        return getMonthInGanZhi();
    }

    /** 星期一 … 星期日 */
    public String weekText() {
        return "星期" + getSolar().getWeekInChinese();
    }

    public int solarYear() {
        return getSolar().getYear();
    }

    public int solarMonth() {
        return getSolar().getMonth();
    }

    public int solarDay() {
        return getSolar().getDay();
    }

    /** The zodiac animal clashed. */
    @Override
    public String getChong() {
        // Overrides Lunar's method, so code holding this as a plain Lunar also gets the hourly
        // answer from an hourly instance.
        return hourly ? getTimeChongShengXiao() : getDayChongShengXiao();
    }

    @Override
    public String getChongGan() {
        return hourly ? getTimeChongGan() : getDayChongGan();
    }

    /**
     * The clashed branch, from the time or the day clash by the flag.
     */
    public String getChongZhi() {
        return hourly ? getTimeChong() : getDayChong();
    }

    /** The direction of the sha, e.g. 南. */
    @Override
    public String getSha() {
        return hourly ? getTimeSha() : getDaySha();
    }

    /**
     * getClashText, getChongText, clashZodiac and chong all return getChong.
     */
    public String getClashText() {
        return getChong();
    }

    /**
     * Returns the clashed stem from getChongGan.
     */
    public String getZodiac() {
        return getChongGan();
    }

    /**
     * Returns the clashed branch from getChongZhi.
     */
    public String getPairText() {
        return getChongZhi();
    }

    public String getShaText() {
        return getSha();
    }

    /**
     * getXiShen, getFuShen, getCaiShen and getYangGui give the position texts of the joy, fortune,
     * wealth and yang noble gods, for the hour or the day by the flag.
     */
    public String getXiShen() {
        return hourly ? getTimePositionXiDesc() : getDayPositionXiDesc();
    }

    public String getFuShen() {
        return hourly ? getTimePositionFuDesc() : getDayPositionFuDesc();
    }

    public String getCaiShen() {
        return hourly ? getTimePositionCaiDesc() : getDayPositionCaiDesc();
    }

    public String getYangGui() {
        return hourly ? getTimePositionYangGuiDesc() : getDayPositionYangGuiDesc();
    }

    /**
     * The should and avoid lists; getShouldList, getAvoidList, yi and ji all return these, so they
     * follow the flag too.
     */
    public List<String> getYi() {
        return hourly ? getTimeYi() : getDayYi();
    }

    public List<String> getJi() {
        return hourly ? getTimeJi() : getDayJi();
    }

    public List<String> getShouldList() {
        return getYi();
    }

    public List<String> getAvoidList() {
        return getJi();
    }

    /** Peng Zu's taboos of the day's stem and branch, e.g. 甲不开仓财物耗散 乙不栽植千株不长. */
    public String getBracketText() {
        // Always the day's taboos, on an hourly instance as well; getPengZuBaiJi returns the same
        // text.
        return getPengZuGan() + " " + getPengZuZhi();
    }

    /** The day's five-element sound (纳音), e.g. 海中金. */
    public String getBracketTag() {
        // The day's value, even on an hourly instance.
        return getDayNaYin();
    }

    /** Where the day's fetus god stands, e.g. 占门碓外东南. */
    public String getBracketValue() {
        return getDayPositionTai();
    }

    public String getChongText() {
        return getChong();
    }

    public String clashZodiac() {
        return getChong();
    }

    public String evilSpiritDirection() {
        return getSha();
    }

    /** The day's officer of the twelve (建, 除 … 闭). */
    public String getDayName() {
        return getZhiXing();
    }

    /** 吉 or 凶 of the mansion. */
    public String getXiuDetail() {
        return getXiuLuck();
    }

    /**
     * Same value as getGanZhiDay.
     */
    public String getDayGanZhi() {
        return getDayInGanZhi();
    }

    /** 一 … 日 */
    public String weekDay() {
        return getSolar().getWeekInChinese();
    }

    public String chong() {
        return getChong();
    }

    /**
     * Returns the clashed stem from getChongGan.
     */
    public String sha() {
        return getChongGan();
    }

    /**
     * Returns the clashed branch from getChongZhi.
     */
    public String shaDirection() {
        return getChongZhi();
    }

    /**
     * Returns the sha direction from getSha.
     */
    public String shen() {
        return getSha();
    }

    public String caiShen() {
        return getCaiShen();
    }

    public String xiShen() {
        return getXiShen();
    }

    public String fuShen() {
        return getFuShen();
    }

    public String yangGui() {
        return getYangGui();
    }

    public List<String> yi() {
        return getYi();
    }

    public List<String> ji() {
        return getJi();
    }

    /** The year in ganzhi, e.g. 甲辰. */
    public String getGanZhiYear() {
        return getYearInGanZhi();
    }

    public String getGanZhiDay() {
        return getDayInGanZhi();
    }

    /** The solar day of the month. */
    public int getWeekDay() {
        return getSolar().getDay();
    }

    /** 一 … 日 */
    public String getWeekName() {
        return getSolar().getWeekInChinese();
    }

    /** The zodiac animal the day clashes with. */
    public String getShengXiao() {
        // Reads the day's clash directly, so it ignores the hourly flag.
        return getDayChongShengXiao();
    }

    /** The direction of the day's sha. */
    public String getXiuShen() {
        // Reads the day's sha directly, so it ignores the hourly flag.
        return getDaySha();
    }

    public String getPengZuBaiJi() {
        return getPengZuGan() + " " + getPengZuZhi();
    }

    /** The day's lucky gods (吉神宜趋). */
    public List<String> getLunarYiList() {
        // Day values only; the same holds for getLunarJiList.
        return getDayJiShen();
    }

    /** The day's baleful stars (凶煞宜忌). */
    public List<String> getLunarJiList() {
        return getDayXiongSha();
    }

    /**
     * Reads year, month, day and weekday from the Solar it was built with; its constructor is
     * package-private, so code outside this package gets one from lunarInfo.
     */
    public static class Info {
        private final Solar solar;

        Info(Solar solar) {
            this.solar = solar;
        }

        public int year() {
            return solar.getYear();
        }

        public int month() {
            return solar.getMonth();
        }

        public int day() {
            return solar.getDay();
        }

        /** 一 … 日 */
        public String weekday() {
            return solar.getWeekInChinese();
        }

        /** The date at midnight, e.g. for its week of the year. */
        public java.util.Calendar calendar() {
            java.util.Calendar c = java.util.Calendar.getInstance();
            // getInstance uses the default time zone, and clear() zeroes every field, so the time
            // is midnight and nothing of the current moment remains.
            c.clear();
            // Calendar counts months from 0, so 5 March 2024 is set as (2024, 2, 5).
            c.set(solar.getYear(), solar.getMonth() - 1, solar.getDay());
            return c;
        }
    }
}
