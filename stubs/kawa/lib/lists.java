package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

/** Stand-in for the Kawa 1.x API that the compiled screens call: the list procedures of Scheme. */
public class lists {
  public static final Procedure car = new Part(0, false);
  public static final Procedure cdr = new Part(1, true);
  public static final Procedure cadr = new Part(1, false);
  public static final Procedure caddr = new Part(2, false);
  public static final Procedure cadddr = new Part(3, false);

  public static Pair cons(Object car, Object cdr) {
    return new Pair(car, cdr);
  }

  public static LList reverse(LList list) {
    LList reversed = LList.Empty;
    for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
      reversed = new Pair(((Pair) rest).getCar(), reversed);
    }
    return reversed;
  }

  /** The car, or with tail the cdr, of the pair that many cdrs down a list. */
  private static class Part extends Procedure {
    private final int skip;
    private final boolean tail;

    Part(int skip, boolean tail) {
      this.skip = skip;
      this.tail = tail;
    }

    @Override
    public Object apply1(Object list) {
      Pair pair = (Pair) list;
      for (int i = tail ? 0 : skip; i > 0; i--) {
        pair = (Pair) pair.getCdr();
      }
      return tail ? pair.getCdr() : pair.getCar();
    }
  }
}
