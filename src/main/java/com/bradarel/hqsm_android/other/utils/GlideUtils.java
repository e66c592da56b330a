/*
 * Thin wrappers over Glide's with, load and into chain; Glide ties each request to the lifecycle
 * of the given context.
 */
package com.bradarel.hqsm_android.other.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading through Glide; the model is a URL or a drawable resource id.
 */
public class GlideUtils {

    public static void LoadImg(Context context, Object model, ImageView imageView) {
        // model goes straight to load, so any type Glide accepts works here.
        Glide.with(context).load(model).into(imageView);
    }

    public static void LoadImgCenterCrop(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.centerCropTransform()).into(imageView);
    }

    public static void LoadImgCircleCrop(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }
}
