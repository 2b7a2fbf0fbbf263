package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CanvasTest {
  @Test
  public void addedToContainerFiresOnceTheCanvasIsOnScreen() {
    ActivityController<RecordingForm> controller = Robolectric.buildActivity(RecordingForm.class).create();
    RecordingForm form = controller.get();
    form.register("Canvas1", "AddedToContainer");
    new Canvas(form);
    ShadowLooper.idleMainLooper();
    assertEquals("[]", form.events.toString());
    controller.start().resume().visible();
    ShadowLooper.idleMainLooper();
    assertEquals("[Canvas1$AddedToContainer[]]", form.events.toString());
  }
}
