/* Stand-in for PictureSelector, which no registry serves here: written from the app's calls. */
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofImage() {
        return 1;
    }
}
