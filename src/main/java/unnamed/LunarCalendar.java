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

    private final boolean hourly;

    public LunarCalendar() {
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
        return new LunarCalendar(date == null ? new Date() : date);
    }

    /** The solar year, month, day and weekday of this date. */
    public Info lunarInfo() {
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
        return hourly ? getTimeChongShengXiao() : getDayChongShengXiao();
    }

    @Override
    public String getChongGan() {
        return hourly ? getTimeChongGan() : getDayChongGan();
    }

    public String getChongZhi() {
        return hourly ? getTimeChong() : getDayChong();
    }

    /** The direction of the sha, e.g. 南. */
    @Override
    public String getSha() {
        return hourly ? getTimeSha() : getDaySha();
    }

    public String getClashText() {
        return getChong();
    }

    public String getZodiac() {
        return getChongGan();
    }

    public String getPairText() {
        return getChongZhi();
    }

    public String getShaText() {
        return getSha();
    }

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
    }
}
