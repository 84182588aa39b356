// Replacement of XPopup (com.lxj.xpopup, not served here): a popup whose layout fills the window's height at its left
// side (or at its right side with PopupPosition.Right).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class DrawerPopupView extends BasePopupView {
  public DrawerPopupView(Context context) {
    super(context);
  }

  @Override
  void placeContent(ViewGroup host, FrameLayout.LayoutParams params) {
    params.gravity = popupInfo.popupPosition == PopupPosition.Right ? Gravity.END : Gravity.START;
    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
  }
}
