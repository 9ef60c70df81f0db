/*
 * A titled multi-line input field with a live "typed/max" counter. The constructor inflates the
 * layout, reads the InputTextView attributes for title, colors, hint, height and a maximum length
 * (500 by default), and applies them through setters that act on the inflated child views. A
 * length filter caps the input at that maximum. The view registers itself as the text watcher of
 * its own edit field, so afterTextChanged refreshes the counter on each edit. getEditInput returns
 * the typed text trimmed.
 */
package com.ly.paizhi.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ly.paizhi.R;
import com.ly.paizhi.common.DensityUtils;

/**
 * 设置最大输出字符个数
 */

public class InputTextView extends RelativeLayout implements TextWatcher {

    private TextView titleView;
    private RelativeLayout inputContainer;
    private CustomEditText editText;
    private TextView textCounter;
    private int maxLength;

    public InputTextView(Context context) {
        this(context,null);
    }

    public InputTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public InputTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initView has to run first, because every setter below uses the child views it looks up.
        initView(context);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.InputTextView);
        if(ta != null) {
            //1、配置背景颜色
            int inputTextHeight = DensityUtils.dp2px(context,150);

            // As an ARGB int, the default of -1 is opaque white.
            int backgroundColor = ta.getColor(5,-1);
            // The default is converted from dp, and a value from XML is converted to pixels from
            // its dimension unit.
            inputTextHeight = ta.getDimensionPixelSize(0,inputTextHeight);
            String title = ta.getString(7);
            int textColor = ta.getColor(6,Color.BLACK);
            String hint = ta.getString(1);
            int hintColor = ta.getColor(2,Color.GRAY);
            maxLength = ta.getInteger(4,500); //默认最多可以输出500个字符

            //2、给控件赋值
            setBackground(backgroundColor);
            setTitle(title);
            setTextColor(textColor);
            setHint(hint);
            setHintColor(hintColor);
            setTextLength(maxLength);
            setEditHeight(context,inputTextHeight);
            // The counter starts at "0/" followed by the limit, for example "0/500", and stays
            // that way until the first edit triggers afterTextChanged.
            textCounter.setText("0/" + maxLength);
            ta.recycle();
        }
        // This view is its own watcher, and only afterTextChanged does any work.
        editText.addTextChangedListener(this);
    }

    private void setTextLength(int maxLength) {
        // setFilters replaces any filters already on the field; the length filter rejects input
        // beyond maxLength chars, so the typed count never passes the limit.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }



    //计算字符数，两个字母算1个字符，其他字符各算1个
    private int calculateLength(Editable editable) {
        char[] chars = editable.toString().toCharArray();
        int sumCounter = 0;
        int wordCounter = 0;
        // Only ASCII letters are paired. For example, "ab中c" has three letters and one other char,
        // which gives 1 + (3/2 + 1) = 3.
        for(char c : chars) {
            if(c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z') {
                wordCounter ++;
            } else {
                sumCounter ++;
            }
        }
        //如果是单数，向上加1
        return sumCounter + (wordCounter%2 == 1 ? wordCounter/2 + 1 : wordCounter/2);
    }

    private void setHintSize(float hintSize) {
        editText.setTextSize(hintSize);
    }

    protected void setHintColor(int hintColor) {
        editText.setHintTextColor(hintColor);
    }

    private void setTextSize(float textSize) {
        titleView.setTextSize(textSize);
    }

    protected void setTextColor(int textColor) {
        titleView.setTextColor(textColor);
    }

    public void setBackground(int backgroundColor) {
        inputContainer.setBackgroundColor(backgroundColor);
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout._item_text_input_num,this,true);
        titleView = (TextView) findViewById(R.id.tv_text);
        inputContainer = (RelativeLayout) findViewById(R.id.rl_input);
        editText = (CustomEditText) findViewById(R.id.edit_input);
        textCounter = (TextView) findViewById(R.id.tv_input_num);
    }

    public void setEditHeight(Context context, int height) {
        // The field's existing layout params are changed in place, so the field must already have
        // them; it gets them from the inflated layout.
        ViewGroup.LayoutParams params = editText.getLayoutParams();
        params.height = height;
        editText.setLayoutParams(params);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The counter uses the raw char count, so typing "abc" with the default limit shows
        // "3/500".
        textCounter.setText(s.toString().length() + "/" + maxLength);

    }

    public String getEditInput() {
        // Trimming drops leading and trailing whitespace, so "  hi " yields "hi" and input that is
        // all spaces yields an empty string.
        return editText.getText().toString().trim();
    }
}
