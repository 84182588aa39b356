// Replacement of XPopup (com.lxj.xpopup, not served by any registry here): a popup is a full-window layer added to the
// activity's window on show() and removed on dismiss(). It holds the layout of getImplLayoutId() (placed by the popup
// kind), draws the shadow, dismisses on a tap outside the layout or on Back when allowed, and calls the callbacks.
// It is a LifecycleOwner: created on first show, resumed while shown, destroyed with its activity.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
  public PopupInfo popupInfo = new PopupInfo();
  private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
  private final LifecycleEventObserver activityObserver = (source, event) -> {
    if (event == Lifecycle.Event.ON_DESTROY) {
      dismiss();
      source.getLifecycle().removeObserver(this.activityObserver);
      lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }
  };
  private View implView;
  private boolean isCreated;

  public BasePopupView(Context context) {
    super(context);
    setFocusableInTouchMode(true);
    // Above every view of the activity, without a shadow of its own.
    setOutlineProvider(null);
    setElevation(10000f);
  }

  protected abstract int getImplLayoutId();

  /** Inflates the popup's layout into this view; called once, before onCreate. */
  protected void initPopupContent() {
    if (implView == null) {
      implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
      addView(implView);
    }
  }

  /** Called once, on the first show, after the layout is inflated. */
  protected void onCreate() {
  }

  protected void onShow() {
  }

  protected void onDismiss() {
  }

  /** Places the layout inside the full-window layer; centred unless the popup kind says otherwise. */
  void placeContent(ViewGroup host, FrameLayout.LayoutParams params) {
    params.gravity = android.view.Gravity.CENTER;
    implView.setTranslationX(popupInfo.offsetX);
  }

  /**
   * Adds the view and calls onShow at once, unlike XPopup, which plays a show animation and calls
   * onShow when it ends.
   */
  public BasePopupView show() {
    if (isShow()) {
      return this;
    }
    Activity activity = getActivity();
    ViewGroup host = popupInfo.hasStatusBar ? activity.findViewById(android.R.id.content)
        : (ViewGroup) activity.getWindow().getDecorView();
    setBackgroundColor(popupInfo.hasShadowBg ? popupInfo.shadowBgColor : Color.TRANSPARENT);
    if (!isCreated) {
      isCreated = true;
      initPopupContent();
      onCreate();
      lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
      if (activity instanceof LifecycleOwner) {
        ((LifecycleOwner) activity).getLifecycle().addObserver(activityObserver);
      }
    }
    placeContent(host, (FrameLayout.LayoutParams) implView.getLayoutParams());
    host.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    requestFocus();
    if (popupInfo.autoOpenSoftInput) {
      EditText editText = findEditText(implView);
      if (editText != null) {
        editText.requestFocus();
        inputMethodManager().showSoftInput(editText, 0);
      }
    }
    lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
    onShow();
    if (popupInfo.xPopupCallback != null) {
      popupInfo.xPopupCallback.onShow(this);
    }
    return this;
  }

  /**
   * Removes the view and calls onDismiss at once, unlike XPopup, which runs a dismiss animation
   * first, so onDismiss comes later.
   */
  public void dismiss() {
    if (!isShow()) {
      return;
    }
    inputMethodManager().hideSoftInputFromWindow(getWindowToken(), 0);
    ((ViewGroup) getParent()).removeView(this);
    lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    onDismiss();
    if (popupInfo.xPopupCallback != null) {
      popupInfo.xPopupCallback.onDismiss(this);
    }
  }

  public boolean isShow() {
    return getParent() != null;
  }

  public Activity getActivity() {
    Context context = getContext();
    while (context instanceof ContextWrapper) {
      if (context instanceof Activity) {
        return (Activity) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }

  @Override
  public Lifecycle getLifecycle() {
    return lifecycleRegistry;
  }

  /** Touches that no view of the layout took: a tap outside the layout dismisses when allowed. */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.isDismissOnTouchOutside) {
      Rect rect = new Rect();
      implView.getHitRect(rect);
      if (!rect.contains((int) event.getX(), (int) event.getY())) {
        dismiss();
      }
    }
    return true;
  }

  /** Back is kept from the activity while shown; it dismisses when allowed. */
  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
      if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.isDismissOnBackPressed) {
        dismiss();
      }
      return true;
    }
    return super.dispatchKeyEvent(event);
  }

  private InputMethodManager inputMethodManager() {
    return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
  }

  private static EditText findEditText(View view) {
    if (view instanceof EditText) {
      return (EditText) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        EditText editText = findEditText(((ViewGroup) view).getChildAt(i));
        if (editText != null) {
          return editText;
        }
      }
    }
    return null;
  }
}
