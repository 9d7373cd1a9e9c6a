// Stand-in for the app's backend server, which is not part of this repository. It answers every
// call of com.yh.zhixyisj.network.ZxyiApiService on loopback (okhttp3 MockWebServer) from what it is
// sent: machine translation, text recognition, speech recognition and SMS are not rebuilt, their
// answers are computed from the input. Started by the tests, and by `main` for the README's command.
package stub.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import okio.ByteString
import java.net.InetAddress
import java.util.Base64
import java.util.Locale

class StubBackend {
    val server = MockWebServer()
    private val gson = Gson()
    @Volatile private var failure: String? = null
    private var nextId = 1
    private val records = ArrayList<Map<String, Any?>>() // newest first
    private val feedback = ArrayList<Map<String, Any?>>() // newest first
    private val files = HashMap<String, Pair<String, ByteArray>>() // path -> content type, bytes
    private val codesSent = HashSet<String>()

    /** Starts on loopback (port 0 = any free one), points the app at it and returns its URL. */
    fun start(port: Int = 0): String {
        server.setDispatcher(object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request)
        })
        server.start(InetAddress.getLoopbackAddress(), port)
        return url().also { System.setProperty("zxyi.server.url", it) }
    }

    fun url(path: String = "/"): String = server.url(path).toString()

    fun shutdown() = server.shutdown()

    /** Tests only: the next call, whatever it is, answers HTTP 500 with this message. */
    fun failNext(message: String) { failure = message }

    @Synchronized
    private fun answer(r: RecordedRequest): MockResponse {
        failure?.let { failure = null; return json(500, 500, it, null) }
        return try {
            when (r.path.substringBefore('?')) {
                "/translate/text" -> ok(translateText(body(r)))
                "/translate/photo" -> ok(translatePhoto(r))
                "/translate/dialogue/group" -> ok(mapOf("group_id" to nextId++))
                "/translate/dialogue" -> ok(translateDialogue(body(r)))
                "/translate/dialogue/delete" -> ok(deleteDialogue(body(r).int("translate_chat_id")))
                "/history/list" -> ok(mapOf("list" to records.distinctBy { it["id"] }))
                "/history/dialogue" -> ok(mapOf("list" to records.filter { it["id"] == groupId(r) }.reversed()))
                "/user/send_code" -> ok(sendCode(body(r).str("phone")))
                "/user/login" -> ok(login(body(r).str("phone"), body(r).str("code")))
                "/feedback/list" -> ok(mapOf("list" to feedback))
                "/feedback/submit" -> ok(submitFeedback(body(r).str("content")))
                "/agreement/user" -> page("用户协议")
                "/agreement/privacy" -> page("隐私政策")
                "/web/index" -> page("首页")
                else -> files[r.path]?.let { (type, bytes) -> MockResponse().setHeader("Content-Type", type).setBody(Buffer().write(bytes)) }
                    ?: json(404, 404, "没有这个地址: ${r.path}", null)
            }
        } catch (e: Refused) {
            json(200, 1, e.message, null)
        }
    }

    private fun translateText(b: JsonObject): Any {
        val text = b.str("text")
        val to = b.str("to")
        val result = mapOf("from" to b.str("from"), "to" to to, "trans_result" to listOf(mapOf("src" to text, "dst" to "[$to] $text")))
        records.add(0, mapOf("id" to nextId++, "translate_type" to b.int("translate_type"), "textResponse" to result))
        return result
    }

    private fun translatePhoto(r: RecordedRequest): Any {
        val parts = multipart(r)
        fun text(name: String) = parts[name]?.second?.utf8() ?: refuse("缺少参数 $name")
        val image = parts["image"] ?: refuse("缺少参数 image")
        val id = nextId++
        files["/image/$id"] = (if ('*' in image.first) "application/octet-stream" else image.first) to image.second.toByteArray()
        val result = mapOf("from" to text("from"), "to" to text("to"), "pasteImg" to url("/image/$id"))
        val request = mapOf("from" to text("from"), "to" to text("to"), "image" to url("/image/$id"))
        records.add(0, mapOf("id" to id, "translate_type" to text("translate_type").toInt(), "picReq" to request, "picResponse" to result))
        return result
    }

    /** The voice is 16 kHz mono 16-bit PCM; the answer says how long it is and serves it back as WAV. */
    private fun translateDialogue(b: JsonObject): Any {
        val pcm = Base64.getDecoder().decode(b.str("voice"))
        val chatId = nextId++
        files["/tts/$chatId.wav"] = "audio/wav" to wav(pcm)
        val source = "一段 ${String.format(Locale.US, "%.1f", pcm.size / 32000.0)} 秒的录音"
        val result = mapOf(
            "translate_chat_id" to chatId, "source" to source, "target" to "[${b.str("to")}] $source",
            "target_tts" to url("/tts/$chatId.wav"), "chat_type" to b.str("chat_type")
        )
        val request = mapOf("from" to b.str("from"), "to" to b.str("to"))
        records.add(0, mapOf("id" to b.int("group_id"), "translate_type" to 2, "dialogueReq" to request, "dialogueResponse" to result))
        return result
    }

    private fun deleteDialogue(chatId: Int): Any {
        if (!records.removeIf { (it["dialogueResponse"] as? Map<*, *>)?.get("translate_chat_id") == chatId }) refuse("对话不存在")
        return mapOf("translate_chat_id" to chatId)
    }

    private fun sendCode(phone: String): Any {
        if (!phone.matches(Regex("\\d{11}"))) refuse("请输入正确的手机号")
        codesSent += phone
        return mapOf("phone" to phone)
    }

    private fun login(phone: String, code: String): Any {
        if (phone !in codesSent) refuse("请先获取验证码")
        if (!code.matches(Regex("\\d{4}"))) refuse("验证码错误")
        return mapOf("phone" to phone)
    }

    private fun submitFeedback(content: String): Any {
        val record = mapOf("id" to nextId++, "content_other" to content, "created_at_stamp" to System.currentTimeMillis() / 1000)
        feedback.add(0, record)
        return record
    }

    private fun groupId(r: RecordedRequest) = r.requestUrl.queryParameter("group_id")?.toIntOrNull() ?: refuse("缺少参数 group_id")

    private fun body(r: RecordedRequest): JsonObject = gson.fromJson(r.body.clone().readUtf8(), JsonObject::class.java) ?: JsonObject()

    private fun JsonObject.str(name: String): String = get(name)?.takeUnless { it.isJsonNull }?.asString ?: refuse("缺少参数 $name")

    private fun JsonObject.int(name: String) = str(name).toIntOrNull() ?: refuse("参数 $name 不是整数")

    /** The parts of a multipart/form-data body: name -> (content type, bytes). */
    private fun multipart(r: RecordedRequest): Map<String, Pair<String, ByteString>> {
        val delimiter = ByteString.encodeUtf8("--" + r.getHeader("Content-Type").substringAfter("boundary=").trim('"'))
        val body = r.body.clone().readByteString()
        val parts = HashMap<String, Pair<String, ByteString>>()
        var start = body.indexOf(delimiter)
        while (start >= 0) {
            val from = start + delimiter.size() + 2
            val next = body.indexOf(delimiter, from)
            if (next < 0) break
            val part = body.substring(from, next - 2)
            val split = part.indexOf(ByteString.encodeUtf8("\r\n\r\n"))
            val headers = part.substring(0, split).utf8()
            val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: refuse("表单缺少 name")
            val type = Regex("(?i)content-type: *(\\S+)").find(headers)?.groupValues?.get(1) ?: "text/plain"
            parts[name] = type to part.substring(split + 4)
            start = next
        }
        return parts
    }

    private fun wav(pcm: ByteArray): ByteArray = Buffer().writeUtf8("RIFF").writeIntLe(36 + pcm.size).writeUtf8("WAVEfmt ")
        .writeIntLe(16).writeShortLe(1).writeShortLe(1).writeIntLe(16000).writeIntLe(32000).writeShortLe(2).writeShortLe(16)
        .writeUtf8("data").writeIntLe(pcm.size).write(pcm).readByteArray()

    private fun ok(data: Any) = json(200, 0, "ok", data)

    private fun json(status: Int, code: Int, msg: String?, data: Any?) = MockResponse().setResponseCode(status)
        .setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(mapOf("code" to code, "msg" to msg, "data" to data)))

    private fun page(title: String) = MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
        .setBody("<html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1><p>$title（本地服务页面）</p></body></html>")

    private class Refused(message: String) : Exception(message)

    private fun refuse(message: String): Nothing = throw Refused(message)

    companion object {
        /** Starts the stand-in on the given port (default 8080) and prints its URL. */
        @JvmStatic
        fun main(args: Array<String>) {
            println(StubBackend().start(args.firstOrNull()?.toInt() ?: 8080))
            Thread.currentThread().join()
        }
    }
}
