package com.google.appinventor.components.runtime;

/**
 * Receives the events that EventDispatcher routes to it, by the component name they were
 * registered under.
 */
public interface HandlesEventDispatching {
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
