package gnu.mapping;

import gnu.lists.Consumer;

/** Stand-in for the Kawa 1.x API that the compiled screens call: the result of an expression with no value, and writing results out. */
public class Values {
  /** Typed Object so that it compares with any value. */
  public static final Object empty = new Values();

  private Values() {
  }

  public static void writeValues(Object value, Consumer out) {
    if (value != empty) {
      out.writeObject(value);
    }
  }
}
