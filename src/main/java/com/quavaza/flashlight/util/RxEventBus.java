package com.quavaza.flashlight.util;

/**
 * the app-wide event bus, one for the whole app (ApplicationModule provides it as a singleton);
 * no part of the app posts or listens to events yet
 */
public class RxEventBus {
}
