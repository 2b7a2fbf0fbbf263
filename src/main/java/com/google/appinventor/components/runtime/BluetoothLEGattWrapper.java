package com.google.appinventor.components.runtime;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.Context;

/**
 * Holds a BluetoothLE component's GATT connection; its ConnectionStateHandler reports the
 * connection's state changes back to the component.
 */
class BluetoothLEGattWrapper {
  final BluetoothLE outer;
  BluetoothGatt gatt;

  BluetoothLEGattWrapper(BluetoothLE outer) {
    this.outer = outer;
  }

  void connect(String address) {
    BluetoothManager manager =
        (BluetoothManager) outer.form.getSystemService(Context.BLUETOOTH_SERVICE);
    gatt = manager.getAdapter().getRemoteDevice(address)
        .connectGatt(outer.form, false, new ConnectionStateHandler(this));
  }
}
