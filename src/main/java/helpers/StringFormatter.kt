/*
 * Holds stateless helpers: most append their arguments to a StringBuilder in a fixed order, which
 * sometimes differs from parameter order, and return the builder or its text, while a few do small
 * arithmetic, JSON, window or Compose steps. Helpers given a caller's builder mutate it, so the
 * appended text stays there. The suppression lets this file use declarations the compiler would
 * otherwise reject as inaccessible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package helpers

import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.Window
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope

/**
 * Shared helpers for building strings and small arithmetic steps.
 */
object StringFormatter {
  fun newConcatBuilder(a: String, b: String, c: String): StringBuilder = StringBuilder(a).append(b).append(c)
  /**
   * The invoker's result is discarded, and the Int sum wraps, so Int.MAX_VALUE plus 1 passes
   * Int.MIN_VALUE.
   */
  fun invokeWithSum(a: Int, b: Int, invoker: (Int) -> Any?) {
    invoker(a + b)
  }
  fun setWindowBackgroundColor(w: Window, color: Int) {
    w.setBackgroundDrawable(ColorDrawable(color))
  }

  /**
   * The key comes last although it names the property; an existing member under the same key is
   * replaced.
   */
  fun addLongProperty(timestamp: Long, json: JsonObject, key: String) {
    json.addProperty(key, timestamp)
  }
  fun scaleAndOffset(v: Float, min: Float, scale: Float, pad: Float): Float = (v - min) * scale + pad
  fun sumFourInts(a: Int, b: Int, c: Int, d: Int): Int = a + b + c + d
  fun addBoxedULongAndSum(v: ULong, into: ArrayList<Any>, round: Int, totalZoomed: Int): Int {
    into.add(v)
    return round + totalZoomed
  }
  fun multiplyULong(a: ULong, b: ULong): ULong = a * b
  /**
   * Adds in signed Long space and converts back, wrapping modulo 2^64: t 5 with c -7 gives
   * 18446744073709551614.
   */
  fun addToULong(t: ULong, c: Long): ULong = (t.toLong() + c).toULong()
  /**
   * Stores the new canceller in the composer's remembered slot before returning it, so the same
   * instance is both remembered and handed back.
   */
  fun rememberCoroutineScopeCanceller(scope: CoroutineScope, composer: Composer): CompositionScopedCoroutineScopeCanceller {
    CompositionScopedCoroutineScopeCanceller(scope)
      .also { composer.updateRememberedValue(it) }
      .also { return it }
  }
  /**
   * Counts from the end with index 1 as the last element; index 0 or anything above size is out of
   * range and throws.
   */
  fun getFromEnd(list: List<Any?>, index: Int): Any? {
    return list[list.size - index]
  }
  fun appendCharAndGet(ch: Char, lit: String, prefix: StringBuilder): String = prefix.append(ch).toString()

  fun concatIntAndString(lvl: Int, msg: String): String = StringBuilder(msg).append(lvl).toString()
  fun appendLongAndString(value: Long, suffix: String, builder: StringBuilder): String {
    return builder.append(value).append(suffix).toString()
  }
  fun concatFloat(prefix: String, v: Float): String = StringBuilder(prefix).append(v).toString()
  /**
   * Example: r "a", stack 1, p "b", q 2, s '!' gives "a1b2!".
   */
  fun formatMixedParts(r: String, stack: Int, p: String, q: Int, s: Char): String =
    StringBuilder(r).append(stack).append(p).append(q).append(s).toString()
  fun concatLong(prefix: String, v: Long): String = StringBuilder(prefix).append(v).toString()
  fun concatUri(prefix: String, v: Uri): String = StringBuilder(prefix).append(v).toString()
  fun concatThreeStrings(host: String, prefix: String, lit: String): String = StringBuilder(host).append(prefix).append(lit).toString()
  fun appendIntAndChar(sb: StringBuilder, x: Int, ch: Char): String = sb.append(x).append(ch).toString()
  fun appendLongAndChar(sb: StringBuilder, x: Long, ch: Char): String = sb.append(x).append(ch).toString()
  /**
   * Appends intVal before tag despite the parameter order: sb "x=", tag ";", intVal 5 gives
   * "x=5;".
   */
  fun appendIntAndString(sb: StringBuilder, tag: String, intVal: Int): String = sb.append(intVal).append(tag).toString()
  fun appendTwoStrings(sb: StringBuilder, a: String, b: String): String = sb.append(a).append(b).toString()
  fun appendBooleanAndString(sb: StringBuilder, x: Boolean, tag: String): String = sb.append(x).append(tag).toString()
  /**
   * Appends prefix, n, r, length, monthStr: n 3, length 7, prefix "p", r "-", monthStr "m" gives
   * "p3-7m".
   */
  fun buildMixedParts(n: Int, length: Int, prefix: String, r: String, monthStr: String): StringBuilder = StringBuilder(prefix).append(n).append(r).append(length).append(monthStr)
  fun buildIntWithStrings(intVal: Int, host: String, tag: String): StringBuilder = StringBuilder(host).append(intVal).append(tag)

  /**
   * Each of these three returns a fresh builder holding only body's characters.
   */
  fun appendCharSequenceTail(host: CharSequence, tag: String, s: CharSequence, prefix: String, body: CharSequence): StringBuilder = StringBuilder().append(body)
  fun appendCharSequenceWithFunction1(host: CharSequence, ctx: String, st: Function1<*, *>, key: String, body: CharSequence): StringBuilder = StringBuilder().append(body)
  fun appendCharSequenceWithFunction2(host: CharSequence, ctx: String, st: Function2<*, *, *>, key: String, body: CharSequence): StringBuilder = StringBuilder().append(body)
  fun newBuilderWithTwoStrings(a: String, b: String): StringBuilder = StringBuilder().append(a).append(b)
}
