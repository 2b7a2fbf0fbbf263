package kawa.standard;

import gnu.expr.ModuleInfo;

/** Stand-in for the Kawa 1.x API that the compiled screens call: finds a module's instance, loading and registering it on first use. */
public class require {
  public static synchronized Object find(String className) {
    Object instance = ModuleInfo.instance(className);
    if (instance == null) {
      try {
        instance = Class.forName(className).getConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException("cannot load module " + className, e);
      }
      ModuleInfo.register(instance);
    }
    return instance;
  }
}
