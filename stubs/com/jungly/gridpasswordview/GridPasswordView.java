// Replacement for Jungerr's GridPasswordView: six cells that show a dot per typed digit; the listener hears each change and the full entry.
package com.jungly.gridpasswordview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class GridPasswordView extends FrameLayout {
    /** a(String) = the text changed, b(String) = all cells are filled. */
    public interface a_2 {
        void a(String psw);

        void b(String psw);
    }

    /**
     * The length is fixed at six, and the attrs passed in are ignored. The GridPasswordView
     * library reads the length and its colors from XML attributes.
     */
    private static final int LENGTH = 6;
    private final EditText input;
    private final TextView[] cells = new TextView[LENGTH];
    private a_2 listener;

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The typed digits live in an invisible EditText over the cells, which takes the focus and the keyboard.
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < LENGTH; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(Color.BLACK);
            cell.setBackgroundColor(i % 2 == 0 ? Color.rgb(0xF2, 0xF2, 0xF2) : Color.rgb(0xE6, 0xE6, 0xE6));
            row.addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            cells[i] = cell;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        input.setCursorVisible(false);
        input.setTextColor(Color.TRANSPARENT);
        input.setBackgroundColor(Color.TRANSPARENT);
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String psw = s.toString();
                for (int i = 0; i < LENGTH; i++) {
                    cells[i].setText(i < psw.length() ? "●" : "");
                }
                if (listener != null) {
                    listener.a(psw);
                    if (psw.length() == LENGTH) {
                        listener.b(psw);
                    }
                }
            }
        });
    }

    public void setOnPasswordChangedListener(a_2 listener) {
        this.listener = listener;
    }

    /** Clears the entered digits. */
    public void a() {
        input.setText("");
    }
}
