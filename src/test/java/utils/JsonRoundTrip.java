package utils;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Writes a DTO with a plain ObjectMapper, as a caller does, and reads it back into its class.
 */
public final class JsonRoundTrip {
    public static final ObjectMapper MAPPER = new ObjectMapper();

    @SuppressWarnings("unchecked")
    public static <T> T roundTrip(T value) throws Exception {
        // Reads back as the runtime class, hence the unchecked cast. A subclass instance is read
        // as that subclass.
        return MAPPER.readValue(MAPPER.writeValueAsString(value), (Class<T>) value.getClass());
    }
}
