// Stand-in for the Umeng share SDK (no registry serves it): the share targets.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE;

    public String getName() {
        return name().toLowerCase();
    }
}
