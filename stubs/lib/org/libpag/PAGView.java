// Stand-in for libpag's PAGView (org.libpag): the real view renders a PAG animation natively, which cannot load on
// the JVM. This view draws nothing; play() runs the animation's clock instead (one second per repeat, a frame every
// 40 ms on the main thread) and reports start, update, repeat and end to the listeners as a played animation does.
// A repeat count of 0 or less loops until the view leaves the window, which cancels the animation.
package org.libpag;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PAGView extends View {
  private static final long DURATION_MS = 1000;
  private static final long FRAME_MS = 40;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final List<PAGViewListener> listeners = new ArrayList<>();
  private final Runnable frame = this::onFrame;
  private int repeatCount = 1;
  private boolean playing;
  private long elapsed;

  public PAGView(Context context) {
    super(context);
  }

  public PAGView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Ignores the file. libpag's PAGView renders it and takes each repeat's length from it; here
   * every repeat lasts DURATION_MS.
   */
  public void setComposition(PAGFile composition) {
  }

  public void setRepeatCount(int repeatCount) {
    this.repeatCount = repeatCount;
  }

  public void addListener(PAGViewListener listener) {
    listeners.add(listener);
  }

  public void play() {
    if (playing) {
      return;
    }
    playing = true;
    elapsed = 0;
    for (PAGViewListener listener : listeners) {
      listener.onAnimationStart(this);
    }
    handler.postDelayed(frame, FRAME_MS);
  }

  private void onFrame() {
    elapsed += FRAME_MS;
    for (PAGViewListener listener : listeners) {
      listener.onAnimationUpdate(this);
    }
    if (elapsed % DURATION_MS != 0 || repeatCount <= 0 || elapsed < repeatCount * DURATION_MS) {
      if (elapsed % DURATION_MS == 0) {
        for (PAGViewListener listener : listeners) {
          listener.onAnimationRepeat(this);
        }
      }
      handler.postDelayed(frame, FRAME_MS);
      return;
    }
    playing = false;
    for (PAGViewListener listener : listeners) {
      listener.onAnimationEnd(this);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (playing) {
      playing = false;
      handler.removeCallbacks(frame);
      for (PAGViewListener listener : listeners) {
        listener.onAnimationCancel(this);
      }
    }
  }

  public interface PAGViewListener {
    void onAnimationStart(PAGView view);

    void onAnimationEnd(PAGView view);

    void onAnimationCancel(PAGView view);

    void onAnimationRepeat(PAGView view);

    void onAnimationUpdate(PAGView view);
  }
}
