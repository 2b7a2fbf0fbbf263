package gnu.mapping;

import gnu.lists.Consumer;
import gnu.lists.VoidConsumer;

/** Stand-in for the Kawa 1.x API that the compiled screens call: the state of the calls on one thread. */
public class CallContext {
  private static final ThreadLocal<CallContext> current = ThreadLocal.withInitial(CallContext::new);

  public Consumer consumer = VoidConsumer.instance;

  public static CallContext getInstance() {
    return current.get();
  }
}
