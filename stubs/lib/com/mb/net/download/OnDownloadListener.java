// Replacement of the maker's net library (com.mb.net): download events, called on the main thread.
package com.mb.net.download;

import java.io.File;

public interface OnDownloadListener {
    void onDownloadStart(File file);

    void onDownloadProgressChange(File file, int percent);

    void onDownloadSuccess(File file);

    /** After success and after failure. */
    void onDownloadEnd(File file);

    void onDownloadFail(File file, Throwable e);
}
