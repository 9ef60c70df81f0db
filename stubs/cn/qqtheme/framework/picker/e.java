// Stand-in for AndroidPicker's LinkagePicker under its obfuscated name e: two or three wheels, each listing what the provider gives for the ones before.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows two or three NumberPicker wheels filled from the provider, reading a null list as empty.
 * Turning an earlier wheel refills the later ones at row 0. On submit, an empty wheel gives "",
 * and with only two wheels the third string is "".
 */
public class e<Fst, Snd, Trd> extends WheelPicker {
    /** DataProvider */
    public interface a_2 {
        boolean isOnlyTwo();

        List<String> a();

        List<String> a(int firstIndex);

        List<String> a(int firstIndex, int secondIndex);
    }

    /** OnStringPickListener */
    public interface e_2 {
        void a(String first, String second, String third);
    }

    private final a_2 provider;
    private e_2 listener;

    public e(Activity activity, a_2 provider) {
        super(activity);
        this.provider = provider;
    }

    /** setTitleText */
    public void c(String title) {
        this.title = title;
    }

    public void a(e_2 listener) {
        this.listener = listener;
    }

    private static List<String> list(List<String> items) {
        return items == null ? new ArrayList<String>() : items;
    }

    @Override
    protected NumberPicker[] makeWheels() {
        final NumberPicker first = wheel(list(provider.a()), 0);
        final NumberPicker second = wheel(list(provider.a(0)), 0);
        if (provider.isOnlyTwo()) {
            first.setOnValueChangedListener((p, o, n) -> fill(second, list(provider.a(n)), 0));
            return new NumberPicker[]{first, second};
        }
        final NumberPicker third = wheel(list(provider.a(0, 0)), 0);
        first.setOnValueChangedListener((p, o, n) -> {
            fill(second, list(provider.a(n)), 0);
            fill(third, list(provider.a(n, 0)), 0);
        });
        second.setOnValueChangedListener((p, o, n) -> fill(third, list(provider.a(first.getValue(), n)), 0));
        return new NumberPicker[]{first, second, third};
    }

    private static String at(NumberPicker wheel, List<String> items) {
        return items.isEmpty() ? "" : items.get(wheel.getValue());
    }

    @Override
    protected void onSubmit(NumberPicker[] wheels) {
        if (listener == null) return;
        int i = wheels[0].getValue(), j = wheels[1].getValue();
        listener.a(at(wheels[0], list(provider.a())), at(wheels[1], list(provider.a(i))),
                wheels.length > 2 ? at(wheels[2], list(provider.a(i, j))) : "");
    }
}
