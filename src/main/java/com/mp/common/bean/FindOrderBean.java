package com.mp.common.bean;

import java.io.Serializable;

/**
 * Describe: 订单查询结果；接口成功即视为已支付，字段不另作判断
 */
public class FindOrderBean implements Serializable {
}
