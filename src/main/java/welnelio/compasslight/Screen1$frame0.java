package welnelio.compasslight;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;

import kawa.standard.Scheme;

/**
 * The local frame of one orientation reading: the band around the chosen direction, and the two
 * tests that the sensor's Azimuth lies above $小 and below $大.
 */
class Screen1$frame0 extends ModuleBody {
  Object $小;
  Object $大;
  final ModuleMethod azimuthAboveLower = new ModuleMethod(this, 1, null, 0);
  final ModuleMethod azimuthBelowUpper = new ModuleMethod(this, 2, null, 0);

  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    switch (method.selector) {
      case 1: return Screen1$frame.compareAzimuth(Scheme.numGrt, $小, Screen1.PAIR_AZIMUTH_ABOVE_LOWER, ">");
      case 2: return Screen1$frame.compareAzimuth(Scheme.numLss, $大, Screen1.PAIR_AZIMUTH_BELOW_UPPER, "<");
      default: return super.apply0(method);
    }
  }
}
