/*
 * Reads and writes ChannelResponse as a JSON object with the keys valid and message. Both fields
 * are required and non-null. fromJson collects them in any order, skips unknown keys, and throws
 * if either value is JSON null or absent. It calls the constructor directly, since neither field
 * has a default. toJson writes valid and then message, and rejects a null value.
 */
package com.cylara.app.features.tokenverifier.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [ChannelResponse]
 */
public class ChannelResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChannelResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("valid", "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "valid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun fromJson(reader: JsonReader): ChannelResponse {
    // Null here means the key has not been seen yet, which keeps an absent valid distinct from
    // false.
    var valid: Boolean? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          valid = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("valid", "valid", reader)
        }
        1 -> {
          message = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("message", "message", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are only detected here, after the whole object is read, so key order never
    // matters.
    return ChannelResponse(
        valid = valid ?: throw Util.missingProperty("valid", "valid", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ChannelResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("valid")
    booleanAdapter.toJson(writer, value.valid)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ChannelResponse").append(')')
  }
}
