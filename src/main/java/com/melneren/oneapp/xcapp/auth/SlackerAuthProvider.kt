/*
 * A CredentialAuthProvider with a fixed provider ID and no added behavior.
 */
package com.melneren.oneapp.xcapp.auth

class SlackerAuthProvider : CredentialAuthProvider("slacker")
