/*
 * Holds three public boolean switches as one Serializable object.
 */
package com.meltazo.shouyin.mvp.new_entity.bossbuy_entity;

import java.io.Serializable;

public class SmallRoutinelBean implements Serializable {
    public boolean dianCan;
    public boolean gouWu;
    public boolean peiSong;

    /**
     * The no-argument constructor leaves all three switches false.
     */
    public SmallRoutinelBean() {
    }

    public SmallRoutinelBean(boolean dianCan, boolean gouWu, boolean peiSong) {
        this.dianCan = dianCan;
        this.gouWu = gouWu;
        this.peiSong = peiSong;
    }
}
