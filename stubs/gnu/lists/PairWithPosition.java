package gnu.lists;

/** Stand-in for the Kawa 1.x API that the compiled screens call: a cons cell read from a source file; the position is not kept here. */
public class PairWithPosition extends Pair {
  private PairWithPosition(Object car, Object cdr) {
    super(car, cdr);
  }

  public static PairWithPosition make(Object car, Object cdr, String fileName, int position) {
    return new PairWithPosition(car, cdr);
  }
}
