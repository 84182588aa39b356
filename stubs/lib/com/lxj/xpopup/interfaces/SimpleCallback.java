// Replacement of XPopup (com.lxj.xpopup, not served here): an XPopupCallback whose methods do nothing, to override in part.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback implements XPopupCallback {
  @Override
  public void onShow(BasePopupView popupView) {
  }

  @Override
  public void onDismiss(BasePopupView popupView) {
  }
}
