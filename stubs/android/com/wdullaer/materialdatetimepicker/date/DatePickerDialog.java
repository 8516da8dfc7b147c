/*
 * Stand-in for the date-range fork of material-datetimepicker's DatePickerDialog (the served
 * upstream picks single dates only): a dialog with a calendar in which the first day tapped starts
 * the range and the next one on or after it ends it; OK reports the range (months from 0, a part
 * never picked as 0s). Only the members the app calls.
 */
package com.wdullaer.materialdatetimepicker.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.widget.CalendarView;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DatePickerDialog extends DialogFragment {
    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);

        void onDateRangeSet(DatePickerDialog view, int yearStart, int monthStart, int dayStart,
                            int yearEnd, int monthEnd, int dayEnd);
    }

    public enum Version { VERSION_2 }

    private OnDateSetListener listener;
    private final Calendar shown = Calendar.getInstance();
    private Calendar start, end, minDate, maxDate;
    private boolean vibrate = true, dismissOnPause;
    private Version version = Version.VERSION_2;
    private int accentColor;
    private String title;
    private DialogInterface.OnCancelListener onCancelListener;

    public static DatePickerDialog newInstance(OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.initialize(listener, year, monthOfYear, dayOfMonth);
        return dialog;
    }

    /** Opens on the given month (from 0) with nothing picked. */
    public void initialize(OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        this.listener = listener;
        shown.set(year, monthOfYear, dayOfMonth);
        start = null;
        end = null;
    }

    public void vibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }

    public void dismissOnPause(boolean dismissOnPause) {
        this.dismissOnPause = dismissOnPause;
    }

    /** The calendar here has no separate year view, so this changes nothing. */
    public void showYearPickerFirst(boolean yearPickerFirst) {
    }

    public Version getVersion() {
        return version;
    }

    /**
     * The version is only stored in this stub and changes nothing on screen, unlike
     * material-datetimepicker, where it selects the dialog's layout.
     */
    public void setVersion(Version version) {
        this.version = version;
    }

    public int getAccentColor() {
        return accentColor;
    }

    /** The colour of the dialog's buttons (0: the theme's). */
    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Calendar getMinDate() {
        return minDate;
    }

    public void setMinDate(Calendar minDate) {
        this.minDate = minDate;
    }

    public Calendar getMaxDate() {
        return maxDate;
    }

    public void setMaxDate(Calendar maxDate) {
        this.maxDate = maxDate;
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        CalendarView calendar = new CalendarView(requireContext());
        if (minDate != null) calendar.setMinDate(minDate.getTimeInMillis());
        if (maxDate != null) calendar.setMaxDate(maxDate.getTimeInMillis());
        calendar.setDate(shown.getTimeInMillis());
        calendar.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            if (vibrate) view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            Calendar day = new GregorianCalendar(year, month, dayOfMonth);
            if (start == null || end != null || day.before(start)) {
                start = day;
                end = null;
            } else {
                end = day;
            }
        });
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setView(calendar)
                .setPositiveButton(android.R.string.ok, (d, which) -> listener.onDateRangeSet(this,
                        part(start, Calendar.YEAR), part(start, Calendar.MONTH), part(start, Calendar.DAY_OF_MONTH),
                        part(end, Calendar.YEAR), part(end, Calendar.MONTH), part(end, Calendar.DAY_OF_MONTH)))
                .setNegativeButton(android.R.string.cancel, (d, which) -> d.cancel())
                .create();
    }

    private static int part(Calendar day, int field) {
        return day == null ? 0 : day.get(field);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (accentColor == 0) return;
        AlertDialog dialog = (AlertDialog) getDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(accentColor);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(accentColor);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (dismissOnPause) dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (onCancelListener != null) onCancelListener.onCancel(dialog);
    }
}
