package com.bradarel.hqsm_android.other.utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * More Glide features access.
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
}
