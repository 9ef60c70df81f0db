// Stand-in for AndroidPicker's OptionPicker under its obfuscated name g.
package cn.qqtheme.framework.picker;

import android.app.Activity;

public class g extends OptionPicker {
    /** OnOptionPickListener */
    public interface a_2 {
        void a(int index, String item);
    }

    public g(Activity activity, String[] items) {
        super(activity, items);
    }

    public void a(final a_2 listener) {
        a((OnOptionPickListener) listener::a);
    }

    /** setSelectedItem: selects the item when the list holds it */
    public void c(String item) {
        b(items.indexOf(item));
    }
}
