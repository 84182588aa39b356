// Replacement of XPopup (com.lxj.xpopup, not served here): a popup whose layout sits at the bottom of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BottomPopupView extends BasePopupView {
  public BottomPopupView(Context context) {
    super(context);
  }

  @Override
  void placeContent(ViewGroup host, FrameLayout.LayoutParams params) {
    params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
  }
}
