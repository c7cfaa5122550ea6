package com.melneren.oneapp.model.account;

import com.melneren.oneapp.model.BaseResponse;

/**
 * Response whose body is an AccountIDPayload; the payload stays null until it is set.
 */
public class AccountIDResponse extends BaseResponse {
    private AccountIDPayload payload;

    /**
     * Get payload
     *
     * @return payload
     */
    public AccountIDPayload getPayload() {
        return payload;
    }

    /**
     * set payload
     *
     * @param payload payload
     */
    public void setPayload(AccountIDPayload payload) {
        this.payload = payload;
    }
}
