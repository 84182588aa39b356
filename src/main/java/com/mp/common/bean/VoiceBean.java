package com.mp.common.bean;

import java.io.Serializable;

/**
 * Describe: 语音模块（get_module_list）的一项
 */
public class VoiceBean implements Serializable {
}
