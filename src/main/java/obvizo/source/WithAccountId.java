package obvizo.source;

import n_planning_tool_dtos.AccountDTOs;

/**
 * A request made on behalf of an account.
 */
public interface WithAccountId {
    /**
     * Gives the account a request is made for, whatever else the request holds.
     */
    AccountDTOs.AccountId getAccountId();
}
