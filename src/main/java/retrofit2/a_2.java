/*
 * Static helpers that build StringJoiners with fixed separators and bracketing text, append a
 * string to a joiner, and complete a CompletableFuture with a Response.
 */
package retrofit2;

import java.util.StringJoiner;
import java.util.concurrent.CompletableFuture;

public abstract class a_2 {
    public static StringJoiner c() {
        // Adding "a" and "b" through d yields "(one of: a, b)", and with nothing added the result
        // is "(one of: )".
        return new StringJoiner(", ", "(one of: ", ")");
    }

    public static StringJoiner g() {
        return new StringJoiner(", ", " conversion category (one of: ", ")");
    }

    public static void d(StringJoiner stringJoiner, String str) {
        stringJoiner.add(str);
    }

    public static void e(CompletableFuture completableFuture, Response response) {
        // complete takes effect only if the future is not yet done, so a second call leaves the
        // first Response in place.
        completableFuture.complete(response);
    }
}
