/*
 * Groups six non-null strings describing one user: names, email and identifiers.
 */
package com.melneren.oneapp.model.financialservices

data class TFSAuthUserInfoResponse(
    val Userguid: String,
    val email: String,
    val family_name: String,
    val given_name: String,
    val name: String,
    val sub: String
)
