// Replacement of XPopup (com.lxj.xpopup, not served here): a popup whose layout opens under the view given to
// Builder.atView (above it when there is no room below), shifted by Builder.offsetX and kept inside the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class AttachPopupView extends BasePopupView {
  public AttachPopupView(Context context) {
    super(context);
  }

  @Override
  void placeContent(ViewGroup host, FrameLayout.LayoutParams params) {
    View content = getChildAt(0);
    content.measure(View.MeasureSpec.makeMeasureSpec(host.getWidth(), View.MeasureSpec.AT_MOST),
        View.MeasureSpec.makeMeasureSpec(host.getHeight(), View.MeasureSpec.AT_MOST));
    int[] anchor = new int[2];
    int[] origin = new int[2];
    // A null atView throws NullPointerException here; XPopup throws IllegalArgumentException
    // instead.
    popupInfo.atView.getLocationInWindow(anchor);
    host.getLocationInWindow(origin);
    int left = anchor[0] - origin[0] + popupInfo.offsetX;
    int below = anchor[1] - origin[1] + popupInfo.atView.getHeight();
    params.gravity = Gravity.TOP | Gravity.START;
    params.leftMargin = Math.max(0, Math.min(left, host.getWidth() - content.getMeasuredWidth()));
    params.topMargin = below + content.getMeasuredHeight() <= host.getHeight() ? below
        : Math.max(0, anchor[1] - origin[1] - content.getMeasuredHeight());
  }
}
