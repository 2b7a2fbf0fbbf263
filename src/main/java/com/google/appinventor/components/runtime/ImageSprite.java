package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * A picture on a canvas, from the app's assets, at X and Y (its top left corner, in dp) and turned
 * by Heading degrees counterclockwise about its centre.
 */
public class ImageSprite implements Component {
  private final Canvas canvas;
  private String picture = "";
  private Bitmap bitmap;
  private double x;
  private double y;
  private double heading;

  public ImageSprite(Canvas canvas) {
    this.canvas = canvas;
    canvas.sprites.add(this);
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return canvas.getDispatchDelegate();
  }

  public String Picture() {
    return picture;
  }

  /** A picture that cannot be read shows nothing. */
  public void Picture(String path) {
    picture = path;
    try (InputStream in = canvas.container.$context().getAssets().open(path)) {
      bitmap = BitmapFactory.decodeStream(in);
    } catch (IOException e) {
      bitmap = null;
    }
    canvas.getView().invalidate();
  }

  public void X(double x) {
    this.x = x;
    canvas.getView().invalidate();
  }

  public void Y(double y) {
    this.y = y;
    canvas.getView().invalidate();
  }

  public double Heading() {
    return heading;
  }

  public void Heading(double heading) {
    this.heading = heading;
    canvas.getView().invalidate();
  }

  void draw(android.graphics.Canvas target) {
    if (bitmap == null) {
      return;
    }
    float density = canvas.container.$context().getResources().getDisplayMetrics().density;
    float left = (float) x * density;
    float top = (float) y * density;
    target.save();
    target.rotate((float) -heading, left + bitmap.getWidth() / 2f, top + bitmap.getHeight() / 2f);
    target.drawBitmap(bitmap, left, top, null);
    target.restore();
  }
}
