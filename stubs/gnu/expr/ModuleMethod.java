package gnu.expr;

import gnu.mapping.Procedure;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Kawa 1.x API that the compiled screens call: a procedure whose body is in a module; a call hands its selector back to the module. The
 * last constructor argument packs the arity as (max << 12) | min.
 */
public class ModuleMethod extends Procedure {
  public final ModuleBody module;
  public final int selector;
  private final Object name;
  private final int numArgs;
  private final Map<Object, Object> properties = new HashMap<Object, Object>();

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  public void setProperty(Object key, Object value) {
    properties.put(key, value);
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    int min = numArgs & 0xfff;
    int max = numArgs >> 12;
    if (args.length < min || (max >= 0 && args.length > max)) {
      // Kawa reports a wrong argument count with its WrongArguments exception; this stub throws a
      // plain IllegalArgumentException.
      throw new IllegalArgumentException("wrong number of arguments to " + this + ": " + args.length);
    }
    return module.applyN(this, args);
  }

  @Override
  public String toString() {
    return "#<procedure " + (name == null ? properties.get("source-location") : name) + ">";
  }
}
