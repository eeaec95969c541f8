/*
 * Wraps an OkHttp request body so that uploading it reports progress to a listener. writeTo sends
 * the wrapped body's bytes through an inner counting sink. After each chunk is forwarded, the sink
 * adds the chunk's size to a running count and rereads the total from contentLength. It then gives
 * the listener a percentage plus the sent and total sizes as KB or MB text. When the total is
 * unknown or a step throws, the listener gets -1 with placeholder strings.
 */
package co.garvelor.business.helper

import android.util.Log

import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e

import java.io.IOException

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer
import okio.Sink

class ProgressRequestBody(private var requestBody: RequestBody, private var mListener: Listener) : RequestBody() {

    private val TAG = "ProgressRequestBodyTag"
    private val KB = 1024
    private val MB = KB * KB

    // Keeps at most two digits after the decimal point of a number's text form.
    private fun splitDoubleSt(stDb: String?): String? {
        var st: String? = stDb
        try {
            if (stDb == null || stDb.length == 0) return stDb
            if (stDb.contains(".")) {
                var numb = stDb.substring(0, stDb.indexOf("."))
                var dec = stDb.substring(stDb.indexOf("."))
                // Cuts the decimals without rounding: "1234.5678" has ".5678", which is cut to
                // ".56", so "1234.56" is returned.
                if (dec.length > 3) {
                    dec = dec.substring(0, 3)
                }
                Log.v(TAG, "number : "+numb+" dec : "+dec)
                st = numb + dec
            }
        }catch (ex: Exception){

        }
        return st
    }
    private var mCountingSink: CountingSink? = null
    /**
     * Delegates to the wrapped body. An IOException is logged and turned into -1, which
     * CountingSink.write treats as an unknown total.
     */
    override fun contentLength(): Long {
        return try {
            requestBody.contentLength()
        } catch (e: IOException) {
            GLog.e(e)
            -1
        }
    }

    override fun contentType(): MediaType? {
        return requestBody.contentType()
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        // A new CountingSink is made on each call, so its byte count starts at zero for every
        // write.
        mCountingSink = CountingSink(sink)
        val mCountingSink = this.mCountingSink!!.buffer()
        requestBody.writeTo(mCountingSink)
        // Flushing pushes bytes still held in the buffer through CountingSink, so the last chunk
        // is also counted and reported.
        mCountingSink.flush()
    }

    inner class CountingSink(sink: Sink?) : ForwardingSink(sink!!) {
        private var bytesWritten: Long = 0

        @Throws(IOException::class)
        override fun write(source: Buffer, byteCount: Long) {
            // Bytes are forwarded first, so progress is reported only after the underlying sink
            // has accepted them.
            super.write(source, byteCount)
            try {
                bytesWritten += byteCount
                val total = contentLength()
                if (total < 0) {
                    mListener.onProgress(-1, "???", "??")
                    return
                }
                Log.v(TAG, "total : "+total+" bytesWritten : "+bytesWritten)
                var totalSize = ""
                // Totals up to exactly 1 MB are shown in KB: 512000 bytes gives "500.0 KB", while
                // 2621440 bytes gives "2.5 MB".
                totalSize = if (total <= MB) {
                    splitDoubleSt((total.toDouble() / KB).toString() + "") + " KB"
                } else {
                    splitDoubleSt((total.toDouble() / MB).toString() + "") + " MB"
                }
                // Float arithmetic keeps the fraction before the cast, so 262144 of 524288 bytes
                // gives 50.
                val percent = (bytesWritten * 100f / total).toInt()
                var bytesWrittenSize = ""
                bytesWrittenSize = if (bytesWritten <= MB) {
                    splitDoubleSt((bytesWritten.toDouble() / KB).toString() + "") + " KB"
                } else {
                    splitDoubleSt((bytesWritten.toDouble() / MB).toString() + "") + " MB"
                }
                mListener.onProgress(percent, bytesWrittenSize, totalSize)
            } catch (e: Exception) {
                GLog.e(e)
                mListener.onProgress(-1, "???", "??")
            }
        }
    }

    fun interface Listener {
        fun onProgress(percent: Int, uploaded: String?, total: String?)
    }

}
