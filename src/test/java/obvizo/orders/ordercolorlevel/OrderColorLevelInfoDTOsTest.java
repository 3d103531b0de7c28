/*
 * Writes the colour-level info requests and responses, in both single and bulk forms, and reads
 * them back. The fixtures come from two colour hashes and a helper that builds one colour's info
 * with two size rows. The bulk types nest maps keyed first by OTL id and then by colour hash,
 * along with sets of hashes, so the test covers id and hash objects both as map keys and as set
 * members.
 */
package obvizo.orders.ordercolorlevel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static utils.JsonRoundTrip.roundTrip;

import java.util.List;
import java.util.Map;
import java.util.Set;

import n_planning_tool_dtos.AccountDTOs.AccountId;

import obvizo.orders.iddefinitions.OTLIdDefinitions.OTLId;
import obvizo.orders.iddefinitions.OrderItemIdDefinitions.BaseOrderItemId;
import obvizo.orders.ordercolorlevel.OrderColorLevelInfoDTOs.BulkColorInfoByColorHashesRequestDTO;
import obvizo.orders.ordercolorlevel.OrderColorLevelInfoDTOs.BulkColorInfoByColorHashesResponseDTO;
import obvizo.orders.ordercolorlevel.OrderColorLevelInfoDTOs.OrderColorLevelInfoByColorHashesRequestDTO;
import obvizo.orders.ordercolorlevel.OrderColorLevelInfoDTOs.OrderColorLevelInfoByColorHashesResponseDTO;
import obvizo.orders.ordercolorlevel.OrderColorLevelInfoDTOs.OrderItemColorLevelInfoDTO;
import obvizo.orders.ordercolorlevel.OrderColorLevelInfoDTOs.OrderItemIdAndSizeLevelInfo;
import obvizo.orders.orderhash.OrderHashDTOs.OrderColorLevelHash;
import obvizo.orders.orderhash.OrderHashDTOs.OrderItemBctxHash;

import org.joda.time.DateTime;
import org.junit.jupiter.api.Test;

class OrderColorLevelInfoDTOsTest {
    /**
     * One account and two hashes shared by every fixture; RED and BLUE serve as map keys and as
     * set members.
     */
    private static final AccountId ACCOUNT = new AccountId("acc-1");
    private static final OrderColorLevelHash RED = new OrderColorLevelHash("red-hash");
    private static final OrderColorLevelHash BLUE = new OrderColorLevelHash("blue-hash");

    /**
     * Builds one colour's info with sizes S and M, whose item ids are the colour plus a size
     * suffix, for example red-s and red-m, with delivery dates a day apart and quantities 40 and
     * 60.
     */
    private static OrderItemColorLevelInfoDTO colorInfo(OrderColorLevelHash hash, String color) {
        return OrderItemColorLevelInfoDTO.builder()
                .accountId(ACCOUNT).orderItemColorHash(hash)
                .buyer("Acme").style("S-1").po("PO-1").productType("shirt").color(color)
                .orderItemIdAndSizeLevelInfoList(List.of(
                        new OrderItemIdAndSizeLevelInfo(new BaseOrderItemId(color + "-s"), new OrderItemBctxHash("bctx-s"),
                                "S", new DateTime(2026, 3, 1, 0, 0), 40),
                        new OrderItemIdAndSizeLevelInfo(new BaseOrderItemId(color + "-m"), new OrderItemBctxHash("bctx-m"),
                                "M", new DateTime(2026, 3, 2, 0, 0), 60)))
                .build();
    }

    @Test
    void colorLevelInfoRequestsAndResponsesRoundTrip() throws Exception {
        // The hashes go in a Set, so equality after reading back does not depend on the order in
        // which they were written.
        OrderColorLevelInfoByColorHashesRequestDTO request = OrderColorLevelInfoByColorHashesRequestDTO.builder()
                .accountId(ACCOUNT).otlId(new OTLId(111111L)).colorLevelHashes(Set.of(RED, BLUE)).build();
        assertEquals(request, roundTrip(request));

        // The info map is keyed by the same hashes each info carries, so a key and its value's
        // orderItemColorHash agree.
        OrderColorLevelInfoByColorHashesResponseDTO response = OrderColorLevelInfoByColorHashesResponseDTO.builder()
                .accountId(ACCOUNT).otlId(new OTLId(111111L))
                .colorLevelInfoByColorHashMap(Map.of(RED, colorInfo(RED, "red"), BLUE, colorInfo(BLUE, "blue")))
                .build();
        assertEquals(response, roundTrip(response));

        // The two OTLs map to sets of different sizes, one with two hashes and one with a single
        // hash.
        BulkColorInfoByColorHashesRequestDTO bulkRequest = BulkColorInfoByColorHashesRequestDTO.builder()
                .accountId(ACCOUNT)
                .otlIdToColorLevelHashes(Map.of(new OTLId(111111L), Set.of(RED, BLUE), new OTLId(222222L), Set.of(RED)))
                .build();
        assertEquals(bulkRequest, roundTrip(bulkRequest));

        // Each OTL maps to its own map of hash to info, and both include RED, so the same hash
        // appears under two outer keys.
        BulkColorInfoByColorHashesResponseDTO bulkResponse = BulkColorInfoByColorHashesResponseDTO.builder()
                .accountId(ACCOUNT)
                .colorLevelInfoByOtlIdAndColorHashes(Map.of(
                        new OTLId(111111L), Map.of(RED, colorInfo(RED, "red"), BLUE, colorInfo(BLUE, "blue")),
                        new OTLId(222222L), Map.of(RED, colorInfo(RED, "red"))))
                .build();
        assertEquals(bulkResponse, roundTrip(bulkResponse));
    }
}
