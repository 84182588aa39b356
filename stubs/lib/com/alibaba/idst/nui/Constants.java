// Stand-in for the Alibaba NUI speech SDK (com.alibaba.idst.nui), a cloud speech service that cannot be had here:
// the enums its callback and calls use.
package com.alibaba.idst.nui;

public class Constants {
  private Constants() {
  }

  public enum LogLevel {
    LOG_LEVEL_VERBOSE
  }

  /** TYPE_P2T: push to talk, the dialog runs from startDialog until stopDialog. */
  public enum VadMode {
    TYPE_P2T
  }

  /**
   * The SDK's events. A class of constants, not an enum: the caller's Kotlin `when` over an event lists only the
   * events it handles, with no else branch, which Kotlin accepts only for a subject that is not an enum.
   */
  public static final class NuiEvent {
    public static final NuiEvent EVENT_VAD_START = new NuiEvent("EVENT_VAD_START");
    public static final NuiEvent EVENT_TRANSCRIBER_COMPLETE = new NuiEvent("EVENT_TRANSCRIBER_COMPLETE");
    public static final NuiEvent EVENT_ASR_PARTIAL_RESULT = new NuiEvent("EVENT_ASR_PARTIAL_RESULT");
    public static final NuiEvent EVENT_SENTENCE_START = new NuiEvent("EVENT_SENTENCE_START");
    public static final NuiEvent EVENT_SENTENCE_END = new NuiEvent("EVENT_SENTENCE_END");
    public static final NuiEvent EVENT_ASR_ERROR = new NuiEvent("EVENT_ASR_ERROR");
    public static final NuiEvent EVENT_DIALOG_EX = new NuiEvent("EVENT_DIALOG_EX");

    private final String name;

    private NuiEvent(String name) {
      this.name = name;
    }

    @Override
    public String toString() {
      return name;
    }
  }

  /** What the caller does with its recorder: start it, stop it, release it. */
  public enum AudioState {
    STATE_OPEN,
    STATE_PAUSE,
    STATE_CLOSE
  }

  /** Voice-print events; this stand-in reports none. */
  public enum NuiVprEvent {
  }
}
