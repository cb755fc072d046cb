package common.utils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import kotlin.jvm.internal.DefaultConstructorMarker;

import logging.Logger;

/**
 * One shared Jackson mapper for the app.
 */
public final class JsonHelper {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Built once when the class loads; every caller shares this mapper through
     * Companion.getInstance().
     */
    public static final JsonHelper instance = new JsonHelper();
    public final ObjectMapper objectMapper = new ObjectMapper();

    /**
     * Reads the JSON into the reference's type. JSON that does not fit is logged and gives null.
     */
    public final <T> T fromJson(String json, TypeReference<T> typeReference) {
        // Only JsonProcessingException is turned into null. Other exceptions reach the caller.
        try {
            return this.objectMapper.readValue(json, typeReference);
        } catch (JsonProcessingException e) {
            // Only the parser's message is logged, not the JSON itself.
            Logger.Companion.log("fromJson : " + e.getMessage());
            return null;
        }
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        public final JsonHelper getInstance() {
            return JsonHelper.instance;
        }
    }
}
