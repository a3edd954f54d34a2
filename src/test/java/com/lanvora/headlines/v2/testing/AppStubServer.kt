package com.lanvora.headlines.v2.testing

import com.lanvora.headlines.stub.HeadlinesApiStubServer
import java.io.IOException

/**
 * The stand-in server where the app's own channel goes (proto_strings.xml: localhost:50051). Tests in other JVMs
 * may hold the port for a while: wait for it.
 */
fun startAppStubServer(): HeadlinesApiStubServer {
    val deadline = System.currentTimeMillis() + 180_000
    while (true) {
        try {
            return HeadlinesApiStubServer(50051).start()
        } catch (e: IOException) {
            if (System.currentTimeMillis() > deadline) throw e
            Thread.sleep(200)
        }
    }
}
