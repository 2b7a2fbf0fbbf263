package welnelio.compasslight;

import com.google.appinventor.components.runtime.Component;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import kawa.standard.Scheme;

/**
 * The body of each of Screen1's ModuleMethods, picked by the selector that Screen1's constructor
 * gives it.
 */
class Screen1$frame extends ModuleBody {
  Screen1 $main;

  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    switch (method.selector) {
      case 19: return Screen1.nullValue();
      case 20: $main.$define(); return Values.empty;
      case 23: return Screen1.brightnessProcedure();
      case 24: return Screen1.headingSouthValue();
      case 27: return Screen1.onDirectionSelectedProc();
      case 28: return Screen1.initProperties();
      case 29: return $main.Screen1$Initialize();
      case 30: return $main.Screen1$AppGoingToBackground();
      case 31: return Screen1.setupHLayout2Repl();
      case 32: return Screen1.setupHLayout2();
      case 33: return Screen1.setupVLayout1Repl();
      case 34: return Screen1.setupVLayout1();
      case 35: return Screen1.setupHLayout5Repl();
      case 36: return Screen1.setupHLayout5();
      case 37: return Screen1.setupLabel1Repl();
      case 38: return Screen1.setupLabel1();
      case 39: return Screen1.setupHLayout6Repl();
      case 40: return Screen1.setupHLayout6();
      case 41: return Screen1.setupNorthRepl();
      case 42: return Screen1.setupNorth();
      case 43: return Screen1.setupSouthRepl();
      case 44: return Screen1.setupSouth();
      case 45: return Screen1.setupWestRepl();
      case 46: return Screen1.setupWest();
      case 47: return Screen1.setupEastRepl();
      case 48: return Screen1.setupEast();
      case 49: return Screen1.setupNERepl();
      case 50: return Screen1.setupNE();
      case 51: return Screen1.setupNWRepl();
      case 52: return Screen1.setupNW();
      case 53: return Screen1.setupSERepl();
      case 54: return Screen1.setupSE();
      case 55: return Screen1.setupSWRepl();
      case 56: return Screen1.setupSW();
      case 57: return Screen1.setupCanvasRepl();
      case 58: return Screen1.setupCanvas();
      case 59: return Screen1.setupSpriteRepl();
      case 60: return Screen1.setupSprite();
      case 61: return Screen1.setupHLayout3Repl();
      case 62: return Screen1.setupHLayout3();
      case 63: return Screen1.setupLabel3Repl();
      case 64: return Screen1.setupLabel3();
      case 65: return Screen1.setupHLayout4Repl();
      case 66: return Screen1.setupHLayout4();
      case 67: return Screen1.setupButtonRepl();
      case 68: return Screen1.setupButton();
      case 69: return $main.按钮1$Click();
      case 70: return Screen1.setupSwitchRepl();
      case 71: return Screen1.setupSwitch();
      case 72: return $main.开关1$Changed();
      case 73: return Screen1.setupLabel2Repl();
      case 74: return Screen1.setupLabel2();
      case 75: return Screen1.setupHLayout7Repl();
      case 76: return Screen1.setupHLayout7();
      // The north tests of the orientation handler, each given twice like the setups.
      case 77:
      case 79: return compareAzimuth(Scheme.numGrt, Screen1.NUM_350, Screen1.PAIR_AZIMUTH_ABOVE_350, ">");
      case 78:
      case 80: return compareAzimuth(Scheme.numLss, Screen1.NUM_10, Screen1.PAIR_AZIMUTH_BELOW_10, "<");
      default: return super.apply0(method);
    }
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg) throws Throwable {
    switch (method.selector) {
      case 3: $main.androidLogForm(arg); return Values.empty;
      case 5: return $main.lookupInFormEnvironment((Symbol) arg);
      case 7: return $main.isBoundInFormEnvironment((Symbol) arg) ? Boolean.TRUE : Boolean.FALSE;
      case 9: return $main.lookupInGlobalVarEnvironment((Symbol) arg);
      case 14: $main.addToFormDoAfterCreation(arg); return Values.empty;
      case 15: $main.sendError(arg); return Values.empty;
      case 16: $main.processException(arg); return Values.empty;
      case 21: return Screen1.buildTitleFromText(arg);
      case 22: return Screen1.buildTitleFromTextAlt(arg);
      default: return super.apply1(method, arg);
    }
  }

  @Override
  public Object apply2(ModuleMethod method, Object a, Object b) throws Throwable {
    switch (method.selector) {
      case 4: $main.addToFormEnvironment((Symbol) a, b); return Values.empty;
      case 5: return $main.lookupInFormEnvironment((Symbol) a, b);
      case 8: $main.addToGlobalVarEnvironment((Symbol) a, b); return Values.empty;
      case 9: return $main.lookupInGlobalVarEnvironment((Symbol) a, b);
      case 11: $main.addToEvents(a, b); return Values.empty;
      case 13: $main.addToGlobalVars(a, b); return Values.empty;
      case 18: return $main.lookupHandler(a, b);
      default: return super.apply2(method, a, b);
    }
  }

  @Override
  public Object apply3(ModuleMethod method, Object a, Object b, Object c) throws Throwable {
    switch (method.selector) {
      case 25: return Screen1.onDirectionSelected(a, b, c);
      case 26: return Screen1.onDirectionSelectedAlt(a, b, c);
      case 81: return $main.方向传感器1$OrientationChanged(a, b, c);
      default: return super.apply3(method, a, b, c);
    }
  }

  @Override
  public Object apply4(ModuleMethod method, Object a, Object b, Object c, Object d) throws Throwable {
    switch (method.selector) {
      case 12: $main.addToComponents(a, b, c, d); return Values.empty;
      case 17:
        return $main.dispatchEvent((Component) a, (String) b, (String) c, (Object[]) d) ? Boolean.TRUE : Boolean.FALSE;
      default: return super.apply4(method, a, b, c, d);
    }
  }

  /** The sensor's Azimuth compared with a bound, as the blocks' comparison does. */
  static Object compareAzimuth(Object comparison, Object bound, Pair types, String name) throws Throwable {
    return runtime.callYailPrimitive(comparison,
        LList.list2(runtime.getProperty$1(Screen1.SYM_ORIENTATION_SENSOR, Screen1.SYM_AZIMUTH), bound), types, name);
  }
}
