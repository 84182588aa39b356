// Stand-in for the Alibaba NUI speech SDK (com.alibaba.idst.nui, not available here): a recognition result, its JSON
// text in asrResult.
package com.alibaba.idst.nui;

public class AsrResult {
  public String asrResult;

  public AsrResult(String asrResult) {
    this.asrResult = asrResult;
  }
}
