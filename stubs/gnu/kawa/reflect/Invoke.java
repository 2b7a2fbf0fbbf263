package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/** Stand-in for the Kawa 1.x API that the compiled screens call: make, which builds an object of the named class with one argument. */
public class Invoke extends Procedure {
  public static final Invoke make = new Invoke();

  /**
   * Only one constructor argument is taken here; Kawa's make takes any number and picks the
   * constructor by argument types.
   */
  @Override
  public Object apply2(Object className, Object arg) throws Throwable {
    for (Constructor<?> constructor : Class.forName(className.toString()).getConstructors()) {
      Class<?>[] types = constructor.getParameterTypes();
      if (types.length == 1 && (arg == null || types[0].isInstance(arg))) {
        try {
          return constructor.newInstance(arg);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new NoSuchMethodException("no constructor of " + className + " takes " + arg);
  }
}
