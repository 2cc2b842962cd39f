package com.syvoria.upcl.fam.NSC.Model.ServiceRelease;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public class UserDeserializer implements JsonDeserializer<DtrDetail> {
    @Override
    public DtrDetail deserialize(JsonElement json,
                                 Type typeOfT,
                                 JsonDeserializationContext context)
            throws JsonParseException {
        // Parses with a plain Gson instance that has no adapter registered for this type. Only a JsonSyntaxException becomes a
        // null result. Any other JsonParseException still propagates to the caller.
        try {
            return new Gson().fromJson(json, typeOfT);
        } catch (JsonSyntaxException jsonSyntaxException) {
            return null;
        }
    }
}
