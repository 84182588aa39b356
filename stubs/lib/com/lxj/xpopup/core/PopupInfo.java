// Replacement of XPopup (com.lxj.xpopup, not served here): the options XPopup.Builder collects for one popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
  public boolean isDismissOnBackPressed = true;
  public boolean isDismissOnTouchOutside = true;
  public boolean hasShadowBg = true;
  public int shadowBgColor = 0x7F000000;
  /** true: the popup covers the activity's content only; false: it covers the status bar too. */
  public boolean hasStatusBar = true;
  public boolean autoOpenSoftInput = false;
  public View atView;
  public int offsetX;
  public PopupPosition popupPosition;
  public XPopupCallback xPopupCallback;
}
