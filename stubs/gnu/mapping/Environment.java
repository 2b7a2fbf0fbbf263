package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Kawa 1.x API that the compiled screens call: named bindings of symbols to values. */
public class Environment {
  private final String name;
  private final Map<Symbol, Object> bindings = new HashMap<Symbol, Object>();

  private Environment(String name) {
    this.name = name;
  }

  public static Environment make(String name) {
    return new Environment(name);
  }

  public synchronized void put(Symbol key, Object value) {
    bindings.put(key, value);
  }

  public synchronized boolean isBound(Symbol key) {
    return bindings.containsKey(key);
  }

  /**
   * An unbound symbol gives null here, unlike Kawa, which throws UnboundLocationException.
   */
  public synchronized Object get(Symbol key) {
    return bindings.get(key);
  }

  @Override
  public String toString() {
    return "#<environment " + name + ">";
  }
}
