/* Stand-in for the imgsel image picker, which no registry serves here: written from the app's calls. */
package com.yuyh.library.imgsel;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
