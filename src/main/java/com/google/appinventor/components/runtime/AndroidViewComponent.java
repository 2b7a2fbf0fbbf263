package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A component shown by an Android view. Width and Height are in dp, -1 for automatic and -2 for
 * fill parent.
 */
public abstract class AndroidViewComponent implements Component {
  protected final ComponentContainer container;
  private int width = -1;
  private int height = -1;

  protected AndroidViewComponent(ComponentContainer container) {
    this.container = container;
  }

  public abstract View getView();

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return container.$form();
  }

  public boolean Visible() {
    return getView().getVisibility() == View.VISIBLE;
  }

  public void Visible(boolean visible) {
    getView().setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public int Width() {
    return width;
  }

  public void Width(int width) {
    this.width = width;
    layout();
  }

  public int Height() {
    return height;
  }

  public void Height(int height) {
    this.height = height;
    layout();
  }

  /** The layout parameters that Width and Height ask for, in pixels. */
  ViewGroup.LayoutParams layoutParams() {
    return new ViewGroup.LayoutParams(pixels(width), pixels(height));
  }

  /**
   * Filling the parent along a row or column shares the room that the other components leave, as
   * a weight.
   */
  private void layout() {
    ViewGroup.LayoutParams params = getView().getLayoutParams();
    if (params != null) {
      params.width = pixels(width);
      params.height = pixels(height);
      if (params instanceof LinearLayout.LayoutParams) {
        boolean row = ((LinearLayout) getView().getParent()).getOrientation() == LinearLayout.HORIZONTAL;
        boolean fills = (row ? width : height) == -2;
        ((LinearLayout.LayoutParams) params).weight = fills ? 1 : 0;
        if (fills && row) {
          params.width = 0;
        } else if (fills) {
          params.height = 0;
        }
      }
      getView().requestLayout();
    }
  }

  private int pixels(int size) {
    if (size == -1) {
      return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
    if (size == -2) {
      return ViewGroup.LayoutParams.MATCH_PARENT;
    }
    return (int) (size * container.$context().getResources().getDisplayMetrics().density);
  }
}
