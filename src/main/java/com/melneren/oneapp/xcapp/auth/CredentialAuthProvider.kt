/*
 * Holds a user name and password set from CharSequence input and returns them through the
 * BasicAuthProvider getters; being open, subclasses can fix the provider ID.
 */
package com.melneren.oneapp.xcapp.auth

import com.belbetra.capp.sdk.api.auth.BasicAuthProvider

open class CredentialAuthProvider(providerId: String) : BasicAuthProvider(providerId) {

    private var userName = ""
    private var password = ""

    fun setPassword(pass: CharSequence) {
        password = pass.toString()
    }

    fun setUserName(name: CharSequence) {
        userName = name.toString()
    }

    override fun getPassword(): String {
        return password
    }

    override fun getUserName(): String {
        return userName
    }

}
