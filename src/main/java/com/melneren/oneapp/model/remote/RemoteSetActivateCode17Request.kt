package com.melneren.oneapp.model.remote

/**
 * The empty body of a CY17 activation; the code travels as a header.
 */
class RemoteSetActivateCode17Request
