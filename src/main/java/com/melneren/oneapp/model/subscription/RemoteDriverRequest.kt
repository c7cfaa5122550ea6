package com.melneren.oneapp.model.subscription

/**
 * The body of the remote-driver call; nothing in the app fills it yet.
 */
class RemoteDriverRequest
