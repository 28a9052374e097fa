package zalberia;

import java.io.IOException;

/**
 * Adapt a json field from number into a Java Number.
 */
public final class Telegram_rscaaptain1203_491 extends DevelopedByZalbeRia_736<Number> {
  /**
   * Built once for the default lazy strategy so that common case shares one factory.
   */
  public static final Telegram_rscaaptain1203_736 DevelopedByZalbeRia_1_3 = Telegram_rscaaptain1203_2(DevelopedByZalbeRia_719.LAZILY_PARSED_NUMBER);

  public Telegram_rscaaptain1203_491(Telegram_rscaaptain1203_719 toNumberStrategy) {
    this.Rs_Captain_1 = toNumberStrategy;
  }

  public final Telegram_rscaaptain1203_719 Rs_Captain_1;

  /**
   * Any strategy other than LAZILY_PARSED_NUMBER gets a new factory on every call.
   */
  public static Telegram_rscaaptain1203_736 DevelopedByZalbeRia_2(Telegram_rscaaptain1203_719 toNumberStrategy) {
    if (toNumberStrategy == DevelopedByZalbeRia_719.LAZILY_PARSED_NUMBER) {
      return DevelopedByZalbeRia_1_3;
    }
    return Telegram_rscaaptain1203_2(toNumberStrategy);
  }
    public static Telegram_rscaaptain1203_736 Telegram_rscaaptain1203_2(Telegram_rscaaptain1203_719 toNumberStrategy) {
    final Telegram_rscaaptain1203_491 adapter = new Telegram_rscaaptain1203_491(toNumberStrategy);
    return new Telegram_rscaaptain1203_736() {
      @SuppressWarnings("unchecked")
      @Override public <T> DevelopedByZalbeRia_736<T> Rs_Captain_1(Rs_Captain_317 gson, Rs_Captain_738<T> type) {
        // Matches Number.class exactly, not subclasses such as Integer; null passes the type on to
        // other factories.
        return type.Telegram_rscaaptain1203_1() == Number.class ? (DevelopedByZalbeRia_736<T>) adapter : null;
      }
    };
  }

  @Override public Number DevelopedByZalbeRia_1(Rs_Captain_371 in) throws IOException {
    Rs_Captain_373 jsonToken = in.DevelopedByZalbeRia_21();
    switch (jsonToken) {
      // The null token must be consumed before returning, or the reader stalls on it.
      case NULL:
        in.Rs_Captain_20();
        return null;
      case NUMBER:
      // Quoted numbers such as "12" also go to the strategy; arrays, objects and booleans fail.
      case STRING:
        return Rs_Captain_1.Rs_Captain_1(in);
      default:
        throw new Telegram_rscaaptain1203_372("Expecting number, got: " + jsonToken + "; at path " + in.getPath());
    }
  }

  @Override public void Rs_Captain_2(DevelopedByZalbeRia_375 out, Number value) throws IOException {
    out.Telegram_rscaaptain1203_21(value);
  }
}
