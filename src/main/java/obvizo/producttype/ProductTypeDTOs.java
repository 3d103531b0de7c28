/*
 * Immutable Lombok value types carry product-type data to and from JSON: each class's builder is
 * also its Jackson deserializer, so snake_case keys are set through prefix-less builder methods
 * and checked when build() runs.
 */
package obvizo.producttype;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.PropertyNamingStrategy.SnakeCaseStrategy;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

import obvizo.orders.OrderFieldDTOs;

public interface ProductTypeDTOs {
  @Value
  @Builder
  @AllArgsConstructor
  @JsonIgnoreProperties(ignoreUnknown = true)
  @JsonInclude(value = NON_NULL)
  @JsonNaming(value = SnakeCaseStrategy.class)
  @JsonDeserialize(builder = ProductTypeInfoDTO.ProductTypeInfoDTOBuilder.class)
  class ProductTypeInfoDTO {
    /**
     * This field is required: build() throws NullPointerException when product_type is absent or
     * null, so such JSON fails to deserialize.
     */
    @NonNull
    @JsonProperty(value = "product_type")
    String productType;

    /**
     * Because the field is a primitive, a missing smv becomes 0.0, and NON_NULL never drops it
     * from output.
     */
    @JsonProperty(value = "smv")
    double smv;

    /**
     * The JSON key man_power differs from the field name; the boxed Short lets the value stay null
     * and be left out of output.
     */
    @JsonProperty(value = "man_power")
    Short operatorCount;

    @JsonProperty(value = "helper")
    Short helper;

    @JsonProperty(value = "iron_man")
    Short ironMan;

    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonNaming(value = SnakeCaseStrategy.class)
    @JsonPOJOBuilder(withPrefix = "")
    public static class ProductTypeInfoDTOBuilder {}
  }

  @Value
  @Builder
  @AllArgsConstructor
  @JsonInclude(value = NON_NULL)
  @JsonNaming(value = SnakeCaseStrategy.class)
  @JsonDeserialize(builder = OrderedProductTypeInputsDTO.OrderedProductTypeInputsDTOBuilder.class)
  class OrderedProductTypeInputsDTO {
    @NonNull
    List<OrderFieldDTOs.StringOFieldV> types;

    List<OrderFieldDTOs.DoubleOFieldV> smvs;

    /**
     * Unlike the builder above, this one does not ignore unknown properties, so extra keys make
     * deserialization fail under Jackson's default settings.
     */
    @JsonNaming(value = SnakeCaseStrategy.class)
    @JsonPOJOBuilder(withPrefix = "")
    public static class OrderedProductTypeInputsDTOBuilder {}
  }
}
