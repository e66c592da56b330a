/* Stand-in for PictureSelector, which no registry serves here: written from the app's calls. */
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int SINGLE = 1;
    public static final int CHOOSE_REQUEST = 188;
}
