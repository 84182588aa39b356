// Stand-in for the Alibaba NUI speech SDK's engine (com.alibaba.idst.nui.NativeNui), a cloud speech service that cannot
// be had here. Toward its caller it behaves as the SDK does: initialize needs an app key and a token; startDialog
// opens the recorder (STATE_OPEN) and pulls audio through onNuiNeedAudioData on its own thread, 640 bytes every 20 ms;
// stopDialog ends the dialog once the speech in progress has been read, reports EVENT_SENTENCE_END with a
// SpeechTranscriber "SentenceEnd" JSON and pauses the recorder (STATE_PAUSE); cancelDialog ends it without a result;
// release closes the recorder (STATE_CLOSE). The "recognised" sentence is the non-silent (non-zero) bytes pulled,
// read as UTF-8 text; silence gives an empty result. A failed audio read reports EVENT_ASR_ERROR.
package com.alibaba.idst.nui;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class NativeNui {
  private static final int FRAME_BYTES = 640;
  private static final long FRAME_MS = 20;
  /** Frames read after stopDialog at most, for speech that does not pause. */
  private static final int MAX_FRAMES_AFTER_STOP = 50;
  private static final int ERROR = -1;

  private volatile INativeNuiCallback callback;
  private volatile Thread dialog;
  private volatile boolean stopRequested;
  private volatile boolean cancelRequested;

  /** 0 when the parameters carry an app key and a token, else an error code. */
  public int initialize(INativeNuiCallback callback, String parameters, Constants.LogLevel level,
      boolean saveLog) {
    try {
      JSONObject config = new JSONObject(parameters);
      if (config.optString("app_key").isEmpty() || config.optString("token").isEmpty()) {
        return ERROR;
      }
    } catch (JSONException e) {
      return ERROR;
    }
    this.callback = callback;
    return 0;
  }

  public int setParams(String params) {
    return callback == null ? ERROR : 0;
  }

  public synchronized int startDialog(Constants.VadMode vadMode, String dialogParams) {
    if (callback == null || (dialog != null && dialog.isAlive())) {
      return ERROR;
    }
    stopRequested = false;
    cancelRequested = false;
    dialog = new Thread(this::runDialog, "nui-dialog");
    dialog.setDaemon(true);
    dialog.start();
    return 0;
  }

  /** Ends the dialog; returns once its result has been reported. */
  public int stopDialog() {
    stopRequested = true;
    return awaitDialog();
  }

  /** Ends the dialog without a result. */
  public int cancelDialog() {
    cancelRequested = true;
    return awaitDialog();
  }

  public int release() {
    if (callback == null) {
      return ERROR;
    }
    cancelDialog();
    callback.onNuiAudioStateChanged(Constants.AudioState.STATE_CLOSE);
    callback = null;
    return 0;
  }

  private int awaitDialog() {
    Thread running = dialog;
    if (running != null && running != Thread.currentThread()) {
      try {
        running.join();
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
    return 0;
  }

  private void runDialog() {
    INativeNuiCallback cb = callback;
    cb.onNuiAudioStateChanged(Constants.AudioState.STATE_OPEN);
    ByteArrayOutputStream speech = new ByteArrayOutputStream();
    byte[] buffer = new byte[FRAME_BYTES];
    long pulled = 0;
    int framesAfterStop = 0;
    while (!cancelRequested) {
      int read = cb.onNuiNeedAudioData(buffer, FRAME_BYTES);
      if (read < 0) {
        cb.onNuiEventCallback(Constants.NuiEvent.EVENT_ASR_ERROR, read, 0, null, null);
        cb.onNuiAudioStateChanged(Constants.AudioState.STATE_PAUSE);
        return;
      }
      pulled += read;
      boolean silent = true;
      for (int i = 0; i < read; i++) {
        if (buffer[i] != 0) {
          speech.write(buffer[i]);
          silent = false;
        }
      }
      if (stopRequested && (silent || ++framesAfterStop >= MAX_FRAMES_AFTER_STOP)) {
        break;
      }
      try {
        Thread.sleep(FRAME_MS);
      } catch (InterruptedException e) {
        break;
      }
    }
    if (!cancelRequested) {
      // 32 bytes of 16 kHz 16-bit mono audio per millisecond.
      String result = new String(speech.toByteArray(), StandardCharsets.UTF_8);
      cb.onNuiEventCallback(Constants.NuiEvent.EVENT_SENTENCE_END, 0, 0, null,
          new AsrResult(sentenceEnd(result, pulled / 32)));
    }
    cb.onNuiAudioStateChanged(Constants.AudioState.STATE_PAUSE);
  }

  private static String sentenceEnd(String result, long timeMs) {
    try {
      JSONObject header = new JSONObject()
          .put("namespace", "SpeechTranscriber")
          .put("name", "SentenceEnd")
          .put("status", 20000000);
      JSONObject payload = new JSONObject()
          .put("index", 1)
          .put("time", timeMs)
          .put("begin_time", 0)
          .put("result", result);
      return new JSONObject().put("header", header).put("payload", payload).toString();
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
  }
}
