/* Stand-in for AndroidPicker's DateFormatter (JitPack only, not served here): the text of a date wheel's items. */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface DateFormatter {
    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
