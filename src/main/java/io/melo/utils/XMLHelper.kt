/*
 * Provides XML helpers: fetching a response body over HTTP on the IO dispatcher, building a DOM
 * from a string with external entity and DTD loading switched off where the parser allows it, and
 * searching a node tree for an element name. The three functions share no state and can be called
 * in any order.
 */
package io.melo.utils

import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.StringReader
import java.net.HttpURLConnection
import java.net.URL
import javax.xml.parsers.DocumentBuilderFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.w3c.dom.Document
import org.w3c.dom.Node
import org.xml.sax.InputSource

object XMLHelper {

    suspend fun fetchXmlFromUrl(urlString: String, contentType : String?): String? {
        // Blocking connect and read calls run on Dispatchers.IO; connection and read errors are
        // not caught and reach the caller. The connection is released either way.
        return withContext(Dispatchers.IO) {
            val url = URL(urlString)
            val connection = url.openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "GET"
                if (contentType != null)
                    connection.setRequestProperty("Content-Type", contentType)

                val responseCode = connection.responseCode

                // Any status other than 200, including other 2xx codes, yields null.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    val inputStream = connection.inputStream
                    val bufferedReader = BufferedReader(InputStreamReader(inputStream))
                    val stringBuilder = StringBuilder()

                    // readLine strips line terminators, so each line is appended with a newline
                    // to keep values on separate lines apart.
                    var line: String? = bufferedReader.readLine()
                    while (line != null) {
                        stringBuilder.append(line).append('\n')
                        line = bufferedReader.readLine()
                    }
                    bufferedReader.close()
                    inputStream.close()
                    stringBuilder.toString()
                } else {
                    null
                }
            } finally {
                connection.disconnect()
            }
        }
    }

    fun parseXml(xmlString: String): Document {
        val xmlInput = InputSource(StringReader(xmlString))
        val factory = DocumentBuilderFactory.newInstance()
        // Keep external entities and DTDs from being resolved where the parser supports it
        runCatching { factory.setFeature("http://xml.org/sax/features/external-general-entities", false) }
        runCatching { factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false) }
        runCatching { factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false) }
        factory.isExpandEntityReferences = false
        val builder = factory.newDocumentBuilder()
        // Throws on malformed input; nothing here catches it.
        return builder.parse(xmlInput)
    }

    fun containsTag(node: Node, tagName: String): Boolean {
        // Depth-first search that tests the node itself before its children and stops at the first
        // match; nodeName is compared exactly, so a prefixed name must include its prefix.
        if (node.nodeType == Node.ELEMENT_NODE && node.nodeName == tagName)
            return true

        val childNodes = node.childNodes
        for (i in 0 until childNodes.length) {
            val childNode = childNodes.item(i)
            if (containsTag(childNode, tagName))
                return true
        }
        return false
    }
}
