package com.google.appinventor.components.runtime;

/**
 * A nonvisible component that connects to a Bluetooth LE device by its address and fires
 * Connected once the device is connected.
 */
public class BluetoothLE extends AndroidNonvisibleComponent {
  private final BluetoothLEGattWrapper connection;

  public BluetoothLE(ComponentContainer container) {
    super(container.$form());
    connection = new BluetoothLEGattWrapper(this);
  }

  /** Connects to the Bluetooth LE device with the given address. */
  public void ConnectWithAddress(String address) {
    connection.connect(address);
  }

  /** Fired when the device is connected. */
  public void Connected() {
    EventDispatcher.dispatchEvent(this, "Connected");
  }
}
