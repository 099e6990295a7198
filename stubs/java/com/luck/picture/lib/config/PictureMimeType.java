// Stand-in for PictureSelector 2.x (no registry serves the API the code calls): the kinds of media to choose.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static int ofImage() {
        return 1;
    }
}
