/*
 * Starts Screen1 under Robolectric with a faked orientation sensor and camera, then drives it as a
 * user would: sensor readings, clicks on the button, radio buttons and switch, and pausing. Checks
 * read the results from widgets, the screen's direction global, the shadow camera's torch mode,
 * pixels drawn from the canvas and the latest alert dialog. Each test must call start first,
 * because it sets the flash feature, camera and sensor before the activity is built. Native
 * graphics mode makes canvas drawing produce real pixels for faceColor.
 */
package welnelio.compasslight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.appinventor.components.runtime.RadioButton;

import gnu.mapping.SimpleSymbol;
import gnu.math.IntNum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;

/** Screen1 as Android starts it, and each of its jobs as a user runs them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Screen1Test {
  /**
   * readResolve returns the interned symbol of that name, so lookups find the screen's own global
   * variable.
   */
  private static final SimpleSymbol DIRECTION = (SimpleSymbol) new SimpleSymbol("g$\u65b9\u5411").readResolve();
  /**
   * Colours expected at the sampled pixel for the two compass pictures.
   */
  private static final int FACE = Color.rgb(30, 90, 200);
  private static final int OTHER_FACE = Color.rgb(230, 120, 20);

  private ActivityController<Screen1> controller;
  private Screen1 screen;
  private CameraManager cameras;
  private Sensor orientation;

  /** Starts Screen1 on a phone with an orientation sensor and a camera, with or without flash. */
  private void start(boolean flash) {
    Application app = RuntimeEnvironment.getApplication();
    // Only this feature flag varies. Camera 0 always reports a flash, so whether the torch is used
    // depends on the feature alone.
    shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, flash);
    CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
    shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
    cameras = app.getSystemService(CameraManager.class);
    shadowOf(cameras).addCamera("0", characteristics);
    // The sensor and camera are registered before buildActivity().setup(), which runs create,
    // start and resume.
    orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
    shadowOf(app.getSystemService(SensorManager.class)).addSensor(orientation);
    controller = Robolectric.buildActivity(Screen1.class).setup();
    screen = controller.get();
  }

  private void reading(float azimuth) {
    shadowOf(screen.getSystemService(SensorManager.class)).sendSensorEventToListeners(
        SensorEventBuilder.newBuilder().setSensor(orientation).setValues(new float[] {azimuth, 0, 0}).build());
    ShadowLooper.idleMainLooper();
  }

  /** Whether the torch is on; Robolectric's camera throws while it was never switched. */
  private boolean torch() {
    return shadowOf(cameras).getTorchMode("0");
  }

  /**
   * getTorchMode throws NullPointerException until setTorchMode has been called for camera 0, so
   * the catch tells whether the torch was ever switched.
   */
  private boolean torchTouched() {
    try {
      shadowOf(cameras).getTorchMode("0");
      return true;
    } catch (NullPointerException untouched) {
      return false;
    }
  }

  private Object direction() {
    return screen.lookupInGlobalVarEnvironment(DIRECTION);
  }

  private String text(Object component) throws Exception {
    // getView is reached by reflection so that any component can be passed as Object.
    return ((TextView) component.getClass().getMethod("getView").invoke(component)).getText().toString();
  }

  /** The colour at the middle of the compass canvas as drawn. */
  private int faceColor() {
    View canvas = screen.画布1.getView();
    // Needs the canvas to be laid out, since createBitmap rejects a zero width or height.
    Bitmap bitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
    canvas.draw(new android.graphics.Canvas(bitmap));
    // Samples the pixel a third of the way across and down the canvas.
    return bitmap.getPixel(canvas.getWidth() / 3, canvas.getHeight() / 3);
  }

  @Test
  public void startBuildsTheScreenFromItsDefinitions() throws Exception {
    start(true);
    assertEquals("\u95ea\u5149\u6307\u5357\u9488", screen.getTitle().toString());
    assertTrue(screen.getActionBar().isShowing());
    assertEquals(screen.水平布局2.getView(), screen.画布1.getView().getParent());
    assertEquals(screen.垂直布局2.getView(), screen.南方.getView().getParent());
    assertEquals(screen.水平布局4.getView(), screen.按钮1.getView().getParent());
    assertFalse(screen.垂直布局1.Visible());
    assertTrue(screen.画布1.Visible());
    assertEquals("\u8bbe\u7f6e", text(screen.按钮1));
    assertEquals(" \u5357\u65b9", text(screen.南方));
    assertEquals(0xFFFFAFAF, ((TextView) screen.开关1.getView()).getCurrentTextColor());
    // 南方 starts checked, and the direction global starts at 180 to match it.
    assertTrue(((CompoundButton) screen.南方.getView()).isChecked());
    assertFalse(((CompoundButton) screen.北方.getView()).isChecked());
    assertEquals(IntNum.make(180), direction());
    assertEquals("88238808.png", screen.图像精灵1.Picture());
    assertEquals(FACE, faceColor());
    assertEquals(Color.WHITE, ((ColorDrawable) screen.getWindow().getDecorView().getBackground()).getColor());
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
  }

  @Test
  public void readingsTurnTheSpriteAndLightTheTorchNearTheDirection() {
    start(true);
    // With direction 180, readings 5 away light the torch and readings 20 or 30 away do not. The
    // sprite's heading follows each reading exactly.
    float[] azimuths = {175, 150, 185, 200};
    boolean[] lit = {true, false, true, false};
    for (int i = 0; i < azimuths.length; i++) {
      reading(azimuths[i]);
      assertEquals(azimuths[i], screen.图像精灵1.Heading(), 0);
      assertEquals("azimuth " + azimuths[i], lit[i], torch());
    }
  }

  @Test
  public void northLightsTheTorchOnEitherSideOfZero() {
    start(true);
    screen.北方.getView().performClick();
    assertEquals(IntNum.make(0), direction());
    // Against direction 0, 355 and 5 are both 5 away across the wrap and light the torch, while 20
    // and 180 do not.
    float[] azimuths = {355, 20, 5, 180};
    boolean[] lit = {true, false, true, false};
    for (int i = 0; i < azimuths.length; i++) {
      reading(azimuths[i]);
      assertEquals("azimuth " + azimuths[i], lit[i], torch());
    }
  }

  @Test
  public void withoutAFlashTheTorchIsLeftAlone() {
    start(false);
    reading(180);
    assertEquals(180, screen.图像精灵1.Heading(), 0);
    // Without the feature the camera is never touched, and no error dialog appears.
    assertFalse(torchTouched());
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
  }

  @Test
  public void goingToTheBackgroundTurnsTheTorchOff() {
    start(true);
    reading(180);
    assertTrue(torch());
    // Pausing and then stopping the activity switches the lit torch off.
    controller.pause().stop();
    assertFalse(torch());
  }

  @Test
  public void settingsButtonSwapsTheCompassForTheDirectionList() throws Exception {
    start(true);
    clickSettings(true, "\u8fd4\u56de");
    clickSettings(false, "\u8bbe\u7f6e");
  }

  /** Clicks the settings button and checks which of the two views it leaves shown. */
  private void clickSettings(boolean listShown, String buttonText) throws Exception {
    screen.按钮1.getView().performClick();
    assertEquals(listShown, screen.垂直布局1.Visible());
    assertEquals(!listShown, screen.画布1.Visible());
    assertEquals(!listShown, screen.开关1.Visible());
    assertEquals(buttonText, text(screen.按钮1));
    // Showing the list also unregisters 方向传感器1, and going back registers it again.
    assertEquals(!listShown, shadowOf(screen.getSystemService(SensorManager.class)).hasListener(screen.方向传感器1));
  }

  @Test
  public void choosingADirectionSetsItAndTheTitle() throws Exception {
    start(true);
    choose(screen.东方, 90, "\u95ea\u5149\u6307\u4e1c\u9488");
    // 95 is 5 from 90, so the torch lights.
    reading(95);
    assertTrue(torch());
    choose(screen.西北, 315, "\u95ea\u5149\u6307\u897f\u5317\u9488");
    // Choosing 西北 unchecks 东方. Now 95 is far from 315, while 320 is 5 away.
    assertFalse(((CompoundButton) screen.东方.getView()).isChecked());
    reading(95);
    assertFalse(torch());
    reading(320);
    assertTrue(torch());
  }

  private void choose(RadioButton radio, int heading, String title) {
    radio.getView().performClick();
    assertTrue(((CompoundButton) radio.getView()).isChecked());
    assertFalse(((CompoundButton) screen.南方.getView()).isChecked());
    assertEquals(IntNum.make(heading), direction());
    assertEquals(title, screen.getTitle().toString());
  }

  @Test
  public void switchSwapsTheCompassFace() {
    start(true);
    screen.开关1.getView().performClick();
    // Each click swaps both the picture and the drawn face, so two clicks return to the start.
    assertEquals("4111751867.png", screen.图像精灵1.Picture());
    assertEquals(OTHER_FACE, faceColor());
    screen.开关1.getView().performClick();
    assertEquals("88238808.png", screen.图像精灵1.Picture());
    assertEquals(FACE, faceColor());
  }

  @Test
  public void anErrorInAHandlerIsShownAndTheAppGoesOn() {
    start(true);
    // Puts a string in the direction global so that the reading handler's addition fails.
    screen.addToGlobalVarEnvironment(DIRECTION, "\u5357");
    reading(180);
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertNotNull(alert);
    // The runtime reports the failure as an alert titled with the error and quoting the bad value.
    assertEquals("Bad arguments to +", shadowOf(alert).getTitle().toString());
    assertTrue(shadowOf(alert).getMessage().toString().contains("\u5357"));
    assertEquals("\u77e5\u9053\u4e86", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
    // Clicking 南方 sets the direction back to a number, and the next reading lights the torch,
    // showing the handler still runs after the error.
    screen.南方.getView().performClick();
    reading(180);
    assertTrue(torch());
  }
}
