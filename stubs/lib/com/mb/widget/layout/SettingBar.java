// Replacement of the maker's widget library (com.mb.widget): a settings row with a left and a right text.
// XML attributes (src/main/res/values/mb.xml): bar_leftText, bar_leftTextColor, bar_leftDrawable, bar_rightText, bar_rightTextColor, bar_rightDrawable.
package com.mb.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mp.common.R;

public class SettingBar extends LinearLayout {
    private final TextView leftView;
    private final TextView rightView;

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        leftView = new TextView(context);
        leftView.setTextColor(Color.parseColor("#333333"));
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        leftView.setGravity(Gravity.CENTER_VERTICAL);
        leftView.setCompoundDrawablePadding(padding / 2);
        addView(leftView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        rightView = new TextView(context);
        rightView.setTextColor(Color.parseColor("#8D9198"));
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightView.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        rightView.setCompoundDrawablePadding(padding / 2);
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingBar);
        setLeftText(a.getText(R.styleable.SettingBar_bar_leftText));
        setRightText(a.getText(R.styleable.SettingBar_bar_rightText));
        if (a.hasValue(R.styleable.SettingBar_bar_leftTextColor)) {
            leftView.setTextColor(a.getColor(R.styleable.SettingBar_bar_leftTextColor, 0));
        }
        if (a.hasValue(R.styleable.SettingBar_bar_rightTextColor)) {
            setRightTextColor(a.getColor(R.styleable.SettingBar_bar_rightTextColor, 0));
        }
        leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(a.getDrawable(R.styleable.SettingBar_bar_leftDrawable), null, null, null);
        rightView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, a.getDrawable(R.styleable.SettingBar_bar_rightDrawable), null);
        a.recycle();
    }

    public SettingBar setLeftText(CharSequence text) {
        leftView.setText(text);
        return this;
    }

    public SettingBar setRightText(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    public SettingBar setRightTextColor(int color) {
        rightView.setTextColor(color);
        return this;
    }
}
