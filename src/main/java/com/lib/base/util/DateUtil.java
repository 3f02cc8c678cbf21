/*
 * Date formatting, parsing and comparison helpers built on SimpleDateFormat and Calendar in the
 * device's default time zone. Fixed patterns are cached per thread in ThreadLocals. Arbitrary
 * patterns go through DynamicFormat, which keeps one cached format per thread and swaps it when a
 * different pattern is asked for. Parsing failures are printed, not thrown, and come back as null
 * from parse or 0 from parseToMillis. The day checks build on parseToMillis.
 */
package com.lib.base.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public final class DateUtil {
    /**
     * The constructor throws, so even a reflective instantiation fails.
     */
    private DateUtil() {
        throw new RuntimeException("\uffe3 3\uffe3");
    }

    public static final String PATTERN_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String PATTERN_DATE = "yyyy-MM-dd";
    private static final String PATTERN_TIME = "HH:mm:ss";

    /**
     * SimpleDateFormat holds mutable state while formatting and parsing, so each thread lazily
     * gets its own instance on its first get() instead of sharing one.
     */
    public static final ThreadLocal<SimpleDateFormat> DATE_TIME_FORMAT = new ThreadLocal<SimpleDateFormat>() {
        @Override
        public SimpleDateFormat initialValue() {
            return new SimpleDateFormat(PATTERN_DATE_TIME);
        }
    };

    public static final ThreadLocal<SimpleDateFormat> DATE_FORMAT = new ThreadLocal<SimpleDateFormat>() {
        @Override
        public SimpleDateFormat initialValue() {
            return new SimpleDateFormat(PATTERN_DATE);
        }
    };

    /**
     * One shared instance whose per-thread format follows the most recent pattern passed to
     * formatFor on that thread.
     */
    public static final DynamicFormat DYNAMIC_FORMAT = new DynamicFormat();

    public static final ThreadLocal<SimpleDateFormat> TIME_FORMAT = new ThreadLocal<SimpleDateFormat>() {
        @Override
        public SimpleDateFormat initialValue() {
            return new SimpleDateFormat(PATTERN_TIME);
        }
    };

    /**
     * Builds a new SimpleDateFormat on every call, with no caching. A malformed pattern makes the
     * constructor throw IllegalArgumentException.
     */
    public static String formatWithPattern(Date date, String pattern) {
        return format(date, new SimpleDateFormat(pattern));
    }

    public static String format(Date date, SimpleDateFormat format) {
        if (format == null) {
            format = DATE_TIME_FORMAT.get();
        }
        // A null date gives an empty string, not null. After the fallback above, format is never
        // null here.
        return date == null ? "" : format != null ? format.format(date) : null;
    }

    public static Date parse(String dateString, String pattern) {
        return parseWithFormat(dateString, DYNAMIC_FORMAT.formatFor(pattern));
    }

    /**
     * Returns null when the text does not match the pattern; the ParseException is only printed.
     */
    private static Date parseWithFormat(String dateString,
                                        SimpleDateFormat format) {
        if (format == null) {
            format = DATE_TIME_FORMAT.get();
        }
        Date date = null;
        if (format != null) {
            try {
                date = format.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return date;
    }

    public static String formatDate(Date date) {
        return format(date, DATE_FORMAT.get());
    }

    private static String formatDateTime(Date date) {
        return format(date, DATE_TIME_FORMAT.get());
    }

    /**
     * The instant is formatted in the default time zone, so the same millis give different text on
     * devices in different zones.
     */
    public static String formatDateTime(long dateTime) {
        return formatDateTime(new Date(dateTime));
    }

    public static String formatMillis(long millis, String pattern) {
        return format(new Date(millis), DYNAMIC_FORMAT.formatFor(pattern));
    }

    /**
     * The pattern field is shared by every thread. Only initialValue reads it, on a thread's first
     * get(), so formatFor sets it before calling get().
     */
    public static class DynamicFormat extends ThreadLocal<SimpleDateFormat> {
        private String pattern;

        private DynamicFormat() {}

        /**
         * Example: on a fresh thread, formatFor("HH:mm") makes get() build an "HH:mm" format,
         * which matches and is returned. A later formatFor("yyyy") on that thread sees a different
         * pattern and replaces the cached format. An empty or null pattern returns whatever the
         * thread has cached, or a yyyy-MM-dd format on first use.
         */
        public SimpleDateFormat formatFor(String pattern) {
            this.pattern = pattern;
            SimpleDateFormat format = get();
            // the thread's cached format may have been created for another pattern
            if (!TextUtils.isEmpty(pattern) && !pattern.equals(format.toPattern())) {
                format = new SimpleDateFormat(pattern);
                set(format);
            }
            return format;
        }

        @Override
        public SimpleDateFormat initialValue() {
            // Also writes the default back into the shared pattern field.
            if (TextUtils.isEmpty(pattern)) {
                // Default pattern
                pattern = PATTERN_DATE;
            }

            return new SimpleDateFormat(pattern);
        }
    }

    /**
     * The result is negative when endDate is before startDate, and 0 when both strings name the
     * same day.
     */
    public static long daysBetween(String startDate, String endDate) {
        // Both strings must be yyyy-MM-dd or valueOf throws. The span is rounded to whole days, so a
        // daylight-saving hour does not change the count.
        java.sql.Date start = java.sql.Date.valueOf(startDate);
        java.sql.Date end = java.sql.Date.valueOf(endDate);
        // 一天的毫秒数
        return Math.round((end.getTime() - start.getTime()) / 86400000d);
    }

    /**
     * Epoch 0 doubles as the failure value, so callers cannot tell an unparseable string from the
     * epoch instant.
     */
    public static long parseToMillis(String dateString, String pattern) {
        Date date = parse(dateString, pattern);
        if (date == null) {
            return 0;
        }

        return date.getTime();
    }

    public static String now(){
       // Only the date part, yyyy-MM-dd, of the current local time.
       return formatDate(Calendar.getInstance().getTime());
    }

    /**
     * Compares year, month and day of month in the default time zone. Two instants a minute apart
     * but on either side of local midnight give false.
     */
    public static boolean isSameDay(long time1, long time2){
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(time1);

        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(time2);
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
                calendar1.get(Calendar.DATE) == calendar2.get(Calendar.DATE);
    }

    /**
     * Both times are read in the default time zone, and only year and day of year are compared,
     * which together identify one calendar day.
     */
    public static boolean isToday(long timeInMillis){
        Calendar today = Calendar.getInstance();
        today.setTime(new Date(System.currentTimeMillis()));

        Calendar calendar_param = Calendar.getInstance();
        calendar_param.setTime(new Date(timeInMillis));
        if(calendar_param.get(Calendar.YEAR) == today.get(Calendar.YEAR)){
            int day = calendar_param.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR);
            return day == 0;
        }

        return false;
    }

    /**
     * Text that does not parse becomes 0 millis, an epoch instant, so the result is false.
     */
    public static boolean isDateTimeToday(String dateTime){
        return isToday(parseToMillis(dateTime,PATTERN_DATE_TIME));
    }
}
