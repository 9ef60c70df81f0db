// Stand-in for AndroidPicker (cn.qqtheme.framework) 1.5.x (not served): the bottom dialog its pickers share, with a cancel/title/confirm bar over one wheel per column.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

public abstract class WheelPicker {
    protected final Activity activity;
    private boolean cancelOnOutside = true, cycleDisable;
    private int color = Color.BLACK, padLeftRight, padTopBottom;
    private int[] weights;
    String title = "";
    private Dialog dialog;

    protected WheelPicker(Activity activity) {
        this.activity = activity;
    }

    /** setCanceledOnTouchOutside */
    public void k(boolean cancel) {
        cancelOnOutside = cancel;
    }

    /** setCycleDisable */
    public void g(boolean disable) {
        cycleDisable = disable;
    }

    /** setUseWeight, setResetWhileWheel, setLabelEnable...: options this stand-in draws alike either way */
    public void a(boolean on) {
    }

    public void b(boolean on) {
    }

    public void c(boolean on) {
    }

    public void l(boolean on) {
    }

    /** setLineSpaceMultiplier */
    public void b(float multiplier) {
    }

    /** setTopLineColor, setSubmitTextColor, setCancelTextColor */
    public void f(int color) {
        // f, w and x all write this one field, which colours the text of both the cancel and the
        // confirm button, so the last call wins. AndroidPicker keeps the top line, submit text and
        // cancel text colours apart.
        this.color = color;
    }

    public void w(int color) {
        this.color = color;
    }

    public void x(int color) {
        this.color = color;
    }

    /** setContentPadding */
    public void l(int leftRight, int topBottom) {
        padLeftRight = leftRight;
        padTopBottom = topBottom;
    }

    /** setColumnWeight */
    public void a(int... weights) {
        this.weights = weights;
    }

    /** The wheels, one a column. */
    protected abstract NumberPicker[] makeWheels();

    /** Called on confirm with the wheels as they stand. */
    protected abstract void onSubmit(NumberPicker[] wheels);

    protected NumberPicker wheel(List<String> items, int selected) {
        NumberPicker wheel = new NumberPicker(activity);
        fill(wheel, items, selected);
        return wheel;
    }

    protected void fill(NumberPicker wheel, List<String> items, int selected) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, items.size() - 1));
        wheel.setDisplayedValues(items.isEmpty() ? new String[]{""} : items.toArray(new String[0]));
        wheel.setValue(Math.max(0, Math.min(selected, items.size() - 1)));
        wheel.setWrapSelectorWheel(!cycleDisable);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    }

    /** show */
    public void t() {
        final NumberPicker[] wheels = makeWheels();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(activity);
        cancel.setText(android.R.string.cancel);
        cancel.setTextColor(color);
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.DKGRAY);
        Button submit = new Button(activity);
        submit.setText(android.R.string.ok);
        submit.setTextColor(color);
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);
        LinearLayout columns = new LinearLayout(activity);
        columns.setPadding(padLeftRight, padTopBottom, padLeftRight, padTopBottom);
        for (int i = 0; i < wheels.length; i++) {
            float weight = weights != null && i < weights.length ? weights[i] : 1;
            columns.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        }
        root.addView(columns);
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(cancelOnOutside);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            onSubmit(wheels);
        });
        dialog.show();
    }
}
