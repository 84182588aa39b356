// Replacement of LabelsView (com.donkingliang.labels, not served by any registry here): a ViewGroup that shows each
// item of a list as a TextView label, wrapping to a new line when a row is full, and reports taps on a label.
package com.donkingliang.labels;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class LabelsView extends ViewGroup {
  /**
   * One fixed 8dp serves as the gap between labels, the gap between rows and the label padding;
   * LabelsView takes these spacings from XML attributes instead.
   */
  private static final int GAP_DP = 8;
  private OnLabelClickListener labelClickListener;

  /**
   * attrs reach only ViewGroup here, so the stub reads none of LabelsView's label attributes, such
   * as text colour, text size or background, and labels keep TextView defaults.
   */
  public LabelsView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Labels showing the strings themselves. */
  public void setLabels(List<String> labels) {
    setLabels(labels, (label, position, data) -> data);
  }

  public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
    removeAllViews();
    int padding = dp(GAP_DP);
    for (int i = 0; i < labels.size(); i++) {
      T data = labels.get(i);
      int position = i;
      TextView label = new TextView(getContext());
      label.setPadding(padding, padding / 2, padding, padding / 2);
      label.setText(provider.getLabelText(label, position, data));
      label.setOnClickListener(v -> {
        if (labelClickListener != null) {
          labelClickListener.onLabelClick(label, data, position);
        }
      });
      addView(label);
    }
  }

  public void setOnLabelClickListener(OnLabelClickListener listener) {
    labelClickListener = listener;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
        : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
    int gap = dp(GAP_DP);
    int x = 0;
    int y = 0;
    int rowHeight = 0;
    int width = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      measureChild(child, widthMeasureSpec, heightMeasureSpec);
      if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
        x = 0;
        y += rowHeight + gap;
        rowHeight = 0;
      }
      x += child.getMeasuredWidth() + gap;
      width = Math.max(width, x - gap);
      rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
    }
    setMeasuredDimension(
        resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
        resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int maxRight = r - l - getPaddingRight();
    int gap = dp(GAP_DP);
    int x = getPaddingLeft();
    int y = getPaddingTop();
    int rowHeight = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (x > getPaddingLeft() && x + child.getMeasuredWidth() > maxRight) {
        x = getPaddingLeft();
        y += rowHeight + gap;
        rowHeight = 0;
      }
      child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
      x += child.getMeasuredWidth() + gap;
      rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
    }
  }

  private int dp(int value) {
    return Math.round(value * getResources().getDisplayMetrics().density);
  }

  public interface LabelTextProvider<T> {
    CharSequence getLabelText(TextView label, int position, T data);
  }

  public interface OnLabelClickListener {
    void onLabelClick(TextView label, Object data, int position);
  }
}
