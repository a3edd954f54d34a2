/*
 * Parses an XML payload of characteristic elements, each holding parm elements with name and value
 * attributes, and answers lookups of parm values by characteristic type and optional AppID. parse
 * resets the stored list and drives readPayload, which walks pull-parser events. A characteristic
 * start tag opens a new current entry, each parm start tag adds its name and value to that entry,
 * and the matching end tag moves it into the list. Lookups only see what the latest parse stored,
 * so parse must run first. Tag names match case-insensitively, while attribute names and type keys
 * match exactly.
 */
package com.valsaro.dm.ms.internal.eapaka

import android.util.Xml

import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.util.HashMap

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

import timber.log.Timber

class CharacteristicParser {

    /**
     * Completed characteristics in document order. getCharacteristicParms returns the first match,
     * so earlier entries shadow later ones of the same type.
     */
    private val characteristics: MutableList<KeyedAttributes> = ArrayList<KeyedAttributes>()
    var xml: String? = null
    /**
     * The entry being filled between a characteristic start tag and its end tag. It is null
     * outside one, so parm tags found there are dropped.
     */
    private var currentCharacteristic: KeyedAttributes? = null

    fun getCharacteristicParm(characteristicType: String, appId: String?, parmName: String): String? {

        if (parmName.isEmpty()) {
            Timber.w("getCharacteristicParm(): parmName was empty")
            return null
        }

        var returnValue: String? = null
        val theseParms: HashMap<String, String>? = getCharacteristicParms(characteristicType, appId)
        // A missing characteristic and a missing parm both give null, as does an empty parmName.
        if (theseParms != null && theseParms.containsKey(parmName)) {
            returnValue = theseParms[parmName]
        } else {
            Timber.w("getCharacteristicParm(): parms empty or parms don't contain parmName: %s", parmName)
        }

        return returnValue
    }

    fun getCharacteristicParms(characteristicType: String, appId: String?): HashMap<String, String>? {

        if (characteristicType.isEmpty()) {
            Timber.w("getCharacteristicParms(): characteristicType is empty")
            return null
        }
        for (characteristic in characteristics) {
            // A null or empty appId accepts the first entry of the type; otherwise the entry's
            // AppID parm must equal appId. With two entries of type X having AppID A and B, asking
            // for B skips the first. The map returned is the stored one, so changes to it alter
            // later lookups.
            if (characteristic.key == characteristicType) {
                @Suppress("UNCHECKED_CAST")
                var attrs: HashMap<String, String> = characteristic.values as HashMap<String, String>
                if (appId != null && appId.isNotEmpty() && attrs["AppID"] != appId) {
                    continue // Keep on trying
                }
                return attrs
            }
        }
        return null
    }

    fun parse(xml: String?): Boolean {
        
        // Null or empty input returns false before the stored XML and the list are touched.
        xml?.let { nonNullXml ->
            if (nonNullXml.isEmpty()) {
                return false
            }
        } ?: run {
            return false
        }

        var returnValue = false
        var inputStream: InputStream? = null

        try {
            this.xml = xml
            // Clearing happens before parsing, so a failed parse leaves the list empty or holding
            // only the entries completed before the error.
            characteristics.clear()

            inputStream = ByteArrayInputStream(xml.toByteArray(charset("UTF-8")))
            val parser: XmlPullParser = Xml.newPullParser()
            // With namespaces off, prefixed names stay as written and attributes are read with a
            // null namespace. nextTag moves to the root start tag so that readPayload begins on
            // it.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            parser.setInput(inputStream, null)
            parser.nextTag()

            returnValue = readPayload(parser)

        } catch (e: Exception) {
            // Reached only for failures before readPayload, such as an encoding error or a missing
            // root tag, since readPayload catches its own exceptions.
            Timber.d(e, "parse(): Error: %s Failed to read DEG XML", "1075")

        } finally {
            inputStream?.let {
                try {
                    it.close()

                } catch (e: IOException) {
                    Timber.d(e, "parse(): Error: %s Failed to close the input stream", "1081")
                }
            }
        }

        return returnValue
    }

    fun readPayload(parser: XmlPullParser): Boolean {

        var returnValue = true

        try {

            var eventType = parser.eventType

            // Loops until END_DOCUMENT. An exception anywhere in the walk is logged by the outer
            // catch and makes the result false.
            while (eventType != XmlPullParser.END_DOCUMENT) {
                when (eventType) {

                    XmlPullParser.START_TAG -> {
                        readElement(parser)
                    }

                    XmlPullParser.END_TAG -> {
                        // A nested characteristic replaces the current entry on its start tag and
                        // clears it on its end tag. As a result the enclosing entry is not stored,
                        // and parm tags after the inner end tag are dropped.
                        if ("characteristic".equals(parser.name, true)) {
                            currentCharacteristic?.let {
                                characteristics.add(it)
                            }
                            currentCharacteristic = null
                        }
                    }
                }

                // An event that fails to parse ends reading and the payload is reported as failed
                eventType = try {
                    parser.next()

                } catch (e2: XmlPullParserException) {
                    throw e2
                }
            }

        } catch (e: Exception) {
            Timber.d(e, "readPayload(): Error: %s Issue parsing the feed response", "1076")
            returnValue = false
        }
        return returnValue
    }

    fun readElement(parser: XmlPullParser) {

        val name = parser.name

        if ("characteristic".equals(name, true)) {
            // A missing type attribute gives a null key, which no lookup can match, because
            // getCharacteristicParms rejects empty types and compares with ==.
            var characteristicType: String? = parser.getAttributeValue(null, "type")
            currentCharacteristic = KeyedAttributes(characteristicType)

        } else if ("parm".equals(name, true)) {
            val parmName: String? = parser.getAttributeValue(null, "name")
            val parmValue: String? = parser.getAttributeValue(null, "value")
            // A repeated parm name overwrites the earlier value in the same entry, and null names
            // or values are stored as given.
            currentCharacteristic?.let {
                (it.values as HashMap<String?, String?>).put(parmName, parmValue)
            }
        }
    }
}
