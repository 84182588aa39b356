// Replacement of XPopup (com.lxj.xpopup, not served by any registry here): the side a drawer popup opens from.
package com.lxj.xpopup.enums;

public enum PopupPosition {
  Left, Right
}
