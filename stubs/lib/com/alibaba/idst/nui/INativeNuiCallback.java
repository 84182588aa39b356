// Stand-in for the Alibaba NUI speech SDK (com.alibaba.idst.nui, not available here): what the SDK calls back on its
// own thread: events with results, requests for microphone audio, and the recorder state to switch to.
package com.alibaba.idst.nui;

public interface INativeNuiCallback {
  void onNuiEventCallback(Constants.NuiEvent event, int resultCode, int arg2, KwsResult kwsResult,
      AsrResult asrResult);

  /** Fills buffer with up to len bytes of 16 kHz 16-bit mono PCM; returns the count, or a negative error. */
  int onNuiNeedAudioData(byte[] buffer, int len);

  void onNuiAudioStateChanged(Constants.AudioState state);

  void onNuiAudioRMSChanged(float rms);

  void onNuiVprEventCallback(Constants.NuiVprEvent event);
}
