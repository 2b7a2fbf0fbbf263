package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.WindowManager;
import android.widget.LinearLayout;

import java.lang.reflect.Method;

/**
 * A screen: an Activity whose components $define creates. Once they are in place it fires
 * Initialize, and it fires AppGoingToBackground when the app leaves the foreground.
 */
public class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
  /** Set once a screen's definitions have been run; events reach a screen only after that. */
  public static boolean initialized;
  private static Form activeForm;

  private LinearLayout frameLayout;
  private String aboutScreen = "";
  private String appName = "";
  private String closeScreenAnimation = "default";
  private String openScreenAnimation = "default";
  private String icon = "";
  private String packageName = "";
  private String versionName = "";
  private int versionCode = 1;
  private int titleColor = Color.WHITE;
  private boolean showListsAsJson;
  private boolean actionBar;
  private boolean titleVisible = true;

  public static boolean initialized() {
    return initialized;
  }

  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    frameLayout = new LinearLayout(this);
    frameLayout.setOrientation(LinearLayout.VERTICAL);
    setContentView(frameLayout);
    $define();
    Initialize();
  }

  @Override
  protected void onResume() {
    super.onResume();
    activeForm = this;
  }

  @Override
  protected void onStop() {
    super.onStop();
    AppGoingToBackground();
  }

  /** Creates the screen's components; each screen defines its own. */
  public void $define() {
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName,
      Object[] args) {
    return false;
  }

  /** Runs a component's own Initialize, where it has one, once all properties are set. */
  public void callInitialize(Object component) throws Throwable {
    for (Method method : component.getClass().getMethods()) {
      if (method.getName().equals("Initialize") && method.getParameterTypes().length == 0) {
        method.invoke(component);
      }
    }
  }

  public void Initialize() {
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  public void AppGoingToBackground() {
    EventDispatcher.dispatchEvent(this, "AppGoingToBackground");
  }

  @Override
  public Activity $context() {
    return this;
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(AndroidViewComponent component) {
    frameLayout.addView(component.getView(), component.layoutParams());
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }

  public void AboutScreen(String text) {
    aboutScreen = text;
  }

  public void ActionBar(boolean enabled) {
    actionBar = enabled;
    showTitleBar();
  }

  public void AppName(String name) {
    appName = name;
  }

  public void BackgroundColor(int argb) {
    getWindow().getDecorView().setBackgroundColor(argb);
  }

  public void ClipChildren(boolean clip) {
    frameLayout.setClipChildren(clip);
  }

  public void CloseScreenAnimation(String animation) {
    closeScreenAnimation = animation;
  }

  public void Icon(String path) {
    icon = path;
  }

  public void OpenScreenAnimation(String animation) {
    openScreenAnimation = animation;
  }

  public void PackageName(String name) {
    packageName = name;
  }

  public void PrimaryColor(int argb) {
    if (getActionBar() != null) {
      getActionBar().setBackgroundDrawable(new ColorDrawable(argb));
    }
  }

  public void ScreenOrientation(String orientation) {
    if (orientation.equals("portrait")) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    } else if (orientation.equals("landscape")) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    } else {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
  }

  public void ShowListsAsJson(boolean json) {
    showListsAsJson = json;
  }

  public void ShowStatusBar(boolean show) {
    if (show) {
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    } else {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
  }

  public void StatusBarColor(int argb) {
    getWindow().setStatusBarColor(argb);
  }

  public void Title(String title) {
    setTitle(title);
    TitleColor(titleColor);
  }

  public void TitleColor(int argb) {
    titleColor = argb;
    SpannableString title = new SpannableString(getTitle().toString());
    title.setSpan(new ForegroundColorSpan(argb), 0, title.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    if (getActionBar() != null) {
      getActionBar().setTitle(title);
    }
  }

  public void TitleVisible(boolean visible) {
    titleVisible = visible;
    showTitleBar();
  }

  public void VersionCode(int code) {
    versionCode = code;
  }

  public void VersionName(String name) {
    versionName = name;
  }

  private void showTitleBar() {
    ActionBar bar = getActionBar();
    if (bar != null) {
      if (actionBar && titleVisible) {
        bar.show();
      } else {
        bar.hide();
      }
    }
  }
}
