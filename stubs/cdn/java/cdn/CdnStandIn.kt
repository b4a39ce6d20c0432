// Stands in for the app's two content hosts, http://cdn.app.example (JSON lists, pictures,
// tutorial pages) and https://static.app.example (the sticker list). It serves the files under
// stubs/cdn/files/<host>/<path> as an http proxy and an https tunnelling proxy, set through the
// JVM's standard proxy and trust store properties.
package cdn

import java.io.File
import java.net.InetAddress
import java.security.KeyStore
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Protocol
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import okio.Buffer

object CdnStandIn {
    /** While true every request answers HTTP 500. */
    @Volatile
    var down = false

    private val files = File("stubs/cdn/files")

    // Made once, so an OkHttpClient built after the first start() keeps trusting later starts.
    private val root = HeldCertificate.Builder().certificateAuthority(0).build()
    private val serverCertificate = HeldCertificate.Builder()
        .addSubjectAlternativeName("static.app.example")
        .signedBy(root)
        .build()
    private val trustStore = File.createTempFile("cdn-trust", ".p12").apply {
        deleteOnExit()
        val keyStore = KeyStore.getInstance("PKCS12")
        keyStore.load(null, null)
        keyStore.setCertificateEntry("root", root.certificate)
        outputStream().use { keyStore.store(it, "changeit".toCharArray()) }
    }

    private var http: MockWebServer? = null
    private var https: MockWebServer? = null

    fun start() {
        System.setProperty("javax.net.ssl.trustStore", trustStore.path)
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")

        // A proxied request line carries the absolute URL ("GET http://host/path HTTP/1.1").
        val plain = MockWebServer()
        plain.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = serve(target(request))
        }
        plain.start(InetAddress.getByName("127.0.0.1"), 0)
        http = plain

        // Answers CONNECT, turns the tunnel into TLS, then reads requests whose Host header names the host.
        val tunnel = MockWebServer()
        tunnel.useHttps(
            HandshakeCertificates.Builder()
                .heldCertificate(serverCertificate, root.certificate)
                .build()
                .sslSocketFactory(),
            true
        )
        // HTTP/2 would carry the host as ":authority" instead of a Host header.
        tunnel.protocols = listOf(Protocol.HTTP_1_1)
        tunnel.dispatcher = object : Dispatcher() {
            override fun peek() = MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)

            override fun dispatch(request: RecordedRequest) =
                if (request.method == "CONNECT") peek()
                else serve("https://" + request.getHeader("Host") + target(request))
        }
        tunnel.start(InetAddress.getByName("127.0.0.1"), 0)
        https = tunnel

        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", plain.port.toString())
        System.setProperty("https.proxyHost", "127.0.0.1")
        System.setProperty("https.proxyPort", tunnel.port.toString())
    }

    fun stop() {
        http?.shutdown()
        https?.shutdown()
        http = null
        https = null
        down = false
        for (name in listOf("http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort")) {
            System.clearProperty(name)
        }
    }

    // RecordedRequest.path turns anything not starting with "/" into "/", so the request line is read.
    private fun target(request: RecordedRequest) = request.requestLine.split(' ')[1]

    private fun serve(url: String): MockResponse {
        if (down) return MockResponse().setResponseCode(500)
        val parsed = url.toHttpUrl()
        val file = File(files, parsed.host + "/" + parsed.pathSegments.joinToString("/"))
        if (!file.isFile) return MockResponse().setResponseCode(404)
        val type = when (file.extension) {
            "json" -> "application/json; charset=utf-8"
            "png" -> "image/png"
            else -> "text/html; charset=utf-8"
        }
        return MockResponse().setHeader("Content-Type", type).setBody(Buffer().write(file.readBytes()))
    }
}
