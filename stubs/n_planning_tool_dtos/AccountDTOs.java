// Stand-in for the planning tool's DTO library (n_planning_tool_dtos), which no registry serves:
// only the members this library calls.
package n_planning_tool_dtos;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import lombok.Value;

public interface AccountDTOs {

    @Value
    class AccountId {
        @JsonValue
        String id;

        @JsonCreator
        public AccountId(String id) {
            this.id = id;
        }
    }

    @Value
    class FactoryId {
        @JsonValue
        String id;

        @JsonCreator
        public FactoryId(String id) {
            this.id = id;
        }
    }
}
