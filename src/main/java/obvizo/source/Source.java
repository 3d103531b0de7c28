/*
 * Pairs a required source type, drawn from a fixed set of kebab-case names, with an optional
 * source identifier; Jackson reads both through the builder under the source_type and source_id
 * keys and writes each as a bare string.
 */
package obvizo.source;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.Arrays;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

@Builder
@Value
@AllArgsConstructor
@JsonDeserialize(builder = Source.SourceBuilder.class)
public class Source {
  /**
   * build() throws NullPointerException when source_type is missing or null, so such JSON fails to
   * deserialize.
   */
  @NonNull
  @JsonProperty(value = SOURCE_TYPE)
  SourceType sourceType;

  @JsonProperty(value = SOURCE_ID)
  SourceId sourceId;

  @JsonPOJOBuilder(withPrefix = "")
  public static class SourceBuilder {}

  public enum SourceType {
    PLANNING_APP("planning-app"),
    CONFIGURATION_TEAM("configuration-team"),
    ORDER_SHEET("order-sheet"),
    INTERNAL_SERVICE_EVENTS("internal-service-events"),
    EXTERNAL_SERVICE_EVENTS("external-service-events");

    private final String type;

    SourceType(String type) {
      this.type = type;
    }

    @JsonValue
    @Override
    public String toString() {
      return this.type;
    }

    /**
     * Matching ignores case, so "Order-Sheet" yields ORDER_SHEET; text with no match, null
     * included, makes get() throw NoSuchElementException.
     */
    @JsonCreator
    public static SourceType fromString(String text) {
      return Arrays.stream(SourceType.values())
          .filter(sourceType -> sourceType.type.equalsIgnoreCase(text))
          .findFirst()
          .get();
    }
  }

  public static final String SOURCE_ID = "source_id";
  public static final String SOURCE_TYPE = "source_type";

  @Value
  public static class SourceId {
    String value;

    /**
     * This single-argument creator turns a plain JSON string into a SourceId, matching the
     * bare-string output of toString.
     */
    @JsonCreator
    public SourceId(String value) {
      this.value = value;
    }

    @JsonValue
    @Override
    public String toString() {
      return value;
    }
  }
}
