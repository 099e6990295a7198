// Stand-in for the JPush client SDK (no registry serves it): push is an outside service, so this only keeps whether push is stopped and sends no tags.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {
    private static boolean stopped;

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
    }
}
