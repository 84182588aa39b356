// Stand-in for libpag's PAGImageView (org.libpag): the real view renders a PAG animation natively, which cannot load
// on the JVM. This view draws only its background and keeps what it was told: the animation, the repeat count and
// whether it plays.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PAGImageView extends View {
  private PAGFile composition;
  private int repeatCount = 1;
  private boolean playing;

  public PAGImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setComposition(PAGFile composition) {
    this.composition = composition;
  }

  public void setRepeatCount(int repeatCount) {
    this.repeatCount = repeatCount;
  }

  public void play() {
    playing = true;
  }

  public void pause() {
    playing = false;
  }
}
