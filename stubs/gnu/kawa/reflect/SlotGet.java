package gnu.kawa.reflect;

import gnu.mapping.Procedure;

/** Stand-in for the Kawa 1.x API that the compiled screens call: field, which reads an object's public field by name. */
public class SlotGet extends Procedure {
  public static final SlotGet field = new SlotGet();

  @Override
  public Object apply2(Object target, Object name) throws Exception {
    return target.getClass().getField(name.toString()).get(target);
  }
}
