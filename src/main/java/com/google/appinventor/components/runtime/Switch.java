package com.google.appinventor.components.runtime;

import android.content.res.ColorStateList;

/** An on/off switch that fires Changed when it is turned. */
public class Switch extends TextComponent {
  private int trackColorActive;
  private int trackColorInactive;

  public Switch(ComponentContainer container) {
    super(container, new android.widget.Switch(container.$context()));
    ((android.widget.Switch) view).setOnCheckedChangeListener((button, checked) -> Changed());
  }

  public void TrackColorActive(int argb) {
    trackColorActive = argb;
    tintTrack();
  }

  public void TrackColorInactive(int argb) {
    trackColorInactive = argb;
    tintTrack();
  }

  public void Changed() {
    EventDispatcher.dispatchEvent(this, "Changed");
  }

  private void tintTrack() {
    ((android.widget.Switch) view).setTrackTintList(new ColorStateList(
        new int[][] {{android.R.attr.state_checked}, {}},
        new int[] {trackColorActive, trackColorInactive}));
  }
}
