package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BluetoothLETest {
  private static final String ADDRESS = "00:11:22:33:AA:BB";

  private RecordingForm form;
  private BluetoothDevice device;

  @Before
  public void connect() {
    form = Robolectric.buildActivity(RecordingForm.class).setup().get();
    shadowOf(form.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
    form.register("BluetoothLE1", "Connected");
    new BluetoothLE(form).ConnectWithAddress(ADDRESS);
    device = ((BluetoothManager) form.getSystemService(Context.BLUETOOTH_SERVICE))
        .getAdapter().getRemoteDevice(ADDRESS);
  }

  @Test
  public void connectedStateFiresConnectedOnceOnUiThread() {
    shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS,
        BluetoothProfile.STATE_CONNECTED);
    ShadowLooper.idleMainLooper();

    assertEquals(Arrays.asList("BluetoothLE1$Connected[]"), form.events);
    assertFalse(form.offUiThread);
  }

  @Test
  public void disconnectedStateFiresNothing() {
    shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS,
        BluetoothProfile.STATE_DISCONNECTED);
    ShadowLooper.idleMainLooper();

    assertEquals(Arrays.asList(), form.events);
  }
}
