package com.google.appinventor.components.runtime;

/** A button that fires Click when the user taps it. */
public class Button extends TextComponent {
  public Button(ComponentContainer container) {
    super(container, new android.widget.Button(container.$context()));
    view.setOnClickListener(v -> Click());
  }

  public void BackgroundColor(int argb) {
    view.setBackgroundColor(argb);
  }

  public void Click() {
    EventDispatcher.dispatchEvent(this, "Click");
  }
}
