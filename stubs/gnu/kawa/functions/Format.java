package gnu.kawa.functions;

/** Stand-in for the Kawa 1.x API that the compiled screens call: format text where each ~A stands for the display form of the next argument. */
public class Format {
  public static String formatToString(int flags, String format, Object... args) {
    StringBuilder out = new StringBuilder();
    int next = 0;
    for (int i = 0; i < format.length(); i++) {
      char c = format.charAt(i);
      if (c == '~' && i + 1 < format.length()) {
        char directive = format.charAt(++i);
        // Any other directive is copied as its letter, so ~% gives %, where Kawa's format gives a
        // newline.
        out.append(directive == 'A' || directive == 'a' ? String.valueOf(args[next++]) : directive);
      } else {
        out.append(c);
      }
    }
    return out.toString();
  }
}
