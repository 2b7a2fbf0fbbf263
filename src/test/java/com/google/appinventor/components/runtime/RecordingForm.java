/*
 * Lets component tests see their events in the order they were fired. register routes each named
 * event of a component to dispatchEvent through EventDispatcher, and dispatchEvent appends it to
 * events under the form's lock. Tests read events under the same lock or after idling the looper,
 * and check offUiThread when they are done.
 */
package com.google.appinventor.components.runtime;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A screen that records each event a component sends to it under a registered name, as
 * "name$Event[args]", and whether it arrived on the UI thread.
 */
public class RecordingForm extends Form {
  public final List<String> events = new ArrayList<String>();
  /**
   * Sticky: once any event arrives off the main looper, it stays true for the rest of the test.
   */
  public boolean offUiThread;

  /** Registers the component's events under its name, as a screen's $define does. */
  public void register(String componentName, String... eventNames) {
    for (String eventName : eventNames) {
      EventDispatcher.registerEventForDelegation(this, componentName, eventName);
    }
  }

  @Override
  public synchronized boolean dispatchEvent(Component component, String componentName,
      String eventName, Object[] args) {
    // Events without a component name are refused and not recorded.
    if (componentName == null) {
      return false;
    }
    offUiThread |= Looper.myLooper() != Looper.getMainLooper();
    // For example, LeanStorage1 and AfterInsert with args {3} give LeanStorage1$AfterInsert[3].
    events.add(EventDispatcher.makeFullEventName(componentName, eventName) + Arrays.asList(args));
    return true;
  }
}
