// Stand-in for libpag's PAGImageView (org.libpag): the real view renders a PAG animation natively, which cannot load
// on the JVM. This view draws only its background and accepts the calls.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PAGImageView extends View {
  public PAGImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setComposition(PAGFile composition) {
  }

  public void setRepeatCount(int repeatCount) {
  }

  /**
   * Does nothing here, whereas libpag's PAGImageView plays the composition it was given.
   */
  public void play() {
  }

  public void pause() {
  }
}
