// Stand-in for libpag's PAGFile (org.libpag): the real one is a native PAG renderer that cannot load on the JVM. This
// one only checks that the animation file is in the app's assets; PAGView and PAGImageView play it as a timed stand-in.
package org.libpag;

import android.content.res.AssetManager;

import java.io.IOException;

/**
 * Only checks that the asset opens. Unlike libpag, a file that is not valid PAG still gives a
 * PAGFile here.
 */
public class PAGFile {
  /** The file from the assets, or null when it is not there, as the library answers. */
  public static PAGFile Load(AssetManager manager, String path) {
    try {
      manager.open(path).close();
      return new PAGFile();
    } catch (IOException e) {
      return null;
    }
  }
}
