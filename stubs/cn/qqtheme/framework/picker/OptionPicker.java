// Stand-in for AndroidPicker's OptionPicker: one wheel of strings; the picked index and item go to the listener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.NumberPicker;

import java.util.Arrays;
import java.util.List;

/**
 * Shows one NumberPicker wheel over the items, and submit reads the wheel's value as the index. An
 * empty list calls no listener.
 */
public class OptionPicker extends WheelPicker {
    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }

    protected final List<String> items;
    protected int selected;
    private OnOptionPickListener listener;

    public OptionPicker(Activity activity, String[] items) {
        super(activity);
        this.items = Arrays.asList(items);
    }

    /** setSelectedIndex */
    public void b(int index) {
        if (index >= 0 && index < items.size()) selected = index;
    }

    /** setOnOptionPickListener */
    public void a(OnOptionPickListener listener) {
        this.listener = listener;
    }

    @Override
    protected NumberPicker[] makeWheels() {
        return new NumberPicker[]{wheel(items, selected)};
    }

    @Override
    protected void onSubmit(NumberPicker[] wheels) {
        selected = wheels[0].getValue();
        if (listener != null && !items.isEmpty()) listener.onOptionPicked(selected, items.get(selected));
    }
}
