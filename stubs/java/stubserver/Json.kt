/*
 * Part of the stand-in for the vendor's REST server (see StubServer.kt): the vendor's server commands the
 * children's PCs and phones and cannot be had here. This file holds the generic JSON work of the stand-in:
 * dates, the seed's relative dates, cutting dated lists to a range, merging written objects, collections.
 */
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/** An answer other than 2xx: the app reads `message` from the body. */
class Failure(val code: Int, message: String) : RuntimeException(message)

object Json {
    /** The fields that date the entries of a list (reports, logs, newsfeed, inquiries). */
    val DATE_KEYS = listOf("created_at", "start_at")

    private val ISO_UTC = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC)
    private val APP_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
    private val RELATIVE = Regex("""@([+-]\d+)d(?: (\d\d):(\d\d))?( day)?""")

    fun iso(instant: Instant): String = ISO_UTC.format(instant.truncatedTo(ChronoUnit.SECONDS))

    fun now(): String = iso(Instant.now())

    /** Reads the dates the app sends (`2024-05-01T00:00:00+0900`) and the ones this server writes (`…Z`). */
    fun parse(text: String?): Instant? {
        if (text.isNullOrEmpty()) return null
        val s = text.trim().replace(' ', '+')
        return runCatching { OffsetDateTime.parse(s, APP_DATE).toInstant() }.getOrNull()
            ?: runCatching { OffsetDateTime.parse(s).toInstant() }.getOrNull()
            ?: runCatching { Instant.parse(s) }.getOrNull()
            ?: runCatching { LocalDate.parse(s).atStartOfDay(ZoneId.systemDefault()).toInstant() }.getOrNull()
    }

    /**
     * The seed dates its entries relative to the day it is loaded, so that "today" always has data:
     * `@-2d 10:30` is 10:30 local time two days ago, `@+0d day` today's local date as `yyyy-MM-dd`.
     * Other strings come back as they are, with `{server}` replaced by this server's base URL.
     */
    fun resolve(text: String, server: String): String {
        val match = RELATIVE.matchEntire(text) ?: return text.replace("{server}", server)
        val (amount, hour, minute, day) = match.destructured
        val zone = ZoneId.systemDefault()
        var time = LocalDate.now(zone).plusDays(amount.toLong()).atTime(LocalTime.now(zone)).atZone(zone)
        if (hour.isNotEmpty()) time = time.with(LocalTime.of(hour.toInt(), minute.toInt()))
        return if (day.isNotEmpty()) time.toLocalDate().toString() else iso(time.toInstant())
    }

    /** Resolves every string (and member name) of a seed tree (see [resolve]). */
    fun resolveAll(element: JsonElement, server: String): JsonElement = when {
        element.isJsonObject -> JsonObject().also { copy ->
            for ((key, value) in element.asJsonObject.entrySet()) copy.add(resolve(key, server), resolveAll(value, server))
        }
        element.isJsonArray -> element.asJsonArray.also { array ->
            for (i in 0 until array.size()) array.set(i, resolveAll(array.get(i), server))
        }
        element.isJsonPrimitive && element.asJsonPrimitive.isString -> JsonPrimitive(resolve(element.asString, server))
        else -> element
    }

    fun dateOf(entry: JsonElement): Instant? {
        if (!entry.isJsonObject) return null
        val obj = entry.asJsonObject
        for (key in DATE_KEYS) {
            val value = obj.get(key)
            if (value != null && value.isJsonPrimitive) return parse(value.asString)
        }
        return null
    }

    private fun inside(date: Instant, from: Instant?, to: Instant?) =
        (from == null || !date.isBefore(from)) && (to == null || !date.isAfter(to))

    /**
     * A copy of [element] where every list of dated entries keeps only those in [from, to] (an open end
     * when null), or, with [keep] false, only those outside it. A `dates` map keeps the days (its
     * `yyyy-MM-dd` keys) in the same way, and a group whose dated `items` all fell out is left out.
     */
    fun cut(element: JsonElement, from: Instant?, to: Instant?, keep: Boolean = true): JsonElement = when {
        element.isJsonObject -> JsonObject().also { copy ->
            for ((key, value) in element.asJsonObject.entrySet()) {
                val part = cut(value, from, to, keep)
                val items = value.takeIf { it.isJsonObject }?.asJsonObject?.get("items")?.takeIf { it.isJsonArray }?.asJsonArray
                if (items != null && items.size() > 0 && part.asJsonObject.getAsJsonArray("items").size() == 0) continue
                if (key == "dates" && part.isJsonObject) {
                    val days = JsonObject()
                    for ((day, daily) in part.asJsonObject.entrySet()) {
                        val start = parse(day) ?: continue
                        if (inside(start, from, to) == keep) days.add(day, daily)
                    }
                    copy.add(key, days)
                } else copy.add(key, part)
            }
        }
        element.isJsonArray -> JsonArray().also { copy ->
            for (entry in element.asJsonArray) {
                val date = dateOf(entry)
                if (date == null || inside(date, from, to) == keep) copy.add(cut(entry, from, to, keep))
            }
        }
        else -> element
    }

    /**
     * Recomputes, in place, the figures a report gives beside its entries, from the entries a cut left:
     * `count` and `group` (the entries by their first member) of a `raw` list, the `running_seconds` of
     * a group as the sum of its `items`, the `total` of a `dates` map as the sum of its days.
     */
    fun tally(element: JsonElement): JsonElement {
        if (element.isJsonArray) element.asJsonArray.forEach { tally(it) }
        if (!element.isJsonObject) return element
        val obj = element.asJsonObject
        obj.entrySet().forEach { tally(it.value) }
        val seconds = { entries: Iterable<JsonElement> -> entries.sumOf { it.asJsonObject.get("running_seconds")?.asDouble ?: 0.0 } }
        obj.get("raw")?.takeIf { it.isJsonArray }?.asJsonArray?.let { raw ->
            obj.addProperty("count", raw.size())
            obj.add("group", JsonObject().apply {
                for (entry in raw) {
                    val key = entry.asJsonObject.entrySet().first { it.key !in DATE_KEYS }.value.asString
                    (getAsJsonArray(key) ?: JsonArray().also { add(key, it) }).add(entry)
                }
            })
        }
        val items = obj.get("items")?.takeIf { it.isJsonArray }?.asJsonArray
        if (items != null && obj.has("running_seconds")) obj.addProperty("running_seconds", seconds(items))
        obj.get("dates")?.takeIf { it.isJsonObject }?.asJsonObject?.let { dates -> obj.addProperty("total", seconds(dates.entrySet().map { it.value })) }
        return element
    }

    /** Writes the members of [update] into [target]; nested objects are merged the same way. */
    fun merge(target: JsonObject, update: JsonObject) {
        for ((key, value) in update.entrySet()) {
            val old = target.get(key)
            if (old != null && old.isJsonObject && value.isJsonObject) merge(old.asJsonObject, value.asJsonObject)
            else target.add(key, value.deepCopy())
        }
    }

    fun text(element: JsonElement?): String? =
        if (element == null || element.isJsonNull) null
        else if (element.isJsonPrimitive) element.asString
        else element.toString()

    /** The entry of a collection known by [id] in its member [key] (an entry's `id`, or its `seq` where it has one). */
    fun find(list: JsonArray, key: String, id: String): JsonObject? =
        list.firstOrNull { it.isJsonObject && text(it.asJsonObject.get(key)) == id }?.asJsonObject

    fun nextId(list: JsonArray, key: String): Long =
        (list.mapNotNull { if (it.isJsonObject) text(it.asJsonObject.get(key))?.toLongOrNull() else null }.maxOrNull() ?: 0L) + 1

    /** Query filters: an entry stays when its member of the same name reads the same ("1" reads as true). */
    fun matches(entry: JsonElement, filters: Map<String, String>): Boolean {
        if (!entry.isJsonObject) return true
        val obj = entry.asJsonObject
        return filters.all { (key, wanted) ->
            val value = obj.get(key) ?: return@all true
            val actual = text(value)
            actual == wanted || (value.isJsonPrimitive && value.asJsonPrimitive.isBoolean && (wanted == "1") == value.asBoolean)
        }
    }
}
