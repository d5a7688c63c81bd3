/*
 * Serves scripted JSON replies from one synchronized dispatch method, which matches each request's
 * method and path and wraps the result in a data/code/message envelope through ok or fail. Account
 * state lives in in-memory maps shared across requests. Register/verify stores a pending entry
 * under a random token, and register moves it into accounts once the token, e-mail and code match.
 * Login opens a session, and delete clears the account and its sessions. Start sets this object as
 * the dispatcher before the server binds, then publishes the base URL as a system property.
 */
package com.galreno.remote_source.standin

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.net.InetAddress
import java.util.UUID
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

/**
 * Stand-in for the maker's web API server, not the product's code. It listens on 127.0.0.1 at an
 * ephemeral port (served by OkHttp's MockWebServer) and answers only the endpoints the app calls,
 * in the ServiceResponse shape (data, code, message):
 * - the sound-font store list (page from 0, perPage), its search (the fonts whose title holds the
 *   search term, ignoring case) and a sound font by id with its files, whose urls are served here
 *   as short generated WAV tones;
 * - the terms-of-service and privacy-policy documents;
 * - account register/verify (the code it would e-mail is kept in [outbox]), register, login
 *   (accounts registered through it; a wrong password is refused) and delete. The app sends no
 *   token, so delete removes the account named by a Bearer token when one is sent, else the one
 *   signed in last;
 * - my-purchases: like a billing server that was never paid, always an empty list.
 *
 * [start] points the app's "remote_source.baseUrl" setting at it.
 */
class RemoteServerStandIn : Dispatcher() {

    class SoundFontFile(val id: String, val name: String, val fileName: String, val hz: Int)

    class SoundFont(
        val id: String,
        val title: String,
        val creator: String,
        val description: String,
        val price: Double,
        val files: List<SoundFontFile>,
    )

    private class Pending(val email: String, val password: String, val code: String)

    private val gson = Gson()
    private val server = MockWebServer()

    val soundFonts = listOf(
        SoundFont(
            "sf-1", "Kyber Hum", "Calrirel", "A low, steady hum.", 4.99,
            listOf(SoundFontFile("f-11", "Hum", "hum.wav", 110), SoundFontFile("f-12", "Clash", "clash.wav", 880))
        ),
        SoundFont(
            "sf-2", "Crystal Edge", "Quaredor", "Bright swings and a sharp ignition.", 2.99,
            listOf(SoundFontFile("f-21", "Ignition", "in.wav", 440), SoundFontFile("f-22", "Swing", "swing.wav", 330))
        ),
        SoundFont(
            "sf-3", "Old Temple", "Galreno", "Warm and slow.", 0.0,
            listOf(SoundFontFile("f-31", "Hum", "hum.wav", 98))
        ),
    )

    private val documents = mapOf(
        "terms-of-service" to Triple("Terms of Service", 3L, "2024-05-02T09:30:00.000Z"),
        "privacy-policy" to Triple("Privacy Policy", 2L, "2024-03-18T14:05:00.000Z"),
    )

    /** Registered accounts: e-mail to password. */
    val accounts = mutableMapOf<String, String>()

    /** The verification code that register/verify would have e-mailed, by e-mail. */
    val outbox = mutableMapOf<String, String>()

    private val pending = mutableMapOf<String, Pending>()
    private val sessions = mutableMapOf<String, String>()
    private var signedIn: String? = null

    val url: String get() = server.url("/").toString()

    fun start(): RemoteServerStandIn {
        server.dispatcher = this
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty("remote_source.baseUrl", url)
        return this
    }

    fun close() = server.shutdown()

    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return fail(400, "BadRequest", "No URL")
        val path = url.encodedPath.trimEnd('/')
        val body = request.body.readUtf8().let { if (it.isBlank()) JsonObject() else gson.fromJson(it, JsonObject::class.java) }
        fun field(name: String) = body.get(name)?.takeIf { !it.isJsonNull }?.asString
        return when {
            request.method == "GET" && path == "/api/v1/store/soundfonts" -> {
                val page = url.queryParameter("page")?.toIntOrNull() ?: 0
                val perPage = url.queryParameter("perPage")?.toIntOrNull() ?: soundFonts.size
                ok(listing(soundFonts.drop(page * perPage).take(perPage)))
            }
            request.method == "GET" && path == "/api/v1/store/search" -> {
                val term = url.queryParameter("searchTerm").orEmpty()
                ok(listing(soundFonts.filter { it.title.contains(term, ignoreCase = true) }))
            }
            request.method == "GET" && path.startsWith("/api/v1/store/soundfont/") -> {
                val id = path.substringAfterLast('/')
                val font = soundFonts.find { it.id == id } ?: return fail(404, "NotFound", "No sound font $id")
                ok(mapOf(
                    "id" to font.id, "title" to font.title, "description" to font.description,
                    "price" to font.price, "totalSales" to 0,
                    "creator" to mapOf("id" to font.creator.lowercase(), "name" to font.creator),
                    "files" to font.files.map {
                        mapOf("id" to it.id, "name" to it.name, "fileName" to it.fileName,
                            "url" to server.url("/files/${it.id}").toString(), "size" to wav(it.hz).size)
                    },
                ))
            }
            request.method == "GET" && path.startsWith("/files/") -> {
                val file = soundFonts.flatMap { it.files }.find { it.id == path.substringAfterLast('/') }
                    ?: return fail(404, "NotFound", "No such file")
                MockResponse().setHeader("Content-Type", "audio/wav").setBody(Buffer().write(wav(file.hz)))
            }
            request.method == "GET" && path.startsWith("/api/v1/service-agreements/") -> {
                val (title, major, modified) = documents[path.substringAfterLast('/')]
                    ?: return fail(404, "NotFound", "No such document")
                ok(mapOf(
                    "version" to mapOf("majorVersion" to major, "minorVersion" to 0, "patchVersion" to 0),
                    "cultureBasedContent" to mapOf("content" to "$title, version $major.", "cultureCode" to "en-US"),
                    "lastModifiedAt" to modified,
                ))
            }
            request.method == "POST" && path == "/api/v1/account/register/verify" -> {
                val email = field("email").orEmpty()
                val password = field("password").orEmpty()
                val errors = mutableMapOf<String, List<String>>()
                if (!email.contains('@')) errors["email"] = listOf("The email is not valid.")
                else if (email in accounts) errors["email"] = listOf("The email is already registered.")
                if (password.isEmpty()) errors["password"] = listOf("The password is required.")
                else if (password != field("passwordConfirmation")) errors["passwordConfirmation"] = listOf("The passwords do not match.")
                if (errors.isNotEmpty()) return fail(400, "ValidationFailed", "Validation failed", errors)
                val token = UUID.randomUUID().toString()
                val code = "%06d".format((0..999_999).random())
                pending[token] = Pending(email, password, code)
                outbox[email] = code
                ok(mapOf("verificationToken" to token))
            }
            request.method == "POST" && path == "/api/v1/account/register" -> {
                val waiting = pending[field("verificationToken")]
                if (waiting == null || waiting.email != field("email"))
                    return fail(400, "ValidationFailed", "Validation failed", mapOf("verificationToken" to listOf("The verification has expired.")))
                if (waiting.code != field("verificationCode"))
                    return fail(400, "ValidationFailed", "Validation failed", mapOf("verificationCode" to listOf("The code is not valid.")))
                pending.remove(field("verificationToken"))
                accounts[waiting.email] = waiting.password
                ok(null)
            }
            request.method == "POST" && path == "/api/v1/account/login" -> {
                val email = field("email")
                if (email == null || accounts[email] == null || accounts[email] != field("password"))
                    return fail(401, "Unauthorized", "The email or password is incorrect.")
                val token = UUID.randomUUID().toString()
                sessions[token] = email
                signedIn = email
                ok(mapOf(
                    "accessToken" to token, "refreshToken" to UUID.randomUUID().toString(), "expiresIn" to 3600,
                    "user" to mapOf("id" to email.hashCode().toString(), "userName" to email, "userRoles" to listOf("user")),
                ))
            }
            request.method == "DELETE" && path == "/api/v1/account" -> {
                val bearer = request.getHeader("Authorization")?.removePrefix("Bearer ")
                val email = (if (bearer != null) sessions[bearer] else signedIn)
                    ?: return fail(401, "Unauthorized", "Not signed in.")
                accounts.remove(email)
                sessions.values.removeAll { it == email }
                if (signedIn == email) signedIn = null
                ok(null)
            }
            request.method == "GET" && path == "/api/v1/purchases/my-purchases" -> ok(mapOf("purchases" to emptyList<Any>()))
            else -> fail(404, "NotFound", "No route ${request.method} $path")
        }
    }

    private fun listing(fonts: List<SoundFont>) = mapOf("soundFonts" to fonts.map {
        mapOf("id" to it.id, "title" to it.title, "thumbnailUrl" to null,
            "creatorName" to it.creator, "totalSales" to 0, "isPurchased" to false)
    })

    private fun ok(data: Any?) = respond(200, mapOf("data" to data, "code" to "Success", "message" to "OK"))

    private fun fail(status: Int, code: String, message: String, data: Any? = null) =
        respond(status, mapOf("data" to data, "code" to code, "message" to message))

    private fun respond(status: Int, body: Map<String, Any?>) = MockResponse()
        .setResponseCode(status)
        .setHeader("Content-Type", "application/json")
        .setBody(gson.toJson(body))

    /** A quarter second of a sine tone: 8 kHz, 8-bit mono PCM. */
    private fun wav(hz: Int): ByteArray {
        val rate = 8000
        val samples = ByteArray(rate / 4) { i -> (128 + 100 * Math.sin(2 * Math.PI * hz * i / rate)).toInt().toByte() }
        val out = Buffer()
        out.writeUtf8("RIFF").writeIntLe(36 + samples.size).writeUtf8("WAVEfmt ")
            .writeIntLe(16).writeShortLe(1).writeShortLe(1).writeIntLe(rate).writeIntLe(rate).writeShortLe(1).writeShortLe(8)
            .writeUtf8("data").writeIntLe(samples.size).write(samples)
        return out.readByteArray()
    }
}
