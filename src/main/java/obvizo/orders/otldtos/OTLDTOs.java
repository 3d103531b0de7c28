/*
 * Wraps one OTL id as an immutable body object; Jackson reads it through the Lombok builder, whose
 * build step rejects a null id, skips unknown properties, and omits null properties on write.
 */
package obvizo.orders.otldtos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

import obvizo.orders.iddefinitions.OTLIdDefinitions;

/**
 * Aggregator interface for Order Top Level (OTL)
 */
public interface OTLDTOs {

    @Value
    @Builder
    @AllArgsConstructor
    @Jacksonized
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class OTLIdDTO {
        @NonNull
        OTLIdDefinitions.OTLId otlId;
    }
}
