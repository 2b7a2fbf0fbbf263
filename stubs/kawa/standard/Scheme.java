package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;

/** Stand-in for the Kawa 1.x API that the compiled screens call: the Scheme language, with apply and the number comparisons. */
public class Scheme extends Language {
  private static final Scheme instance = new Scheme();

  /** (apply proc list): calls proc with the elements of list. */
  public static final Procedure apply = new Procedure() {
    @Override
    public Object apply2(Object proc, Object args) throws Throwable {
      return ((Procedure) proc).applyN(((LList) args).toArray());
    }
  };

  /** Calls its first argument with the rest. */
  public static final Procedure applyToArgs = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      Object[] rest = new Object[args.length - 1];
      System.arraycopy(args, 1, rest, 0, rest.length);
      return ((Procedure) args[0]).applyN(rest);
    }
  };

  public static final Procedure numGrt = new Compare(1);
  public static final Procedure numLss = new Compare(-1);

  public static Scheme getInstance() {
    return instance;
  }

  /** Whether two numbers compare in the given order. */
  private static class Compare extends Procedure {
    private final int order;

    Compare(int order) {
      this.order = order;
    }

    @Override
    public Object apply2(Object a, Object b) {
      // Takes only two arguments and compares them as doubles, so exact integers beyond 2^53 can
      // compare equal; Kawa's < and > take any number of arguments and compare exact numbers
      // exactly.
      return Integer.signum(Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue())) == order;
    }
  }
}
