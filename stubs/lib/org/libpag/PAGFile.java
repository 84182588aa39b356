// Stand-in for libpag's PAGFile (org.libpag): the real one is a native PAG renderer that cannot load on the JVM. This
// one only reads the animation file from the app's assets; PAGView and PAGImageView play it as a timed stand-in.
package org.libpag;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class PAGFile {
  private final byte[] data;

  private PAGFile(byte[] data) {
    this.data = data;
  }

  /** The file read from the assets, or null when it cannot be read, as the library answers. */
  public static PAGFile Load(AssetManager manager, String path) {
    try (InputStream in = manager.open(path)) {
      return new PAGFile(in.readAllBytes());
    } catch (IOException e) {
      return null;
    }
  }
}
