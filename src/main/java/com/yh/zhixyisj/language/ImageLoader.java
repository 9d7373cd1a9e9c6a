package com.yh.zhixyisj.language;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * Loads pictures by URL into image views with Glide.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    /**
     * Takes the arguments of a Kotlin default-argument call: the bits of mask mark the defaulted
     * parameters, bit 2 the placeholder, whose default is none. The last argument is unused.
     */
    public static void load(ImageView view, String url, int placeholder, int mask, Object marker) {
        if ((mask & 2) != 0) {
            placeholder = 0;
        }
        RequestBuilder<Drawable> request = Glide.with(view).load(url);
        if (placeholder != 0) {
            request = request.placeholder(placeholder);
        }
        request.into(view);
    }
}
