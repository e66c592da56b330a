/* Stand-in for PictureSelector, which no registry serves here: written from the app's calls. */
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private final boolean compressed;
    private final String compressPath;

    public LocalMedia(boolean compressed, String compressPath) {
        this.compressed = compressed;
        this.compressPath = compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
