/*
 * Writes Joda DateTime values to JSON as epoch milliseconds and reads them back from that number.
 */
package utils.serialization;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

import org.joda.time.DateTime;

/**
 * Joda {@link DateTime} as epoch milliseconds.
 */
public interface DateTimeSerializationUtils {

    class DateTimeAsEpochSerializer extends JsonSerializer<DateTime> {
        @Override
        public void serialize(DateTime value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
            // Only the instant is written; the DateTime's zone is not.
            gen.writeNumber(value.getMillis());
        }
    }

    class DateTimeFromEpochDeserializer extends JsonDeserializer<DateTime> {
        @Override
        public DateTime deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            // new DateTime(long) puts the instant in the default zone, so a value written from
            // another zone reads back as the same instant but may not be equal under
            // DateTime.equals, which also compares the chronology. A non-numeric token makes
            // getLongValue throw.
            return new DateTime(p.getLongValue());
        }
    }
}
