package gnu.lists;

/** Stand-in for the Kawa 1.x API that the compiled screens call: a consumer that drops what it is given. */
public class VoidConsumer implements Consumer {
  public static final VoidConsumer instance = new VoidConsumer();

  @Override
  public void writeObject(Object value) {
  }
}
