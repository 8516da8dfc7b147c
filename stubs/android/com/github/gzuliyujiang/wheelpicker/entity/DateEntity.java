/* Stand-in for AndroidPicker's DateEntity (JitPack only, not served here): a day; the month counts from 1. */
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DateEntity {
    private int year;
    private int month;
    private int day;

    public static DateEntity target(int year, int month, int day) {
        DateEntity entity = new DateEntity();
        entity.year = year;
        entity.month = month;
        entity.day = day;
        return entity;
    }

    public static DateEntity today() {
        return yearOnFuture(0);
    }

    /** Today, years years on (back, if negative). */
    public static DateEntity yearOnFuture(int years) {
        return on(Calendar.YEAR, years);
    }

    /** Today, months months on (back, if negative). */
    public static DateEntity monthOnFuture(int months) {
        return on(Calendar.MONTH, months);
    }

    private static DateEntity on(int field, int amount) {
        Calendar c = Calendar.getInstance();
        c.add(field, amount);
        return target(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /** The start of this day. */
    public Calendar getCalendar() {
        return new GregorianCalendar(year, month - 1, day);
    }
}
