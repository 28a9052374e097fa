/*
 * Plugs a Gson ToNumberStrategy into a TypeAdapter so that fields declared as Number are read and
 * written through it. newFactory wraps one shared adapter in a factory that answers only for the
 * raw Number type. getFactory returns the prebuilt lazily-parsed factory when that exact policy is
 * requested, and otherwise builds a new one. Reading maps JSON null to null, hands numbers and
 * strings to the strategy, and rejects every other token.
 */
package zalberia;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.ToNumberPolicy;
import com.google.gson.ToNumberStrategy;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adapt a json field from number into a Java Number.
 */
public final class NumberTypeAdapter extends TypeAdapter<Number> {
  public static final TypeAdapterFactory LAZILY_PARSED_NUMBER_FACTORY = newFactory(ToNumberPolicy.LAZILY_PARSED_NUMBER);

  public NumberTypeAdapter(ToNumberStrategy toNumberStrategy) {
    this.toNumberStrategy = toNumberStrategy;
  }

  public final ToNumberStrategy toNumberStrategy;

  public static TypeAdapterFactory getFactory(ToNumberStrategy toNumberStrategy) {
    // This is an identity check, so only the policy constant itself reuses the cached factory.
    if (toNumberStrategy == ToNumberPolicy.LAZILY_PARSED_NUMBER) {
      return LAZILY_PARSED_NUMBER_FACTORY;
    }
    return newFactory(toNumberStrategy);
  }
    public static TypeAdapterFactory newFactory(ToNumberStrategy toNumberStrategy) {
    final NumberTypeAdapter adapter = new NumberTypeAdapter(toNumberStrategy);
    return new TypeAdapterFactory() {
      @SuppressWarnings("unchecked")
      @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Subclasses such as Integer get null here, so Gson moves on to other factories for them.
        return type.getRawType() == Number.class ? (TypeAdapter<T>) adapter : null;
      }
    };
  }

  @Override public Number read(JsonReader in) throws IOException {
    JsonToken jsonToken = in.peek();
    switch (jsonToken) {
      case NULL:
        in.nextNull();
        return null;
      case NUMBER:
      // Strings are passed along too, so a quoted value like "12" can still become a number if the
      // strategy accepts it.
      case STRING:
        return toNumberStrategy.readNumber(in);
      default:
        // Objects, arrays and booleans fail here, and the message carries the offending token and
        // its JSON path.
        throw new JsonSyntaxException("Expecting number, got: " + jsonToken + "; at path " + in.getPath());
    }
  }

  @Override public void write(JsonWriter out, Number value) throws IOException {
    out.value(value);
  }
}
