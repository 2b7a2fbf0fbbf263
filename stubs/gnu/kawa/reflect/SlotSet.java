package gnu.kawa.reflect;

import gnu.mapping.Procedure;

/** Stand-in for the Kawa 1.x API that the compiled screens call: set-field!, which writes an object's public field by name. */
public class SlotSet extends Procedure {
  public static final SlotSet set$Mnfield$Ex = new SlotSet();

  @Override
  public Object apply3(Object target, Object name, Object value) throws Exception {
    target.getClass().getField(name.toString()).set(target, value);
    return null;
  }
}
