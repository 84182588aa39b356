package com.mp.common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Describe: 会员套餐（3.5 / 语音），由 get_plan_info 返回，也以 JSON 缓存在 KVUtils
 */
public class VipPricePackage implements Serializable {
    /**
     * Null when the JSON has no price_config, so callers check before iterating.
     */
    @SerializedName("price_config")
    private List<PriceConfigBean> priceConfig;

    public List<PriceConfigBean> getPriceConfig() {
        return priceConfig;
    }

    /**
     * One plan of the list. Gson fills it, and a missing int field reads as 0.
     */
    public static class PriceConfigBean implements Serializable {
        @SerializedName("name")
        private String name;

        /**
         * "0" when the plan has no struck-through original price.
         */
        @SerializedName("original_price")
        private String originalPrice;

        /**
         * Kept as a string exactly as sent; nothing here parses it.
         */
        @SerializedName("price")
        private String price;

        /**
         * 1 marks the plan selected when the list opens.
         */
        @SerializedName("is_default")
        private int isDefault;

        /**
         * Sent back as vipLevel when the plan is bought.
         */
        @SerializedName("level")
        private int level;

        public String getName() {
            return name;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getPrice() {
            return price;
        }

        /**
         * A missing is_default reads as 0, so no plan is preselected.
         */
        public int getIsDefault() {
            return isDefault;
        }

        public int getLevel() {
            return level;
        }
    }
}
