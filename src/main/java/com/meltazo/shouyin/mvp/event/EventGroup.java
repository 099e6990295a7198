package com.meltazo.shouyin.mvp.event;

/**
 * An EventBus event telling the screens that listen for its title to refresh.
 */
public class EventGroup {

    private final String title;

    public EventGroup(String title, String msg) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
