// Stand-in for the app's backend: the stub server's in-memory data, loaded from
// stubs/server/data/*.json for each StubServer (a fresh copy, changed by submissions). Not part of the app.
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

/**
 * Each data file `<file>.json` is an object whose top-level keys are tables (arrays of records) or
 * settings. A key is named `"<file>.<key>"` or, when no other file has it, just `"<key>"`.
 */
class Store(dir: File) {
    /** File name without ".json" → its root object. */
    val files: Map<String, JsonObject> = (dir.listFiles { f -> f.name.endsWith(".json") } ?: emptyArray())
        .sortedBy { it.name }
        .associate { f -> f.name.removeSuffix(".json") to f.reader(Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject } }

    /** The top-level value [name] ("file.key" or a key only one file has). */
    operator fun get(name: String): JsonElement {
        files[name.substringBefore('.')]?.get(name.substringAfter('.'))?.takeIf { '.' in name }?.let { return it }
        val found = files.values.mapNotNull { it[name] }
        require(found.size == 1) { if (found.isEmpty()) "no data key '$name'" else "data key '$name' is in several files: name it <file>.$name" }
        return found[0]
    }

    fun table(name: String): JsonArray = get(name).asJsonArray
    fun rows(name: String): List<JsonObject> = table(name).map { it.asJsonObject }

    /** Records whose fields equal the given values (compared as text). */
    fun filter(table: String, vararg match: Pair<String, Any?>): List<JsonObject> = rows(table).filter { it.matches(*match) }
    fun filter(table: String, pred: (JsonObject) -> Boolean): List<JsonObject> = rows(table).filter(pred)
    fun find(table: String, vararg match: Pair<String, Any?>): JsonObject? = rows(table).firstOrNull { it.matches(*match) }
    fun find(table: String, pred: (JsonObject) -> Boolean): JsonObject? = rows(table).firstOrNull(pred)

    /** Appends [row] (a JsonObject, or anything Gson turns into one); gives it "[idField]" = max + 1 when it has none. */
    fun add(table: String, row: Any, idField: String = "id"): JsonObject {
        val o = row as? JsonObject ?: GSON.toJsonTree(row).asJsonObject
        if (o[idField] == null) o[idField] = nextId(table, idField)
        table(table).add(o)
        return o
    }

    /** Sets the given fields of [row] (null removes one) and returns it. */
    fun update(row: JsonObject, vararg values: Pair<String, Any?>): JsonObject {
        values.forEach { (k, v) -> if (v == null) row.remove(k) else row[k] = v }
        return row
    }

    fun remove(table: String, row: JsonObject): Boolean = table(table).remove(row)

    /** One more than the largest numeric [field] in the table (1 when empty). */
    fun nextId(table: String, field: String = "id"): Long = (rows(table).mapNotNull { it.str(field)?.toLongOrNull() }.maxOrNull() ?: 0) + 1
}

/** The field as text: a primitive's string, null for missing/JSON null, JSON text for objects and arrays. */
fun JsonObject.str(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }

/** Sets a field to any value (through Gson; a JsonElement as it is). */
operator fun JsonObject.set(key: String, value: Any?) = add(key, value as? JsonElement ?: if (value == null) JsonNull.INSTANCE else GSON.toJsonTree(value))

fun JsonObject.matches(vararg match: Pair<String, Any?>): Boolean = match.all { (k, v) -> str(k) == v?.toString() }

/** A copy without the named fields. */
fun JsonObject.without(vararg keys: String): JsonObject = deepCopy().also { c -> keys.forEach { c.remove(it) } }
