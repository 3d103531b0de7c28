/*
 * Writes Joda LocalDate values to JSON as yyyy-MM-dd strings and reads them back with the same
 * pattern, so a date survives the round trip unchanged.
 */
package utils.serialization;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Joda {@link LocalDate} as a yyyy-MM-dd string.
 */
public interface LocalDateSerializationUtils {
    /**
     * Joda DateTimeFormatter is immutable and thread-safe, so this one shared instance serves both
     * the serializer and the deserializer.
     */
    DateTimeFormatter LOCAL_DATE_FORMAT = DateTimeFormat.forPattern("yyyy-MM-dd");

    class LocalDateAsStringSerializer extends JsonSerializer<LocalDate> {
        @Override
        public void serialize(LocalDate value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
            // Prints a four-digit year with zero-padded month and day, joined by hyphens.
            gen.writeString(LOCAL_DATE_FORMAT.print(value));
        }
    }

    class LocalDateFromStringDeserializer extends JsonDeserializer<LocalDate> {
        @Override
        public LocalDate deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            // Text that does not fit the yyyy-MM-dd pattern makes parseLocalDate throw
            // IllegalArgumentException rather than return a value.
            return LOCAL_DATE_FORMAT.parseLocalDate(p.getValueAsString());
        }
    }
}
