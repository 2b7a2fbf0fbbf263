package gnu.expr;

/** Stand-in for the Kawa 1.x API that the compiled screens call: a language, one of which is the default for the current program. */
public abstract class Language {
  private static Language defaults;

  public static void setDefaults(Language language) {
    // Only stored here; in Kawa it also becomes the language that getDefaultLanguage returns.
    defaults = language;
  }
}
