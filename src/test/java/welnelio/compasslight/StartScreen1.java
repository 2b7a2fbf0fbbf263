/*
 * Launches Screen1 through Robolectric and reports what appears instead of asserting anything: the
 * title, every non-empty text in the shown view tree, and a PNG drawn from the window's decor
 * view. The test fails only if something throws.
 */
package welnelio.compasslight;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its launcher does, under Robolectric: prints Screen1's title and each text it
 * shows, and saves a screenshot to target/screen1.png. Run with mvn -q test -Dtest=StartScreen1.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen1 {
  @Test
  public void start() throws Exception {
    Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
    System.out.println("Title: " + screen.getTitle());
    View window = screen.getWindow().getDecorView();
    printTexts(window);
    // The decor view must have been laid out by setup, since createBitmap throws on a zero width
    // or height.
    Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
    window.draw(new android.graphics.Canvas(shot));
    // The path is relative to the working directory, and FileOutputStream throws if target does
    // not exist there.
    File file = new File("target/screen1.png");
    try (FileOutputStream out = new FileOutputStream(file)) {
      shot.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Screenshot: " + file.getAbsolutePath());
  }

  private static void printTexts(View view) {
    // isShown is false when the view or any ancestor is hidden, so a hidden layout's whole subtree
    // is skipped.
    if (!view.isShown()) {
      return;
    }
    // Empty texts are left out so the output lists only what a user can read.
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        printTexts(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
