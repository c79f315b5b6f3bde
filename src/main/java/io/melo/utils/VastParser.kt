/*
 * Extracts one ad from a VAST XML string in a single pull-parser pass, storing values in local
 * variables as elements appear. Two flags record whether the cursor is inside a Linear or a
 * Companion element, so shared tag names are taken only from the intended block. A current
 * tracking event name sends text either to the companion creativeView list or to the per-event
 * map. After the pass, a video ad is built if a media file was found, otherwise a companion ad if
 * it had a static resource, otherwise null.
 */
package io.melo.utils

import android.util.Log
import io.melo.data.model.ad.VastAd
import java.io.StringReader
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

object VastParser {
    fun parse(vastXml: String): VastAd? {
        return try {
            val parser = XmlPullParserFactory.newInstance().newPullParser()
            parser.setInput(StringReader(vastXml))

            // Each value stays null until its element is met; only mediaUrl and staticResource
            // decide which result type is built.
            var mediaUrl: String? = null
            var clickThroughUrl: String? = null
            var duration: Long? = null
            var staticResource: String? = null
            var companionClickThrough: String? = null
            val creativeViewTrackingUrls = mutableListOf<String>()
            // Maps a tracking event name to every URL seen for it inside Linear, in document order
            // and with duplicates kept.
            val trackingEvents = mutableMapOf<String, MutableList<String>>()

            var event: Int
            var currentEvent :String? = null
            var insideCompanion = false
            var insideLinear = false
            // The current event is read before acting and the parser advances only at the bottom,
            // so each branch sees the parser on the event it handles.
            while (parser.eventType != XmlPullParser.END_DOCUMENT) {

                event = parser.eventType

                when (event) {
                    XmlPullParser.START_TAG -> {
                        when (parser.name) {
                            "Linear" -> {
                                insideLinear = true
                            }

                            "Companion" -> {
                                insideCompanion = true
                            }

                            "MediaFile" -> if (insideLinear && mediaUrl == null) {
                                // nextText leaves the parser on this element's END_TAG, and the
                                // next() at the end of the loop steps past it. Values are trimmed
                                // like the tracking URLs, since CDATA is often indented.
                                mediaUrl = parser.nextText().trim()
                            }

                            "Duration" -> if (insideLinear) {
                                // A later Duration inside Linear overwrites an earlier one;
                                // unparseable text stores null.
                                duration = parseDuration(parser.nextText().trim())
                            }

                            "VideoClickThrough" -> if (insideLinear) {
                                clickThroughUrl = parser.nextText().trim()
                            }

                            "CompanionClickThrough" -> if (insideCompanion) {
                                companionClickThrough = parser.nextText().trim()
                            }

                            "StaticResource" -> if (insideCompanion) {
                                staticResource = parser.nextText().trim()
                            }

                            "Tracking" -> {
                                // The event name is held until the matching END_TAG, so the TEXT
                                // between them is routed by it; a missing attribute leaves it null
                                // and that text is ignored.
                                currentEvent = parser.getAttributeValue(null, "event")
                            }
                        }
                    }

                    XmlPullParser.END_TAG -> {
                        when (parser.name) {
                            "Linear" -> {
                                insideLinear = false
                            }

                            "Companion" -> {
                                insideCompanion = false
                            }

                            "Tracking" -> {
                                currentEvent = null
                            }
                        }
                    }

                    XmlPullParser.TEXT -> {
                        if (currentEvent != null) {
                            val currentTextValue = parser.text?.trim()
                            if (!currentTextValue.isNullOrEmpty()) {
                                // Inside Companion only creativeView URLs are kept; text for other
                                // events there is dropped.
                                if (insideCompanion && currentEvent == "creativeView")
                                    creativeViewTrackingUrls.add(currentTextValue)
                                // Linear tracking URLs are grouped by their event name
                                if (insideLinear)
                                    trackingEvents.getOrPut(currentEvent) { mutableListOf() }.add(currentTextValue)
                            }
                        }
                    }
                }
                parser.next()
            }

            // A video creative takes precedence over a companion
            return when {
                mediaUrl != null -> VastAd.Video(
                    mediaUrl,
                    clickThroughUrl,
                    duration,
                    trackingEvents
                )

                staticResource != null -> VastAd.Companion(
                    staticResource,
                    companionClickThrough,
                    creativeViewTrackingUrls
                )

                else -> null
            }
        } catch (t: Throwable) {
            // Any failure, including malformed XML, is logged under the VAST tag and reported as
            // no ad.
            Log.e("VAST", "Parse error", t)
            null
        }
    }

    private fun parseDuration(duration: String?): Long? {
        if (duration.isNullOrEmpty()) return null
        return try {
            // "hh:mm:ss(.fff)" converted to milliseconds
            val parts = duration.split(":")
            val seconds =
                parts[0].toLong() * 3600 + parts[1].toLong() * 60 + parts[2].toFloat()
            (seconds * 1000).toLong()
        } catch (e: Throwable) {
            null
        }
    }
}
