/*
 * Plain request body pairing a context string with a like flag.
 */
package com.melneren.oneapp.model

class FeedbackThumbsUpRequest(var context: String, var liked: Boolean)
