package com.puravidaapps;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

/**
 * Stand-in for the third-party flashlight extension, which is not served: HasFlash, On and Off
 * over Android's camera flash feature and the torch of the first camera with a flash.
 */
public class TaifunFlashlight extends AndroidNonvisibleComponent {
  private final Context context;

  public TaifunFlashlight(ComponentContainer container) {
    super(container.$form());
    context = container.$context();
  }

  public boolean HasFlash() {
    return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
  }

  public void On() throws CameraAccessException {
    torch(true);
  }

  public void Off() throws CameraAccessException {
    torch(false);
  }

  private void torch(boolean on) throws CameraAccessException {
    CameraManager cameras = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    for (String id : cameras.getCameraIdList()) {
      if (Boolean.TRUE.equals(cameras.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
        cameras.setTorchMode(id, on);
        return;
      }
    }
  }
}
