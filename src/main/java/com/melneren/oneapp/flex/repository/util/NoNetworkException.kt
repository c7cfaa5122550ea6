/*
 * An IOException signalling that no validated network was available when a request started.
 */
package com.melneren.oneapp.flex.repository.util

import java.io.IOException

class NoNetworkException : IOException()
