// Replacement of XPopup (com.lxj.xpopup, not served here): events of a shown popup, set with Builder.setPopupCallback.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/**
 * XPopupCallback also has onCreated, beforeShow, beforeDismiss and onBackPressed; this one has
 * only onShow and onDismiss.
 */
public interface XPopupCallback {
  /** The popup has been added to the window. */
  void onShow(BasePopupView popupView);

  /** The popup has been removed from the window. */
  void onDismiss(BasePopupView popupView);
}
