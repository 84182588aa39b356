/*
 * Static presets that add fixed placeholder, error and transformation options to a Glide request
 * and return it. GlideRequest uses them to offer these presets as chainable methods.
 */
package com.mp.common.glide;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.mp.common.R;
import com.mp.common.utils.DisplayUtil;

public class GlideAppExtension {

    private GlideAppExtension() {
    }

    public static BaseRequestOptions<?> applyAvatar(BaseRequestOptions<?> request,int size) {
        // override(size) sets the same size for width and height, and circleCrop clips the image
        // to a circle. The app icon is used both while loading and on error.
        return request.placeholder(R.mipmap.app_icon)
                .error(R.mipmap.app_icon).override(size).circleCrop();
    }

    public static BaseRequestOptions<?> applyNotice(BaseRequestOptions<?> request,int radius){
        // The radius is given in dp and converted to pixels before the corners are rounded, so it
        // looks the same on every screen density.
        return request.apply(RequestOptions.bitmapTransform(new RoundedCorners(DisplayUtil.dp2px(radius))))
                .placeholder(R.drawable.ic_chat_notice_no).error(R.drawable.ic_chat_notice_no);
    }
}
