// Stand-in for the Alibaba NUI speech SDK (com.alibaba.idst.nui, not available here): a wake-word result. The
// stand-in has no wake word, so it hands none (null) to the callback.
package com.alibaba.idst.nui;

public class KwsResult {
}
