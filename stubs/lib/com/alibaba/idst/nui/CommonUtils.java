// Stand-in for the Alibaba NUI speech SDK (com.alibaba.idst.nui, not available here): the SDK's workspace folder and
// the copy of its asset files (assets/asr_my) into it.
package com.alibaba.idst.nui;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CommonUtils {
  private static final String ASSET_DIR = "asr_my";

  private CommonUtils() {
  }

  public static String getModelPath(Context context) {
    return context.getApplicationContext().getFilesDir().getAbsolutePath() + "/" + ASSET_DIR;
  }

  public static boolean copyAssetsData(Context context) {
    File workspace = new File(getModelPath(context));
    workspace.mkdirs();
    try {
      for (String name : context.getAssets().list(ASSET_DIR)) {
        try (InputStream in = context.getAssets().open(ASSET_DIR + "/" + name);
             OutputStream out = new FileOutputStream(new File(workspace, name))) {
          in.transferTo(out);
        }
      }
      return true;
    } catch (IOException e) {
      return false;
    }
  }
}
