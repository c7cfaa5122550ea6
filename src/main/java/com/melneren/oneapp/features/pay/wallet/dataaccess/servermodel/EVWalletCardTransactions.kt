/*
 * Converts server transaction responses into CardTransactions by keeping the scalar fields and
 * reducing each nested object to its id.
 */
package com.melneren.oneapp.features.pay.wallet.dataaccess.servermodel

// Missing customer, merchant or product map to an empty id.
fun CardTransactionsResponse.toCardTransactions(): CardTransactions {
    // Arguments are positional, so their order must match the CardTransactions constructor
    // parameters.
    return CardTransactions(
        this.id,
        this.customer?.id ?: "",
        this.merchant?.id ?: "",
        this.product?.id ?: "",
        this.amount,
        this.currency,
        this.status,
        this.description,
        this.createdAt,
        this.paymentMethod
    )
}

fun List<CardTransactionsResponse>.toCardTransactionsList(): List<CardTransactions> {
    // Keeps the input order, and an empty list gives an empty list.
    return this.map { it.toCardTransactions() }
}
