package com.google.appinventor.components.runtime;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A drawing area that holds sprites. Once its view is attached to its container it fires
 * AddedToContainer.
 */
public class Canvas extends AndroidViewComponent {
  final List<ImageSprite> sprites = new ArrayList<ImageSprite>();
  private final CanvasView view;

  public Canvas(ComponentContainer container) {
    super(container);
    view = new CanvasView(container.$context());
    view.addOnAttachStateChangeListener(new CanvasContainerListener(this));
    container.$add(this);
  }

  @Override
  public View getView() {
    return view;
  }

  public void AddedToContainer() {
    EventDispatcher.dispatchEvent(this, "AddedToContainer");
  }

  /** Posts CanvasAddedRunnable to the UI thread when the canvas view is attached. */
  static class CanvasContainerListener implements View.OnAttachStateChangeListener {
    final Canvas outer;

    CanvasContainerListener(Canvas canvas) {
      outer = canvas;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
      view.post(new CanvasAddedRunnable(this));
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
  }

  /** Draws the sprites in the order they were made. */
  private class CanvasView extends View {
    CanvasView(Context context) {
      super(context);
    }

    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
      for (ImageSprite sprite : sprites) {
        sprite.draw(canvas);
      }
    }
  }
}
