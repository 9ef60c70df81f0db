/*
 * Builds the whole panel in code, keeps the typed digits in a buffer, and redraws the six boxes
 * after each key that changes the buffer. The close icon and the forgot-password link carry fixed
 * ids, so the screen holding the panel can find them and set their clicks. The panel itself
 * handles only the keypad.
 */
package com.ly.paizhi.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.paizhi.R;

/**
 * The six-digit pay password panel: a close icon (R.id.img_cancel), six boxes that show a dot per
 * digit, a "forgot password" link (R.id.tv_forgetPwd) and a number pad. When the sixth digit is
 * typed the {@link OnFinishInputListener} is told.
 */
public class PasswordView extends LinearLayout {

    public interface OnFinishInputListener {
        void onFinishInput();
    }

    private static final int LENGTH = 6;

    private final StringBuilder password = new StringBuilder();
    private final TextView[] boxes = new TextView[LENGTH];
    private OnFinishInputListener onFinishInputListener;

    public PasswordView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        int pad = dp(12);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setPadding(pad, pad, pad, pad);
        ImageView cancel = new ImageView(context);
        cancel.setId(R.id.img_cancel);
        cancel.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        header.addView(cancel, new LayoutParams(dp(32), dp(32)));
        TextView title = text(context, "请输入支付密码", 18);
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(header);

        LinearLayout row = new LinearLayout(context);
        row.setPadding(pad, pad, pad, pad);
        for (int i = 0; i < LENGTH; i++) {
            boxes[i] = text(context, "", 22);
            GradientDrawable border = new GradientDrawable();
            border.setStroke(dp(1), Color.GRAY);
            boxes[i].setBackground(border);
            // Width 0 with weight 1 splits the row evenly among the six boxes.
            row.addView(boxes[i], new LayoutParams(0, dp(44), 1));
        }
        addView(row);

        TextView forget = text(context, "忘记密码？", 14);
        forget.setId(R.id.tv_forgetPwd);
        forget.setTextColor(Color.parseColor("#2D8CF0"));
        forget.setGravity(Gravity.END);
        forget.setPadding(pad, 0, pad, pad);
        addView(forget);

        GridLayout pad3 = new GridLayout(context);
        pad3.setColumnCount(3);
        // Twelve keys in three columns make four rows; the empty key only fills the cell left of
        // 0, and onKey ignores it.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
        for (final String key : keys) {
            TextView k = text(context, key, 20);
            k.setBackgroundColor(key.isEmpty() ? Color.parseColor("#E0E0E0") : Color.parseColor("#F5F5F5"));
            k.setOnClickListener(v -> onKey(key));
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            lp.width = 0;
            lp.height = dp(52);
            lp.setMargins(1, 1, 1, 1);
            pad3.addView(k, lp);
        }
        addView(pad3);
    }

    public String getStrPassword() {
        return password.toString();
    }

    public void setOnFinishInput(OnFinishInputListener listener) {
        this.onFinishInputListener = listener;
    }

    private void onKey(String key) {
        if (key.equals("删除")) {
            if (password.length() > 0) password.deleteCharAt(password.length() - 1);
        } else if (!key.isEmpty() && password.length() < LENGTH) {
            password.append(key);
        } else {
            return;
        }
        for (int i = 0; i < LENGTH; i++) boxes[i].setText(i < password.length() ? "●" : "");
        // The listener is called only by the append that adds the sixth digit, since a delete
        // always leaves fewer. The buffer is not cleared afterwards, so getStrPassword still
        // returns the six digits.
        if (password.length() == LENGTH && onFinishInputListener != null) {
            onFinishInputListener.onFinishInput();
        }
    }

    private TextView text(Context context, String s, int sp) {
        TextView t = new TextView(context);
        t.setText(s);
        t.setTextSize(sp);
        t.setTextColor(Color.parseColor("#333333"));
        t.setGravity(Gravity.CENTER);
        return t;
    }

    private int dp(int dp) {
        // Rounds to the nearest pixel: 12 dp at density 2.625 is 31.5, and adding 0.5 gives 32.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
