/*
 * Bank account details; shortenedName keeps only the text before the first comma, so "Checking,
 * 1234" gives "Checking", and a name with no comma comes back whole.
 */
package com.melneren.oneapp.model.financialservices

data class TFSBankAccount (
     val accountType: String,
     val routingNumber: String,
     val accountNumber: String,
     val name: String
){
    fun shortenedName(): String {
        return name.split(",")[0]
    }
}
