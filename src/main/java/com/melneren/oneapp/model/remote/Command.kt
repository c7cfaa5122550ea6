/*
 * Pairs a string code with an integer value; not a data class, so equality is by identity.
 */
package com.melneren.oneapp.model.remote

class Command(val code: String, val value: Int)
