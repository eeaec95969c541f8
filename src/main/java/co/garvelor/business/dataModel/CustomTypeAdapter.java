/*
 * A Gson factory that wraps the adapter Gson would otherwise use for each type, so parsing
 * tolerates bad or null values. Writing passes straight through to that adapter. Reading turns a
 * null into "" when the type name contains "string", and turns any failure into null after
 * skipping the value.
 */
package co.garvelor.business.dataModel;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class CustomTypeAdapter implements TypeAdapterFactory {
    private final String TAG = "CustomTypeAdapter";

    private <T> TypeAdapter<T> createCustomTypeAdapter(final TypeAdapter<T> delegate, final TypeToken<T> type) {

        return new TypeAdapter<T>() {

            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {

                try {
                    // The lowercased type name decides the null fallback, so java.lang.String
                    // matches.
                    String typeName = type.toString().toLowerCase();

                    T result = delegate.read(in);

                    if (result != null)
                        return result;

                    // null strings are read as empty strings
                    if (typeName.contains("string")) {
                        // The cast is unchecked and only reached when the type name contains
                        // "string".
                        return (T) "";
                    }

                    return null;

                } catch (Exception e) {
                    Log.v(TAG, "Ex : " + e.toString());
                    // Skips the value so the reader can move on, leaving this value null instead
                    // of failing the whole parse.
                    in.skipValue();

                    return null;

                }

            }
        };
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // getDelegateAdapter skips this factory when looking up the next adapter, so the wrapper
        // never wraps itself and recurses.
        return createCustomTypeAdapter(gson.getDelegateAdapter(this, type), type);
    }
}
