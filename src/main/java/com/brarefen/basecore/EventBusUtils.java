package com.brarefen.basecore;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

public class EventBusUtils {
    private static final EventBusUtils INSTANCE = new EventBusUtils();

    public static EventBusUtils getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        try {
            EventBus.getDefault().register(subscriber);
        } catch (EventBusException e) {
            // The subscriber has no @Subscribe method yet: there is nothing to deliver to it.
        }
    }
}
