/*
 * Part of the stand-in for the vendor's REST server (see StubServer.kt). This file answers, from the seeded
 * list of places, the two outside map services the app calls: Kakao Local (coordinates to address, keyword
 * search) and Google (geocoding, find place). The nearest place answers coordinates; places whose name
 * contains the query answer a search. It also draws the small PNG pictures served as screenshots.
 */
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class Places(private val places: JsonArray) {

    private fun JsonObject.lat() = get("latitude").asDouble
    private fun JsonObject.lng() = get("longitude").asDouble
    private fun JsonObject.str(key: String) = get(key)?.asString

    private fun all() = places.map { it.asJsonObject }

    /** Metres between two coordinates (haversine). */
    private fun distance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = sin(dLat / 2) * sin(dLat / 2) +
                cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2) * sin(dLng / 2)
        return 6371000.0 * 2 * atan2(sqrt(a), sqrt(1 - a))
    }

    private fun nearest(lat: Double, lng: Double): JsonObject? =
        all().minByOrNull { distance(lat, lng, it.lat(), it.lng()) }

    private fun named(query: String?): List<JsonObject> =
        all().filter { query != null && it.str("name")!!.contains(query.trim(), ignoreCase = true) }

    /** GET /v2/local/geo/coord2address.json?y=&x= */
    fun kakaoAddress(lat: Double, lng: Double): JsonObject {
        val documents = JsonArray()
        nearest(lat, lng)?.let { place ->
            documents.add(JsonObject().apply {
                place.str("road_address")?.let { road -> add("road_address", JsonObject().apply { addProperty("address_name", road) }) }
                add("address", JsonObject().apply { addProperty("address_name", place.str("address")) })
            })
        }
        return JsonObject().apply {
            add("meta", JsonObject().apply { addProperty("total_count", documents.size()) })
            add("documents", documents)
        }
    }

    /** GET /v2/local/search/keyword.json?query=&page=&y=&x=&sort=distance, 15 a page. */
    fun kakaoSearch(query: String?, page: Int, lat: Double?, lng: Double?): JsonObject {
        val found = named(query).map { it to if (lat != null && lng != null) distance(lat, lng, it.lat(), it.lng()) else 0.0 }
            .sortedBy { it.second }
        val size = 15
        val documents = JsonArray()
        for ((place, metres) in found.drop((page - 1) * size).take(size)) {
            documents.add(JsonObject().apply {
                addProperty("id", place.str("id"))
                addProperty("place_name", place.str("name"))
                addProperty("category_name", place.str("category"))
                addProperty("address_name", place.str("address"))
                addProperty("road_address_name", place.str("road_address") ?: "")
                addProperty("x", place.lng().toString())
                addProperty("y", place.lat().toString())
                addProperty("place_url", "")
                addProperty("distance", if (lat != null && lng != null) metres.toLong().toString() else "")
            })
        }
        return JsonObject().apply {
            add("meta", JsonObject().apply {
                addProperty("total_count", found.size)
                addProperty("pageable_count", found.size)
                addProperty("is_end", page * size >= found.size)
            })
            add("documents", documents)
        }
    }

    /** GET /maps/api/geocode/json?latlng=lat, lng */
    fun googleGeocode(lat: Double, lng: Double): JsonObject {
        val results = JsonArray()
        nearest(lat, lng)?.let { place ->
            results.add(JsonObject().apply { addProperty("formatted_address", place.str("address")) })
        }
        return JsonObject().apply {
            addProperty("status", if (results.size() > 0) "OK" else "ZERO_RESULTS")
            add("results", results)
        }
    }

    /** GET /maps/api/place/findplacefromtext/json?input= */
    fun googleFindPlace(input: String?): JsonObject {
        val candidates = JsonArray()
        for (place in named(input)) {
            candidates.add(JsonObject().apply {
                addProperty("formatted_address", place.str("address"))
                addProperty("name", place.str("name"))
                add("geometry", JsonObject().apply {
                    add("location", JsonObject().apply {
                        addProperty("lat", place.lat())
                        addProperty("lng", place.lng())
                    })
                })
            })
        }
        return JsonObject().apply {
            addProperty("status", if (candidates.size() > 0) "OK" else "ZERO_RESULTS")
            add("candidates", candidates)
        }
    }

    companion object {
        /**
         * A small PNG for a screenshot or snapshot file name: a window of the name's colour with a darker
         * title bar, landscape for PC screens ("pc" in the name), portrait otherwise.
         */
        fun picture(name: String): ByteArray {
            val landscape = name.contains("pc")
            val width = if (landscape) 320 else 180
            val height = if (landscape) 180 else 320
            val hash = name.hashCode()
            val rgb = intArrayOf(96 + (hash and 0x7f), 96 + (hash shr 8 and 0x7f), 96 + (hash shr 16 and 0x7f))
            val raw = ByteArrayOutputStream()
            for (y in 0 until height) {
                raw.write(0)
                for (x in 0 until width) for (c in rgb) raw.write(if (y < height / 8) c / 2 else c)
            }
            val pixels = ByteArrayOutputStream()
            DeflaterOutputStream(pixels).use { it.write(raw.toByteArray()) }
            val out = ByteArrayOutputStream()
            val data = DataOutputStream(out)
            data.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
            fun chunk(type: String, body: ByteArray) {
                data.writeInt(body.size)
                val typed = type.toByteArray() + body
                data.write(typed)
                data.writeInt(CRC32().apply { update(typed) }.value.toInt())
            }
            val header = ByteArrayOutputStream()
            DataOutputStream(header).apply { writeInt(width); writeInt(height); write(byteArrayOf(8, 2, 0, 0, 0)) }
            chunk("IHDR", header.toByteArray())
            chunk("IDAT", pixels.toByteArray())
            chunk("IEND", ByteArray(0))
            return out.toByteArray()
        }
    }
}
