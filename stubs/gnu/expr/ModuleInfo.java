package gnu.expr;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/** Stand-in for the Kawa 1.x API that the compiled screens call: the loaded module instances, by class name. */
public class ModuleInfo {
  private static final ConcurrentMap<String, Object> instances = new ConcurrentHashMap<String, Object>();

  public static void register(Object instance) {
    instances.put(instance.getClass().getName(), instance);
  }

  /** The registered instance of the named module class, or null. */
  public static Object instance(String className) {
    return instances.get(className);
  }
}
