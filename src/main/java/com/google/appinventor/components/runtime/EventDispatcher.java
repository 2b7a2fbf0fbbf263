package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Routes a component's events to the form that registered a handler for them. An event that a
 * form registered under a component name reaches its dispatchEvent with that name; every event
 * then also reaches the form as the any-component event e$Type$Event, with a null name and the
 * arguments (component, notAlreadyHandled, args...).
 */
public class EventDispatcher {
  private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registry =
      new HashMap<HandlesEventDispatching, Map<String, Set<String>>>();

  private EventDispatcher() {
  }

  public static synchronized void registerEventForDelegation(HandlesEventDispatching delegate,
      String componentName, String eventName) {
    Map<String, Set<String>> events = registry.get(delegate);
    if (events == null) {
      events = new HashMap<String, Set<String>>();
      registry.put(delegate, events);
    }
    Set<String> names = events.get(eventName);
    if (names == null) {
      names = new LinkedHashSet<String>();
      events.put(eventName, names);
    }
    names.add(componentName);
  }

  public static synchronized void unregisterEventForDelegation(HandlesEventDispatching delegate,
      String componentName, String eventName) {
    Map<String, Set<String>> events = registry.get(delegate);
    if (events != null && events.containsKey(eventName)) {
      events.get(eventName).remove(componentName);
    }
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + '$' + eventName;
  }

  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    HandlesEventDispatching delegate = component.getDispatchDelegate();
    List<String> names;
    synchronized (EventDispatcher.class) {
      Map<String, Set<String>> events = registry.get(delegate);
      Set<String> registered = events == null ? null : events.get(eventName);
      names = registered == null ? new ArrayList<String>() : new ArrayList<String>(registered);
    }
    boolean handled = false;
    for (String name : names) {
      if (delegate.dispatchEvent(component, name, eventName, args)) {
        handled = true;
      }
    }
    Object[] anyArgs = new Object[args.length + 2];
    anyArgs[0] = component;
    anyArgs[1] = !handled;
    System.arraycopy(args, 0, anyArgs, 2, args.length);
    String anyEvent = "e$" + component.getClass().getSimpleName() + '$' + eventName;
    return delegate.dispatchEvent(component, null, anyEvent, anyArgs) || handled;
  }
}
