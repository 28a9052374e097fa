/*
 * Exercises NumberTypeAdapter with the LONG_OR_DOUBLE policy, both directly on a JsonReader and
 * through Gson. Integers come back as Long and fractions as Double, quoted numbers read like bare
 * ones, JSON null is consumed and gives null, and any other token throws JsonSyntaxException. The
 * last test checks how getFactory hands out factories and which types they serve.
 */
package zalberia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.StringReader;

import org.junit.Test;

/** Gson's number adapter. */
public class NumberTypeAdapterTest {
    final NumberTypeAdapter adapter = new NumberTypeAdapter(ToNumberPolicy.LONG_OR_DOUBLE);

    Number read(String json) throws IOException {
        return adapter.read(new JsonReader(new StringReader(json)));
    }

    @Test
    public void readsNumbersAndQuotedNumbers() throws IOException {
        assertEquals(12L, read("12"));
        assertEquals(12L, read("\"12\""));
        assertEquals(1.5, read("1.5"));
        assertEquals("7", adapter.toJson(7));
    }

    @Test
    public void consumesNull() throws IOException {
        JsonReader in = new JsonReader(new StringReader("[null,3]"));
        in.beginArray();
        // The null must be consumed, or the next read would meet it again instead of 3.
        assertNull(adapter.read(in));
        assertEquals(3L, adapter.read(in));
        in.endArray();
    }

    @Test
    public void rejectsOtherTokensWithGsonsSyntaxException() {
        // The message names the token type found and the JSON path, here $ for the root.
        assertEquals("Expecting number, got: BOOLEAN; at path $", assertThrows(JsonSyntaxException.class, () -> read("true")).getMessage());
        assertThrows(JsonSyntaxException.class, () -> read("[1]"));
    }

    @Test
    public void sharesOneFactoryForTheLazyStrategy() {
        assertSame(NumberTypeAdapter.LAZILY_PARSED_NUMBER_FACTORY, NumberTypeAdapter.getFactory(ToNumberPolicy.LAZILY_PARSED_NUMBER));
        // Only the lazy policy shares a static factory; DOUBLE gets a new one on each call.
        assertNotSame(NumberTypeAdapter.getFactory(ToNumberPolicy.DOUBLE), NumberTypeAdapter.getFactory(ToNumberPolicy.DOUBLE));
        Gson gson = new Gson();
        assertTrue(NumberTypeAdapter.LAZILY_PARSED_NUMBER_FACTORY.create(gson, TypeToken.get(Number.class)) instanceof NumberTypeAdapter);
        // Returning null tells Gson this factory does not handle Integer, so Gson keeps looking.
        assertNull(NumberTypeAdapter.LAZILY_PARSED_NUMBER_FACTORY.create(gson, TypeToken.get(Integer.class)));
        Gson custom = new GsonBuilder().registerTypeAdapterFactory(NumberTypeAdapter.getFactory(ToNumberPolicy.DOUBLE)).create();
        assertEquals(12.0, custom.fromJson("\"12\"", Number.class));
    }
}
