/*
 * Writes a product type info DTO and the ordered product type inputs to JSON and reads them back.
 * It checks both equality after the round trip and the JSON names used on the wire.
 */
package obvizo.producttype;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static utils.JsonRoundTrip.MAPPER;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;

import obvizo.orders.OrderFieldDTOs.DoubleOFieldV;
import obvizo.orders.OrderFieldDTOs.StringOFieldV;
import obvizo.producttype.ProductTypeDTOs.OrderedProductTypeInputsDTO;
import obvizo.producttype.ProductTypeDTOs.ProductTypeInfoDTO;

import org.junit.jupiter.api.Test;

class ProductTypeDTOsTest {

    @Test
    void productTypeInputsRoundTripUnderTheirJsonNames() throws Exception {
        ProductTypeInfoDTO info = ProductTypeInfoDTO.builder()
                .productType("shirt").smv(12.5).operatorCount((short) 30).helper((short) 4).ironMan((short) 2)
                .build();
        String infoJson = MAPPER.writeValueAsString(info);
        assertEquals(info, MAPPER.readValue(infoJson, ProductTypeInfoDTO.class));
        JsonNode infoNode = MAPPER.readTree(infoJson);
        // The operator count is written under "man_power" rather than its Java name, and ironMan
        // is written under "iron_man".
        assertEquals(30, infoNode.get("man_power").intValue());
        assertEquals(2, infoNode.get("iron_man").intValue());

        OrderedProductTypeInputsDTO inputs = OrderedProductTypeInputsDTO.builder()
                .types(List.of(new StringOFieldV("shirt"), new StringOFieldV("trousers")))
                .smvs(List.of(new DoubleOFieldV(12.5), new DoubleOFieldV(8.0)))
                .build();
        String inputsJson = MAPPER.writeValueAsString(inputs);
        // Each wrapped field value is written as its bare value, so the lists come out as plain
        // JSON arrays of strings and numbers. Reading those arrays rebuilds the wrappers.
        assertEquals("{\"types\":[\"shirt\",\"trousers\"],\"smvs\":[12.5,8.0]}", inputsJson);
        assertEquals(inputs, MAPPER.readValue(inputsJson, OrderedProductTypeInputsDTO.class));
    }
}
