package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import java.math.BigInteger;

/** Stand-in for the Kawa 1.x API that the compiled screens call: + and - on two numbers; exact integers give an exact result. */
public class AddOp extends Procedure {
  public static final AddOp $Pl = new AddOp(1);
  public static final AddOp $Mn = new AddOp(-1);

  private final int sign;

  private AddOp(int sign) {
    this.sign = sign;
  }

  /**
   * Only the two-argument form is given here; Kawa's + and - take any number of arguments, and -
   * with one argument negates it.
   */
  @Override
  public Object apply2(Object arg1, Object arg2) {
    Number a = (Number) arg1;
    Number b = (Number) arg2;
    if (exact(a) && exact(b)) {
      BigInteger right = new BigInteger(b.toString());
      return IntNum.make(new BigInteger(a.toString()).add(sign > 0 ? right : right.negate()));
    }
    return DFloNum.make(a.doubleValue() + sign * b.doubleValue());
  }

  private static boolean exact(Number n) {
    return n instanceof IntNum || n instanceof Integer || n instanceof Long || n instanceof Short
        || n instanceof Byte || n instanceof BigInteger;
  }
}
