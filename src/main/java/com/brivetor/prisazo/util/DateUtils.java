/*
 * Formats dates as strings and parses strings back, using SimpleDateFormat instances held per
 * thread because SimpleDateFormat is not thread-safe. Each fixed pattern has its own ThreadLocal.
 * dateFormat serves any pattern by re-applying it to a single formatter per thread. The formatting
 * helpers fall back to the date-time pattern when given no formatter, and parsing returns null on
 * failure. The remaining methods compare millisecond timestamps by calendar day in the default
 * time zone.
 */
package com.brivetor.prisazo.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public final class DateUtils {

    public final static String DEFAULT_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public final static String DEFAULT_FORMAT_TIME = "HH:mm:ss";

    public final static String DEFAULT_FORMAT_DATE = "yyyy-MM-dd";

    /**
     * Each thread lazily gets its own formatter for the date-time pattern, and this formatter is
     * the fallback wherever a null formatter is passed.
     */
    public final static ThreadLocal<SimpleDateFormat> defaultDateTimeFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override
        public SimpleDateFormat initialValue() {
            return new SimpleDateFormat(DEFAULT_DATE_TIME_FORMAT);
        }
    };

    public final static ThreadLocal<SimpleDateFormat> defaultDateFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override
        public SimpleDateFormat initialValue() {
            return new SimpleDateFormat(DEFAULT_FORMAT_DATE);
        }
    };

    /**
     * The public constructor always throws, so the class is used only through its static members.
     */
    public DateUtils() {
        throw new RuntimeException("\uffe3 3\uffe3");
    }

    public final static MThreadLocal dateFormat = new MThreadLocal();

    /**
     * mFormat is one field shared by all threads. It only seeds the pattern of a thread's first
     * formatter, and get(String) re-applies the requested pattern afterwards, so a seed left by
     * another thread is corrected before use.
     */
    public static class MThreadLocal extends ThreadLocal<SimpleDateFormat> {
        public String mFormat;

        private MThreadLocal() {
        }

        /**
         * Returns this thread's formatter for the pattern and re-applies the pattern whenever
         * it differs from the one this thread's formatter holds.
         */
        public SimpleDateFormat get(String format) {
            // a different pattern is applied to this thread's own formatter
            String pattern = TextUtils.isEmpty(format) ? DEFAULT_FORMAT_DATE : format;
            // Set before super.get so that, on a thread's first call, initialValue builds the
            // formatter with this pattern.
            mFormat = pattern;
            SimpleDateFormat sdf = super.get();
            if (!pattern.equals(sdf.toPattern())) sdf.applyPattern(pattern);
            return sdf;
        }

        @Override
        public SimpleDateFormat initialValue() {
            // A null or empty seed, for example from a plain get() call, falls back to yyyy-MM-dd.
            if (TextUtils.isEmpty(mFormat)) mFormat = DEFAULT_FORMAT_DATE;

            return new SimpleDateFormat(mFormat);
        }
    }

    public final static ThreadLocal<SimpleDateFormat> defaultTimeFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override
        public SimpleDateFormat initialValue() {
            return new SimpleDateFormat(DEFAULT_FORMAT_TIME);
        }
    };

    /**
     * Builds a fresh formatter on every call, so no thread state is involved, but the pattern must
     * be valid for SimpleDateFormat.
     */
    public static String dateFormat(Date date, String format) {
        return dateSimpleFormat(date, new SimpleDateFormat(format));
    }

    /**
     * A null formatter means the date-time pattern, and a null date yields an empty string rather
     * than null.
     */
    public static String dateSimpleFormat(Date date, SimpleDateFormat sdf) {
        if (sdf == null) sdf = defaultDateTimeFormat.get();
        if (date == null) return "";

        return sdf != null ? sdf.format(date) : null;
    }

    /**
     * Parses with this thread's formatter for the pattern; a null or empty pattern means
     * yyyy-MM-dd.
     */
    public static Date getDateByFormat(String dateStr, String dateFormat) {
        return getDateByFormat(dateStr, DateUtils.dateFormat.get(dateFormat));
    }

    public static Date getDateByFormat(String dateStr, SimpleDateFormat dateFormat) {
        if (dateFormat == null) dateFormat = defaultDateTimeFormat.get();

        Date date = null;
        if (dateFormat != null) {
            try {
                date = dateFormat.parse(dateStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return date;
    }

    public static String getDateFormat(Date date) {
        return dateSimpleFormat(date, defaultDateFormat.get());
    }

    public static String getDateTimeFormat(Date date) {
        return dateSimpleFormat(date, defaultDateTimeFormat.get());
    }

    public static String getDateTimeFromMillis(long dateTimeMillis) {
        return getDateTimeFormat(new Date(dateTimeMillis));
    }

    /**
     * 获取两个日期之间相隔的天数
     */
    public static long getIntervalDays(String date1, String date2) {

        // valueOf accepts only yyyy-[m]m-[d]d and throws IllegalArgumentException otherwise. The
        // result is date2 minus date1, so it is positive when date2 is later.
        java.sql.Date d1 = java.sql.Date.valueOf(date2);
        java.sql.Date d2 = java.sql.Date.valueOf(date1);
        long diff = d1.getTime() - d2.getTime();
        // Rounds to the nearest whole day, so a daylight saving hour does not drop a day. For
        // example, the 1st to the 3rd of a month gives 2, and the reverse gives -2.
        return Math.round(diff / (double) (1000 * 60 * 60 * 24));
    }

    /**
     * 根据格式把String转成getLong类型的Date
     */
    public static long getLongFromString(String source, String format) {
        // Unparseable input gives 0, which callers can't tell apart from the epoch itself.
        Date date = getDateByFormat(source, format);
        if (date == null) {
            return 0;
        } else {
            return date.getTime();
        }
    }

    public static String getToday() {
        Date date = Calendar.getInstance().getTime();
        return getDateFormat(date);
    }

    /**
     * 判断是否同一天
     */
    public static boolean isSameToday(long date1, long date2) {
        // Fields are read in the default time zone, so two instants count as the same day only by
        // local calendar.
        Calendar calDateA = Calendar.getInstance();
        calDateA.setTimeInMillis(date1);

        Calendar calDateB = Calendar.getInstance();
        calDateB.setTimeInMillis(date2);

        return calDateA.get(Calendar.YEAR) == calDateB.get(Calendar.YEAR)
                && calDateA.get(Calendar.MONTH) == calDateB.get(Calendar.MONTH)
                && calDateA.get(Calendar.DAY_OF_MONTH) == calDateB.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 判断日期是否是今天
     */
    public static boolean isToday(long millis) {
        Calendar today = Calendar.getInstance();
        today.setTime(new Date(System.currentTimeMillis()));

        Calendar someDay = Calendar.getInstance();
        someDay.setTime(new Date(millis));

        // The year must match before the day of year is compared, so the same date one year
        // earlier differs in YEAR and returns false.
        if (someDay.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            int dayOfYear = someDay.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR);
            return (dayOfYear == 0);
        }
        return false;
    }

    /**
     * 判断日期是否是今天
     */
    public static boolean isToday(String date) {
        // A string not in yyyy-MM-dd HH:mm:ss parses to 0, which isToday then checks as the epoch
        // day.
        long dateLong = DateUtils.getLongFromString(date, DateUtils.DEFAULT_DATE_TIME_FORMAT);
        return DateUtils.isToday(dateLong);
    }

    public static String getDateTimeFromMillis(long dateTimeMillis, String format) {
        // Uses this thread's shared formatter with the pattern re-applied, so an empty format
        // gives yyyy-MM-dd.
        return dateSimpleFormat(new Date(dateTimeMillis), dateFormat.get(format));
    }
}
