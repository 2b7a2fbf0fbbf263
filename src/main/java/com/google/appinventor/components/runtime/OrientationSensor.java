package com.google.appinventor.components.runtime;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * The phone's orientation from Android's SensorManager: each reading while Enabled sets Azimuth
 * (degrees from north, 0 to 360) and fires OrientationChanged(azimuth, pitch, roll).
 */
public class OrientationSensor extends AndroidNonvisibleComponent implements SensorEventListener {
  private final SensorManager sensorManager;
  private boolean enabled;
  private float azimuth;

  public OrientationSensor(ComponentContainer container) {
    super(container.$form());
    sensorManager = (SensorManager) container.$context().getSystemService(Context.SENSOR_SERVICE);
    Enabled(true);
  }

  public void Enabled(boolean enabled) {
    if (enabled && !this.enabled) {
      sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
          SensorManager.SENSOR_DELAY_UI);
    } else if (!enabled) {
      sensorManager.unregisterListener(this);
    }
    this.enabled = enabled;
  }

  public float Azimuth() {
    return azimuth;
  }

  public void OrientationChanged(float azimuth, float pitch, float roll) {
    EventDispatcher.dispatchEvent(this, "OrientationChanged", azimuth, pitch, roll);
  }

  @Override
  public void onSensorChanged(SensorEvent event) {
    azimuth = event.values[0];
    OrientationChanged(event.values[0], event.values[1], event.values[2]);
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {
  }
}
