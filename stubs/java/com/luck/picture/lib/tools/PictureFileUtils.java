// Stand-in for PictureSelector 2.x (no registry serves the API the code calls): the picker's cache files.
package com.luck.picture.lib.tools;

import android.content.Context;

public class PictureFileUtils {

    // This picker hands on the chosen files themselves and writes no cache, so there is nothing to delete.
    public static void deleteCacheDirFile(Context context) {
    }
}
