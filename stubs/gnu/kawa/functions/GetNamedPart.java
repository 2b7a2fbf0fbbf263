package gnu.kawa.functions;

import gnu.mapping.Procedure;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Stand-in for the Kawa 1.x API that the compiled screens call: obj:name, the named public method of an object as a procedure. */
public class GetNamedPart extends Procedure {
  public static final GetNamedPart getNamedPart = new GetNamedPart();

  @Override
  public Object apply2(final Object target, final Object name) {
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) throws Throwable {
        for (Method method : target.getClass().getMethods()) {
          // Takes the first public method with that name and argument count, with no choice among
          // overloads by argument type as Kawa makes.
          if (method.getName().equals(name.toString()) && method.getParameterCount() == args.length) {
            try {
              return method.invoke(target, args);
            } catch (InvocationTargetException e) {
              throw e.getCause();
            }
          }
        }
        throw new NoSuchMethodException(target.getClass().getName() + "." + name);
      }
    };
  }
}
