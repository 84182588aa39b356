package com.mc.mine.bean;

import java.io.Serializable;

/**
 * Describe: key套餐（get_key_list）
 */
public class ApiKeyBean implements Serializable {
}
