/*
 * Models one page of orders as Gson reads it: a total count plus a list of ListBean rows, each a
 * set of display strings. Nothing here checks that total equals the list size.
 */
package com.mc.mine.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Describe: 订单分页（get_order_list）：升级记录与支付记录共用
 */
public class OrderBean implements Serializable {
    /**
     * Stays 0 when the key is absent.
     */
    @SerializedName("total")
    private int total;

    /**
     * Null, not empty, when the JSON has no list key.
     */
    @SerializedName("list")
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * One order row. The price and all three times are kept as the strings the server sent, with
     * no parsing or formatting.
     */
    public static class ListBean implements Serializable {
        @SerializedName("order_no")
        private String orderNo;

        @SerializedName("name")
        private String name;

        @SerializedName("price")
        private String price;

        @SerializedName("create_time")
        private String createTime;

        @SerializedName("start_time")
        private String startTime;

        @SerializedName("end_time")
        private String endTime;

        @SerializedName("status_name")
        private String statusName;

        public String getOrderNo() {
            return orderNo;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getStatusName() {
            return statusName;
        }
    }
}
