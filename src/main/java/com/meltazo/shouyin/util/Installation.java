package com.meltazo.shouyin.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

/**
 * A random id made on the first run and kept in the file "INSTALLATION" under the app's files,
 * so it stays the same until the app's data is cleared. It is the deviceID the requests carry.
 */
public class Installation {
    private static final String INSTALLATION = "INSTALLATION";
    private static String sID;

    public static synchronized String id(Context context) {
        if (sID == null) {
            File file = new File(context.getFilesDir(), INSTALLATION);
            try {
                if (!file.exists()) {
                    FileOutputStream out = new FileOutputStream(file);
                    try {
                        out.write(UUID.randomUUID().toString().getBytes("UTF-8"));
                    } finally {
                        out.close();
                    }
                }
                RandomAccessFile f = new RandomAccessFile(file, "r");
                byte[] bytes;
                try {
                    bytes = new byte[(int) f.length()];
                    f.readFully(bytes);
                } finally {
                    f.close();
                }
                sID = new String(bytes, "UTF-8");
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return sID;
    }

    public static String deviceId(Context context) {
        return id(context);
    }
}
