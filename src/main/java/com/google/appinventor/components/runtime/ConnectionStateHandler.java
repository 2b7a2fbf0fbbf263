package com.google.appinventor.components.runtime;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothProfile;

/**
 * The GATT callback of a BluetoothLE connection: once the device is connected it has the
 * component fire Connected on the UI thread.
 */
class ConnectionStateHandler extends BluetoothGattCallback {
  final BluetoothLEGattWrapper wrapper;

  ConnectionStateHandler(BluetoothLEGattWrapper wrapper) {
    this.wrapper = wrapper;
  }

  @Override
  public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
    if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
      wrapper.outer.form.runOnUiThread(new ConnectedRunnable(this));
    }
  }
}
