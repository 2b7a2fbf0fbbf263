package gnu.mapping;

/** Stand-in for the Kawa 1.x API that the compiled screens call: a named symbol. */
public abstract class Symbol {
  private final String name;

  protected Symbol(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  @Override
  public String toString() {
    return name;
  }
}
