package com.mp.common.bean;

import java.io.Serializable;

/**
 * Describe: 客服列表（get_service_list）的返回结果
 */
public class ServiceBean implements Serializable {
}
