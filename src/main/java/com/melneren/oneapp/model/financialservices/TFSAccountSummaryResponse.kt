package com.melneren.oneapp.model.financialservices

/**
 * Consists of [account] and [bankAccounts]
 */
data class TFSAccountSummaryResponse(val account: TFSAccountSummary,
                                     val bankAccounts: List<TFSBankAccount>)
