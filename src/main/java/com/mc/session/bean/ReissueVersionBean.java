package com.mc.session.bean;

import java.io.Serializable;

/**
 * Describe: 可重新提问的版本（get_gpt_version_list）；目前没有调用方读取其字段
 */
public class ReissueVersionBean implements Serializable {
}
