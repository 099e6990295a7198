package com.meltazo.shouyin.service;

import android.content.Context;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;

/**
 * Sends push tag requests to JPush. Each request carries a sequence number that callers increment.
 */
public class TagAliasOperatorHelper {

    /** Replaces the device's tags with the bean's tags. */
    public static final int ACTION_SET = 2;

    public static int sequence = 1;

    private static final TagAliasOperatorHelper instance = new TagAliasOperatorHelper();

    public static TagAliasOperatorHelper getInstance() {
        return instance;
    }

    public void handleAction(Context context, int sequence, TagAliasBean bean) {
        if (!bean.isAliasAction && bean.action == ACTION_SET) {
            JPushInterface.setTags(context, sequence, bean.tags);
        }
    }

    public static class TagAliasBean {
        public int action;
        public Set<String> tags;
        public boolean isAliasAction;
    }
}
