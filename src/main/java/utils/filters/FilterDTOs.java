/*
 * Defines the JSON-mapped value types and interfaces that describe filters, their allowed or
 * selected values, and filter responses. StringFilterValue reads and writes as a bare JSON string.
 * MapFilterValue and DateRangeFilterValue are immutable Lombok value classes that Jackson builds
 * through their builders, ignoring unknown properties and leaving null fields out of the output.
 * The two DTO-like interfaces pair a Filter key with a list of FilterValue items, using the shared
 * property-name constants.
 */
package utils.filters;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;

import org.joda.time.LocalDate;

import utils.serialization.LocalDateSerializationUtils.LocalDateAsStringSerializer;
import utils.serialization.LocalDateSerializationUtils.LocalDateFromStringDeserializer;

@SuppressWarnings("UnusedReturnValue")
public interface FilterDTOs {

    @Getter
    @EqualsAndHashCode
    final class StringFilterValue implements FilterValue {

        private final String value;

        @JsonCreator
        public StringFilterValue(String value) {
            this.value = value;
        }

        @Override
        @JsonValue
        public String toString() {
            // Returns the raw value, so a null value serializes as JSON null.
            return value;
        }
    }

    @lombok.Value
    @JsonIgnoreProperties(ignoreUnknown = true)
    @AllArgsConstructor
    @Builder(toBuilder = true)
    @JsonInclude(Include.NON_NULL)
    @JsonDeserialize(builder = MapFilterValue.MapFilterValueBuilder.class)
    final class MapFilterValue implements FilterValue {
        private final String id;

        private final String value;

        /**
         * The body is empty because Lombok generates the builder methods; this declaration only
         * adds Jackson settings.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonPOJOBuilder(withPrefix = "")
        public static class MapFilterValueBuilder {
        }
    }

    @lombok.Value
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(Include.NON_NULL)
    @AllArgsConstructor
    @Builder(toBuilder = true)
    @JsonDeserialize(builder = DateRangeFilterValue.DateRangeFilterValueBuilder.class)
    @SuppressWarnings({"WeakerAccess", "unused"})
    final class DateRangeFilterValue implements FilterValue {
        // Lombok's null check makes the constructor and build() throw NullPointerException, so
        // JSON without "start" fails to deserialize.
        @NonNull
        @JsonSerialize(using = LocalDateAsStringSerializer.class)
        @JsonDeserialize(using = LocalDateFromStringDeserializer.class)
        private final LocalDate start;

        @NonNull
        @JsonSerialize(using = LocalDateAsStringSerializer.class)
        @JsonDeserialize(using = LocalDateFromStringDeserializer.class)
        private final LocalDate end;

        // Optional, and omitted from output when null.
        private final String type;

        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonPOJOBuilder(withPrefix = "")
        public static class DateRangeFilterValueBuilder {
            @JsonDeserialize(using = LocalDateFromStringDeserializer.class)
            public DateRangeFilterValueBuilder start(@NonNull LocalDate start) {
                this.start = start;
                return this;
            }

            @JsonDeserialize(using = LocalDateFromStringDeserializer.class)
            public DateRangeFilterValueBuilder end(@NonNull LocalDate end) {
                this.end = end;
                return this;
            }
        }
    }

    /**
     * This is a marker with no members, used as the bound for V in the DTO interfaces below.
     */
    interface FilterValue {
    }

    interface Filter {
        @NonNull
        String getKey();

        /**
         * @return The display name of the filter.
         */
        String getDisplayName();
    }

    /**
     * These constants keep the JSON property names identical across both DTO interfaces.
     */
    String KEY = "key";
    String DISPLAY_NAME = "displayName";
    String VALUES = "values";

    interface FilterResponseDTOLike<K extends Filter, V extends FilterValue> {

        /**
         * @return The filter this response describes.
         */
        @NonNull
        @JsonProperty(KEY)
        K getKey();

        /**
         * @return Display name of the filter, taken from the key by default.
         */
        @NonNull
        @JsonProperty(DISPLAY_NAME)
        default String getDisplayName() {
            // Delegates to the key, so an implementation returning a null key fails here unless it
            // overrides this method.
            return getKey().getDisplayName();
        }

        @JsonProperty(VALUES)
        List<V> getValues();
    }

    /**
     * Unlike the response, a selection carries no display name, only the key and its chosen
     * values.
     */
    interface FilterSelectionDTOLike<K extends Filter, V extends FilterValue> {

        @NonNull
        @JsonProperty(KEY)
        K getKey();

        @NonNull
        @JsonProperty(VALUES)
        List<V> getValues();
    }
}
