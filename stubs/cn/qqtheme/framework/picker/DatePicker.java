// Stand-in for AndroidPicker's DatePicker: year, month and day wheels within a range; the picked date goes to the listener as zero-padded strings.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Builds three NumberPicker wheels whose values are offsets, not dates: the year counts from
 * start[0], the month from the first month allowed in that year, and the day from the first day
 * allowed in that month. Turning the year or month wheel refills the later wheels from row 0, and
 * onSubmit adds the offsets back. For example, with start 2010-3-5 and all wheels at 0, the
 * listener gets "2010", "03", "05".
 */
public class DatePicker extends WheelPicker {
    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    private int[] start = {2010, 1, 1}, end = {2020, 12, 31}, selected;
    private OnYearMonthDayPickListener listener;

    public DatePicker(Activity activity) {
        super(activity);
        Calendar today = Calendar.getInstance();
        selected = new int[]{today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)};
    }

    /** setRangeStart */
    public void c(int year, int month, int day) {
        start = new int[]{year, month, day};
    }

    /** setRangeEnd */
    public void d(int year, int month, int day) {
        end = new int[]{year, month, day};
    }

    /** setSelectedItem */
    public void e(int year, int month, int day) {
        selected = new int[]{year, month, day};
    }

    /** setOnDatePickListener */
    public void a(OnYearMonthDayPickListener listener) {
        this.listener = listener;
    }

    private static List<String> range(int from, int to) {
        List<String> items = new ArrayList<>();
        for (int i = from; i <= to; i++) items.add(String.format(Locale.US, i < 100 ? "%02d" : "%d", i));
        return items;
    }

    private int firstMonth(int year) {
        return year == start[0] ? start[1] : 1;
    }

    private int firstDay(int year, int month) {
        return year == start[0] && month == start[1] ? start[2] : 1;
    }

    private List<String> months(int year) {
        return range(firstMonth(year), year == end[0] ? end[1] : 12);
    }

    private List<String> days(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.set(year, month - 1, 1);
        int last = year == end[0] && month == end[1] ? end[2] : c.getActualMaximum(Calendar.DAY_OF_MONTH);
        return range(firstDay(year, month), last);
    }

    private int year(NumberPicker[] w) {
        return start[0] + w[0].getValue();
    }

    private int month(NumberPicker[] w) {
        return firstMonth(year(w)) + w[1].getValue();
    }

    @Override
    protected NumberPicker[] makeWheels() {
        int y = Math.max(start[0], Math.min(selected[0], end[0]));
        int m = Math.max(firstMonth(y), selected[1]);
        final NumberPicker[] w = {wheel(range(start[0], end[0]), y - start[0]),
                wheel(months(y), m - firstMonth(y)), wheel(days(y, m), selected[2] - firstDay(y, m))};
        w[0].setOnValueChangedListener((p, o, n) -> {
            fill(w[1], months(year(w)), 0);
            fill(w[2], days(year(w), month(w)), 0);
        });
        w[1].setOnValueChangedListener((p, o, n) -> fill(w[2], days(year(w), month(w)), 0));
        return w;
    }

    @Override
    protected void onSubmit(NumberPicker[] w) {
        int y = year(w), m = month(w), d = firstDay(y, m) + w[2].getValue();
        selected = new int[]{y, m, d};
        if (listener != null) listener.onDatePicked(String.valueOf(y), range(m, m).get(0), range(d, d).get(0));
    }
}
