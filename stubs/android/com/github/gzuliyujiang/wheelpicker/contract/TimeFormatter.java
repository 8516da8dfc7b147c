/* Stand-in for AndroidPicker's TimeFormatter (JitPack only, not served here): the text of a time wheel's items. */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface TimeFormatter {
    String formatHour(int hour);

    String formatMinute(int minute);

    String formatSecond(int second);
}
