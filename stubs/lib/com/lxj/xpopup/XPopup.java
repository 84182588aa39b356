// Replacement of XPopup (com.lxj.xpopup, not served by any registry here): the builder that hands its options to a
// custom popup view; BasePopupView.show() then puts that view into the activity's window.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {
  private XPopup() {
  }

  public static class Builder {
    private final PopupInfo popupInfo = new PopupInfo();

    /** The popup finds its activity through its own context, so the builder keeps none. */
    public Builder(Context context) {
    }

    public Builder dismissOnBackPressed(boolean isDismissOnBackPressed) {
      popupInfo.isDismissOnBackPressed = isDismissOnBackPressed;
      return this;
    }

    public Builder dismissOnTouchOutside(boolean isDismissOnTouchOutside) {
      popupInfo.isDismissOnTouchOutside = isDismissOnTouchOutside;
      return this;
    }

    public Builder hasShadowBg(boolean hasShadowBg) {
      popupInfo.hasShadowBg = hasShadowBg;
      return this;
    }

    public Builder shadowBgColor(int shadowBgColor) {
      popupInfo.shadowBgColor = shadowBgColor;
      return this;
    }

    public Builder hasStatusBar(boolean hasStatusBar) {
      popupInfo.hasStatusBar = hasStatusBar;
      return this;
    }

    public Builder autoOpenSoftInput(boolean autoOpenSoftInput) {
      popupInfo.autoOpenSoftInput = autoOpenSoftInput;
      return this;
    }

    /** The view an attach popup opens under. */
    public Builder atView(View atView) {
      popupInfo.atView = atView;
      return this;
    }

    public Builder offsetX(int offsetX) {
      popupInfo.offsetX = offsetX;
      return this;
    }

    public Builder popupPosition(PopupPosition popupPosition) {
      popupInfo.popupPosition = popupPosition;
      return this;
    }

    public Builder setPopupCallback(XPopupCallback xPopupCallback) {
      popupInfo.xPopupCallback = xPopupCallback;
      return this;
    }

    public BasePopupView asCustom(BasePopupView popupView) {
      popupView.popupInfo = popupInfo;
      return popupView;
    }
  }
}
