package gnu.lists;

/** Stand-in for the Kawa 1.x API that the compiled screens call: where a module body writes the values it produces. */
public interface Consumer {
  void writeObject(Object value);
}
