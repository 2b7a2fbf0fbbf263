package gnu.lists;

/** Stand-in for the Kawa 1.x API that the compiled screens call: a Scheme string. */
public class FString implements CharSequence {
  /**
   * Fixed at construction; Kawa's FString is a mutable string, with setCharAt.
   */
  private final String text;

  public FString(CharSequence text) {
    this.text = text.toString();
  }

  @Override
  public int length() {
    return text.length();
  }

  @Override
  public char charAt(int index) {
    return text.charAt(index);
  }

  @Override
  public CharSequence subSequence(int start, int end) {
    return text.subSequence(start, end);
  }

  @Override
  public String toString() {
    return text;
  }
}
