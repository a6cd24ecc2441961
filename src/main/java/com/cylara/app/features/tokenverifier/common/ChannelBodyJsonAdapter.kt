/*
 * Converts ChannelBody to and from a JSON object with the keys channel and channelOverride,
 * handing each value to a String adapter from Moshi. fromJson reads the keys in any order, skips
 * unknown ones and records in a bit mask whether channelOverride appeared. If it appeared, the
 * data class constructor is called directly. Otherwise a reflectively found constructor is used,
 * which takes the mask so the declared default is applied. toJson writes channel and then
 * channelOverride.
 */
package com.cylara.app.features.tokenverifier.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [ChannelBody]
 */
public class ChannelBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ChannelBody>() {
  /**
   * selectName returns the index in this list: 0 for channel, 1 for channelOverride, and -1 for
   * any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("channel", "channelOverride")

  private val channelAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "channel")

  private val channelOverrideAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "channelOverride")

  /**
   * The constructor is looked up on first use and cached. Volatile makes the stored reference
   * visible to other threads. Racing threads may each look it up and store an equivalent
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ChannelBody>? = null

  override fun fromJson(reader: JsonReader): ChannelBody {
    var channel: String? = null
    var channelOverride: String? = null
    // Bit 1 is cleared once channelOverride has been read.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for channel throws at once rather than being stored.
          channel = channelAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("channel", "channel",
              reader)
        }
        1 -> {
          channelOverride = channelOverrideAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask starts at -1, with all bits set. Reading channelOverride clears bit 1, which gives
    // -3, so this check passes and no defaults are needed. If the key is absent, the mask stays -1
    // and the reflective path runs.
    if (mask == (1 shl 1).inv()) {
      return ChannelBody(
          channel = channel ?: throw Util.missingProperty("channel", "channel",
              reader),
          channelOverride = channelOverride
      )
    }
    // Missing optional values go through the synthetic constructor that applies defaults.
    val localConstructor: Constructor<ChannelBody> = constructorRef
        ?: ChannelBody::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it
        }
    // Arguments are channel, the override, the mask that marks which parameters take their
    // defaults, and the constructor marker. A missing channel throws before any object is built.
    return localConstructor.newInstance(
        channel ?: throw Util.missingProperty("channel", "channel", reader),
        channelOverride,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ChannelBody?) {
    // A null value is refused here; callers writing nullable values must wrap the adapter with
    // nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channel")
    channelAdapter.toJson(writer, value.channel)
    writer.name("channelOverride")
    channelOverrideAdapter.toJson(writer, value.channelOverride)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ChannelBody").append(')')
  }
}
