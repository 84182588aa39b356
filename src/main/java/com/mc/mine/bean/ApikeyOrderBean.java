package com.mc.mine.bean;

import java.io.Serializable;

/**
 * Describe: key订单查询结果（find_key_order）
 */
public class ApikeyOrderBean implements Serializable {
}
