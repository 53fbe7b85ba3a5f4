// Stand-in for com.mojang.serialization.Codec: decodes a value from JSON data.
package com.mojang.serialization;

import com.google.gson.JsonElement;

/**
 * This decodes straight from JSON; the real Codec works through DynamicOps and returns a
 * DataResult.
 */
public interface Codec<A> {
	A decode(JsonElement json);
}
